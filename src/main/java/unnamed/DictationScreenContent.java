/*
 * Collects many small Compose content blocks and helpers behind one Function2, chosen by the id
 * fixed at construction. Composable cases take a Composer and an Integer of flags. Each one emits
 * an icon, a fixed text, a delegated section or a hand-built box through the composer, or skips
 * its group when shouldExecute returns false. Case 1 is a text-case converter, and case 2 is a
 * string fold step over coroutine context elements. The default case combines a coroutine context
 * with one element and keeps the interceptor last.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import com.cytavex.vocaphone.R;

import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

// Several small composable and helper lambdas merged into one class, selected by id.
public final class DictationScreenContent implements Function2 {
    /**
     * Fixed at construction; it picks the branch and also decides how obj and obj2 are cast, so
     * arguments of the wrong shape for the id throw ClassCastException.
     */
    public final int id;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Modifier.Companion is the empty starting modifier that the icon sizing, spacer and box
        // cases build on.
        Modifier modifier = Modifier.Companion;
        // Read only in the "? true : alwaysFalse" conditions, so those reduce to the plain (flags
        // & 3) != 2 test used by the other cases.
        boolean alwaysFalse = false;
        CharSequence charSequence;
        int i;
        // Ids 0 to 28 each have their own case; every other id, including negatives, reaches the
        // context-combining default.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue0 = ((Integer) obj2).intValue();
                // Shared guard: bit 0 of the flags and whether the low two bits differ from 2 go
                // to shouldExecute. For flags 2 the second argument is false; for 0, 1 or 3 it is
                // true. On false the block calls skipToGroupEnd and emits nothing.
                if (composer.shouldExecute(intValue0 & 1, (intValue0 & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_social_github, 0, composer), null, w73.m(modifier, 18.0f), 0L, composer, 440, 8);
                    u22.c(composer, w73.q(modifier, 8.0f));
                    u23.b("Report a bug or idea", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            // Text-case helper: mode 0 uppercases the first letter and lowercases everything after
            // it, and any other mode lowercases the whole string. Example, mode 0 on "3 fOO bar":
            // the first letter is at index 2, so the result is "3 Foo bar".
            case 1:
                int intValue = ((Integer) obj).intValue();
                // Typed as CharSequence, but both paths cast it to String, so any other
                // CharSequence type throws ClassCastException.
                charSequence = (CharSequence) obj2;
                if (intValue == 0) {
                    String str = (String) charSequence;
                    int length = str.length();
                    i = 0;
                    while (true) {
                        // No letter found, which includes the empty string, sets i to -1, and the
                        // input is returned unchanged.
                        if (i >= length) {
                            i = -1;
                            break;
                        }
                        // Character.isLetter accepts letters of any script, so digits, spaces and
                        // punctuation before the first letter are kept as they are.
                        if (Character.isLetter(str.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                    if (i < 0) {
                        return str;
                    }
                    StringBuilder sb = new StringBuilder();
                    String substring = str.substring(0, i);
                    sb.append(substring);
                    // Character.toUpperCase ignores locale, and the tail is lowercased with
                    // Locale.ROOT, so the result does not depend on the device locale.
                    char upperCase = Character.toUpperCase(str.charAt(i));
                    String substring2 = str.substring(i + 1);
                    Locale locale = Locale.ROOT;
                    String lowerCase = substring2.toLowerCase(locale);
                    sb.append(upperCase);
                    sb.append(lowerCase);
                    return sb.toString();
                }
                String str2 = (String) charSequence;
                Locale locale2 = Locale.ROOT;
                // Any mode other than 0, including negatives, lowercases the whole string with
                // Locale.ROOT.
                String lowerCase2 = str2.toLowerCase(locale2);
                return lowerCase2;
            case 2:
                String str3 = (String) obj;
                // Fold step for joining elements into text: the accumulator must be a String and
                // the element a CoroutineContext.Element, or the casts fail.
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                // An empty accumulator yields just the element's text; otherwise ", " separates
                // them. Folding A then B from "" gives "A", then "A, B".
                return str3.length() == 0 ? contextElement.toString() : str3 + ", " + contextElement;
            case 3:
                Composer composer2 = (Composer) obj;
                // Calls show on unnamed.ScreenSections by name with KeyFlags.of(1). This case
                // reads no flags and has no skip path, so it runs on every invocation.
                OtherVersion.callStatic("unnamed.ScreenSections", "show", KeyFlags.of(1), composer2);
                return unit;
            case 4:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : alwaysFalse)) {
                    // Style and colour are read from the composition locals each time this runs,
                    // so theme changes reach the text; the colour comes from secondaryText and the
                    // style from smallText.
                    TextStyle style = (TextStyle) OtherVersion.field(composer3.consume(OtherVersion.staticField("unnamed.LocalTheme", "KEY")), "smallText");
                    u23.b("The keyboard types through Android's text connection. Dictation does not read the field. With Suggestions on, the keyboard looks at about 32 characters around the cursor on this phone.\n\nAudio goes to a model on this phone or to the gateway you set up. There is no cloud transcription. Usage reporting is off unless you turn it on under Dictation, and then it sends counters only.", null, (Long) OtherVersion.field(composer3.consume(OtherVersion.staticField("unnamed.LocalColors", "KEY")), "secondaryText"), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer3, 6, 0, 131066);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 5:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Delegates the whole panel to DictationPanel.render, looked up by name,
                    // passing 0.
                    OtherVersion.callStatic("unnamed.DictationPanel", "render", 0, composer4);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 6:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Icon cases 6, 9 and 13 to 16 each pass a drawable and a short string such as
                    // "Clear"; cases 14 and 15 are identical.
                    f81.b(k22.y(R.drawable.ic_delete, 0, composer5), "Clear", null, 0L, composer5, 56, 12);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 7:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2 ? true : alwaysFalse)) {
                    // Cases 7, 8, 10 to 12 and 17 to 27 each emit one fixed string through u23.b,
                    // with every other argument the same across them.
                    u23.b("Address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 8:
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("http://gateway.example:8765", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 9:
                Composer composer8 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_retry, 0, composer8), "Retry", null, 0L, composer8, 56, 12);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 10:
                Composer composer9 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Search languages", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 11:
                Composer composer10 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Find a model", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 12:
                Composer composer11 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Name, language, or engine", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            case 13:
                Composer composer12 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_cancel, 0, composer12), "Close", null, 0L, composer12, 56, 12);
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            case 14:
                Composer composer13 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_back, 0, composer13), "Back", null, 0L, composer13, 56, 12);
                    return unit;
                }
                composer13.skipToGroupEnd();
                return unit;
            case 15:
                Composer composer14 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_back, 0, composer14), "Back", null, 0L, composer14, 56, 12);
                    return unit;
                }
                composer14.skipToGroupEnd();
                return unit;
            case 16:
                Composer composer15 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Unlike the other icon cases, this one passes the colour read from
                    // LocalColors.dangerTint and 4 as the last argument.
                    f81.b(k22.y(R.drawable.ic_delete, 0, composer15), "Delete", null, (Long) OtherVersion.field(composer15.consume(OtherVersion.staticField("unnamed.LocalColors", "KEY")), "dangerTint"), composer15, 56, 4);
                    return unit;
                }
                composer15.skipToGroupEnd();
                return unit;
            case 17:
                Composer composer16 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Grafana, GraphQL, Kubernetes, Docker", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                    return unit;
                }
                composer16.skipToGroupEnd();
                return unit;
            case 18:
                Composer composer17 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Words and phrases", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    return unit;
                }
                composer17.skipToGroupEnd();
                return unit;
            case 19:
                Composer composer18 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Alex\nNorthwind\nTailscale", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    return unit;
                }
                composer18.skipToGroupEnd();
                return unit;
            case 20:
                Composer composer19 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Clear personal dictionary?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                    return unit;
                }
                composer19.skipToGroupEnd();
                return unit;
            case 21:
                Composer composer20 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Delete snippet?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    return unit;
                }
                composer20.skipToGroupEnd();
                return unit;
            case 22:
                Composer composer21 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Trigger", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    return unit;
                }
                composer21.skipToGroupEnd();
                return unit;
            case 23:
                Composer composer22 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Expansion", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    return unit;
                }
                composer22.skipToGroupEnd();
                return unit;
            case 24:
                Composer composer23 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Try voice typing", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                    return unit;
                }
                composer23.skipToGroupEnd();
                return unit;
            case 25:
                Composer composer24 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Your words appear here", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    return unit;
                }
                composer24.skipToGroupEnd();
                return unit;
            case 26:
                Composer composer25 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("Reset statistics?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                    return unit;
                }
                composer25.skipToGroupEnd();
                return unit;
            case 27:
                Composer composer26 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2 ? true : alwaysFalse)) {
                    u23.b("This permanently deletes your usage totals. Your transcripts are not affected.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    return unit;
                }
                composer26.skipToGroupEnd();
                return unit;
            case 28:
                Composer composer27 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
                    // Case 28 builds a layout node by hand. It first gathers everything the node
                    // needs: a measure policy from km.c using ModelStorageKt.boxAlignment, read by
                    // name, plus the key hash, the current locals and the resolved modifier.
                    MeasurePolicy c = km.c((Alignment) OtherVersion.staticField("unnamed.ModelStorageKt", "boxAlignment"), false);
                    // Long.hashCode folds the high and low 32 bits of compositionKey into one int.
                    int hashCode = Long.hashCode(composer27.compositionKey);
                    CompositionLocalMap currentLocalMap = composer27.currentLocalMap();
                    Modifier resolved = ay.O(composer27, modifier);
                    x10.g.getClass();
                    Function0 applier = UpdaterKeys.factory;
                    // The group must start before the node is created or reused, and the node must
                    // exist before the Updater calls below write into it.
                    composer27.startGroup();
                    // While inserting, the composer makes a new node from the factory; otherwise
                    // it reuses the existing node in place.
                    if (composer27.inserting) {
                        composer27.createNode(applier);
                    } else {
                        composer27.useNode();
                    }
                    // Each Updater.set writes one property onto the current node: measure policy,
                    // locals, key hash, then the modifier.
                    Updater.set(UpdaterKeys.setPolicy, composer27, c);
                    Updater.set(UpdaterKeys.setLocalMap, composer27, currentLocalMap);
                    Updater.set(UpdaterKeys.setKeyHash, composer27, Integer.valueOf(hashCode));
                    Updater.init(composer27, UpdaterKeys.keyHashUpdate);
                    Updater.set(UpdaterKeys.setModifier, composer27, resolved);
                    // The child icon is emitted inside the group after the node is configured,
                    // tinted with LocalColors.mutedIcon.
                    f81.b(k22.y(R.drawable.ic_cancel, 0, composer27), null, w73.m(modifier, 18.0f), (Long) OtherVersion.field(composer27.consume(OtherVersion.staticField("unnamed.LocalColors", "KEY")), "mutedIcon"), composer27, 440, 0);
                    // Pairs with startGroup above; without it the group stays open for whatever
                    // content follows.
                    composer27.endGroup(true);
                    return unit;
                }
                composer27.skipToGroupEnd();
                return unit;
            default:
                // Adds an element to a context, keeping the interceptor outermost.
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element contextElement2 = (CoroutineContext.Element) obj2;
                CoroutineContext contextElement3 = contextElement2;
                // Any element with the same key is removed first, so the new element replaces it
                // rather than duplicating it. Example: adding Name to [Job, Dispatcher] leaves
                // [Job, Dispatcher] here and ends as ((Job, Name), Dispatcher).
                CoroutineContext x = context.minusKey(contextElement2.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the result is the element alone.
                if (x != empty) {
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) x.get(ContinuationInterceptor.Key);
                    // With no interceptor left, the element is appended at the end. This also
                    // covers adding an interceptor: its own key was removed above, so the new one
                    // lands last.
                    if (interceptor == null) {
                        contextElement3 = new CombinedContext(x, contextElement2);
                    } else {
                        // Strips the interceptor from the remainder so it can be added back at the
                        // outer end.
                        CoroutineContext x2 = x.minusKey(ContinuationInterceptor.Key);
                        // Only the interceptor was left, so the result is (element, interceptor).
                        if (x2 == empty) {
                            contextElement3 = new CombinedContext(contextElement2, interceptor);
                        } else {
                            // Otherwise the context is rebuilt as remainder, then element, then
                            // interceptor, keeping the interceptor last.
                            contextElement3 = new CombinedContext(new CombinedContext(x2, contextElement2), interceptor);
                        }
                    }
                }
                return contextElement3;
        }
    }

    /**
     * The id is not checked; any value without its own case uses the default branch for the life
     * of the object.
     */
    public DictationScreenContent(int id) {
        this.id = id;
    }
}
