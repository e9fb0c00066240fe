/*
 * Holds four rulers and a data payload whose type depends on tag. The getters return the same
 * field whatever the tag, while toString joins a RectRulers array when tag is 0 and wraps a String
 * otherwise.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    public Ruler left;
    public Ruler right;
    public Ruler top;
    public Ruler bottom;
    /**
     * Must be a RectRulers array when tag is 0 and a String for any other tag, because toString
     * casts data to that type and throws ClassCastException on a mismatch.
     */
    public Serializable data;
    public final byte tag;

    public RectRulers(byte tag) {
        this.tag = tag;
    }

    public final Ruler getBottom() {
        switch (this.tag) {
            default:
                return this.bottom;
            case 0:
                return this.bottom;
        }
    }

    public final Ruler getLeft() {
        switch (this.tag) {
            default:
                return this.left;
            case 0:
                return this.left;
        }
    }

    public final Ruler getTop() {
        switch (this.tag) {
            default:
                return this.top;
            case 0:
                return this.top;
        }
    }

    public final Ruler getRight() {
        switch (this.tag) {
            default:
                return this.right;
            case 0:
                return this.right;
        }
    }

    @Override
    public final String toString() {
        switch (this.tag) {
            default:
                return "RectRulers(" + (String) this.data + ")";
            case 0:
                return ArrayUtil.joinToString(57, (RectRulers[]) this.data);
        }
    }
}
