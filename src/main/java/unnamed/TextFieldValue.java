/*
 * Immutable holder of annotated text, a packed selection range and an optional composition range.
 * The main constructor clamps both ranges to the text length through
 * LayoutHelpers.coerceSelection, so stored ranges fit the text. copy and the String constructor
 * use bit masks to decide which fields keep existing or default values. Equality and hashing cover
 * all three fields.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextFieldValue {

    static {
        StateFactory.create(new SaverLambda(0), new RestoreLambda(6));
    }

    public final TextRange composition;
    public final long selection;
    public final AnnotatedText text;

    public TextFieldValue(AnnotatedText text, long selection, TextRange composition) {
        this.text = text;
        this.selection = LayoutHelpers.coerceSelection(selection, text.text.length());
        this.composition = composition != null ? TextRange.of(LayoutHelpers.coerceSelection(composition.packedValue,
                text.text.length())) : null;
    }

    /**
     * Mask bit 1 keeps the old text, bit 2 the old selection, and bit 4 the old composition;
     * without bit 4 the composition is null. For example, mask 6 takes the new text and keeps the
     * old selection and composition.
     */
    public static TextFieldValue copy(TextFieldValue value, AnnotatedText text, long selection,
            int mask) {
        if ((mask & 1) != 0) {
            text = value.text;
        }
        if ((mask & 2) != 0) {
            selection = value.selection;
        }
        TextRange composition = null;
        if ((mask & 4) != 0) {
            composition = value.composition;
        }
        // Throws NullPointerException when value is null.
        value.getClass();
        return new TextFieldValue(text, selection, composition);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TextFieldValue)) {
            return false;
        } else {
            TextFieldValue other = ((TextFieldValue) object);
            return TextRange.equalsPacked(this.selection, other.selection) && StringsKt
                    .areEqual(this.composition, other.composition)
                    && StringsKt.areEqual(this.text, other.text);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the text hash, the selection and the composition, with a null composition
        // adding 0.
        int d = this.text.hashCode() * 31;
        int hashBase = TextRange.hashBase;
        int d1 = HashUtils.mixLong(this.selection, d, 31);
        TextRange composition = this.composition;
        return d1 + (composition != null ? Long.hashCode(composition.packedValue) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRange.format(this.selection)
                + ", composition=" + this.composition + ")";
    }
    
    /**
     * The last argument acts as a mask, and the composition is always null. For example, 3
     * replaces the text with an empty string and the selection with TextRange.ZERO, while 0 keeps
     * both arguments.
     */
    public TextFieldValue(String text, long selection, int composition) {
        this(new AnnotatedText((composition & 1) != 0
                ? "" : text), (composition & 2) != 0
                ? TextRange.ZERO : selection, null);
    }
}
