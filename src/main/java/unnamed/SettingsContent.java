/*
 * Builds Jetpack Compose UI for several settings sections and helpers behind one three-argument
 * entry point f, which switches on the kind byte. Each branch reads the untyped slots first to
 * fourth as the types it needs. It casts the second argument to the composer d01 and the third to
 * an Integer of change bits, and it returns Unit, except kind 11, which returns a Modifier.
 * Lambdas handed to child rows follow one shape: the object read back from composer.O() is reused
 * unless a key check over the values it captures is true or it is d20.a, in which case a new one
 * is built and passed to composer.k0. Kinds 10 and 11 go to the private renderKeyButtons and
 * renderPhoneSetting; all other kinds are handled inline.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

/**
 * Composable content for several settings sections and helpers, chosen by {@link #kind}.
 */
public final class SettingsContent implements az0 {
    /**
     * Selects the branch in f: 0 to 9 inline, 10 and 11 the private helpers, and any other value,
     * negative bytes included, the default branch. It is final, so one instance always runs the
     * same branch.
     */
    public final byte kind;
    /**
     * The slots first to fourth are public and read afresh on every call to f, so a value assigned
     * after construction is used on the next pass. Each branch casts the slots it needs, so a
     * wrong type fails with ClassCastException only when that branch runs; null passes the cast
     * and fails later, if at all, on first use.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Leaves all four slots null, so a branch that casts a slot and dereferences it needs that
     * slot assigned before f runs.
     */
    public SettingsContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Fills all slots at once, typing first as VocaPhoneSettings and second as ly0; kinds 6 and 9
     * read their first and second slots as exactly those types.
     */
    public SettingsContent(VocaPhoneSettings settings, ly0 callback, Object thirdValue, Object fourthValue, byte kind) {
        this.kind = kind;
        this.first = settings;
        this.second = callback;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    /**
     * Kind 10: draws three key buttons in a row scope, labelled ABC, a delete sign and Paste. All
     * three receive onKeyPress from the first slot, and each also gets its own action: onBack,
     * onDelete, and a remembered wrapper around onPaste.
     */
    private final Object renderKeyButtons(Object scopeArg, Object composerArg, Object changedArg) {
        jy0 onKeyPress = (jy0) this.first;
        jy0 onBack = (jy0) this.second;
        jy0 onDelete = (jy0) this.third;
        ly0 onPaste = (ly0) this.fourth;
        Object rowScope = scopeArg;
        d01 composer = (d01) composerArg;
        int flags = (Integer) changedArg;
        // getClass throws NullPointerException when the scope is null, so a null row scope fails
        // here before any flag is tested.
        rowScope.getClass();
        // When neither bit of 6 is set in the incoming flags, one of them is filled from
        // composer.f(rowScope): 4 when it returns true, 2 otherwise. Example: flags 0 with f true
        // becomes 4.
        if ((flags & 6) == 0) {
            flags |= composer.f(rowScope) ? 4 : 2;
        }
        // The second argument is true unless flags masked with 0x13 equals exactly 18. Traced:
        // flags 4 gives 4 & 0x13 = 0, so true; flags 18 gives 18, so false. When R returns false,
        // no button is drawn and only U runs.
        if (composer.R(flags & 1, (flags & 0x13) != 18)) {
            // Keeps bits 1 to 3 of flags, the part filled from rowScope above, and buttonFlags
            // adds 0x1b0 on top. Example: flags 4 gives scopeFlags 4 and buttonFlags 0x1b4.
            int scopeFlags = flags & 0xe;
            int buttonFlags = scopeFlags | 0x1b0;
            OtherVersion.callStatic("unnamed.ParseUtils", "keyButton", rowScope, "ABC", "Back to the keys", onKeyPress, 0.0f, false, false, onBack, composer, buttonFlags, 56);
            // Unlike the other two buttons, delete passes 2.0f and true, ORs 0x361b0 into the
            // scope bits and uses 32 rather than 56 as the last argument.
            OtherVersion.callStatic("unnamed.ParseUtils", "keyButton", rowScope, "⌫", "Delete", onKeyPress, 2.0f, true, false, onDelete, composer, scopeFlags | 0x361b0, 32);
            // The paste action is an ActionLambda of type 20 holding onPaste. It is rebuilt when
            // composer.f(onPaste) is true or the value read back is d20.a; otherwise the earlier
            // object is reused, so a new onPaste reaches the button only through that check.
            boolean changed = composer.f(onPaste);
            Object rememberedValue = composer.O();
            if (changed || rememberedValue == d20.a) {
                ActionLambda actionLambda = new ActionLambda((byte) 20);
                rememberedValue = actionLambda;
                OtherVersion.set(actionLambda, "first", onPaste);
                // storeStoreFence keeps the write of onPaste into the new lambda ordered before
                // the store that passes it to composer.k0; every remembered object in this class
                // is published the same way.
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue);
            }
            OtherVersion.callStatic("unnamed.ParseUtils", "keyButton", rowScope, "Paste", "Paste", onKeyPress, 0.0f, false, false, (jy0) rememberedValue, composer, buttonFlags, 56);
        } else {
            // Only composer.U() runs here; none of the three keyButton calls is made, and Unit is
            // still returned.
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11: builds the Modifier returned by f from a color, an availability object, a
     * fieldValue whose a field is used as text and whose b field feeds the selection, and a handle
     * state. Extra drawing is attached only when all four conditions below hold; otherwise the
     * plain h12.a comes back.
     */
    private final Object renderPhoneSetting(Object scopeArg, Object composerArg, Object changedArg) {
        Object color = this.first;
        Object availability = this.second;
        Object fieldValue = this.third;
        Object handleState = this.fourth;
        Modifier modifierArg = (Modifier) scopeArg;
        d01 composer = (d01) composerArg;
        ((Integer) changedArg).getClass();
        composer.a0(-84507373);
        // Reads a Boolean through composer.j(s20.y) and keys jobSlot on it. When that value flips,
        // a fresh n80 is built holding the Boolean, an empty AtomicReference and a le2 made from
        // 0.0F.
        boolean booleanValue = (Boolean) composer.j(OtherVersion.staticField("unnamed.s20", "y"));
        boolean changed = composer.g(booleanValue);
        Object rememberedValue = composer.O();
        Object empty = d20.a;
        if (changed || rememberedValue == empty) {
            Object jobSlot = OtherVersion.construct("unnamed.n80");
            rememberedValue = jobSlot;
            OtherVersion.set(jobSlot, "a", booleanValue);
            OtherVersion.set(jobSlot, "b", new AtomicReference<>(null));
            OtherVersion.set(jobSlot, "c", OtherVersion.construct("unnamed.le2", 0.0F));
            VarHandle.storeStoreFence();
            composer.k0(rememberedValue);
        }
        Object jobSlot = rememberedValue;
        // 1 when the a field of color, read as a Long, differs from 16L, and 0 when it equals 16L;
        // only the nonzero case can reach the drawing branch.
        int colorSpecified = (Long) OtherVersion.field(color, "a") == 16L ? 0 : 1;
        Modifier result;
        // All four conditions must be true. They are checked left to right with short-circuit &&,
        // so later ones are skipped once one fails: the a method of the value read through s20.u,
        // availability.b(), co3.d on fieldValue.b, and colorSpecified.
        if ((Boolean) OtherVersion.call(composer.j(OtherVersion.staticField("unnamed.s20", "u")), "a") && (Boolean) OtherVersion.call(availability, "b")
                && (Boolean) OtherVersion.callStatic("unnamed.co3", "d", OtherVersion.field(fieldValue, "b")) && colorSpecified != 0) {
            composer.a0(-707487962);
            Object text = OtherVersion.field(fieldValue, "a");
            Object selection = OtherVersion.callStatic("unnamed.co3", "a", OtherVersion.field(fieldValue, "b"));
            // The SetupAction of type 13 captures jobSlot and is rebuilt only when
            // composer.h(jobSlot) is true or the value read back is d20.a; dx1.n then receives it
            // together with the text and the selection.
            boolean changedSlot = composer.h(jobSlot);
            Object rememberedEffect = composer.O();
            if (changedSlot || rememberedEffect == empty) {
                rememberedEffect = new SetupAction(jobSlot, null, (byte) 13);
                composer.k0(rememberedEffect);
            }
            dx1.n(text, selection, (zy0) rememberedEffect, composer);
            // The bitwise OR makes all five check calls even after one returns true. Any true
            // result rebuilds the ContentLambdaState of type 4, which holds the same five values
            // from jobSlot to color.
            boolean changedAny = composer.h(jobSlot) | composer.h(handleState) | composer.f(fieldValue) | composer.h(availability) | composer.f(color);
            Object rememberedDraw = composer.O();
            if (changedAny || rememberedDraw == empty) {
                Object contentLambdaState = OtherVersion.construct("unnamed.ContentLambdaState", (byte) 4);
                rememberedDraw = contentLambdaState;
                OtherVersion.set(contentLambdaState, "first", jobSlot);
                OtherVersion.set(contentLambdaState, "second", handleState);
                OtherVersion.set(contentLambdaState, "third", fieldValue);
                OtherVersion.set(contentLambdaState, "fourth", availability);
                OtherVersion.set(contentLambdaState, "fifth", color);
                VarHandle.storeStoreFence();
                composer.k0(rememberedDraw);
            }
            // ew1.y combines the incoming modifier with the remembered state; this combination is
            // what the method returns, not Unit.
            result = (Modifier) OtherVersion.callStatic("unnamed.ew1", "y", modifierArg, rememberedDraw);
            composer.p(false);
        } else {
            // Fallback: when any condition fails, the result is h12.a and modifierArg is not
            // passed on at all.
            composer.a0(-705473241);
            composer.p(false);
            result = h12.a;
        }
        composer.p(false);
        // The caller of f for kind 11 therefore receives a Modifier, where every other kind
        // returns Unit.
        return result;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        Function0 nodeFactory = sj1.I0;
        Modifier modifier = h12.a;
        Object empty = d20.a;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 lays out a lazy item list. first is an optional prefetch state,
                    // second the modifier, third the item provider and fourth a MutableState;
                    // scopeArg is stored in the item factory below.
                    Object prefetchState = this.first;
                    Modifier modifierArg = (Modifier) this.second;
                    Object itemProvider = this.third;
                    MutableState providerState = (MutableState) this.fourth;
                    Object saveableHolder = scopeArg;
                    d01 composer = (d01) composerArg;
                    ((Integer) changedArg).getClass();
                    // The xl1 factory is built only when the value read back is d20.a, with no key
                    // check, so it keeps the saveableHolder and providerState seen on the first
                    // pass. providerState reaches it through a ContentRefHolder of type 21 rather
                    // than directly.
                    Object rememberedValue = composer.O();
                    if (rememberedValue == empty) {
                        Object refHolder = OtherVersion.construct("unnamed.ContentRefHolder", (byte) 21);
                        OtherVersion.set(refHolder, "first", providerState);
                        VarHandle.storeStoreFence();
                        Object factory = OtherVersion.construct("unnamed.xl1");
                        rememberedValue = factory;
                        OtherVersion.set(factory, "a", saveableHolder);
                        OtherVersion.set(factory, "b", refHolder);
                        long[] sharedArray = (long[]) OtherVersion.staticField("unnamed.iv2", "a");
                        OtherVersion.set(factory, "c", OtherVersion.construct("unnamed.e42"));
                        VarHandle.storeStoreFence();
                        composer.k0(rememberedValue);
                    }
                    Object itemFactory = rememberedValue;
                    // Also built once without a key check: a he3 wrapping a TrackerFactory of type
                    // 20, which holds the item factory and a fresh r32.
                    Object rememberedState = composer.O();
                    if (rememberedState == empty) {
                        Object trackerFactory = OtherVersion.construct("unnamed.TrackerFactory", (byte) 20);
                        OtherVersion.set(trackerFactory, "first", itemFactory);
                        Object sharedMap = OtherVersion.staticField("unnamed.l72", "a");
                        OtherVersion.set(trackerFactory, "second", OtherVersion.construct("unnamed.r32"));
                        VarHandle.storeStoreFence();
                        rememberedState = OtherVersion.construct("unnamed.he3", trackerFactory);
                        composer.k0(rememberedState);
                    }
                    Object layoutState = rememberedState;
                    // A scheduler is chosen and the prefetch effect registered only when a
                    // prefetch state is present; without one, the branch makes one a0 call and one
                    // p(false) and nothing else.
                    if (prefetchState != null) {
                        composer.a0(1743490539);
                        composer.a0(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        Object scheduler;
                        // When Build.FINGERPRINT equals robolectric (a null fingerprint counts as
                        // not equal), a bk2 built once is used and no View is touched.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.a0(1345548711);
                            Object rememberedScheduler = composer.O();
                            if (rememberedScheduler == empty) {
                                rememberedScheduler = OtherVersion.construct("unnamed.bk2");
                                composer.k0(rememberedScheduler);
                            }
                            scheduler = rememberedScheduler;
                            composer.p(false);
                        } else {
                            composer.a0(1345729441);
                            // Otherwise the scheduler is tied to the value cast to View from
                            // composer.j(l6.f), and the lookup reruns when composer.f(view) is
                            // true.
                            View view = (View) composer.j(l6.f);
                            boolean changed = composer.f(view);
                            Object rememberedScheduler = composer.O();
                            if (changed || rememberedScheduler == empty) {
                                // The scheduler is kept as a tag on the view under
                                // compose_prefetch_scheduler, so every lazy list in the same view
                                // that reaches this code reuses one ak2. A tag of any other type
                                // counts as absent and is replaced by setTag below.
                                Object tag = view.getTag(com.cytavex.vocaphone.R.id.compose_prefetch_scheduler);
                                Object taggedScheduler;
                                if (OtherVersion.type("unnamed.ak2").isInstance(tag)) {
                                    taggedScheduler = tag;
                                } else {
                                    taggedScheduler = null;
                                }
                                if (taggedScheduler == null) {
                                    // A new s9 holds the view, a PriorityQueue with initial
                                    // capacity 11 ordered by a q9 comparator, the Choreographer of
                                    // the calling thread and an r9.
                                    Object viewScheduler = OtherVersion.construct("unnamed.s9");
                                    rememberedScheduler = viewScheduler;
                                    OtherVersion.set(viewScheduler, "Q", view);
                                    java.util.Comparator comparator = (java.util.Comparator) OtherVersion.construct("unnamed.q9", (byte) 0);
                                    OtherVersion.set(viewScheduler, "R", new PriorityQueue<>(11, comparator));
                                    OtherVersion.set(viewScheduler, "T", Choreographer.getInstance());
                                    OtherVersion.set(viewScheduler, "U", OtherVersion.construct("unnamed.r9"));
                                    // s9.X is static and is computed only while it is 0, so the
                                    // first view that creates a scheduler fixes the frame time
                                    // used by all later ones.
                                    if ((Long) OtherVersion.staticField("unnamed.s9", "X") == 0L) {
                                        Display display = view.getDisplay();
                                        float refreshRate;
                                        // Fall back to 60 Hz when the rate is unknown or below 30 Hz.
                                        if (view.isInEditMode() || display == null
                                                || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                                            refreshRate = 60.0F;
                                        }
                                        // Nanoseconds per frame: 60 Hz gives 1E9 / 60, about
                                        // 16,666,667, and 120 Hz about 8,333,333; the cast to long
                                        // drops the fraction.
                                        OtherVersion.setStatic("unnamed.s9", "X", (long) (1E09F / refreshRate));
                                    }
                                    // The s9 is registered as attach-state listener, and V is set
                                    // at once if the view is already attached, because the
                                    // listener gets no callback for an attachment that happened
                                    // before registration.
                                    view.addOnAttachStateChangeListener((View.OnAttachStateChangeListener) viewScheduler);
                                    if (view.isAttachedToWindow()) {
                                        OtherVersion.set(viewScheduler, "V", true);
                                    }
                                    VarHandle.storeStoreFence();
                                    // The tag is written only after the fence, so other lists that
                                    // find it get the fully set-up scheduler.
                                    view.setTag(com.cytavex.vocaphone.R.id.compose_prefetch_scheduler, rememberedScheduler);
                                } else {
                                    rememberedScheduler = taggedScheduler;
                                }
                                composer.k0(rememberedScheduler);
                            }
                            scheduler = rememberedScheduler;
                            composer.p(false);
                        }
                        composer.p(false);
                        // The effect is keyed on all four objects: the keys array goes to dx1.l,
                        // and the ComposeOwnerLambda of type 5 is rebuilt when any of the four
                        // checks is true.
                        Object[] keys = {prefetchState, itemFactory, layoutState, scheduler};
                        boolean changedKeys = composer.f(prefetchState) | composer.h(itemFactory) | composer.h(layoutState) | composer.h(scheduler);
                        Object rememberedEffect = composer.O();
                        if (changedKeys || rememberedEffect == empty) {
                            Object ownerLambda = OtherVersion.construct("unnamed.ComposeOwnerLambda", (byte) 5);
                            rememberedEffect = ownerLambda;
                            OtherVersion.set(ownerLambda, "first", prefetchState);
                            OtherVersion.set(ownerLambda, "second", itemFactory);
                            OtherVersion.set(ownerLambda, "third", layoutState);
                            OtherVersion.set(ownerLambda, "fourth", scheduler);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedEffect);
                        }
                        OtherVersion.callStatic("unnamed.dx1", "l", keys, rememberedEffect, composer);
                        composer.p(false);
                    } else {
                        composer.a0(1744076749);
                        composer.p(false);
                    }
                    int sharedValue = (Integer) OtherVersion.staticField("unnamed.om1", "a");
                    // With a prefetch state, a cs3 element holding it is appended through
                    // Modifier.then; the null test keeps modifierArg as it was if then returns
                    // null.
                    if (prefetchState != null) {
                        Object prefetchElement = OtherVersion.construct("unnamed.cs3");
                        OtherVersion.set(prefetchElement, "a", prefetchState);
                        VarHandle.storeStoreFence();
                        Modifier combined = modifierArg.then((Modifier) prefetchElement);
                        if (combined != null) {
                            modifierArg = combined;
                        }
                    }
                    // The measure lambda, a ReplacementFilter of type 16, is rebuilt when the
                    // factory or the provider check is true; ee3.b then receives the layout state,
                    // the modifier and this lambda.
                    boolean changedFactory = composer.f(itemFactory) | composer.f(itemProvider);
                    Object rememberedMeasure = composer.O();
                    if (changedFactory || rememberedMeasure == empty) {
                        Object measureLambda = OtherVersion.construct("unnamed.ReplacementFilter", (byte) 16);
                        rememberedMeasure = measureLambda;
                        OtherVersion.set(measureLambda, "first", itemFactory);
                        OtherVersion.set(measureLambda, "second", itemProvider);
                        VarHandle.storeStoreFence();
                        composer.k0(rememberedMeasure);
                    }
                    OtherVersion.callStatic("unnamed.ee3", "b", layoutState, modifierArg, rememberedMeasure, composer, 8);
                    return unit;
                }
            case 1:
                {
                    // Kind 1 lists selectable items in a column. first is the item list, second
                    // the select callback, third the per-item content callback and fourth a
                    // MutableState given to every select action.
                    Iterable items = (List) this.first;
                    ly0 onSelect = (ly0) this.second;
                    ly0 itemContent = (ly0) this.third;
                    MutableState selectionState = (MutableState) this.fourth;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    d01 composer = (d01) composerArg;
                    int flags = (Integer) changedArg;
                    // getClass on the scope serves only as a null check, as in the other column
                    // branches.
                    columnScope.getClass();
                    if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                        // Each item gets a ReplacementFilter of type 4 that pairs itemContent with
                        // the item and is wrapped by cu.N under a fixed key. An empty list draws
                        // nothing.
                        for (Object item : items) {
                            Object textLambda = OtherVersion.construct("unnamed.ReplacementFilter", (byte) 4);
                            OtherVersion.set(textLambda, "first", itemContent);
                            OtherVersion.set(textLambda, "second", item);
                            VarHandle.storeStoreFence();
                            ComposableLambdaImpl3 text = cu.N(-955657050, textLambda, composer);
                            // The SwitchedLambda of type 3 is rebuilt when onSelect or the item
                            // check is true. selectionState is captured but not part of the check,
                            // so a new state object is picked up only when one of those two
                            // changes.
                            boolean changed = composer.f(onSelect) | composer.h(item);
                            Object rememberedValue = composer.O();
                            if (changed || rememberedValue == empty) {
                                SwitchedLambda switchedLambda = new SwitchedLambda((byte) 3);
                                rememberedValue = switchedLambda;
                                switchedLambda.first = onSelect;
                                switchedLambda.second = item;
                                switchedLambda.third = selectionState;
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedValue);
                            }
                            // o8.b receives the text content and the select action; the remaining
                            // optional arguments are null or false.
                            OtherVersion.callStatic("unnamed.o8", "b", text, rememberedValue, null, false, null, null, composer, 6);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 draws a labelled item: the first slot yields the label string through
                    // g(composer, 0), the second is a menu scope, the third the item content and
                    // the fourth the click action.
                    zy0 labelContent = (zy0) this.first;
                    Object menuScope = this.second;
                    az0 content = (az0) this.third;
                    jy0 onClick = (jy0) this.fourth;
                    Object itemScope = scopeArg;
                    d01 composer = (d01) composerArg;
                    int flags = (Integer) changedArg;
                    // Same scope-bit filling as in renderKeyButtons: 4 when composer.f(itemScope)
                    // is true, 2 otherwise, and only when neither bit of 6 is already set.
                    if ((flags & 6) == 0) {
                        flags |= composer.f(itemScope) ? 4 : 2;
                    }
                    if (composer.R(flags & 1, (flags & 0x13) != 18)) {
                        String label = (String) labelContent.g(composer, 0);
                        // When md3.e0 returns true for the label, wb1.c is called with the
                        // blank-label message before anything is drawn.
                        if ((Boolean) OtherVersion.callStatic("unnamed.md3", "e0", label)) {
                            OtherVersion.callStatic("unnamed.wb1", "c", "Label must not be blank");
                        }
                        // menuScope.getClass() throws NullPointerException when the second slot is
                        // null.
                        menuScope.getClass();
                        // Moves the scope bits nine places left and masks them with 0x1c00.
                        // Example: flags 4 gives 2048 (0x800), which survives the mask; flags 6
                        // gives 0xc00.
                        OtherVersion.call(OtherVersion.staticField("unnamed.ts2", "b"), "b", label, Boolean.TRUE, itemScope, content, onClick, composer, flags << 9 & 0x1c00);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 is the writing-suggestions section. Its slots hold the settings, the
                    // WritingSettingsActions callbacks, the grammar model state and a click
                    // callback for the model row.
                    VocaPhoneSettings settings = (VocaPhoneSettings) this.first;
                    WritingSettingsActions actions = (WritingSettingsActions) this.second;
                    GrammarModelState grammarModelState = (GrammarModelState) this.third;
                    jy0 onGrammarModelClick = (jy0) this.fourth;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    d01 composer = (d01) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                        // Suggestions gate the first row. With suggestionsEnabled false, the
                        // summary reads Needs suggestions turned on and the value passed is false
                        // whatever typingGrammar holds; suggestionsOn is also passed as the
                        // seventh argument.
                        boolean suggestionsOn = settings.suggestionsEnabled;
                        String summary = !suggestionsOn ? "Needs suggestions turned on."
                                : "Suggestions in the toolbar when you pause. Nothing changes until you tap.";
                        ActionHelper.toggleRow("Check while typing", settings.typingGrammar && suggestionsOn, actions.onCheckWhileTyping, null, summary, null, suggestionsOn, composer, 6, 40);
                        Action onCheckText = actions.onOpenEditor;
                        // When onOpenEditor is null, only an a0 and p(false) pair runs, with no
                        // spacer; the spacer and the link row appear only when the action is
                        // present. The spell-checker row below follows the same rule.
                        if (onCheckText == null) {
                            composer.a0(2105003846);
                            composer.p(false);
                        } else {
                            composer.a0(2105003847);
                            ActionHelper.spacer(0, 1, composer, false);
                            ActionHelper.linkRow("Check text in Quillboard", onCheckText, null, "Paste or write something and see every suggestion, a score and how it sounds.", null, false, false, false, composer, 3078, 244);
                            composer.p(false);
                        }
                        ModelFileSet manifest = ModelCatalog.manifest;
                        List models = ModelCatalog.modelIds;
                        // The grammar model block, made of a spacer, the model list and the Only
                        // sure fixes row, appears only when ModelCatalog.isEnabled() is true.
                        // renderList receives the model state, the download callback and the click
                        // callback from the fourth slot.
                        if (ModelCatalog.isEnabled()) {
                            composer.a0(2105340538);
                            ActionHelper.spacer(0, 1, composer, false);
                            CollectionUtils.renderList(grammarModelState, actions.onDownloadModel, onGrammarModelClick, composer, 0);
                            ActionHelper.spacer(0, 1, composer, false);
                            ActionHelper.toggleRow("Only sure fixes", settings.grammarSureOnly, actions.onSureOnly, null, "Fewer grammar suggestions, each more likely to be right.", null, false, composer, 24582, 104);
                            composer.p(false);
                        } else {
                            composer.a0(2105755690);
                            composer.p(false);
                        }
                        ActionHelper.spacer(0, 1, composer, false);
                        // The next five rows share one shape: a spacer, then a toggle bound to one
                        // VocaPhoneSettings flag and its own callback, with identical trailing
                        // arguments.
                        ActionHelper.toggleRow("Clarity", settings.writingClarity, actions.onClarity, null, "Wordy phrases, passive voice, long sentences.", null, false, composer, 24582, 104);
                        ActionHelper.spacer(0, 1, composer, false);
                        ActionHelper.toggleRow("Engagement", settings.writingEngagement, actions.onEngagement, null, "“Very good” → “great”, and words used too often.", null, false, composer, 24582, 104);
                        ActionHelper.spacer(0, 1, composer, false);
                        ActionHelper.toggleRow("Delivery", settings.writingDelivery, actions.onDelivery, null, "Hedging like “I just wanted to”.", null, false, composer, 24582, 104);
                        ActionHelper.spacer(0, 1, composer, false);
                        ActionHelper.toggleRow("Serial comma", settings.writingSerialComma, actions.onSerialComma, null, "Suggest the comma before “and” in a list: “eggs, milk, and bread”.", null, false, composer, 24582, 104);
                        ActionHelper.spacer(0, 1, composer, false);
                        ActionHelper.toggleRow("Tone", settings.writingTone, actions.onTone, null, "Says how your text sounds: friendly, formal, urgent…", null, false, composer, 24582, 104);
                        ActionHelper.spacer(0, 1, composer, false);
                        // The typo row passes typingGrammar in the position where the first row
                        // passed suggestionsOn, and it ends with 40 as that row does, not 104.
                        boolean typoAutoFix = settings.typoAutoFix;
                        boolean typingGrammar = settings.typingGrammar;
                        ActionHelper.toggleRow("Fix obvious typos as I type", typoAutoFix, actions.onTypoAutoFix, null, "“recieve” → “receive”, “dont” → “don't”, with Undo in the toolbar.", null, typingGrammar, composer, 24582, 40);
                        Action onSpellChecker = actions.onOpenSpellChecker;
                        if (onSpellChecker == null) {
                            composer.a0(2107499873);
                            composer.p(false);
                        } else {
                            composer.a0(2107499874);
                            ActionHelper.spacer(0, 1, composer, false);
                            // The summary depends on spellCheckerActive: a confirmation when it is
                            // true, otherwise a prompt to choose the app as the system spell
                            // checker.
                            ActionHelper.linkRow("Underline mistakes in other apps", onSpellChecker, null,
                                    actions.spellCheckerActive ? "On: Quillboard is the system spell checker."
                                    : "Choose Quillboard as the system spell checker. Works with any keyboard.", null,
                                    false, false, true, composer, 12582918, 116);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 is a language picker. first holds the language list, second the
                    // selection callback, third the currently selected language and fourth the
                    // search query state.
                    ArrayList languages = (ArrayList) this.first;
                    ly0 onLanguageSelected = (ly0) this.second;
                    String selectedLanguage = (String) this.third;
                    MutableState queryState = (MutableState) this.fourth;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    d01 composer = (d01) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                        Modifier columnModifier = (Modifier) OtherVersion.callStatic("unnamed.ParseUtils", "paddedAll", OtherVersion.callStatic("unnamed.ParseUtils", "paddedBy", w73.f(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        MeasurePolicy measurePolicy = wy.a(wf.f(8.0F), s11.d0, composer, 6);
                        // Long.hashCode folds the 64-bit composer.T into an int as its high half
                        // XOR its low half; for example, 0x100000002 gives 1 ^ 2 = 3.
                        int compositeKey = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ay.O(composer, columnModifier);
                        x10.g.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // The q02.K calls hand the measure policy, the local map, the key and the
                        // materialized modifier to the s11 setters in that order, with q02.J
                        // between the key and the modifier. Kind 5 repeats this sequence for its
                        // column and for each row.
                        q02.K(s11.o0, composer, measurePolicy);
                        q02.K(s11.n0, composer, localMap);
                        Integer boxedKey = compositeKey;
                        q02.K(s11.p0, composer, boxedKey);
                        q02.J(composer);
                        q02.K(s11.m0, composer, materialized);
                        qn3.b("Language you speak", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((qt3) composer.j(st3.a)).g, composer, 6, 0, 131070);
                        // The query is read with getValue on every pass, so the field shows the
                        // state's latest value.
                        String query = (String) queryState.getValue();
                        Modifier fieldModifier = w73.f(modifier, 1.0F);
                        Object rememberedValue = composer.O();
                        // The ValueAction of type 7 is built once, without a key check, so it
                        // keeps the queryState present on the first pass.
                        if (rememberedValue == empty) {
                            Object valueAction = OtherVersion.construct("unnamed.ValueAction", (byte) 7);
                            rememberedValue = valueAction;
                            OtherVersion.set(valueAction, "first", queryState);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedValue);
                        }
                        OtherVersion.callStatic("unnamed.q02", "e", query, rememberedValue, fieldModifier, false, null, null, OtherVersion.staticField("unnamed.cu", "y"), null, null, null, false, null, null, null,
                                true, 0, 0, null, null, composer, 12583344, 12582912, 8257400);
                        // The list modifier is full width and passes 480.0F to w73.j.
                        Modifier listModifier = w73.j(w73.f(modifier, 1.0F), 0.0F, 480.0F, 1);
                        // The ListItemLambda of type 12 captures languages, the callback and the
                        // selection. It is rebuilt when any of the three checks is true; languages
                        // is checked with h, the other two with f.
                        boolean changed = composer.h(languages) | composer.f(onLanguageSelected) | composer.f(selectedLanguage);
                        Object rememberedList = composer.O();
                        if (changed || rememberedList == empty) {
                            Object listItemLambda = OtherVersion.construct("unnamed.ListItemLambda", (byte) 12);
                            rememberedList = listItemLambda;
                            OtherVersion.set(listItemLambda, "first", languages);
                            OtherVersion.set(listItemLambda, "second", onLanguageSelected);
                            OtherVersion.set(listItemLambda, "third", selectedLanguage);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedList);
                        }
                        OtherVersion.callStatic("unnamed.k6", "j", listModifier, null, null, null, null, null, false, null, rememberedList, composer, 6, 510);
                        // One p(true) here matches the one d0 call above; in kind 5, each d0
                        // likewise has exactly one p(true).
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 gives the four s11 setter functions local names so that the column
                    // and every row reuse them.
                    Function2 setModifier = s11.m0;
                    Function2 setCompositeKey = s11.p0;
                    Function2 setLocalMap = s11.n0;
                    Function2 setMeasurePolicy = s11.o0;
                    // first holds the model picks, second the selected model id, third a
                    // ConfigState with enabledIds, blockedIds and limit, and fourth the pick
                    // callback. scopeArg is a constraints scope that supplies the height.
                    ArrayList picks = (ArrayList) this.first;
                    String selectedId = (String) this.second;
                    ConfigState configState = (ConfigState) this.third;
                    ly0 onPick = (ly0) this.fourth;
                    Object constraintsScope = scopeArg;
                    d01 composer = (d01) composerArg;
                    int flags = (Integer) changedArg;
                    constraintsScope.getClass();
                    // Same scope-bit filling as in kind 2, based on composer.f(constraintsScope).
                    if ((flags & 6) == 0) {
                        flags |= composer.f(constraintsScope) ? 4 : 2;
                    }
                    if (composer.R(flags & 1, (flags & 0x13) != 18)) {
                        // maxHeight comes from the scope's c method, and density from the m method
                        // of the value read through s20.h.
                        float maxHeight = (Float) OtherVersion.call(constraintsScope, "c");
                        float density = (Float) OtherVersion.call(composer.j(OtherVersion.staticField("unnamed.s20", "h")), "m");
                        // One column below 400 dp of height, two above.
                        int columns;
                        // The height is divided by the density, clamped to at least 1. Example:
                        // 1200 at density 2.75 is about 436, so two columns; 1000 at 2.75 is about
                        // 364, so one column; at density 0.5 the divisor becomes 1, so 399 stays
                        // one column.
                        if (maxHeight / (density < 1.0F ? 1.0F : density) < 400.0F) {
                            columns = 1;
                        } else {
                            columns = 2;
                        }
                        MeasurePolicy measurePolicy = wy.a(wf.f(8.0F), s11.d0, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = ay.O(composer, modifier);
                        x10.g.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        q02.K(setMeasurePolicy, composer, measurePolicy);
                        q02.K(setLocalMap, composer, localMap);
                        q02.K(setCompositeKey, composer, compositeKey);
                        q02.J(composer);
                        q02.K(setModifier, composer, materialized);
                        composer.a0(-562020802);
                        // zx.U0 receives the picks, columns twice and true, and each element of
                        // its result is used as one row list.
                        ArrayList rows = (ArrayList) OtherVersion.callStatic("unnamed.zx", "U0", picks, columns, columns, true);
                        int size = rows.size();
                        int index = 0;
                        // Index loop over the rows list; size is read once before the loop starts.
                        while (index < size) {
                            Object rowObject = rows.get(index);
                            index++;
                            List row = (List) rowObject;
                            Modifier rowModifier = w73.f(modifier, 1.0F);
                            Object intrinsicSize = OtherVersion.staticField("unnamed.je1", "Min");
                            Modifier heightModifier = (Modifier) OtherVersion.callStatic("unnamed.dx1", "I", rowModifier);
                            MeasurePolicy rowPolicy = ht2.a(wf.f(8.0F), s11.a0, composer, 6);
                            int rowKey = Long.hashCode(composer.T);
                            CompositionLocalMap rowLocalMap = composer.l();
                            Modifier rowMaterialized = ay.O(composer, heightModifier);
                            x10.g.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            q02.K(setMeasurePolicy, composer, rowPolicy);
                            q02.K(setLocalMap, composer, rowLocalMap);
                            q02.K(setCompositeKey, composer, rowKey);
                            q02.J(composer);
                            q02.K(setModifier, composer, rowMaterialized);
                            composer.a0(-1217503609);
                            // For each pick, selected compares the model id with selectedId
                            // through equals. A null selectedId therefore just leaves the model
                            // unselected, while a null model id throws NullPointerException.
                            for (Object modelPick : row) {
                                Object model = OtherVersion.field(modelPick, "model");
                                String id = (String) OtherVersion.field(model, "id");
                                String modelId = (String) OtherVersion.field(model, "id");
                                boolean selected = id.equals(selectedId);
                                // enabled and blocked both test modelId: enabledIds through
                                // Collection.contains and blockedIds through pe1.j; limit is
                                // passed on as read.
                                boolean enabled = ((java.util.Collection) OtherVersion.field(configState, "enabledIds")).contains(modelId);
                                boolean blocked = (Boolean) OtherVersion.callStatic("unnamed.pe1", "j", OtherVersion.field(configState, "blockedIds"), modelId);
                                int limit = (Integer) OtherVersion.field(configState, "limit");
                                // The ItemAction of type 3 captures onPick and the pick and is
                                // rebuilt when either check is true.
                                boolean changed = composer.f(onPick) | composer.h(modelPick);
                                Object rememberedValue = composer.O();
                                if (changed || rememberedValue == empty) {
                                    Object itemAction = OtherVersion.construct("unnamed.ItemAction", (byte) 3);
                                    rememberedValue = itemAction;
                                    OtherVersion.set(itemAction, "first", onPick);
                                    OtherVersion.set(itemAction, "second", modelPick);
                                    VarHandle.storeStoreFence();
                                    composer.k0(rememberedValue);
                                }
                                Object onClick = rememberedValue;
                                if (!(1.0F > 0.0)) {
                                    OtherVersion.callStatic("unnamed.rb1", "a", "invalid weight; must be greater than zero");
                                }
                                float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                                // renderModel receives the model, its three flags, the limit, the
                                // click action, an ik1 built from weight 1.0F and true, and the
                                // kind of the pick's role.
                                OtherVersion.callStatic("unnamed.ContentUtils", "renderModel", model, selected, enabled, blocked, limit, onClick, OtherVersion.construct("unnamed.ik1", weight, true), false,
                                        OtherVersion.field(OtherVersion.field(modelPick, "role"), "kind"), composer, 0, 128);
                            }
                            composer.p(false);
                            // Fill the empty half of a lone item in the last row.
                            if (columns > 1 && row.size() == 1) {
                                composer.a0(-1217482881);
                                if (!(1.0F > 0.0)) {
                                    OtherVersion.callStatic("unnamed.rb1", "a", "invalid weight; must be greater than zero");
                                }
                                float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                                // With two columns and a row holding one model, this filler is
                                // added with the same ik1 weight as a model. With one column it
                                // never runs, even though every row then holds one model.
                                u22.c(composer, (Modifier) OtherVersion.construct("unnamed.ik1", weight, true));
                            } else {
                                composer.a0(912762302);
                            }
                            composer.p(false);
                            // This closes the row's d0; the two calls after the loop close the
                            // list block and the column.
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 is the clipboard section. Its slots hold the settings, the callbacks
                    // for the chip and history switches, and a ClipboardState that supplies the
                    // retention callback.
                    VocaPhoneSettings settings = (VocaPhoneSettings) this.first;
                    ly0 onChipChange = (ly0) this.second;
                    ly0 onHistoryChange = (ly0) this.third;
                    ClipboardState clipboardState = (ClipboardState) this.fourth;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    d01 composer = (d01) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                        ActionHelper.toggleRow("Clipboard chip", settings.clipboardChipEnabled, onChipChange, null, "Paste the current clip in one tap.", null, false, composer, 24582, 104);
                        ActionHelper.spacer(0, 1, composer, false);
                        ActionHelper.toggleRow("Clipboard history", settings.clipboardHistoryEnabled, onHistoryChange, null, "Kept on this phone. Off in passwords and for clips apps mark sensitive.", null, false, composer, 24582, 104);
                        // The retention picker appears only while clipboard history is on, so
                        // switching history off removes the picker on the next pass.
                        if (settings.clipboardHistoryEnabled) {
                            composer.a0(-2091896945);
                            ActionHelper.spacer(0, 1, composer, false);
                            // The options are every FieldFilter constant in declaration order,
                            // wrapped in a fixed-size list by Arrays.asList.
                            List options = java.util.Arrays.asList(FieldFilter.values());
                            FieldFilter retention = settings.clipboardRetention;
                            // Ordinal 0 gives 1 hour, 1 gives 1 day and 2 gives 1 week. Example:
                            // ordinal 1 makes the summary read 1 day followed by the pinned-clips
                            // sentence. A null clipboardRetention throws NullPointerException at
                            // ordinal().
                            int ordinal = retention.ordinal();
                            String duration;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // Any other ordinal calls Errors.noWhenBranchMatched, and
                                        // f then returns null instead of Unit.
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    duration = "1 week";
                                } else {
                                    duration = "1 day";
                                }
                            } else {
                                duration = "1 hour";
                            }
                            String summary = duration.concat(". Pinned clips stay until you unpin them.");
                            ly0 onRetentionChange = clipboardState.onRetentionChange;
                            Object rememberedValue = composer.O();
                            if (rememberedValue == empty) {
                                // The SettingDescriber of type 18 is built once and passed to
                                // selectRow as the Function1 argument.
                                rememberedValue = new SettingDescriber((byte) 18);
                                composer.k0(rememberedValue);
                            }
                            ActionHelper.selectRow("Keep clips for", options, retention, (kotlin.jvm.functions.Function1) rememberedValue, onRetentionChange, null, summary, null, false, null, null, composer, 3078, 4000);
                            composer.p(false);
                        } else {
                            composer.a0(-2091344370);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 is the personal word list. first holds the words, second the intent
                    // callback, third the current input text and fourth a MutableState for the
                    // clear-all action.
                    List words = (List) this.first;
                    ly0 onIntent = (ly0) this.second;
                    String input = (String) this.third;
                    MutableState clearState = (MutableState) this.fourth;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    d01 composer = (d01) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                        // The input handler, a SettingDescriber of type 12, is built once and
                        // never rebuilt.
                        Object rememberedFilter = composer.O();
                        if (rememberedFilter == empty) {
                            rememberedFilter = new SettingDescriber((byte) 12);
                            composer.k0(rememberedFilter);
                        }
                        ly0 inputHandler = (ly0) rememberedFilter;
                        // The add action, WordAction 21, captures onIntent and the input text and
                        // is rebuilt when either check is true, so new input text yields a new
                        // action.
                        boolean changed = composer.f(onIntent) | composer.f(input);
                        Object rememberedAdd = composer.O();
                        if (changed || rememberedAdd == empty) {
                            Object addAction = OtherVersion.construct("unnamed.WordAction", (byte) 21);
                            rememberedAdd = addAction;
                            OtherVersion.set(addAction, "first", onIntent);
                            OtherVersion.set(addAction, "second", input);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedAdd);
                        }
                        ly0 addHandler = (ly0) rememberedAdd;
                        // The remove action, WordAction 22, captures onIntent and the word list
                        // instead, so a changed list yields a new action.
                        boolean changedWords = composer.f(onIntent) | composer.h(words);
                        Object rememberedRemove = composer.O();
                        if (changedWords || rememberedRemove == empty) {
                            Object removeAction = OtherVersion.construct("unnamed.WordAction", (byte) 22);
                            rememberedRemove = removeAction;
                            OtherVersion.set(removeAction, "first", onIntent);
                            OtherVersion.set(removeAction, "second", words);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedRemove);
                        }
                        // wordEditor receives the words, a hint, and then the input, add and
                        // remove handlers, in that order.
                        OtherVersion.callStatic("unnamed.WordListEditor", "wordEditor", words, "Add a word, like Kubernetes", inputHandler, addHandler, rememberedRemove, composer, 432);
                        // The Clear all row, preceded by a spacer, appears only when the list
                        // holds at least one word. Its ClearAllAction of type 2 is built once and
                        // captures clearState.
                        if (!words.isEmpty()) {
                            composer.a0(949395714);
                            ActionHelper.spacer(0, 1, composer, false);
                            Object rememberedClear = composer.O();
                            if (rememberedClear == empty) {
                                Object clearAllAction = OtherVersion.construct("unnamed.ClearAllAction", (byte) 2);
                                rememberedClear = clearAllAction;
                                OtherVersion.set(clearAllAction, "first", clearState);
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedClear);
                            }
                            ActionHelper.linkRow("Clear all", (jy0) rememberedClear, null, null, null, true, false, false, composer, 196662, 220);
                            composer.p(false);
                        } else {
                            composer.a0(949597524);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 is the replacement list, and its slots are read out of order: first
                    // the replacements, second the delete state, third the add state, fourth the
                    // edit state.
                    Iterable replacements = (List) this.first;
                    MutableState editState = (MutableState) this.fourth;
                    MutableState deleteState = (MutableState) this.second;
                    MutableState addState = (MutableState) this.third;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    d01 composer = (d01) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                        composer.a0(-1599072769);
                        // Each replacement gets its own edit and delete actions, both
                        // ReplacementAction objects checked only against the replacement: type 0
                        // holds editState and type 1 holds deleteState. A spacer follows every
                        // row, the last one included.
                        for (Object replacement : replacements) {
                            boolean changed = composer.h(replacement);
                            Object rememberedEdit = composer.O();
                            if (changed || rememberedEdit == empty) {
                                Object editAction = OtherVersion.construct("unnamed.ReplacementAction", (byte) 0);
                                rememberedEdit = editAction;
                                OtherVersion.set(editAction, "first", replacement);
                                OtherVersion.set(editAction, "second", editState);
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedEdit);
                            }
                            Object onEdit = rememberedEdit;
                            boolean changedDelete = composer.h(replacement);
                            Object rememberedDelete = composer.O();
                            if (changedDelete || rememberedDelete == empty) {
                                Object deleteAction = OtherVersion.construct("unnamed.ReplacementAction", (byte) 1);
                                rememberedDelete = deleteAction;
                                OtherVersion.set(deleteAction, "first", replacement);
                                OtherVersion.set(deleteAction, "second", deleteState);
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedDelete);
                            }
                            Object onDelete = rememberedDelete;
                            PatternWrapper pattern = (PatternWrapper) OtherVersion.staticField("unnamed.DefaultsHolder", "PATTERN");
                            OtherVersion.callStatic("unnamed.WordListEditor", "replacementRow", replacement, onEdit, onDelete, composer, 0);
                            ActionHelper.spacer(0, 1, composer, false);
                        }
                        composer.p(false);
                        // The Add replacement row follows the loop even when the list is empty.
                        // Its ClearAllAction of type 17 captures addState and is built once.
                        Object rememberedAdd = composer.O();
                        if (rememberedAdd == empty) {
                            Object addAction = OtherVersion.construct("unnamed.ClearAllAction", (byte) 17);
                            rememberedAdd = addAction;
                            OtherVersion.set(addAction, "first", addState);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedAdd);
                        }
                        ActionHelper.linkRow("Add replacement", (jy0) rememberedAdd, null, null, com.cytavex.vocaphone.R.drawable.ic_add, false,
                                false, false, composer, 54, 236);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 lists the language, dictation and keyboard rows. Its slots hold the
                    // settings, the intent callback, a SetupStatus and the language dialog state.
                    VocaPhoneSettings settings = (VocaPhoneSettings) this.first;
                    ly0 onIntent = (ly0) this.second;
                    SetupStatus setupStatus = (SetupStatus) this.third;
                    MutableState languageState = (MutableState) this.fourth;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    d01 composer = (d01) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                        // The language summary is the displayName of settings.effectiveLanguage().
                        // The row's ClearAllAction of type 8 holds languageState and is built
                        // once.
                        String language = settings.effectiveLanguage().displayName;
                        Object rememberedLanguage = composer.O();
                        if (rememberedLanguage == empty) {
                            Object languageAction = OtherVersion.construct("unnamed.ClearAllAction", (byte) 8);
                            rememberedLanguage = languageAction;
                            OtherVersion.set(languageAction, "first", languageState);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedLanguage);
                        }
                        ActionHelper.iconRow("Language", (jy0) rememberedLanguage, null, language, com.cytavex.vocaphone.R.drawable.ic_language, composer, 54, 4);
                        ActionHelper.spacer(6, 0, composer, true);
                        String dictation = settings.style.label();
                        // The dictation and keyboard rows each wrap onIntent in an ActionLambda,
                        // of types 1 and 2, rebuilt when composer.f(onIntent) is true; the
                        // dictation summary is settings.style.label().
                        boolean changed = composer.f(onIntent);
                        Object rememberedDictation = composer.O();
                        if (changed || rememberedDictation == empty) {
                            ActionLambda dictationAction = new ActionLambda((byte) 1);
                            rememberedDictation = dictationAction;
                            OtherVersion.set(dictationAction, "first", onIntent);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedDictation);
                        }
                        ActionHelper.iconRow("Dictation", (jy0) rememberedDictation, null, dictation, com.cytavex.vocaphone.R.drawable.ic_dictation, composer, 6, 4);
                        ActionHelper.spacer(6, 0, composer, true);
                        composer.a0(-1168392124);
                        ImeSetupStatus ime = setupStatus.ime;
                        // selected takes precedence over enabled: selected gives On, enabled but
                        // not selected gives Turned on, not selected, and neither gives Not turned
                        // on.
                        String keyboardStatus = ime.selected ? "On" : ime.enabled ? "Turned on, not selected" : "Not turned on";
                        boolean changedKeyboard = composer.f(onIntent);
                        Object rememberedKeyboard = composer.O();
                        if (changedKeyboard || rememberedKeyboard == empty) {
                            ActionLambda keyboardAction = new ActionLambda((byte) 2);
                            rememberedKeyboard = keyboardAction;
                            OtherVersion.set(keyboardAction, "first", onIntent);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedKeyboard);
                        }
                        ActionHelper.iconRow("Keyboard", (jy0) rememberedKeyboard, null, keyboardStatus, com.cytavex.vocaphone.R.drawable.ic_keyboard, composer, 6, 4);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 10:
                // Kinds 10 and 11 pass all three arguments to the private helpers and return
                // whatever those return.
                return renderKeyButtons(scopeArg, composerArg, changedArg);
            case 11:
                return renderPhoneSetting(scopeArg, composerArg, changedArg);
            // Reached for kind 12 and any other value outside 0 to 11, this branch draws a row of
            // action buttons. Its slots are read out of order: first the Context, second the text,
            // third an optional callback, fourth a dialog state.
            default:
                {
                    Context context = (Context) this.first;
                    MutableState dialogState = (MutableState) this.fourth;
                    String text = (String) this.second;
                    ly0 onAction = (ly0) this.third;
                    Object rowScope = scopeArg;
                    d01 composer = (d01) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                        // The first button's ContextAction of type 2 holds context and dialogState
                        // and is rebuilt when either check is true; it does not depend on text.
                        boolean changed = composer.h(context) | composer.f(dialogState);
                        Object rememberedFirst = composer.O();
                        if (changed || rememberedFirst == empty) {
                            Object contextAction = OtherVersion.construct("unnamed.ContextAction", (byte) 2);
                            rememberedFirst = contextAction;
                            OtherVersion.set(contextAction, "first", context);
                            OtherVersion.set(contextAction, "second", dialogState);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedFirst);
                        }
                        ew1.i((jy0) rememberedFirst, null, false, null, null, (Function2) OtherVersion.staticField("unnamed.ParseUtils", "LEADING_BUTTON_CONTENT"), composer, 1572864, 62);
                        // The second and third buttons use ContextTextAction types 2 and 3, each
                        // holding context and text and rebuilt when either changes. Both pass
                        // text.length() > 0, so that flag is false for empty text, and a null text
                        // throws NullPointerException there.
                        boolean changedSecond = composer.h(context) | composer.f(text);
                        Object rememberedSecond = composer.O();
                        if (changedSecond || rememberedSecond == empty) {
                            ContextTextAction textAction = new ContextTextAction((byte) 2);
                            rememberedSecond = textAction;
                            OtherVersion.set(textAction, "first", context);
                            OtherVersion.set(textAction, "second", text);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedSecond);
                        }
                        ew1.i((jy0) rememberedSecond, null, text.length() > 0, null, null, (Function2) OtherVersion.staticField("unnamed.ParseUtils", "TEXT_BUTTON_CONTENT"), composer, 1572864, 58);
                        boolean changedThird = composer.h(context) | composer.f(text);
                        Object rememberedThird = composer.O();
                        if (changedThird || rememberedThird == empty) {
                            ContextTextAction textAction = new ContextTextAction((byte) 3);
                            rememberedThird = textAction;
                            OtherVersion.set(textAction, "first", context);
                            OtherVersion.set(textAction, "second", text);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedThird);
                        }
                        ew1.i((jy0) rememberedThird, null, text.length() > 0, null, null, (Function2) OtherVersion.staticField("unnamed.ParseUtils", "SECOND_TEXT_BUTTON_CONTENT"), composer, 1572864, 58);
                        // The fourth control exists only when the third slot holds a callback. Its
                        // LambdaAction of type 1 captures the callback and the text and goes to
                        // ContentUtils.renderAction together with the icon content.
                        if (onAction != null) {
                            composer.a0(-1566391200);
                            boolean changedAction = composer.f(onAction) | composer.f(text);
                            Object rememberedAction = composer.O();
                            if (changedAction || rememberedAction == empty) {
                                LambdaAction lambdaAction = new LambdaAction((byte) 1);
                                rememberedAction = lambdaAction;
                                OtherVersion.set(lambdaAction, "first", onAction);
                                OtherVersion.set(lambdaAction, "second", text);
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedAction);
                            }
                            OtherVersion.callStatic("unnamed.ContentUtils", "renderAction", rememberedAction, null, false, null, null, null, OtherVersion.staticField("unnamed.ParseUtils", "ICON_BUTTON_CONTENT"), composer, 805306368, 510);
                            composer.p(false);
                        } else {
                            composer.a0(-1566286451);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    // Whether the buttons were drawn or skipped, the branch returns Unit.
                    return unit;
                }
        }
    }
}
