/*
 * Holds four integer insets with value equality: two instances are equal when left, top, right and
 * bottom all match. hashCode combines them in that order with multiplier 31.
 */
package unnamed;

public final class InsetsValues {

  public int left;
  public int top;
  public int right;
  public int bottom;

  public final boolean equals(Object obj) {
    if (this != obj) {
        if (obj instanceof InsetsValues) {
            InsetsValues insetsValues = (InsetsValues) obj;
            if (this.left == insetsValues.left &&
                    this.top == insetsValues.top &&
                    this.right == insetsValues.right &&
                    this.bottom == insetsValues.bottom) {
                return true;
            }
        }
        return false;
    }
    return true;
  }

  public final int hashCode() {
    // For left=1, top=2, right=3, bottom=4 this gives ((1*31+2)*31+3)*31+4 = 31810.
    return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
  }

  /**
   * Those same values print as InsetsValues(left=1, top=2, right=3, bottom=4).
   */
  public final String toString() {
      StringBuilder insetsValuesBuilder = new StringBuilder("InsetsValues(left=");
      int left = this.left;
      insetsValuesBuilder.append(left);
      insetsValuesBuilder.append(", top=");
      int top = this.top;
      insetsValuesBuilder.append(top);
      insetsValuesBuilder.append(", right=");
      int right = this.right;
      insetsValuesBuilder.append(right);
      insetsValuesBuilder.append(", bottom=");
      int bottom = this.bottom;
      insetsValuesBuilder.append(bottom);
      insetsValuesBuilder.append(')');
      return insetsValuesBuilder.toString();
  }
}
