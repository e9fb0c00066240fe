/*
 * Classifies integer codes by splitting off the low nibble and the bits masked by 0xFF0. A code is
 * eligible only when its low nibble is 1 and its masked value is not in ODD_CODES. The text check
 * adds a meta-state flag test and runs SensitiveFieldNames.matches on both strings. isEligibleText
 * depends on isEligibleCode, which depends on isSpecialCode.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class KeyCodeUtil {
    public static final Set EVEN_CODES;
    public static final Set ODD_CODES;

    static {
        Set evenCodes = SetsKt.setOf(new Integer[]{16, 32, 208, 176, 96, 112, 192});
        EVEN_CODES = evenCodes;
        ODD_CODES = SetsKt.setOf(new Integer[]{128, 144, 224});
    }

    /**
     * Example: 0x11 has low nibble 1 and masked value 16, which ODD_CODES lacks, so it is
     * eligible. 0x81 masks to 128, which ODD_CODES holds, so it is not.
     */
    public static boolean isEligibleCode(int keyCode) {
        int action = keyCode & 15;
        boolean result = false;
        if (action == 1) {
            if (KeyCodeUtil.isSpecialCode(keyCode)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public static boolean isEligibleText(int keyCode, int metaState, CharSequence charSequence, String unicode) {
        boolean eligible = false;
        if (KeyCodeUtil.isEligibleCode(keyCode)) {
            // Text whose metaState has bit 0x1000000 set is never eligible; both texts must also
            // fail SensitiveFieldNames.matches.
            if ((metaState & 0x1000000) == 0) {
                List protectedList = SensitiveFieldNames.INSTANCE.getWords();
                // A null charSequence reaches matches as null rather than as a string.
                boolean result = SensitiveFieldNames.matches(((charSequence != null) ? charSequence.toString() : null));
                if (!result) {
                    boolean result2 = SensitiveFieldNames.matches(unicode);
                    if (!result2) {
                        eligible = true;
                    }
                }
            }
        }
        return eligible;
    }

    public static boolean isSpecialCode(int keyCode) {
        int action = keyCode & 15;
        int scanCode = keyCode & 0xFF0;
        // With low nibble 1, the result is whether ODD_CODES contains the masked bits. With low
        // nibble 2, only masked value 16 counts, so 0x12 is special. Any other low nibble gives
        // false.
        return action != 1 ? action == 2 && scanCode == 16 : ODD_CODES.contains(scanCode);
    }
}
