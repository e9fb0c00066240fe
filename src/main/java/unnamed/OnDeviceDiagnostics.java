/*
 * Value object describing device memory, storage, downloaded models and CPU details, with equals,
 * hashCode and toString built over the ten fields in declaration order. Each method also folds in
 * Build.VERSION.MEDIA_PERFORMANCE_CLASS, read at call time rather than stored, and prints it as
 * performanceClass.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public final class OnDeviceDiagnostics {
    public long totalRamBytes;
    public long availRamBytes;
    public long totalStorageBytes;
    public long availStorageBytes;
    public long modelStorageBytes;
    /**
     * downloadedModelIds, abi, soc and cpuFeatures must be non-null before equals is called, since
     * equals calls equals on each of them.
     */
    public List downloadedModelIds;
    public int cpuCores;
    public String abi;
    public String soc;
    public List cpuFeatures;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDeviceDiagnostics)) {
            return false;
        }
        OnDeviceDiagnostics onDeviceDiagnostics = (OnDeviceDiagnostics) obj;
        // The performance-class term reads the same static Build value on both sides, so whether
        // two instances are equal depends only on the ten fields.
        return this.totalRamBytes == onDeviceDiagnostics.totalRamBytes
                && this.availRamBytes == onDeviceDiagnostics.availRamBytes
                && this.totalStorageBytes == onDeviceDiagnostics.totalStorageBytes
                && this.availStorageBytes == onDeviceDiagnostics.availStorageBytes
                && this.modelStorageBytes == onDeviceDiagnostics.modelStorageBytes
                && this.downloadedModelIds.equals(onDeviceDiagnostics.downloadedModelIds)
                && this.cpuCores == onDeviceDiagnostics.cpuCores
                && this.abi.equals(onDeviceDiagnostics.abi)
                && this.soc.equals(onDeviceDiagnostics.soc)
                && this.cpuFeatures.equals(onDeviceDiagnostics.cpuFeatures)
                && Build.VERSION.MEDIA_PERFORMANCE_CLASS == Build.VERSION.MEDIA_PERFORMANCE_CLASS;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running hash with multiplier 31, in the same order equals
        // compares them, so equal instances hash alike.
        int hash = Long.hashCode(this.totalRamBytes) * 31;
        int hash1 = HashUtils.mixLong(this.availRamBytes, hash, 31);
        int hash2 = HashUtils.mixLong(this.totalStorageBytes, hash1, 31);
        int hash3 = HashUtils.mixLong(this.availStorageBytes, hash2, 31);
        int hash4 = HashUtils.mixLong(this.modelStorageBytes, hash3, 31);
        int hash5 = HashUtils.hashList(this.downloadedModelIds, hash4, 31);
        int hash6 = HashUtils.hashString(HashUtils.hashString(HashUtils.mixInt(this.cpuCores, hash5, 31), 31, this.abi), 31, this.soc);
        int hash7 = HashUtils.hashList(this.cpuFeatures, hash6, 31);
        // The performance class is added last without a further multiply; it is the same for every
        // instance in a process, so it shifts all hashes equally.
        return Integer.hashCode(Build.VERSION.MEDIA_PERFORMANCE_CLASS) + hash7;
    }

    @Override
    public final String toString() {
        // Fields are copied into locals first and appended in declaration order, ending with the
        // performance class.
        long j = this.totalRamBytes;
        long j2 = this.availRamBytes;
        long j3 = this.totalStorageBytes;
        long j4 = this.availStorageBytes;
        long j5 = this.modelStorageBytes;
        List list = this.downloadedModelIds;
        int i = this.cpuCores;
        String str = this.abi;
        String str2 = this.soc;
        List list2 = this.cpuFeatures;
        int i2 = Build.VERSION.MEDIA_PERFORMANCE_CLASS;
        StringBuilder sb = new StringBuilder("OnDeviceDiagnostics(totalRamBytes=");
        sb.append(j);
        sb.append(", availRamBytes=");
        sb.append(j2);
        sb.append(", totalStorageBytes=");
        sb.append(j3);
        sb.append(", availStorageBytes=");
        sb.append(j4);
        sb.append(", modelStorageBytes=");
        sb.append(j5);
        sb.append(", downloadedModelIds=");
        sb.append(list);
        sb.append(", cpuCores=");
        sb.append(i);
        sb.append(", abi=");
        // appendFields receives abi, the soc label, soc and the cpuFeatures label, in the order
        // they are printed.
        ValueUtils.appendFields(sb, str, ", soc=", str2, ", cpuFeatures=");
        sb.append(list2);
        sb.append(", performanceClass=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
