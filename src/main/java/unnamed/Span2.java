/*
 * Immutable record of a text span given by offset and length, with a SpanKind and a list of
 * suggestions. It is compared and hashed on all four fields.
 */
package unnamed;

import java.util.List;

public final class Span2 {
    public final int length;
    public final int offset;
    public final SpanKind kind;
    public final List suggestions;

    public Span2(int i, int i2, SpanKind spanKind, List list) {
        this.offset = i;
        this.length = i2;
        this.kind = spanKind;
        this.suggestions = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Span2)) {
            return false;
        }
        Span2 span2 = (Span2) obj;
        // kind is compared by reference with ==, and suggestions with List.equals, element by
        // element in order. Both must be non-null for equals and hashCode.
        return this.offset == span2.offset && this.length == span2.length && this.kind == span2.kind && this.suggestions.equals(span2.suggestions);
    }

    public int hashCode() {
        return (((((Integer.hashCode(this.offset) * 31) + Integer.hashCode(this.length)) * 31) + this.kind.hashCode()) * 31) + this.suggestions.hashCode();
    }

    public String toString() {
        return "Span(offset=" + this.offset + ", length=" + this.length + ", kind=" + this.kind + ", suggestions=" + this.suggestions + ")";
    }
}
