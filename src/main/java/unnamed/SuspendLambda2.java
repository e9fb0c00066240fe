package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One class serving eight suspend lambdas; caseIndex picks the body, and any index above 6 runs
 * the default case.
 */
public final class SuspendLambda2 extends mw2 implements hr0 {
	public Object captured;
	public final int caseIndex;

	public SuspendLambda2(int arity, Continuation completion, int caseIndex) {
		super(arity, completion);
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object h(Object value, Object completion) {
		int caseIndex = this.caseIndex;
		Unit unit = Unit.INSTANCE;
		switch(caseIndex) {
		case 0: {
			bs2 state = (bs2)value;
			// Builds a fresh instance holding value, then runs it with unit as the initial result.
			return ((SuspendLambda2)this.q((Continuation)completion, state)).s(unit);
		}
		case 1: {
			StreamState state = (StreamState)value;
			return ((SuspendLambda2)this.q((Continuation)completion, state)).s(unit);
		}
		case 2: {
			StreamState state = (StreamState)value;
			return ((SuspendLambda2)this.q((Continuation)completion, state)).s(unit);
		}
		case 3: {
			t92 state = (t92)value;
			return ((SuspendLambda2)this.q((Continuation)completion, state)).s(unit);
		}
		case 4: {
			sq1 preferences = (sq1)value;
			((SuspendLambda2)this.q((Continuation)completion, preferences)).s(unit);
			return unit;
		}
		case 5: {
			sq1 preferences = (sq1)value;
			((SuspendLambda2)this.q((Continuation)completion, preferences)).s(unit);
			return unit;
		}
		case 6: {
			pn2 state = (pn2)value;
			return ((SuspendLambda2)this.q((Continuation)completion, state)).s(unit);
		}
		default: {
			sq1 preferences = (sq1)value;
			((SuspendLambda2)this.q((Continuation)completion, preferences)).s(unit);
			return unit;
		}
		}
	}

	@Override
	public final Continuation q(Continuation completion, Object value) {
		// Each copy keeps this caseIndex, except that the default case pins it to 7.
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
			// Rethrows if result holds a failure, before the body runs.
			mx1.t(result);
			// Boolean result: true unless the captured state is an ml0.
			return !((bs2)this.captured instanceof ml0);
		}
		case 1: {
			StreamState state = (StreamState)this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			mx1.t(result);
			return !state.b.b();
		}
		case 2: {
			StreamState state = (StreamState)this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			mx1.t(result);
			sa0 status = state.b;
			int ordinal = status.ordinal();
			// True only for the sa0 ordinals 1, 2, 8 and 9; reordering that enum changes this
			// test.
			return ordinal == 1 || ordinal == 2 || ordinal == 8 || ordinal == 9 ? true : matched;
		}
		case 3: {
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			mx1.t(result);
			return (t92)this.captured == t92.ShutDown ? true : matched;
		}
		case 4: {
			sq1 preferences = (sq1)this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			mx1.t(result);
			// Removes the clipboard history entry from the preferences.
			preferences.d(SettingKeys.keyboardClipboardHistoryItemsKey);
			return unit;
		}
		case 5: {
			sq1 preferences = (sq1)this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			mx1.t(result);
			// Clears every stored gateway and engine setting in one go.
			preferences.d(SettingKeys.gatewayUrlKey);
			preferences.d(SettingKeys.gatewayTokenCiphertextKey);
			preferences.d(SettingKeys.gatewayTokenNonceKey);
			preferences.d(SettingKeys.lastEngineKey);
			preferences.d(SettingKeys.lastEngineReadyKey);
			preferences.d(SettingKeys.lastStreamingSupportedKey);
			preferences.d(SettingKeys.lastEngineCheckedAtKey);
			preferences.d(SettingKeys.modelLanguagesKey);
			preferences.d(SettingKeys.modelDetectsLanguageKey);
			return unit;
		}
		case 6: {
			pn2 state = (pn2)this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			mx1.t(result);
			// True for every state other than START.
			return state != pn2.START ? true : matched;
		}
		default: {
			sq1 preferences = (sq1)this.captured;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			mx1.t(result);
			preferences.d(l93.c);
			return unit;
		}
		}
	}
}
