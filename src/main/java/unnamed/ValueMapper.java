package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ValueMapper implements Function1 {
    // Selects which mapping this instance performs.
    public final byte id;

    public ValueMapper(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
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
                    GlRenderOps.throwUnsupportedOperation();
                    return null;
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
                    GlRenderOps.throwUnsupportedOperation();
                    return null;
                case 2:
                    ValueConsumer valueConsumer = (ValueConsumer) obj;
                    valueConsumer.getClass();
                    PropertyRef[] properties = Rules.properties;
                    valueConsumer.onEvent(SettingKeys.eventKey, Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 3:
                    List pairs = (List) obj;
                    pairs.getClass();
                    return ((Number) ((Pair3) ListUtils.first(pairs)).value).intValue() + 2400;
                case 4:
                    ScopeArgument scopeArgument = (ScopeArgument) obj;
                    return Unit.INSTANCE;
                case 5:
                    ChangeArgument changeArgument = (ChangeArgument) obj;
                    return Unit.INSTANCE;
                case 6:
                    MatchResult matchResult = (MatchResult) obj;
                    matchResult.getClass();
                    return "\\".concat(matchResult.getValue());
                case 7:
                    String str = (String) obj;
                    str.getClass();
                    return ListUtils.joinToString(StringUtils.split(str, new char[]{}, 6), "", null, null, new ValueMapper((byte) 9), 30);
                case 8:
                    String str2 = (String) obj;
                    str2.getClass();
                    PatternWrapper companion = TimeExpressionParser.Companion;
                    return new PatternWrapper("").replaceWith(str2, new ValueMapper((byte) 6));
                case 9:
                    String str3 = (String) obj;
                    str3.getClass();
                    PatternWrapper companion2 = TimeExpressionParser.Companion;
                    return new PatternWrapper("").replaceWith(str3, new ValueMapper((byte) 6));
                case 10:
                    Pair3 pair = (Pair3) obj;
                    pair.getClass();
                    return (CharSequence) pair.value;
                case 11:
                    Pair3 pair2 = (Pair3) obj;
                    pair2.getClass();
                    return (CharSequence) pair2.value;
                case 12:
                    MatchResult matchResult2 = (MatchResult) obj;
                    matchResult2.getClass();
                    return matchResult2.getGroups();
                case 13:
                    ((String) obj).getClass();
                    return Boolean.TRUE;
                case 14:
                    ((String) obj).getClass();
                    return Boolean.FALSE;
                case 15:
                    Pair3 pair3 = (Pair3) obj;
                    pair3.getClass();
                    return (String) pair3.value;
                case 16:
                    Pair3 pair4 = (Pair3) obj;
                    pair4.getClass();
                    return (String) pair4.value;
                case 17:
                    ValueConsumer valueConsumer2 = (ValueConsumer) obj;
                    PropertyRef[] properties2 = Rules.properties;
                    SettingKey enabledKey = SettingKeys.enabledKey;
                    PropertyRef property = Rules.properties[5];
                    Boolean bool = Boolean.TRUE;
                    enabledKey.getClass();
                    valueConsumer2.onEvent(enabledKey, bool);
                    return Unit.INSTANCE;
                case 18:
                    ActionArgument actionArgument = (ActionArgument) obj;
                    return Unit.INSTANCE;
                case 19:
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                case 20:
                    SqlConnection database = (SqlConnection) obj;
                    database.getClass();
                    SqlStatement statement = database.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                case 21:
                    ((Float) obj).getClass();
                    return Unit.INSTANCE;
                case 22:
                    ((Integer) obj).intValue();
                    return PlaceholderValue.INSTANCE;
                case 23:
                    TextEditState editState = (TextEditState) obj;
                    String text = editState.content.text;
                    long selection = editState.selection;
                    int base = TextRangeDefaults.baseValue;
                    int cursor = (int) (selection & 4294967295L);
                    int offsetByCodePoints;
                    if (cursor > 0) {
                        CharBreaker breaker = TextHelpers.getBreaker();
                        if (breaker == null) {
                            offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            offsetByCodePoints = breaker.precedingBoundary(text, cursor - 1);
                            if (offsetByCodePoints < 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                            }
                        }
                    } else {
                        offsetByCodePoints = -1;
                    }
                    if (offsetByCodePoints != -1) {
                        return new DeleteSurroundingText((int) (editState.selection & 4294967295L) - offsetByCodePoints, 0);
                    }
                    return null;
                case 24:
                    TextEditState hm3Var = (TextEditState) obj;
                    String str4 = hm3Var.content.text;
                    long j2 = hm3Var.selection;
                    int i2 = TextRangeDefaults.baseValue;
                    int c3 = TextHelpers.followingBoundary(str4, (int) (j2 & 4294967295L));
                    if (c3 != -1) {
                        return new DeleteSurroundingText(0, c3 - ((int) (hm3Var.selection & 4294967295L)));
                    }
                    return null;
                case 25:
                    TextEditState hm3Var2 = (TextEditState) obj;
                    Number e = hm3Var2.wordStartBefore();
                    if (e == null) {
                        return null;
                    }
                    int intValue = e.intValue();
                    long j3 = hm3Var2.selection;
                    int i3 = TextRangeDefaults.baseValue;
                    return new DeleteSurroundingText((int) (j3 & 4294967295L) - intValue, 0);
                case 26:
                    TextEditState hm3Var3 = (TextEditState) obj;
                    Number d = hm3Var3.wordEndAfter();
                    if (d == null) {
                        return null;
                    }
                    int intValue2 = d.intValue();
                    long j4 = hm3Var3.selection;
                    int i4 = TextRangeDefaults.baseValue;
                    return new DeleteSurroundingText(0, intValue2 - ((int) (j4 & 4294967295L)));
                case 27:
                    TextEditState hm3Var4 = (TextEditState) obj;
                    Number c4 = hm3Var4.lineStartBefore();
                    if (c4 == null) {
                        return null;
                    }
                    int intValue3 = c4.intValue();
                    long j5 = hm3Var4.selection;
                    int i5 = TextRangeDefaults.baseValue;
                    return new DeleteSurroundingText((int) (j5 & 4294967295L) - intValue3, 0);
                case 28:
                    TextEditState hm3Var5 = (TextEditState) obj;
                    Number b = hm3Var5.lineEndAfter();
                    if (b == null) {
                        return null;
                    }
                    int intValue4 = b.intValue();
                    long j6 = hm3Var5.selection;
                    int i6 = TextRangeDefaults.baseValue;
                    return new DeleteSurroundingText(0, intValue4 - ((int) (j6 & 4294967295L)));
                default:
                    List values = (List) obj;
                    Object saver = ScrollPosition.SAVER;
                    Object obj3 = values.get(1);
                    obj3.getClass();
                    Orientation orientation = ((Boolean) obj3).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                    Object obj4 = values.get(0);
                    obj4.getClass();
                    float floatValue = (Float) obj4;
                    return new ScrollPosition(orientation, floatValue);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
