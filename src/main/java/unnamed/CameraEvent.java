/*
 * Value object that wraps one wv2 surface output. Equality and hashing depend only on that output,
 * and toString always prints event code 0.
 */
package unnamed;

/**
 * Event carrying a surface output; its event code is always 0.
 */
final public class CameraEvent {

    public wv2 surfaceOutput;

    public CameraEvent() {
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CameraEvent)) {
            return false;
        }

        Object obj2 = (CameraEvent) obj;
        // surfaceOutput must be set before equals or hashCode is called, because both read it
        // without a null check.
        return this.surfaceOutput.equals(((CameraEvent) obj2).surfaceOutput);
    }

    @Override
    public final int hashCode() {
        // Only surfaceOutput varies, so hashing it against a fixed constant stays consistent with
        // equals.
        return 0xD5009D89 ^ this.surfaceOutput.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + '}';
    }
}
