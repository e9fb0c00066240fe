/*
 * Base for values identified by a single byte code; getCode widens it back to int, and toString
 * defers to EnumText.format.
 */
package unnamed;

import java.io.Serializable;

public abstract class ByteCodedEnum implements ByteCoded, Serializable {
    public final byte code;

    public ByteCodedEnum(int code) {
        // Narrowed to a byte, so a code of 200 reads back from getCode as -56.
        this.code = (byte) code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        EnumFormatter.INSTANCE.getClass();
        return EnumText.format(this);
    }
}
