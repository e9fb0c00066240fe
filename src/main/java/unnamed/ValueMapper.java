/*
 * Maps one argument to one result, with id choosing the mapping. The mappings include enum labels,
 * preference events, regex escaping, text-deletion commands built from an editor state's cursor, a
 * database id query and restoring a scroll position. Every branch runs inside a single try block,
 * so any throwable, including a cast failure from a wrong argument type, propagates unwrapped
 * through sneakyThrow. Some branches build further ValueMapper instances (ids 6 and 9) and chain
 * through them.
 */
package unnamed;

import android.content.res.Resources;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ValueMapper implements UnaryFunction {
    // Selects which mapping this instance performs.
    public final byte id;

    public ValueMapper(byte b) {
        this.id = b;
    }

    /**
     * Each branch casts obj to the type it expects. A mismatched argument fails with
     * ClassCastException, and a null argument usually fails with NullPointerException at
     * getClass().
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
                // Ids 0 and 1 turn an enum constant into a label chosen by ordinal; an ordinal
                // outside 0 to 2 throws NoWhenBranchMatchedException.
                case 0:
                    AnimationSpeed animationSpeed = (AnimationSpeed) obj;
                    animationSpeed.getClass();
                    int ordinal = animationSpeed.ordinal();
                    if (ordinal == 0) {
                        return "One-letter slips with a clear fix";
                    }
                    if (ordinal == 1) {
                        return "Typical typos";
                    }
                    if (ordinal == 2) {
                        return "Fixes more, guesses more";
                    }
                    throw new NoWhenBranchMatchedException();
                case 1:
                    LevelType levelType = (LevelType) obj;
                    levelType.getClass();
                    int ordinal2 = levelType.ordinal();
                    if (ordinal2 == 0) {
                        return "1 hour";
                    }
                    if (ordinal2 == 1) {
                        return "6 hours";
                    }
                    if (ordinal2 == 2) {
                        return "24 hours";
                    }
                    throw new NoWhenBranchMatchedException();
                // Sends eventKey with Unit to the consumer, then returns Unit.
                case 2:
                    Object valueConsumer = OtherVersion.type("unnamed.ValueConsumer").cast(obj);
                    valueConsumer.getClass();
                    OtherVersion.call(valueConsumer, "onEvent", OtherVersion.staticField("unnamed.SettingKeys", "eventKey"), Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 3:
                    List pairs = (List) obj;
                    pairs.getClass();
                    // Offsets the first element's value by 2400, so a value of 5 gives 2405.
                    return ((Number) OtherVersion.field(ListUtils.first(pairs), "value")).intValue() + 2400;
                case 4:
                    // Ids 4, 5 and 18 only check the argument's type by casting, then return Unit.
                    Object scopeArgument = OtherVersion.type("unnamed.ScopeArgument").cast(obj);
                    return Unit.INSTANCE;
                case 5:
                    Object changeArgument = OtherVersion.type("unnamed.ChangeArgument").cast(obj);
                    return Unit.INSTANCE;
                case 6:
                    MatchResult matchResult = (MatchResult) obj;
                    matchResult.getClass();
                    // Prefixes the matched text with one backslash, so a match of "." becomes
                    // "\.".
                    return "\\".concat(matchResult.getValue());
                case 7:
                    String str = (String) obj;
                    str.getClass();
                    // Splits the string, then joins the parts back after passing each one through
                    // mapper 9.
                    return ListUtils.joinToString(StringUtils.split(str, new char[]{}, 6), "", null, null, new ValueMapper((byte) 9), 30);
                case 8:
                    String str2 = (String) obj;
                    str2.getClass();
                    Object companion = OtherVersion.staticField("unnamed.TimeExpressionParser", "Companion");
                    // Ids 8 and 9 pass the string to replaceWith with mapper 6, which escapes each
                    // match it is given.
                    return new PatternWrapper("").replaceWith(str2, new ValueMapper((byte) 6));
                case 9:
                    String str3 = (String) obj;
                    str3.getClass();
                    Object companion2 = OtherVersion.staticField("unnamed.TimeExpressionParser", "Companion");
                    return new PatternWrapper("").replaceWith(str3, new ValueMapper((byte) 6));
                case 10:
                    Pair3 pair = (Pair3) obj;
                    pair.getClass();
                    return (CharSequence) OtherVersion.field(pair, "value");
                case 11:
                    Pair3 pair2 = (Pair3) obj;
                    pair2.getClass();
                    return (CharSequence) OtherVersion.field(pair2, "value");
                case 12:
                    MatchResult matchResult2 = (MatchResult) obj;
                    matchResult2.getClass();
                    // Returns the match's group collection itself.
                    return matchResult2.getGroups();
                // Ids 13 and 14 ignore the string's content and return true and false
                // respectively, after a null check.
                case 13:
                    ((String) obj).getClass();
                    return Boolean.TRUE;
                case 14:
                    ((String) obj).getClass();
                    return Boolean.FALSE;
                case 15:
                    Pair3 pair3 = (Pair3) obj;
                    pair3.getClass();
                    return (String) OtherVersion.field(pair3, "value");
                case 16:
                    Pair3 pair4 = (Pair3) obj;
                    pair4.getClass();
                    return (String) OtherVersion.field(pair4, "value");
                case 17:
                    Object valueConsumer2 = OtherVersion.type("unnamed.ValueConsumer").cast(obj);
                    Object enabledKey = OtherVersion.staticField("unnamed.SettingKeys", "enabledKey");
                    Boolean bool = Boolean.TRUE;
                    enabledKey.getClass();
                    // Sends enabledKey with true to the consumer.
                    OtherVersion.call(valueConsumer2, "onEvent", enabledKey, bool);
                    return Unit.INSTANCE;
                case 18:
                    Object actionArgument = OtherVersion.type("unnamed.ActionArgument").cast(obj);
                    return Unit.INSTANCE;
                case 19:
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // Returns true when the night bits of uiMode (mask 48) equal 32; these are
                    // Android's UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. Any other value,
                    // including an undefined night mode, gives false.
                    return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                case 20:
                    Object database = obj;
                    database.getClass();
                    // Reads the first column of each row as text until step reports no more rows,
                    // so an empty table gives an empty list.
                    Object statement = OtherVersion.call(database, "prepare", "SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while ((Boolean) OtherVersion.call(statement, "step")) {
                            arrayList.add(OtherVersion.call(statement, "getText", 0));
                        }
                        return arrayList;
                    } finally {
                        // Closes the statement even when reading a row throws.
                        OtherVersion.call(statement, "close");
                    }
                case 21:
                    ((Float) obj).getClass();
                    return Unit.INSTANCE;
                // Unboxing throws NullPointerException on null; the integer's value is otherwise
                // ignored.
                case 22:
                    ((Integer) obj).intValue();
                    return OtherVersion.staticField("unnamed.PlaceholderValue", "INSTANCE");
                case 23:
                    Object editState = obj;
                    String text = (String) OtherVersion.field(OtherVersion.field(editState, "content"), "text");
                    long selection = (Long) OtherVersion.field(editState, "selection");
                    int base = (Integer) OtherVersion.staticField("unnamed.TextRangeDefaults", "baseValue");
                    // Only the low 32 bits of the selection, which hold its end, are used as the
                    // cursor.
                    int cursor = (int) (selection & 4294967295L);
                    int offsetByCodePoints;
                    // At the start of the text there is nothing before the cursor, so the result
                    // is null.
                    if (cursor > 0) {
                        Object breaker = OtherVersion.callStatic("unnamed.TextHelpers", "getBreaker");
                        if (breaker == null) {
                            offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            // The breaker's boundary preceding cursor - 1 is used when a breaker
                            // exists. A negative result falls back to stepping one code point
                            // back: with a surrogate pair at 3 and 4 and the cursor at 5,
                            // offsetByCodePoints gives 3.
                            offsetByCodePoints = (Integer) OtherVersion.call(breaker, "precedingBoundary", text, cursor - 1);
                            if (offsetByCodePoints < 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                            }
                        }
                    } else {
                        offsetByCodePoints = -1;
                    }
                    if (offsetByCodePoints != -1) {
                        // Deletes cursor minus boundary characters before the cursor; cursor 5
                        // with boundary 3 gives DeleteSurroundingTextCommand(2, 0).
                        return new DeleteSurroundingTextCommand((int) ((Long) OtherVersion.field(editState, "selection") & 4294967295L) - offsetByCodePoints, 0);
                    }
                    return null;
                case 24:
                    Object hm3Var = obj;
                    String str4 = (String) OtherVersion.field(OtherVersion.field(hm3Var, "content"), "text");
                    long j2 = (Long) OtherVersion.field(hm3Var, "selection");
                    int i2 = (Integer) OtherVersion.staticField("unnamed.TextRangeDefaults", "baseValue");
                    int c3 = (Integer) OtherVersion.callStatic("unnamed.TextHelpers", "followingBoundary", str4, (int) (j2 & 4294967295L));
                    if (c3 != -1) {
                        // Deletes forward from the cursor to the following boundary; cursor 4 with
                        // boundary 6 deletes 2 characters after it. A boundary of -1 gives null.
                        return new DeleteSurroundingTextCommand(0, c3 - ((int) ((Long) OtherVersion.field(hm3Var, "selection") & 4294967295L)));
                    }
                    return null;
                case 25:
                    Object hm3Var2 = obj;
                    // Ids 25 to 28 do the same with word and line edges; a null edge means no
                    // command is produced.
                    Number e = (Number) OtherVersion.call(hm3Var2, "wordStartBefore");
                    if (e == null) {
                        return null;
                    }
                    int intValue = e.intValue();
                    long j3 = (Long) OtherVersion.field(hm3Var2, "selection");
                    int i3 = (Integer) OtherVersion.staticField("unnamed.TextRangeDefaults", "baseValue");
                    // Deletes back to the word start, so cursor 10 with start 6 gives (4, 0).
                    return new DeleteSurroundingTextCommand((int) (j3 & 4294967295L) - intValue, 0);
                case 26:
                    Object hm3Var3 = obj;
                    Number d = (Number) OtherVersion.call(hm3Var3, "wordEndAfter");
                    if (d == null) {
                        return null;
                    }
                    int intValue2 = d.intValue();
                    long j4 = (Long) OtherVersion.field(hm3Var3, "selection");
                    int i4 = (Integer) OtherVersion.staticField("unnamed.TextRangeDefaults", "baseValue");
                    // Deletes forward to the word end, so end 12 with cursor 10 gives (0, 2).
                    return new DeleteSurroundingTextCommand(0, intValue2 - ((int) (j4 & 4294967295L)));
                case 27:
                    Object hm3Var4 = obj;
                    Number c4 = (Number) OtherVersion.call(hm3Var4, "lineStartBefore");
                    if (c4 == null) {
                        return null;
                    }
                    int intValue3 = c4.intValue();
                    long j5 = (Long) OtherVersion.field(hm3Var4, "selection");
                    int i5 = (Integer) OtherVersion.staticField("unnamed.TextRangeDefaults", "baseValue");
                    // Deletes back to the line start, measured from the selection end.
                    return new DeleteSurroundingTextCommand((int) (j5 & 4294967295L) - intValue3, 0);
                case 28:
                    Object hm3Var5 = obj;
                    Number b = (Number) OtherVersion.call(hm3Var5, "lineEndAfter");
                    if (b == null) {
                        return null;
                    }
                    int intValue4 = b.intValue();
                    long j6 = (Long) OtherVersion.field(hm3Var5, "selection");
                    int i6 = (Integer) OtherVersion.staticField("unnamed.TextRangeDefaults", "baseValue");
                    // Deletes forward to the line end, measured from the selection end.
                    return new DeleteSurroundingTextCommand(0, intValue4 - ((int) (j6 & 4294967295L)));
                // Restores a scroll position from a saved list, where index 1 holds the vertical
                // flag and index 0 the offset. For example, [0.5f, true] gives a vertical position
                // at 0.5.
                default:
                    List values = (List) obj;
                    Object saver = OtherVersion.staticField("unnamed.ScrollPosition", "SAVER");
                    Object obj3 = values.get(1);
                    obj3.getClass();
                    Orientation orientation = ((Boolean) obj3).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                    Object obj4 = values.get(0);
                    obj4.getClass();
                    float floatValue = (Float) obj4;
                    return OtherVersion.construct("unnamed.ScrollPosition", orientation, floatValue);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets any Throwable, checked or not, escape invoke unchanged. The RuntimeException return
     * type only serves the throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
