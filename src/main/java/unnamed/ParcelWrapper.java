/*
 * Reads and writes values on a shared Parcel; writeColor and readColor form a pair that encodes a
 * long as a type byte followed, for a nonzero type, by a float.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWrapper {
    public Parcel parcel;

    public long readPackedLong() {
        int i = hv.h;
        long value = this.parcel.readLong();
        long lowBits = value & 63;
        // Low six bits under 16 pass through; from 16 upward they are incremented, so low bits 20
        // come back as 21 with the upper bits kept.
        if (lowBits < 16) {
            return value;
        }
        return (value & (-64)) | (lowBits + 1);
    }

    public long readColor() {
        Parcel parcel = this.parcel;
        byte readByte = parcel.readByte();
        // Byte 1 maps to 1L<<32 and byte 2 to 2L<<32; anything else maps to 0, and then no float
        // is read.
        long type = readByte == 1 ? 4294967296L : readByte == 2 ? 8589934592L : 0L;
        return q33.b(type, 0L) ? p33.c : mx1.p(parcel.readFloat(), type);
    }

    public void writeUnitType(byte b) {
        this.parcel.writeByte(b);
    }

    public void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    public void writeColor(long value) {
        long c = p33.c(value);
        byte type = q33.b(c, 0L) ? (byte) 0 : q33.b(c, 4294967296L) ? (byte) 1 : q33.b(c, 8589934592L) ? (byte) 2 : (byte) 0;
        writeUnitType(type);
        if (q33.b(p33.c(value), 0L)) {
            return;
        }
        writeFloat(p33.d(value));
    }
}
