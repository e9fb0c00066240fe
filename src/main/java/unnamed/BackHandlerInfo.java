/*
 * Value type identified by an owner object and a long key: two instances are equal only when the
 * owners are equal and the keys match, and the hash and string form use the same two fields.
 */
package unnamed;

public final class BackHandlerInfo extends PrefKeyFactory {
  public Object owner;
  public long compositeKey;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof BackHandlerInfo other && owner.equals(other.owner) && compositeKey == other.compositeKey) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // owner must be non-null here and in equals, because both call methods on it directly.
    return Long.hashCode(compositeKey) + owner.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "BackHandlerInfo(owner=" + owner + ", compositeKey=" + compositeKey + ")";
  }
}
