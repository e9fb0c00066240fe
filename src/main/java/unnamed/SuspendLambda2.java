/*
 * Each instance acts as a template: h asks q for a fresh SuspendLambda2 with the same caseIndex
 * and the argument stored in captured, then runs s on it with Unit. s first checks the incoming
 * result for failure. It then evaluates a predicate over captured in cases 0 to 3 and 6, or
 * removes keys from a MutablePreferences in cases 4, 5 and the default.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * One class serving eight suspend lambdas; caseIndex picks the body, and any index above 6 runs
 * the default case. Cases 4 and 5 are this version's settings edits (on PrefKeys); the stream and
 * state predicates (0 to 3, 6) and the default's key are library kinds nothing here builds, and
 * reach their types by name.
 */
public final class SuspendLambda2 extends mw2 implements hr0 {
	/**
	 * Set by q on the fresh instance; s reads it as the state or preferences to act on.
	 */
	public Object captured;
	/**
	 * Selects the body in h, q and s; q copies it onto new instances but maps any value above 6 to
	 * 7.
	 */
	public final int caseIndex;

	/**
	 * arity is passed to mw2; q always uses 2.
	 */
	public SuspendLambda2(int arity, Continuation completion, int caseIndex) {
		super(arity, completion);
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object h(Object value, Object completion) {
		int caseIndex = this.caseIndex;
		Unit unit = Unit.INSTANCE;
		// Predicate cases return whatever s returns, a Boolean, while the preference cases discard
		// s's result and return Unit.
		switch(caseIndex) {
		case 0: {
			Object state = value;
			return ((SuspendLambda2)this.q((Continuation)completion, state)).s(unit);
		}
		case 1: {
			Object state = value;
			return ((SuspendLambda2)this.q((Continuation)completion, state)).s(unit);
		}
		case 2: {
			Object state = value;
			return ((SuspendLambda2)this.q((Continuation)completion, state)).s(unit);
		}
		case 3: {
			Object state = value;
			return ((SuspendLambda2)this.q((Continuation)completion, state)).s(unit);
		}
		case 4: {
			// Preference cases cast before calling q, so a value that is not a MutablePreferences
			// fails here with ClassCastException.
			MutablePreferences preferences = (MutablePreferences)value;
			((SuspendLambda2)this.q((Continuation)completion, preferences)).s(unit);
			return unit;
		}
		case 5: {
			MutablePreferences preferences = (MutablePreferences)value;
			((SuspendLambda2)this.q((Continuation)completion, preferences)).s(unit);
			return unit;
		}
		case 6: {
			Object state = value;
			return ((SuspendLambda2)this.q((Continuation)completion, state)).s(unit);
		}
		default: {
			MutablePreferences preferences = (MutablePreferences)value;
			((SuspendLambda2)this.q((Continuation)completion, preferences)).s(unit);
			return unit;
		}
		}
	}

	@Override
	public final Continuation q(Continuation completion, Object value) {
		// Each branch builds a new instance rather than reusing this, so the template keeps no
		// captured value; caseIndex 9, for example, yields caseIndex 7, which still lands in the
		// default of h and s.
		switch(this.caseIndex) {
		case 0: {
			SuspendLambda2 lambda = new SuspendLambda2(2, completion, 0);
			lambda.captured = value;
			return lambda;
		}
		case 1: {
			SuspendLambda2 lambda = new SuspendLambda2(2, completion, 1);
			lambda.captured = value;
			return lambda;
		}
		case 2: {
			SuspendLambda2 lambda = new SuspendLambda2(2, completion, 2);
			lambda.captured = value;
			return lambda;
		}
		case 3: {
			SuspendLambda2 lambda = new SuspendLambda2(2, completion, 3);
			lambda.captured = value;
			return lambda;
		}
		case 4: {
			SuspendLambda2 lambda = new SuspendLambda2(2, completion, 4);
			lambda.captured = value;
			return lambda;
		}
		case 5: {
			SuspendLambda2 lambda = new SuspendLambda2(2, completion, 5);
			lambda.captured = value;
			return lambda;
		}
		case 6: {
			SuspendLambda2 lambda = new SuspendLambda2(2, completion, 6);
			lambda.captured = value;
			return lambda;
		}
		default: {
			SuspendLambda2 lambda = new SuspendLambda2(2, completion, 7);
			lambda.captured = value;
			return lambda;
		}
		}
	}

	@Override
	public final Object s(Object result) {
		int caseIndex = this.caseIndex;
		boolean matched = false;
		Unit unit = Unit.INSTANCE;
		switch(caseIndex) {
		case 0: {
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			// throwOnFailure runs first in every case, so a failed result aborts before captured
			// is read.
			ResultChecks.throwOnFailure(result);
			// True when captured is not an instance of the type named ml0.
			return !OtherVersion.type("unnamed.ml0").isInstance(this.captured);
		}
		case 1: {
			Object state = this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultChecks.throwOnFailure(result);
			return !(Boolean) OtherVersion.call(OtherVersion.field(state, "b"), "b");
		}
		case 2: {
			Object state = this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultChecks.throwOnFailure(result);
			Object status = OtherVersion.field(state, "b");
			int ordinal = ((Enum) status).ordinal();
			// True only for ordinals 1, 2, 8 and 9 of status; ordinal 3, for instance, leaves
			// matched at false.
			return ordinal == 1 || ordinal == 2 || ordinal == 8 || ordinal == 9 ? true : matched;
		}
		case 3: {
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultChecks.throwOnFailure(result);
			// Identity comparison: true only when captured is the very ShutDown object.
			return this.captured == OtherVersion.staticField("unnamed.t92", "ShutDown") ? true : matched;
		}
		case 4: {
			MutablePreferences preferences = (MutablePreferences)this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultChecks.throwOnFailure(result);
			// Removing a key that is absent leaves the preferences unchanged.
			preferences.remove(PrefKeys.keyboardClipboardHistoryItems);
			return unit;
		}
		case 5: {
			MutablePreferences preferences = (MutablePreferences)this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultChecks.throwOnFailure(result);
			// Clears the gateway address, the token ciphertext and nonce, and the cached engine
			// and model-language entries together, nine keys in all.
			preferences.remove(PrefKeys.gatewayUrl);
			preferences.remove(PrefKeys.gatewayTokenCiphertext);
			preferences.remove(PrefKeys.gatewayTokenNonce);
			preferences.remove(PrefKeys.lastEngine);
			preferences.remove(PrefKeys.lastEngineReady);
			preferences.remove(PrefKeys.lastStreamingSupported);
			preferences.remove(PrefKeys.lastEngineCheckedAt);
			preferences.remove(PrefKeys.modelLanguages);
			preferences.remove(PrefKeys.modelDetectsLanguage);
			return unit;
		}
		case 6: {
			Object state = this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultChecks.throwOnFailure(result);
			// The inverse of case 3's style of test: true for any state other than START, null
			// included.
			return state != OtherVersion.staticField("unnamed.pn2", "START") ? true : matched;
		}
		default: {
			MutablePreferences preferences = (MutablePreferences)this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			ResultChecks.throwOnFailure(result);
			// The default case removes a single key, the one held in l93's static c.
			preferences.remove((Preferences.Key) OtherVersion.staticField("unnamed.l93", "c"));
			return unit;
		}
		}
	}
}
