package unnamed;

import java.util.List;
import java.util.Set;

public abstract class KeyCodeUtil {
    public static final Set EVEN_CODES;
    public static final Set ODD_CODES;

    static {
        Set evenCodes = gg.K0(new Integer[]{16, 32, 208, 176, 96, 112, 192});
        EVEN_CODES = evenCodes;
        ODD_CODES = gg.K0(new Integer[]{128, 144, 224});
    }

    public static boolean isEligibleCode(int keyCode) {
        // The low four bits hold the action; only action 1 can be eligible, minus special codes.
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
            // fail gr0.a.
            if ((metaState & 0x1000000) == 0) {
                List protectedList = gr0.a;
                boolean result = gr0.a(((charSequence != null) ? charSequence.toString() : null));
                if (!result) {
                    boolean result2 = gr0.a(unicode);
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
        // Bits 4 to 11 form the scan code, e.g. 0x91 gives action 1 and scan code 144, which is
        // special.
        int scanCode = keyCode & 0xFF0;
        return action != 1 ? action == 2 && scanCode == 16 : ODD_CODES.contains(scanCode);
    }
}
