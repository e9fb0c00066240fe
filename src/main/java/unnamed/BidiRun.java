/*
 * Immutable run of text from start to end with a direction flag; equality, hashing and the string
 * form each cover exactly these three fields.
 */
package unnamed;

public final class BidiRun {

  public final int start;

  public final int end;

  public final boolean isRtl;

  public BidiRun(int start, int end, boolean isRtl) {
    this.start = start;
    this.end = end;
    this.isRtl = isRtl;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof BidiRun)) return false;

    BidiRun that = (BidiRun) other;

    if (this.start != that.start) return false;

    if (this.end != that.end) return false;

    return this.isRtl == that.isRtl;
  }

  @Override
  public final int hashCode() {
    // start is scaled by 31, end is mixed in by the helper with the same multiplier, and the
    // flag's hash is added last.
    int result = Integer.hashCode(this.start) * 31;

    result = DataClassHelpers.hashInt(this.end, result, 31);

    return Boolean.hashCode(this.isRtl) + result;
  }

  @Override
  public final String toString() {
    return DataClassHelpers.appendAndClose(
        StringFormatter.r("BidiRun(start=", this.start, ", end=", this.end, ", isRtl="), this.isRtl, ")");
  }
}
