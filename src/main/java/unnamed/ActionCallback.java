/*
 * Three-argument callback f whose work is picked by the kind byte, with text as its only other
 * state. Most kinds read the arguments as a layout scope, a composer and Integer flags; when
 * composer.R accepts the flags they pass text on: to label on unnamed.Recompose, to qn3.b, or
 * inside a selectable container. Kinds 6 and 7 instead take a NamedValue list, a Long and a
 * FieldFilter. Kind 6 puts an entry for text at the head of the list, and kind 7 removes the
 * entries that match text.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.selection.SelectionContainerKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;

public final class ActionCallback implements az0 {
    public final byte kind;

    /**
     * Read by every branch: it is the shown text for the composable kinds, and the entry name to
     * insert or drop for kinds 6 and 7.
     */
    public String text;

    public ActionCallback(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override
    public final Object f(Object a1, Object a2, Object a3) {
        List list;
        boolean z = false;
        switch (this.kind) {
            case 0: {
                String text = this.text;
                RowScope scope = (RowScope) a1;
                d01 composer = (d01) a2;
                int intValue = (Integer) a3;
                // Only a null check: getClass throws NullPointerException on a null scope, and the
                // scope is not used otherwise.
                scope.getClass();
                // R gets bit 0 of the flags and a test that is false only when bits 0 and 4 read
                // exactly 16. For example, 16 gives (0, false), while 17 gives (1, true). On
                // false, only U runs and text is not passed on. Every composable branch below uses
                // this same guard.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // The call is made by class and method name, passing the composer and 0. Kinds
                    // 0 and 2 do exactly the same work.
                    OtherVersion.callStatic("unnamed.Recompose", "label", text, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            case 1: {
                String str2 = this.text;
                RowScope scope = (RowScope) a1;
                d01 composer = (d01) a2;
                int intValue2 = (Integer) a3;
                scope.getClass();
                if (composer.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    qn3.b(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            case 2: {
                String str3 = this.text;
                RowScope scope = (RowScope) a1;
                d01 composer = (d01) a2;
                int intValue3 = (Integer) a3;
                scope.getClass();
                if (composer.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    OtherVersion.callStatic("unnamed.Recompose", "label", str3, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            case 3: {
                String str4 = this.text;
                RowScope scope = (RowScope) a1;
                d01 composer = (d01) a2;
                int intValue4 = (Integer) a3;
                scope.getClass();
                if (composer.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    qn3.b(str4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            case 4: {
                String str5 = this.text;
                ColumnScope scope = (ColumnScope) a1;
                d01 composer = (d01) a2;
                int intValue5 = (Integer) a3;
                scope.getClass();
                if (composer.R(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The text as ComposeStatusLambda kind 1 shows a message, selectable.
                    ComposeStatusLambda action = new ComposeStatusLambda(1);
                    action.text = str5;
                    // Keeps the store to action.text ahead of the later store that hands action to
                    // cu.N, so whatever receives the lambda sees the text.
                    VarHandle.storeStoreFence();
                    SelectionContainerKt.SelectionContainer(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function2) cu.N(1520952820, action, composer), composer, 48, 0);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            case 5: {
                String str6 = this.text;
                ColumnScope scope = (ColumnScope) a1;
                d01 composer = (d01) a2;
                int intValue6 = (Integer) a3;
                scope.getClass();
                if (composer.R(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The first line joins fixed phrases around text and uses style field i. The
                    // second line is a fixed hint using style field l. Both styles come from the
                    // qt3 that composer.j(st3.a) returns.
                    qn3.b(StringFormatter.concat("No model on this phone understands ", str6, " yet."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((qt3) composer.j(st3.a)).i, composer, 0, 0, 131070);
                    qn3.b("Pick another language, or skip for now.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((qt3) composer.j(st3.a)).l, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            case 6: {
                String str7 = this.text;
                List<NamedValue> list2 = (List) a1;
                long longValue = (Long) a2;
                FieldFilter fieldFilter = (FieldFilter) a3;
                list2.getClass();
                fieldFilter.getClass();
                str7.getClass();
                // Text that contains the marker is only cut to 4000 chars. Any other text goes
                // is trimmed first and is then cut.
                String truncate = td3.L(str7, "\u001fIMG\u001f", false) ? StringsKt.take(str7, 4000) : StringsKt.take(StringsKt.trim((CharSequence) str7).toString(), 4000);
                // An empty cut text skips the insert and only filters the list. For example, text
                // made only of spaces and without the marker trims to empty.
                if (truncate.length() == 0) {
                    return ContentUtils.filterEntries(list2, longValue, fieldFilter);
                }
                // z ends true only if some entry for which pe1.j(name, truncate) holds is pinned.
                // The loop stops at the first pinned match, and unpinned matches leave z false.
                Iterator<NamedValue> it = list2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    NamedValue next = it.next();
                    if (pe1.j(next.name, truncate)) {
                        if (next.pinned) {
                            z = true;
                            break;
                        }
                    }
                }
                // The new entry is built from the cut text, the Long argument and z, and it goes
                // first in the result.
                List listOf = CollectionsKt.listOf(new NamedValue(truncate, longValue, z));
                // Old entries that pe1.j matches to the cut text are dropped. For example, [X, Y]
                // where X matches becomes [new, Y] before filtering.
                ArrayList arrayList = new ArrayList();
                for (NamedValue namedValue : list2) {
                    if (!pe1.j(namedValue.name, truncate)) {
                        arrayList.add(namedValue);
                    }
                }
                list = ContentUtils.filterEntries(CollectionsKt.plus((java.util.Collection) listOf, (Iterable) arrayList), longValue, fieldFilter);
                break;
            }
            case 7: {
                String str8 = this.text;
                List<NamedValue> list3 = (List) a1;
                ((Long) a2).getClass();
                FieldFilter fieldFilter2 = (FieldFilter) a3;
                list3.getClass();
                fieldFilter2.getClass();
                // Unlike kind 6, this uses the raw text with no trim or cut and skips
                // filterEntries. The Long is only null-checked.
                ArrayList arrayList2 = new ArrayList();
                for (NamedValue namedValue2 : list3) {
                    if (!pe1.j(namedValue2.name, str8)) {
                        arrayList2.add(namedValue2);
                    }
                }
                return arrayList2;
            }
            case 8: {
                String str9 = this.text;
                ColumnScope scope = (ColumnScope) a1;
                d01 composer = (d01) a2;
                int intValue7 = (Integer) a3;
                scope.getClass();
                if (composer.R(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextStyle textStyle = ((qt3) composer.j(st3.a)).l;
                    qn3.b(str9, null, ((ny) composer.j(py.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            case 9: {
                String str10 = this.text;
                ColumnScope scope = (ColumnScope) a1;
                d01 composer = (d01) a2;
                int intValue8 = (Integer) a3;
                scope.getClass();
                if (composer.R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    qn3.b(str10, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            default: {
                String str11 = this.text;
                RowScope scope = (RowScope) a1;
                d01 composer = (d01) a2;
                int intValue9 = (Integer) a3;
                scope.getClass();
                if (composer.R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Differs from kinds 1, 3 and 9 by passing 1 in the twelfth argument, 24576,
                    // mask 114686 and style field m.
                    qn3.b(str11, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((qt3) composer.j(st3.a)).m, composer, 0, 24576, 114686);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
        }
        // Only kind 6 reaches this line; every other branch returns inside the switch.
        return list;
    }

    /**
     * Leaves text null until it is assigned. Kind 6 then throws NullPointerException via getClass,
     * and the other kinds pass the null on.
     */
    public ActionCallback(byte b) {
        this.kind = b;
    }
}
