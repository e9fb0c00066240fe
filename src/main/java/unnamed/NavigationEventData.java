/*
 * Value holder for one navigation gesture sample: touch position, progress, swipe edge and frame
 * time. Equality, hashing and text output cover all five fields.
 */
package unnamed;

public final class NavigationEventData {

    public float touchX;
    public float touchY;
    public float progress;
    public int swipeEdge;
    public long frameTimeMillis;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Only this exact class can be equal. Floats compare with !=, so a NaN field never
            // matches, while 0.0 and -0.0 do.
            if (NavigationEventData.class == obj.getClass()) {
                NavigationEventData navigationEventData = (NavigationEventData) obj;
                if (this.touchX != navigationEventData.touchX || this.touchY != navigationEventData.touchY || this.progress != navigationEventData.progress) {
                    return false;
                }
                if (this.swipeEdge != navigationEventData.swipeEdge) {
                    return false;
                }
                if (this.frameTimeMillis != navigationEventData.frameTimeMillis) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int floatHash = Path.hashFloat(Path.hashFloat(Float.hashCode(this.touchX) * 31, 31, this.touchY), 31, this.progress);
        int combined = Path.hashInt(this.swipeEdge, floatHash, 31);
        // Long.hashCode of frameTimeMillis is added last, on top of the chained float and int
        // hashes.
        return Long.hashCode(this.frameTimeMillis) + combined;
    }

    @Override
    public final String toString() {
        // The text starts with NavigationEvent, not with the class name.
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
