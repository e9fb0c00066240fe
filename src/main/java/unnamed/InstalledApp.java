/*
 * Holds an app's package name and label as a value; equality, hashing and toString all use both
 * fields.
 */
package unnamed;

public final class InstalledApp {
    public String packageName;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InstalledApp)) {
                return false;
            }
            InstalledApp installedApp = (InstalledApp) obj;
            // Both fields must be non-null here and in hashCode, which gives 31 times the package
            // hash plus the label hash.
            if (!this.packageName.equals(installedApp.packageName) || !this.label.equals(installedApp.label)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.packageName.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.formatAll("InstalledApp(packageName=", this.packageName, ", label=", this.label, ")");
    }
}
