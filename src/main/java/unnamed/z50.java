package unnamed;

import android.os.Parcel;

/**
 * compose-ui's EncodeHelper (the span-style encoder of the clipboard) under the R8 name z50, with
 * its Parcel open as field a: c writes a byte, d a float, e a TextUnit (type code 0 unspecified,
 * 1 sp, 2 em, then the value unless unspecified), as EncodeHelper.encode does.
 */
public final class z50 {
    public Parcel a;

    public void c(byte value) {
        this.a.writeByte(value);
    }

    public void d(float value) {
        this.a.writeFloat(value);
    }

    public void e(long textUnit) {
        long rawType = textUnit & 0xFF00000000L;
        byte code = rawType == 0x100000000L ? (byte) 1 : rawType == 0x200000000L ? (byte) 2 : (byte) 0;
        c(code);
        if (rawType != 0L) {
            d(Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL)));
        }
    }
}
