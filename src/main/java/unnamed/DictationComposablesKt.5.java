package unnamed;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members and is abstract, so it is not instantiated directly.
 */
public abstract class DictationComposablesKt {


    /**
     * Used as the shape argument of every key background in DrawKeyboardKey, so changing it
     * reshapes all keys.
     */
    public static final at2 smallSpacing = bt2.a(7.0F);
    public static final at2 mediumSpacing = bt2.a(9.0F);



    public static final float iconSize;

    public static final float MinHeight;
    public static final float MaxHeight;
    public static final float bottomPadding;
    public static final float borderWidth;

    // Draws one keyboard key: its background, its gestures and its label.
    public static final void DrawKeyboardKey(KeyData key, LockState shift, KeyboardMode layout, ImeAction imeAction, float keyHeight, boolean digitAccentEnabled, boolean autoCorrect, boolean wordSuggestions, boolean spellCheck, float[] rowWeights, KeyListener listener, TypingLayout extension, ly0 onSpacebarEvent, ly0 onReturnLongPress, k42 shiftPending, jy0 returnContent,
                                        ly0 prevWordChipLambda, ly0 nextWordChipLambda, ly0 centerChipLambda, zy0 returnIconLambda, jy0 spacebarLabel, k12 keyModifier, d01 $composer, int $changed, int $changed1, int $changed2) {
        $composer.b0(-1330457953);
        // Dirty bits: which parameters changed since the last composition
        int $dirty = $changed;
        // Each parameter owns a 3-bit field in $changed, and key's field is 0x70. A zero field
        // means its state is not known yet, so it is checked here and stored as 32 if the check
        // returns true and 16 if not. For key, the 0x40 bit chooses h instead of f as the check.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.f(key) : $composer.h(key)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.d(shift.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.d(layout.ordinal()) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.d(imeAction.ordinal()) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.c(keyHeight) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.g(digitAccentEnabled) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.g(autoCorrect) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.g(wordSuggestions) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.g(spellCheck) ? 536870912 : 268435456;
        }
        int $dirty1 = $changed1;
        // rowWeights sits in the lowest field of $changed1, so it uses the values 4 and 2 instead
        // of 32 and 16.
        if (($changed1 & 6) == 0) {
            $dirty1 |= $composer.h(rowWeights) ? 4 : 2;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= (($changed1 & 0x40) == 0 ? $composer.f(listener) : $composer.h(listener)) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= (($changed1 & 0x200) == 0 ? $composer.f(extension) : $composer.h(extension)) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.h(onSpacebarEvent) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.h(onReturnLongPress) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.f(shiftPending) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer.h(returnContent) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer.h(prevWordChipLambda) ? 8388608 : 4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= $composer.h(nextWordChipLambda) ? 67108864 : 33554432;
        }
        if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= $composer.h(centerChipLambda) ? 536870912 : 268435456;
        }
        int $dirty2 = $changed2;
        if (($changed2 & 6) == 0) {
            $dirty2 |= $composer.h(returnIconLambda) ? 4 : 2;
        }
        if (($changed2 & 0x30) == 0) {
            $dirty2 |= $composer.h(spacebarLabel) ? 32 : 16;
        }
        if (($changed2 & 0x180) == 0) {
            $dirty2 |= $composer.f(keyModifier) ? 256 : 128;
        }
        // 306783376 is 0x12492490, which is the lower bit of every field (16, 128, 1024, ...) with
        // bit 0 clear. The second argument is true as soon as any parameter did not settle on its
        // lower value, or bit 0 is set. $dirty1 and $dirty2 are tested the same way against their
        // own masks.
        if ($com.cytavex.vocaphone.R($dirty & 1, ($dirty & 0x12492491) != 306783376 || ($dirty1 & 0x12492493) != 306783378 || ($dirty2 & 0x93) != 146)) {
            $composer.W();
            if (($changed & 1) != 0 && !$composer.A()) {
                $composer.U();
            }
            $composer.q();
            View view = (View) $composer.j(l6.f);
            k42 returnContentState = d12.E(returnContent, $composer);
            k42 prevWordChipState = d12.E(prevWordChipLambda, $composer);
            k42 nextWordChipState = d12.E(nextWordChipLambda, $composer);
            k42 returnIconState = d12.E(returnIconLambda, $composer);
            k42 spacebarLabelState = d12.E(spacebarLabel, $composer);
            k42 centerChipState = d12.E(centerChipLambda, $composer);
            String keyId = key.id;
            List alternativesOverride = key.alternatives;
            KeyType keyType = key.type;
            boolean pressedInvalid = $composer.f(keyId);
            Object pressedValue = $composer.O();
            r7 empty = d20.a;
            // pressed, selectedAlternateIndex and keyCoordinates are rebuilt whenever the check on
            // keyId returns true, so a different key never inherits another key's press or
            // selection.
            if (pressedInvalid || pressedValue == empty) {
                pressedValue = d12.A(Boolean.FALSE);
                $composer.k0(pressedValue);
            }
            yb3 pressed = (k42) pressedValue;
            boolean selectedIndexInvalid = $composer.f(keyId);
            Object selectedIndexValue = $composer.O();
            if (selectedIndexInvalid || selectedIndexValue == empty) {
                // -1 is the starting index, before any alternate is chosen.
                selectedIndexValue = d12.A(-1);
                $composer.k0(selectedIndexValue);
            }
            k42 selectedAlternateIndex = (k42) selectedIndexValue;
            boolean coordinatesInvalid = $composer.f(keyId);
            Object coordinatesValue = $composer.O();
            if (coordinatesInvalid || coordinatesValue == empty) {
                // This is a one-element array, not a value. Cleanup, AlternatesKeyGestures and
                // CoordinatesRecorder all hold this same array, so a write to slot 0 is seen by
                // all of them. It must stay the same array for as long as keyId is unchanged.
                aj1[] holder = new aj1[1];
                $composer.k0(holder);
                coordinatesValue = holder;
            }
            aj1[] keyCoordinates = (aj1[]) coordinatesValue;
            String layoutId = extension.id;
            boolean keyIdChanged = $composer.f(keyId);
            int shiftBits = $dirty & 0x380;
            // The cached alternates depend on extension only through its id. Its accents must
            // therefore stay fixed for a given id. digitAccentEnabled and wordSuggestions are not
            // part of this check.
            boolean alternatesInvalid = keyIdChanged | shiftBits == 256 | ($dirty & 0x1c00000) == 8388608 | ($dirty & 0x70000000) == 536870912 | $composer.f(layoutId);
            // Alternate characters offered on long press
            Object alternatesValue = $composer.O();
            if (alternatesInvalid || alternatesValue == empty) {
                Map accents = DictionaryLookup.accentMap;
                KeyType character = KeyType.CHARACTER;
                ho0 none = ho0.Q;
                List emptyList;
                // Only CHARACTER keys get long-press alternates. Every other key type gets the
                // list held in none.
                if (keyType != character) {
                    emptyList = none;
                    alternatesValue = emptyList;
                } else if (alternativesOverride != null) {
                    alternatesValue = alternativesOverride;
                } else {
                    String letter = key.letter;
                    Locale locale = Locale.ROOT;
                    // Both accent maps are keyed by the lowercase letter.
                    String lowerLetter = StringHelpers.lowercase(locale, letter, locale);
                    List layoutAccents = (List) extension.accents.get(lowerLetter);
                    if (layoutAccents == null) {
                        layoutAccents = none;
                        // emptyList ends up as none on both branches.
                        emptyList = layoutAccents;
                    } else {
                        emptyList = none;
                    }
                    List defaultAccents = (List) DictionaryLookup.accentMap.get(lowerLetter);
                    // Accents from the layout come before the shared defaults.
                    List accentList = zx.m0(zx.B0(layoutAccents, defaultAccents == null ? emptyList : defaultAccents));
                    String lookupWord = DictionaryLookup.lookup(lowerLetter, autoCorrect, spellCheck, extension);
                    // With no lookup word and no accents, the key has no alternates and long press
                    // falls to the default gestures below.
                    if (lookupWord != null || !accentList.isEmpty()) {
                        // With shift on or locked, accents are uppercased with Locale.ROOT. Any
                        // accent whose uppercase form is longer than one char is dropped. For
                        // example, "ß" becomes "SS" (length 2) and is removed. The lookup word is
                        // not uppercased.
                        if (shift != LockState.OFF) {
                            ArrayList upperAccents = new ArrayList<>(ay.m(accentList, 10));
                            for (String accent : (List<String>) accentList) {
                                Locale upperLocale = Locale.ROOT;
                                String upperAccent = accent.toUpperCase(upperLocale);
                                upperAccents.add(upperAccent);
                            }
                            ArrayList singleChars = new ArrayList<>();
                            accentList = singleChars;
                            int size = upperAccents.size();
                            int index = 0;
                            while (index < size) {
                                Object accent = upperAccents.get(index);
                                index++;
                                if (((String) accent).length() == 1) {
                                    singleChars.add(accent);
                                }
                            }
                        }
                        // The lookup word, when present, is placed ahead of the accents.
                        alternatesValue = zx.m0(zx.B0(lookupWord != null ? ay.J(lookupWord) : emptyList, accentList));
                    } else {
                        alternatesValue = emptyList;
                    }
                }
                $composer.k0(alternatesValue);
            }
            List alternates = (List) alternatesValue;
            Map accents = DictionaryLookup.accentMap;
            int autoSelect;
            // autoSelect is 1 only when all of these hold: word suggestions are on, there are at
            // least 2 alternates, the key is a CHARACTER without an override, its letter is a
            // single letter, and pe1.j returns true for the first alternate and the lookup word.
            // The lookup runs again on every pass, because this result is not cached.
            if (wordSuggestions && alternates.size() >= 2 && keyType == KeyType.CHARACTER && alternativesOverride == null) {
                String letter = key.letter;
                Locale locale = Locale.ROOT;
                String lowerLetter = StringHelpers.lowercase(locale, letter, locale);
                if (lowerLetter.length() == 1 && Character.isLetter(lowerLetter.charAt(0))) {
                    String lookupWord = DictionaryLookup.lookup(lowerLetter, autoCorrect, spellCheck, extension);
                    if (lookupWord != null) {
                        autoSelect = pe1.j(alternates.get(0), lookupWord) ? 1 : 0;
                    } else {
                        autoSelect = 0;
                    }
                } else {
                    autoSelect = 0;
                }
            } else {
                autoSelect = 0;
            }
            k42 autoSelectState = d12.E(autoSelect, $composer);
            k42 spacebarEventState = d12.E(onSpacebarEvent, $composer);
            int isReturn;
            // RETURN gets the action colors only when imeAction is something other than ENTER.
            if (keyType == KeyType.RETURN && imeAction != ImeAction.ENTER) {
                isReturn = 1;
            } else {
                isReturn = 0;
            }
            int isShiftActive;
            if (keyType == KeyType.SHIFT && shift != LockState.OFF) {
                isShiftActive = 1;
            } else {
                isShiftActive = 0;
            }
            long keyColor;
            // Color order of precedence: action return, then active shift, then other
            // non-character keys except SPACE, then letters and space.
            if (isReturn != 0) {
                // Every branch passes its own constant to a0 and ends with p(false). A new branch
                // needs its own distinct constant and the same closing call.
                $composer.a0(1330227334);
                keyColor = ig.v($composer).a;
                $composer.p(false);
            } else if (isShiftActive != 0) {
                $composer.a0(1330229167);
                keyColor = ig.v($composer).c;
                $composer.p(false);
            } else if (keyType != KeyType.CHARACTER && keyType != KeyType.SPACE) {
                $composer.a0(1330235795);
                keyColor = ig.v($composer).G;
                $composer.p(false);
            } else {
                $composer.a0(1330233686);
                keyColor = ig.v($composer).H;
                $composer.p(false);
            }
            boolean keyColorChanged = $composer.e(keyColor);
            Object pressedColorValue = $composer.O();
            // The pressed color is derived from keyColor with 0.72F and is recomputed only when
            // keyColor changes.
            if (keyColorChanged || pressedColorValue == empty) {
                pressedColorValue = iy.a(iy.c(0.72F, keyColor));
                $composer.k0(pressedColorValue);
            }
            long pressedKeyColor = ((iy) pressedColorValue).a;
            long labelColor;
            if (isReturn != 0) {
                $composer.a0(1330241896);
                labelColor = ig.v($composer).b;
                $composer.p(false);
            } else if (isShiftActive != 0) {
                $composer.a0(1330243793);
                labelColor = ig.v($composer).d;
                $composer.p(false);
            } else {
                $composer.a0(1330245736);
                labelColor = ig.v($composer).q;
                $composer.p(false);
            }
            KeyType character = KeyType.CHARACTER;
            String label;
            // The label is uppercased only for CHARACTER keys in LETTERS mode with shift not OFF.
            // Unlike the alternates, it is not limited to one char, so "ß" shows as "SS".
            if (keyType == character && layout == KeyboardMode.LETTERS && shift != LockState.OFF) {
                String baseLabel = key.label;
                Locale locale = Locale.ROOT;
                label = baseLabel.toUpperCase(locale);
            } else {
                label = key.label;
            }
            // The long-press callback is rebuilt when the id, label or alternates change. It
            // shares keyCoordinates with the gestures.
            boolean longPressInvalid = $composer.f(keyId) | $composer.f(label) | $composer.f(alternates);
            Object longPressValue = $composer.O();
            if (longPressInvalid || longPressValue == empty) {
                Cleanup cleanup = new Cleanup((byte) 4);
                longPressValue = cleanup;
                cleanup.key = key;
                cleanup.callbackState = centerChipState;
                cleanup.coordinates = keyCoordinates;
                cleanup.label = label;
                cleanup.alternates = alternates;
                // The fence keeps the field writes above ordered before the store that hands the
                // object over. The same pattern follows every object built below.
                VarHandle.storeStoreFence();
                $composer.k0(longPressValue);
            }
            zy0 onLongPressForKey = (zy0) longPressValue;
            int listenerBits = $dirty1 & 0x70;
            // listenerBits == 32 is the true state of listener's field. When the field is unknown
            // and 0x40 is set, h(listener) is consulted instead.
            boolean touchDownInvalid = (listenerBits == 32 || ($dirty1 & 0x40) != 0 && $composer.h(listener)) | $composer.h(view);
            Object touchDownValue = $composer.O();
            if (touchDownInvalid || touchDownValue == empty) {
                AccentSelectionHandler accentSelectionHandler = new AccentSelectionHandler((byte) 0);
                touchDownValue = accentSelectionHandler;
                accentSelectionHandler.listener = listener;
                accentSelectionHandler.view = view;
                VarHandle.storeStoreFence();
                $composer.k0(touchDownValue);
            }
            jy0 onTouchDown = (jy0) touchDownValue;
            boolean touchUpInvalid = (listenerBits == 32 || ($dirty1 & 0x40) != 0 && $composer.h(listener)) | $composer.h(view);
            Object touchUpValue = $composer.O();
            if (touchUpInvalid || touchUpValue == empty) {
                // This uses the same class and fields as onTouchDown. Only the tag (1 instead of
                // 0) differs, so the two tags must not be swapped.
                AccentSelectionHandler keyPopup = new AccentSelectionHandler((byte) 1);
                touchUpValue = keyPopup;
                keyPopup.listener = listener;
                keyPopup.view = view;
                VarHandle.storeStoreFence();
                $composer.k0(touchUpValue);
            }
            jy0 onTouchUp = (jy0) touchUpValue;
            boolean listenerOrViewChanged = (listenerBits == 32 || ($dirty1 & 0x40) != 0 && $composer.h(listener)) | $composer.h(view);
            int keyBits = $dirty & 0x70;
            boolean tapInvalid = listenerOrViewChanged | (keyBits == 32 || ($dirty & 0x40) != 0 && $composer.h(key));
            Object tapValue = $composer.O();
            if (tapInvalid || tapValue == empty) {
                KeyLambdaHolder gestureZone = new KeyLambdaHolder((byte) 24);
                tapValue = gestureZone;
                gestureZone.listener = listener;
                gestureZone.view = view;
                gestureZone.key = key;
                VarHandle.storeStoreFence();
                $composer.k0(tapValue);
            }
            jy0 onTap = (jy0) tapValue;
            k12 pointerModifier;
            // There are three gesture sets: SPACE, CHARACTER keys with at least one alternate, and
            // every other key.
            if (keyType == KeyType.SPACE) {
                $composer.a0(1330305205);
                String spaceKeyId = key.id;
                boolean returnContentChanged = $composer.f(returnContentState);
                Object returnContentValue = $composer.O();
                if (returnContentChanged || returnContentValue == empty) {
                    StateInvoker invoker = new StateInvoker((byte) 0);
                    returnContentValue = invoker;
                    invoker.state = returnContentState;
                    VarHandle.storeStoreFence();
                    $composer.k0(returnContentValue);
                }
                jy0 returnContentCallback = (jy0) returnContentValue;
                boolean returnIconChanged = $composer.f(returnIconState);
                Object returnIconValue = $composer.O();
                if (returnIconChanged || returnIconValue == empty) {
                    StateForwarder forwarder = new StateForwarder((byte) 17);
                    returnIconValue = forwarder;
                    forwarder.state = returnIconState;
                    VarHandle.storeStoreFence();
                    $composer.k0(returnIconValue);
                }
                zy0 returnIconCallback = (zy0) returnIconValue;
                int listenerChanged = listenerBits != 32 && (($dirty1 & 0x40) == 0 || !$composer.h(listener)) ? 0 : 1;
                Object listenerValue = $composer.O();
                if (listenerChanged != 0 || listenerValue == empty) {
                    ListenerInvoker listenerInvoker = new ListenerInvoker((byte) 0);
                    listenerValue = listenerInvoker;
                    listenerInvoker.listener = listener;
                    VarHandle.storeStoreFence();
                    $composer.k0(listenerValue);
                }
                jy0 listenerCallback = (jy0) listenerValue;
                boolean spacebarEventInvalid = (listenerBits == 32 || ($dirty1 & 0x40) != 0 && $composer.h(listener)) | $composer.f(spacebarEventState);
                Object spacebarEventValue = $composer.O();
                if (spacebarEventInvalid || spacebarEventValue == empty) {
                    ListenerStateInvoker listenerStateInvoker = new ListenerStateInvoker((byte) 28);
                    spacebarEventValue = listenerStateInvoker;
                    listenerStateInvoker.listener = listener;
                    listenerStateInvoker.state = spacebarEventState;
                    VarHandle.storeStoreFence();
                    $composer.k0(spacebarEventValue);
                }
                jy0 spacebarEventCallback = (jy0) spacebarEventValue;
                boolean spacebarHandlerInvalid = $composer.f(spacebarEventState);
                Object spacebarHandlerValue = $composer.O();
                if (spacebarHandlerInvalid || spacebarHandlerValue == empty) {
                    StateArgumentInvoker argumentInvoker = new StateArgumentInvoker((byte) 16);
                    spacebarHandlerValue = argumentInvoker;
                    argumentInvoker.state = spacebarEventState;
                    VarHandle.storeStoreFence();
                    $composer.k0(spacebarHandlerValue);
                }
                ly0 spacebarEventHandler = (ly0) spacebarHandlerValue;
                boolean touchUpChanged = $composer.f(onTouchUp);
                Object touchUpForwarderValue = $composer.O();
                if (touchUpChanged || touchUpForwarderValue == empty) {
                    ActionInvoker actionInvoker = new ActionInvoker((byte) 11);
                    touchUpForwarderValue = actionInvoker;
                    actionInvoker.action = onTouchUp;
                    VarHandle.storeStoreFence();
                    $composer.k0(touchUpForwarderValue);
                }
                jy0 touchUpForwarder = (jy0) touchUpForwarderValue;
                boolean touchUpWithLabelInvalid = $composer.f(onTouchUp) | $composer.f(spacebarLabelState);
                Object touchUpWithLabelValue = $composer.O();
                if (touchUpWithLabelInvalid || touchUpWithLabelValue == empty) {
                    ActionStateInvoker actionStateInvoker = new ActionStateInvoker((byte) 9);
                    touchUpWithLabelValue = actionStateInvoker;
                    actionStateInvoker.action = onTouchUp;
                    actionStateInvoker.state = spacebarLabelState;
                    VarHandle.storeStoreFence();
                    $composer.k0(touchUpWithLabelValue);
                }
                jy0 touchUpWithLabel = (jy0) touchUpWithLabelValue;
                boolean pressHandlerInvalid = $composer.f(pressed) | $composer.f(onTap);
                Object pressHandlerValue = $composer.O();
                if (pressHandlerInvalid || pressHandlerValue == empty) {
                    BoundCallback boundCallback = new BoundCallback((byte) 16);
                    pressHandlerValue = boundCallback;
                    boundCallback.receiver = onTap;
                    boundCallback.argument = pressed;
                    VarHandle.storeStoreFence();
                    $composer.k0(pressHandlerValue);
                }
                ly0 pressHandler = (ly0) pressHandlerValue;
                // gestures is built fresh on every pass. Only its callbacks are cached.
                SpaceKeyGestures gestures = new SpaceKeyGestures();
                gestures.pressHandler = pressHandler;
                gestures.touchDown = onTouchDown;
                gestures.listenerCallback = listenerCallback;
                gestures.spacebarEventCallback = spacebarEventCallback;
                gestures.spacebarEventHandler = spacebarEventHandler;
                gestures.returnIconCallback = returnIconCallback;
                gestures.returnContentCallback = returnContentCallback;
                gestures.touchUpForwarder = touchUpForwarder;
                gestures.touchUpWithLabel = touchUpWithLabel;
                VarHandle.storeStoreFence();
                pointerModifier = sg3.a(h12.a, spaceKeyId, gestures);
                $composer.p(false);
            } else if (keyType == character && !alternates.isEmpty()) {
                $composer.a0(-1709334365);
                String alternatesKeyId = key.id;
                int size = alternates.size();
                boolean returnContentChanged = $composer.f(returnContentState);
                Object returnContentValue = $composer.O();
                if (returnContentChanged || returnContentValue == empty) {
                    StateInvoker invoker = new StateInvoker((byte) 20);
                    returnContentValue = invoker;
                    invoker.state = returnContentState;
                    VarHandle.storeStoreFence();
                    $composer.k0(returnContentValue);
                }
                jy0 returnContentCallback = (jy0) returnContentValue;
                boolean selectInvalid = $composer.f(nextWordChipState) | $composer.h(alternates);
                Object selectValue = $composer.O();
                if (selectInvalid || selectValue == empty) {
                    BoundCallback boundCallback = new BoundCallback((byte) 17);
                    selectValue = boundCallback;
                    boundCallback.receiver = nextWordChipState;
                    boundCallback.argument = alternates;
                    VarHandle.storeStoreFence();
                    $composer.k0(selectValue);
                }
                ly0 alternateSelectHandler = (ly0) selectValue;
                boolean autoSelectChanged = $composer.f(autoSelectState);
                Object autoSelectValue = $composer.O();
                if (autoSelectChanged || autoSelectValue == empty) {
                    StateInvoker invoker = new StateInvoker((byte) 21);
                    autoSelectValue = invoker;
                    invoker.state = autoSelectState;
                    VarHandle.storeStoreFence();
                    $composer.k0(autoSelectValue);
                }
                jy0 autoSelectCallback = (jy0) autoSelectValue;
                boolean longPressHandlerInvalid = $composer.f(onTap) | $composer.f(pressed) | $composer.f(onLongPressForKey) | $composer.f(selectedAlternateIndex);
                Object longPressHandlerValue = $composer.O();
                if (longPressHandlerInvalid || longPressHandlerValue == empty) {
                    // With tag 11, target holds onLongPressForKey, extra holds pressed and state
                    // holds the selected index. Tag 12 below fills the same fields with different
                    // values, so field meaning follows the tag.
                    LongPressCallback longPressCallback = new LongPressCallback((byte) 11);
                    longPressHandlerValue = longPressCallback;
                    longPressCallback.onTap = onTap;
                    longPressCallback.target = onLongPressForKey;
                    longPressCallback.extra = pressed;
                    longPressCallback.state = selectedAlternateIndex;
                    VarHandle.storeStoreFence();
                    $composer.k0(longPressHandlerValue);
                }
                ly0 longPressHandler = (ly0) longPressHandlerValue;
                boolean indexHandlerInvalid = $composer.f(selectedAlternateIndex) | $composer.f(onLongPressForKey);
                Object indexHandlerValue = $composer.O();
                if (indexHandlerInvalid || indexHandlerValue == empty) {
                    BoundCallback boundCallback = new BoundCallback((byte) 18);
                    indexHandlerValue = boundCallback;
                    boundCallback.receiver = onLongPressForKey;
                    boundCallback.argument = selectedAlternateIndex;
                    VarHandle.storeStoreFence();
                    $composer.k0(indexHandlerValue);
                }
                ly0 alternateIndexHandler = (ly0) indexHandlerValue;
                boolean viewChanged = $composer.h(view);
                Object pressFeedbackValue = $composer.O();
                if (viewChanged || pressFeedbackValue == empty) {
                    ViewFeedback feedback = new ViewFeedback((byte) 0);
                    pressFeedbackValue = feedback;
                    feedback.view = view;
                    VarHandle.storeStoreFence();
                    $composer.k0(pressFeedbackValue);
                }
                jy0 pressFeedback = (jy0) pressFeedbackValue;
                boolean viewChanged2 = $composer.h(view);
                Object releaseFeedbackValue = $composer.O();
                if (viewChanged2 || releaseFeedbackValue == empty) {
                    ViewFeedback feedback = new ViewFeedback((byte) 1);
                    releaseFeedbackValue = feedback;
                    feedback.view = view;
                    VarHandle.storeStoreFence();
                    $composer.k0(releaseFeedbackValue);
                }
                jy0 releaseFeedback = (jy0) releaseFeedbackValue;
                // alternateCount is passed next to the key id, so a change in the number of
                // alternates is seen together with the id.
                Integer alternateCount = size;
                AlternatesKeyGestures gestures = new AlternatesKeyGestures();
                gestures.touchDown = onTouchDown;
                gestures.longPressHandler = longPressHandler;
                gestures.rowWeights = rowWeights;
                gestures.returnContentCallback = returnContentCallback;
                gestures.shiftPending = shiftPending;
                gestures.alternateIndexHandler = alternateIndexHandler;
                gestures.alternateSelectHandler = alternateSelectHandler;
                gestures.autoSelectCallback = autoSelectCallback;
                gestures.alternateCount = size;
                gestures.coordinates = keyCoordinates;
                gestures.releaseFeedback = releaseFeedback;
                gestures.pressFeedback = pressFeedback;
                VarHandle.storeStoreFence();
                hi2 pointerInput = sg3.a;
                rg3 element = new rg3(alternatesKeyId, alternateCount, null, gestures, 4);
                $composer.p(false);
                pointerModifier = element;
            } else {
                $composer.a0(1330370621);
                String defaultKeyId = key.id;
                boolean isDelete;
                if (keyType == KeyType.DELETE) {
                    isDelete = true;
                } else {
                    isDelete = false;
                }
                boolean returnContentChanged = $composer.f(returnContentState);
                Object returnContentValue = $composer.O();
                if (returnContentChanged || returnContentValue == empty) {
                    StateInvoker invoker = new StateInvoker((byte) 22);
                    returnContentValue = invoker;
                    invoker.state = returnContentState;
                    VarHandle.storeStoreFence();
                    $composer.k0(returnContentValue);
                }
                jy0 returnContentCallback = (jy0) returnContentValue;
                boolean prevWordChipChanged = $composer.f(prevWordChipState);
                Object prevWordChipValue = $composer.O();
                if (prevWordChipChanged || prevWordChipValue == empty) {
                    StateArgumentInvoker argumentInvoker = new StateArgumentInvoker((byte) 17);
                    prevWordChipValue = argumentInvoker;
                    argumentInvoker.state = prevWordChipState;
                    VarHandle.storeStoreFence();
                    $composer.k0(prevWordChipValue);
                }
                ly0 prevWordChipHandler = (ly0) prevWordChipValue;
                boolean longPressHandlerInvalid = $composer.f(onTap) | $composer.f(pressed) | (keyBits == 32 || ($dirty & 0x40) != 0 && $composer.h(key)) | $composer.f(onLongPressForKey);
                Object longPressHandlerValue = $composer.O();
                if (longPressHandlerInvalid || longPressHandlerValue == empty) {
                    LongPressCallback longPressCallback = new LongPressCallback((byte) 12);
                    longPressHandlerValue = longPressCallback;
                    longPressCallback.onTap = onTap;
                    longPressCallback.target = key;
                    longPressCallback.extra = onLongPressForKey;
                    longPressCallback.state = pressed;
                    VarHandle.storeStoreFence();
                    $composer.k0(longPressHandlerValue);
                }
                ly0 longPressHandler = (ly0) longPressHandlerValue;
                // Only whether onReturnLongPress is null goes into this array, not the callback
                // itself.
                Object[] keys = {defaultKeyId, isDelete, onReturnLongPress != null};
                DefaultKeyGestures gestures = new DefaultKeyGestures();
                gestures.touchDown = onTouchDown;
                gestures.longPressHandler = longPressHandler;
                gestures.rowWeights = rowWeights;
                gestures.returnContentCallback = returnContentCallback;
                gestures.isDelete = isDelete;
                gestures.onReturnLongPress = onReturnLongPress;
                gestures.prevWordChipHandler = prevWordChipHandler;
                VarHandle.storeStoreFence();
                hi2 pointerInput = sg3.a;
                rg3 element = new rg3(null, null, keys, gestures, 3);
                $composer.p(false);
                pointerModifier = element;
            }
            k12 sizedModifier = w73.h(keyModifier, keyHeight);
            boolean coordinatesChanged = $composer.h(keyCoordinates);
            Object recorderValue = $composer.O();
            if (coordinatesChanged || recorderValue == empty) {
                CoordinatesRecorder recorder = new CoordinatesRecorder((byte) 3);
                recorderValue = recorder;
                recorder.coordinates = keyCoordinates;
                VarHandle.storeStoreFence();
                $composer.k0(recorderValue);
            }
            // The background switches to pressedKeyColor while pressed holds true.
            k12 backgroundModifier = bb4.y(cu.p(ts2.G(sizedModifier, (ly0) recorderValue), DictationComposablesKt.smallSpacing), ((Boolean) pressed.getValue()).booleanValue() ? pressedKeyColor : keyColor,
                    dx1.e);
            // 16384 is the true state of imeAction's 0xe000 field. layout is left out because its
            // only effect on the label is already covered by label.
            boolean semanticsInvalid = (keyBits == 32 || ($dirty & 0x40) != 0 && $composer.h(key)) | $composer.f(label) | ($dirty & 0xe000) == 16384 | shiftBits == 256
                    | $composer.f(returnContentState) | $composer.f(spacebarLabelState);
            Object semanticsValue = $composer.O();
            if (semanticsInvalid || semanticsValue == empty) {
                KeySemantics semantics = new KeySemantics((byte) 1);
                semanticsValue = semantics;
                semantics.key = key;
                semantics.label = label;
                semantics.imeAction = imeAction;
                semantics.shift = shift;
                semantics.actionState = returnContentState;
                semantics.labelState = spacebarLabelState;
                VarHandle.storeStoreFence();
                $composer.k0(semanticsValue);
            }
            // Semantics are applied before the pointer modifier in the chain.
            k12 keyModifierChain = j03.b(backgroundModifier, false, (ly0) semanticsValue).d(pointerModifier);
            mx1 measurePolicy = km.c(s11.V, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            jg2 localMap = $composer.l();
            k12 materializedModifier = ay.O($composer, keyModifierChain);
            $composer.d0();
            if ($composer.S) {
                $composer.k(sj1.I0);
            } else {
                $composer.n0();
            }
            q02.K(s11.o0, $composer, measurePolicy);
            q02.K(s11.n0, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            q02.K(s11.p0, $composer, keyHash);
            q02.J($composer);
            q02.K(s11.m0, $composer, materializedModifier);
            // Word shown as a hint on the key, if any
            String lookupWord;
            // The hint word comes from one of these sources: the first alternate when the key has
            // an override, the lookup for a single non-digit char, or the accent map entry for a
            // digit. Multi-char letters and non-character keys get no hint.
            if (key.type == KeyType.CHARACTER) {
                List keyAlternatives = key.alternatives;
                if (keyAlternatives != null) {
                    lookupWord = (String) zx.r0(keyAlternatives);
                } else {
                    String letter = key.letter;
                    if (letter.length() == 1) {
                        if (!Character.isDigit(letter.charAt(0))) {
                            Locale locale = Locale.ROOT;
                            lookupWord = DictionaryLookup.lookup(StringHelpers.lowercase(locale, letter, locale), autoCorrect, spellCheck, extension);
                        } else if (digitAccentEnabled) {
                            List digitAccents = (List) DictionaryLookup.accentMap.get(letter);
                            if (digitAccents != null) {
                                lookupWord = (String) zx.r0(digitAccents);
                            } else {
                                lookupWord = null;
                            }
                        } else {
                            lookupWord = null;
                        }
                    } else {
                        lookupWord = null;
                    }
                }
            } else {
                lookupWord = null;
            }
            // This realigns fields to KeyButton's parameter order. The key field moves from 0x70
            // to 0xe, and imeAction moves from 0xe000 to 0x1c00 (0xe000 >> 3). shiftBits is passed
            // unshifted because shift lands in the same 0x380 field there. 8 is the 0x40 flag
            // moved to key's new field.
            int shiftedDirty = $dirty >> 3;
            KeyButton(key, label, shift, imeAction, labelColor, lookupWord, $composer, 8 | shiftedDirty & 0xe | shiftBits | shiftedDirty & 0x1c00);
            $composer.p(true);
        } else {
            $composer.U();
        }
        no2 endRestartGroup = $composer.t();
        // The stored restart copies every argument and the original $changed values. A new
        // parameter must be added here as well, or a re-run will lose it.
        if (endRestartGroup != null) {
            KeyRestartLambda restart = new KeyRestartLambda();
            restart.key = key;
            restart.shift = shift;
            restart.layout = layout;
            restart.imeAction = imeAction;
            restart.keyHeight = keyHeight;
            restart.digitAccentEnabled = digitAccentEnabled;
            restart.autoCorrect = autoCorrect;
            restart.wordSuggestions = wordSuggestions;
            restart.spellCheck = spellCheck;
            restart.rowWeights = rowWeights;
            restart.listener = listener;
            restart.extension = extension;
            restart.onSpacebarEvent = onSpacebarEvent;
            restart.onReturnLongPress = onReturnLongPress;
            restart.shiftPending = shiftPending;
            restart.returnContent = returnContent;
            restart.prevWordChipLambda = prevWordChipLambda;
            restart.nextWordChipLambda = nextWordChipLambda;
            restart.centerChipLambda = centerChipLambda;
            restart.returnIconLambda = returnIconLambda;
            restart.spacebarLabel = spacebarLabel;
            restart.keyModifier = keyModifier;
            restart.changed = $changed;
            restart.changed1 = $changed1;
            restart.changed2 = $changed2;
            VarHandle.storeStoreFence();
            endRestartGroup.d = restart;
        }
    }

}
