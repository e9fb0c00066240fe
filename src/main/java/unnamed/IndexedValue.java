/*
 * Immutable pair of an int index and a nullable value, with value-based equality, hash and text
 * form.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        return this.index == indexedValue.index && Equality.areEqual(this.value, indexedValue.value);
    }

    public int hashCode() {
        // Hash is index * 31 plus the value's hash, or plus 0 when value is null. Index 2 with a
        // null value hashes to 62.
        int hashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
