package unnamed;

import androidx.compose.ui.text.ParagraphInfo;

import kotlin.jvm.functions.Function1;

/** Kind 16: a paragraph's range as "[start, end)", for VocaUtils.findParagraphIndex's message. */
public final class FontWeightStyle implements Function1 {
    public final byte kind;

    public FontWeightStyle(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ParagraphInfo info = (ParagraphInfo) value;
        return "[" + info.getStartIndex() + ", " + info.getEndIndex() + ")";
    }
}
