/*
 * Routes two-argument callbacks to one of thirty behaviours chosen by a variant byte. Variants 0
 * to 6 take a LayoutNode and push one setting onto the ViewFactoryHolder looked up for that node:
 * layout direction, update block, release block, modifier, density, lifecycle owner or saved-state
 * owner. Variants 7 to 9 are string helpers for case conversion and comma-joined lists. Variants
 * 10 and up are composable bodies fed a UiComposer and a changed-flags Integer; they emit fixed
 * text or an icon, call an emitter, or emit nothing, and otherwise skip their group.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.view.View;

import com.cytavex.vocaphone.R;

import java.util.Locale;
import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.coroutines.CoroutineContext;

/**
 * The variant is fixed at construction and picks the branch on every invoke call. Callers must
 * pass arguments of the types that branch casts to, or a ClassCastException follows.
 */
public final class ComposeActionSwitch implements Callback2 {
    public final byte variant;

    public ComposeActionSwitch(byte b) {
        this.variant = b;
    }

    /**
     * Any variant above 28 falls through to the default branch. Branches return Unit.INSTANCE
     * except variants 7 to 9, which return their string or builder, and variant 0 on an unknown
     * direction, which returns null after Failures.noWhenBranch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                LayoutNode composeNode = (LayoutNode) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // The holder is fetched by calling the static method named
                // access$requireViewFactoryHolder on AndroidView_androidKt through
                // Composer.callStatic. Here it is used only as a plain View.
                View view = (View) Composer.callStatic(AndroidView_androidKt.class, "access$requireViewFactoryHolder", composeNode);
                // Maps the Compose direction ordinal onto the View constant. Ordinal 0 gives 0 and
                // ordinal 1 gives 1, matching View.LAYOUT_DIRECTION_LTR and
                // View.LAYOUT_DIRECTION_RTL.
                int ordinal = layoutDirection.ordinal();
                int direction = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any other ordinal reports the missing branch and leaves the view's
                        // direction unchanged.
                        Failures.noWhenBranch();
                        return null;
                    }
                    direction = 1;
                }
                view.setLayoutDirection(direction);
                return Unit.INSTANCE;
            // Variants 1 to 6 share one shape. They look up the node's ViewFactoryHolder the same
            // way as variant 0 and hand it the second argument through the matching setter, here
            // the update block.
            case 1:
                LayoutNode composeNode2 = (LayoutNode) obj;
                Callback1 function1 = (Callback1) obj2;
                ((ViewFactoryHolder) Composer.callStatic(AndroidView_androidKt.class, "access$requireViewFactoryHolder", composeNode2)).setUpdateBlock(function1);
                return Unit.INSTANCE;
            // Stores the release block on the holder.
            case 2:
                LayoutNode composeNode3 = (LayoutNode) obj;
                Callback1 function12 = (Callback1) obj2;
                ((ViewFactoryHolder) Composer.callStatic(AndroidView_androidKt.class, "access$requireViewFactoryHolder", composeNode3)).setReleaseBlock(function12);
                return Unit.INSTANCE;
            case 3:
                LayoutNode composeNode4 = (LayoutNode) obj;
                Modifier modifier = (Modifier) obj2;
                ((ViewFactoryHolder) Composer.callStatic(AndroidView_androidKt.class, "access$requireViewFactoryHolder", composeNode4)).setModifier(modifier);
                return Unit.INSTANCE;
            // Pushes the current Density to the holder so the hosted view follows density changes
            // of the node.
            case 4:
                LayoutNode composeNode5 = (LayoutNode) obj;
                Density density = (Density) obj2;
                ((ViewFactoryHolder) Composer.callStatic(AndroidView_androidKt.class, "access$requireViewFactoryHolder", composeNode5)).setDensity(density);
                return Unit.INSTANCE;
            // Variants 5 and 6 hand over the lifecycle owner and the saved-state registry owner in
            // the same way.
            case 5:
                LayoutNode composeNode6 = (LayoutNode) obj;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj2;
                ((ViewFactoryHolder) Composer.callStatic(AndroidView_androidKt.class, "access$requireViewFactoryHolder", composeNode6)).setLifecycleOwner(lifecycleOwner);
                return Unit.INSTANCE;
            case 6:
                LayoutNode composeNode7 = (LayoutNode) obj;
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) obj2;
                ((ViewFactoryHolder) Composer.callStatic(AndroidView_androidKt.class, "access$requireViewFactoryHolder", composeNode7)).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return Unit.INSTANCE;
            case 7:
                // Mode 0 capitalizes the first letter and lowercases the rest; any other mode lowercases everything.
                int mode = ((Integer) obj).intValue();
                // Example for mode 0: "12abC" keeps "12", uppercases 'a' and lowercases "bC",
                // giving "12Abc".
                String str = (String) obj2;
                if (mode == 0) {
                    int length = str.length();
                    // Scans for the first character that Character.isLetter accepts; letterIndex
                    // becomes -1 when none is found.
                    int letterIndex = 0;
                    while (true) {
                        if (letterIndex >= length) {
                            letterIndex = -1;
                            break;
                        }
                        if (Character.isLetter(str.charAt(letterIndex))) {
                            break;
                        }
                        letterIndex++;
                    }
                    // With no letter at all, mode 0 returns the input unchanged through the final
                    // return.
                    if (letterIndex >= 0) {
                        String prefix = str.substring(0, letterIndex);
                        char upperCase = Character.toUpperCase(str.charAt(letterIndex));
                        String rest = str.substring(letterIndex + 1);
                        // Passes Locale.ROOT, not the default locale, as both locale arguments of
                        // StringUtils.lowercase.
                        Locale locale = Locale.ROOT;
                        String lowerCase = StringUtils.lowercase(locale, rest, locale);
                        // Prefix, uppercased letter and lowercased remainder are joined in that
                        // order.
                        StringBuilder sb = new StringBuilder(String.valueOf(prefix));
                        sb.append(upperCase);
                        sb.append(lowerCase);
                        return sb.toString();
                    }
                } else {
                    // Every mode other than 0 lowercases the whole string, including characters
                    // before the first letter.
                    Locale locale2 = Locale.ROOT;
                    str = StringUtils.lowercase(locale2, str, locale2);
                }
                return str;
            // Folds coroutine context elements into one comma-separated string. An empty
            // accumulator yields just the element, so folding A then B gives "A" and then "A, B".
            case 8:
                String str2 = (String) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                if (str2.length() == 0) {
                    return contextElement.toString();
                }
                return str2 + ", " + contextElement;
            // Appends one segment, adding a separator only once the builder holds more than one
            // character. A builder starting with one character "x" then gets a and b as "xa, b",
            // with no comma before the first segment.
            case 9:
                StringBuilder sb2 = (StringBuilder) obj;
                Object segment = obj2;
                if (sb2.length() > 1) {
                    sb2.append(", ");
                }
                return sb2.append(segment);
            // Variants 10 and 11 are empty composable bodies: they emit nothing and only skip
            // their group when the body need not run.
            case 10:
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                // Bit 0 of changed, and whether its low two bits differ from 2, are passed to
                // shouldExecute. With changed = 2 the second argument is false; with 1 or 3 it is
                // true.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                UiComposer composer2 = (UiComposer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reuses the same run-or-skip check as variant 10.
            case 12:
                UiComposer composer3 = (UiComposer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    // Calls the static emit method of unnamed.Emitter by name, passing flags 0 and
                    // the composer.
                    OtherVersion.callStatic("unnamed.Emitter", "emit", 0, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 13 to 16, 18, 19, 21, 24 to 28 and the default follow one pattern. When the
            // body must run, they pass a fixed English string, the composer and the flags 6, 0 and
            // 262142 to qn3.b, leaving every other argument at null, 0 or false.
            case 13:
                UiComposer composer4 = (UiComposer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    qn3.b("Download the grammar model?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Identical to variant 13; both show the grammar-model download question.
            case 14:
                UiComposer composer5 = (UiComposer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    qn3.b("Download the grammar model?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the gateway address label; variant 16 then shows the sample address text.
            case 15:
                UiComposer composer6 = (UiComposer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    qn3.b("Gateway address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                UiComposer composer7 = (UiComposer) obj;
                int changed7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    qn3.b("http://my-gateway.local:8765", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 17, 20, 22 and 23 draw an icon instead. k22.y loads the drawable resource
            // with the composer, and f81.b receives it with a description string and the flags 56
            // and 12.
            case 17:
                UiComposer composer8 = (UiComposer) obj;
                int changed8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_qr_scan, 0, composer8), "Scan pairing QR code", null, 0L, composer8, 56, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Title of the remove-gateway confirmation; variant 19 supplies its body text.
            case 18:
                UiComposer composer9 = (UiComposer) obj;
                int changed9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    qn3.b("Remove gateway?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                UiComposer composer10 = (UiComposer) obj;
                int changed10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    qn3.b("The address and token are deleted from this phone. Dictation needs a model on this phone or a gateway to work.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Icon for clearing the search field; variant 21 supplies the search placeholder text.
            case 20:
                UiComposer composer11 = (UiComposer) obj;
                int changed11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_cancel, 0, composer11), "Clear search", null, 0L, composer11, 56, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                UiComposer composer12 = (UiComposer) obj;
                int changed12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
                    qn3.b("Search dictations", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same icon call as the other icon variants, but with a null description.
            case 22:
                UiComposer composer13 = (UiComposer) obj;
                int changed13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_search, 0, composer13), null, null, 0L, composer13, 56, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Icon paired with the description "Retry".
            case 23:
                UiComposer composer14 = (UiComposer) obj;
                int changed14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(changed14 & 1, (changed14 & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_retry, 0, composer14), "Retry", null, 0L, composer14, 56, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Title of the delete-dictation confirmation; variant 25 supplies its body text.
            case 24:
                UiComposer composer15 = (UiComposer) obj;
                int changed15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(changed15 & 1, (changed15 & 3) != 2)) {
                    qn3.b("Delete this dictation?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                UiComposer composer16 = (UiComposer) obj;
                int changed16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(changed16 & 1, (changed16 & 3) != 2)) {
                    qn3.b("This removes it from this phone.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 26 and 27 emit the same search-languages text.
            case 26:
                UiComposer composer17 = (UiComposer) obj;
                int changed17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(changed17 & 1, (changed17 & 3) != 2)) {
                    qn3.b("Search languages", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                UiComposer composer18 = (UiComposer) obj;
                int changed18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute(changed18 & 1, (changed18 & 3) != 2)) {
                    qn3.b("Search languages", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 28 and every unmatched variant emit the same download-model question.
            case 28:
                UiComposer composer19 = (UiComposer) obj;
                int changed19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute(changed19 & 1, (changed19 & 3) != 2)) {
                    qn3.b("Download this model?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer20 = (UiComposer) obj;
                int changed20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute(changed20 & 1, (changed20 & 3) != 2)) {
                    qn3.b("Download this model?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
