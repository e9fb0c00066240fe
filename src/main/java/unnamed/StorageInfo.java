/*
 * Carries a free and a required byte count as a storage check result, with value equality over
 * both fields. hashCode is 31 times the free hash plus the required hash, and toString labels the
 * result NotEnoughStorage.
 */
package unnamed;

public final class StorageInfo implements StorageCheckResult {

    public long freeBytes;
    public long requiredBytes;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StorageInfo)) {
            return false;
        }
        StorageInfo info = (StorageInfo) other;
        if(this.freeBytes != info.freeBytes) {
            return false;
        }
        return this.requiredBytes == info.requiredBytes;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.requiredBytes) + Long.hashCode(this.freeBytes) * 0x1F;
    }

    @Override
    public final String toString() {
        return "NotEnoughStorage(freeBytes=" + this.freeBytes + ", requiredBytes=" + this.requiredBytes + ')';
    }
}
