package unnamed;

import androidx.compose.ui.text.ParagraphInfo;

import kotlin.jvm.functions.Function1;

/**
 * Kind 16: a paragraph's range as "[start, end)", for VocaUtils.findParagraphIndex's message.
 * Kind 25: the semantics of the welcome's language cycle (GreetingAnimations.CycleLanguage), which
 * sets nothing, so the cycling words stay out of accessibility.
 */
public final class FontWeightStyle implements Function1 {
    public final byte kind;

    public FontWeightStyle(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 25) {
            return kotlin.Unit.INSTANCE;
        }
        ParagraphInfo info = (ParagraphInfo) value;
        return "[" + info.getStartIndex() + ", " + info.getEndIndex() + ")";
    }
}
