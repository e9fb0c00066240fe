/*
 * Holds unrelated helpers that share untyped Object fields, and each method casts them to the type
 * it needs. source is read as a CallState, a char array or a BitGrid, and data and cache as
 * StringBuilders capped at twelve characters. Callers must set the fields to the matching types
 * first, or the casts throw ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;

public final class QrReader {
    public Object source;
    public boolean failed;
    public Object cache;
    public static final QrReaderCompanion DEFAULT = new QrReaderCompanion();
    public Object data;

    /**
     * A clear bit 4 or bit 8 in mask selects each side, and swap moves it to the other pair of
     * flags. For example, mask 0 with swap false yields true, true, false, false. A non-null error
     * goes to markFailed before the listeners are read.
     */
    public static IOException exchangeDone(QrReader qrReader, boolean swap, IOException error, int mask) {
        boolean firstFlag;
        boolean bit4Clear = (mask & 4) == 0;
        boolean bit8Clear = (mask & 8) == 0;
        if (error != null) {
            qrReader.markFailed(error);
        }
        if (bit8Clear) {
            CallListener listener = ((CallState) qrReader.source).eventListener;
            if (error != null) {
                listener.getClass();
            } else {
                listener.getClass();
            }
        }
        if (bit4Clear) {
            CallListener listener2 = ((CallState) qrReader.source).eventListener;
            if (error != null) {
                listener2.getClass();
            } else {
                listener2.getClass();
            }
        }
        CallState call = (CallState) qrReader.source;
        if (bit8Clear && !swap) {
            firstFlag = true;
        } else {
            firstFlag = false;
        }
        return call.completeExchange(qrReader, firstFlag, (bit4Clear && !swap) ? true : false, bit4Clear && swap, bit8Clear && swap, error);
    }

    /**
     * Steps back from end past the last two runs, then half of the middle run; end 20 with counts
     * 1,1,3,1,1 gives 20-1-1-1.5 = 16.5.
     */
    public static float crossCenter(int end, int[] lineCounts) {
        return (end - lineCounts[4] - lineCounts[3]) - (lineCounts[2] / 2.0f);
    }

    /**
     * A zero run rejects at once, and a total below seven is rejected. Each outer run must be
     * within half a unit of total/7 and the middle within 1.5 units of three units; counts
     * 2,2,6,2,2 pass.
     */
    public static boolean isFinderRatio(int[] stateCount) {
        int totalFinderSize = 0;
        int i = 0;
        while (i < 5) {
            int count = stateCount[i];
            if (count != 0) {
                totalFinderSize += count;
                i++;
            } else {
                return false;
            }
        }
        if (totalFinderSize < 7) {
            return false;
        }
        float moduleSize = totalFinderSize / 7.0f;
        float maxVariance = moduleSize / 2.0f;
        if (Math.abs(moduleSize - stateCount[0]) >= maxVariance || Math.abs(moduleSize - stateCount[1]) >= maxVariance || Math.abs((3.0f * moduleSize) - stateCount[2]) >= 3.0f * maxVariance || Math.abs(moduleSize - stateCount[3]) >= maxVariance || Math.abs(moduleSize - stateCount[4]) >= maxVariance) {
            return false;
        }
        return true;
    }

    /**
     * Omits the square root, so results suit comparing distances only.
     */
    public static double distanceSquared(OffsetColorStop offsetColorStop, OffsetColorStop offsetColorStop2) {
        double dx = offsetColorStop.x - offsetColorStop2.x;
        double dy = offsetColorStop.y - offsetColorStop2.y;
        return (dy * dy) + (dx * dx);
    }

    public final void appendFields(String shortFirst, String first) {
        StringBuilder first1 = (StringBuilder) this.data;
        StringBuilder shortFirst1 = (StringBuilder) this.cache;
        // take receives the remaining room, so neither builder grows past twelve characters.
        int capacity = 12 - shortFirst1.length();
        if (shortFirst1.length() < 12) {
            shortFirst1.append(StringUtils.take(shortFirst, capacity));
        }
        capacity = 12 - first1.length();
        if (first1.length() < 12) {
            first1.append(StringUtils.take(first, capacity));
        }
    }

    public final void appendPadded(String shortFirst) {
        StringBuilder first = (StringBuilder) this.data;
        int capacity = 12 - first.length();
        if (first.length() < 12) {
            first.append(StringUtils.take(shortFirst, capacity));
        }
    }

    /**
     * A negative or too-large index returns the NUL character instead of throwing.
     */
    public final char charAt(int index) {
        if (index >= 0) {
            char[] currentChars = (char[]) this.source;
            if (index < currentChars.length) {
                return currentChars[index];
            }
        }
        return (char) 0;
    }

    public final boolean matchesAny(int index, int length, String... shortFirst) {
        if (index >= 0) {
            char[] currentChars = (char[]) this.source;
            // The bounds check keeps the String constructor from throwing.
            if (index + length <= currentChars.length && ArrayUtil.indexOf(shortFirst, new String((char[]) this.source, index, length)) >= 0) {
                return true;
            }
        }
        return false;
    }

    public int readBit(int x, int y, int bits) {
        boolean b;
        // When failed is set the grid is read with x and y swapped. Each bit is shifted in low, so
        // chained calls build the value most significant bit first.
        if (this.failed) {
            b = ((BitGrid) this.source).get(y, x);
        } else {
            b = ((BitGrid) this.source).get(x, y);
        }
        return b ? (bits << 1) | 1 : bits << 1;
    }

    public final ao2Placeholder getConnectionUnused() {
        return null;
    }
}
