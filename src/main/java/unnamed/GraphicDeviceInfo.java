/*
 * Value object for the GL and EGL version and extension strings of a graphics device. equals,
 * hashCode and toString all use the same four fields, so equal objects hash alike and print alike.
 */
package unnamed;

public final class GraphicDeviceInfo {

    public String glVersion;
    public String eglVersion;
    public String glExtensions;
    public String eglExtensions;

    @Override
    public final boolean equals(Object obj) {
        GraphicDeviceInfo other;
        if (obj != this) {
            if (obj instanceof GraphicDeviceInfo) {
                other = (GraphicDeviceInfo) obj;
                // Compares all four strings in order. A null field on this object throws
                // NullPointerException, while a null field on the other object just gives false,
                // so every field should be set before comparing.
                return this.glVersion.equals(other.glVersion) && this.eglVersion.equals(other.eglVersion) && this.glExtensions.equals(other.glExtensions) && this.eglExtensions.equals(other.eglExtensions);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.glVersion.hashCode();
        int hash2 = this.eglVersion.hashCode();
        // Folds the four hashes in field order, each step XORing in the next value and multiplying
        // by 1000003. A null field throws NullPointerException here too.
        int hash3 = ((((((hash ^ 1000003) * 1000003) ^ hash2) * 1000003) ^ this.glExtensions.hashCode()) * 1000003) ^ this.eglExtensions.hashCode();
        return hash3;
    }

    @Override
    public final String toString() {
        String glVersion = this.glVersion;
        String eglVersion = this.eglVersion;
        String glExtensions = this.glExtensions;
        String eglExtensions = this.eglExtensions;
        StringBuilder sb = new StringBuilder("GraphicDeviceInfo{glVersion=");
        sb.append(glVersion);
        sb.append(", eglVersion=");
        sb.append(eglVersion);
        sb.append(", glExtensions=");
        sb.append(glExtensions);
        sb.append(", eglExtensions=");
        // The last value and the closing brace go through CommonUtils.appendAndBuild, whose result
        // is returned as the string.
        return CommonUtils.appendAndBuild(
            sb,
            eglExtensions,
            "}"
        );
    }
}
