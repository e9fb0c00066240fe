/*
 * Value holder for text, a packed selection range and its TextClassification, with equality,
 * hashing and a string form over all three fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final CharSequence text;

    /**
     * The selection is a packed long range, compared and printed through TextRangeHelper rather
     * than as a raw number.
     */
    public final long selection;

    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        // Equality checks text first, then the range, then the classification. areEqual is used
        // for text and classification, so nulls are tolerated there.
        return ObjectUtils.areEqual(this.text, textClassificationResult.text) && TextRangeHelper.rangesEqual(this.selection, textClassificationResult.selection) && ObjectUtils.areEqual(this.textClassification, textClassificationResult.textClassification);
    }

    @Override
    public final int hashCode() {
        int marker = TextRangeHelper.initMarker;
        // The text's hash times 31 is combined with the selection, and the classification's hash
        // is added. Unlike equals, this needs text and textClassification to be non-null.
        return this.textClassification.hashCode() + HashUtils.combineLong(this.selection, (this.text.hashCode() + 0) * 31, 31);
    }

    @Override
    public final String toString() {
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + TextRangeHelper.rangeToString(this.selection) + ", textClassification=" + this.textClassification + ")";
    }
}
