package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Used by TextJoiner (kind 16). Kind 16: a joined phrase is accepted when it reads as one
 * sentence, with no sentence end left inside it.
 */
public final class SwitchFunction implements Function1<Object, Object> {
    public final byte kind;

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object phrase) {
        String text = StringUtils.trimEnd((String) phrase).toString();
        for (int i = 0; i < text.length() - 1; i++) {
            char c = text.charAt(i);
            if (c == '.' || c == '!' || c == '?') return false;
        }
        return true;
    }
}
