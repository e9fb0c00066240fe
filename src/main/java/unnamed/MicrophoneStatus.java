/*
 * Value type with final fields for a set of available devices, a route that may be null and a
 * recording flag, with value equality, hashing and a readable string form.
 */
package unnamed;

import java.util.Set;

/***
 * Represents the current status of the microphone.
 */
public final class MicrophoneStatus {

    public final Set availableDevices;
    public final String route;
    public final boolean recording;
    public MicrophoneStatus(String route, Set availableDevices, boolean recording) {
        this.availableDevices = availableDevices;
        this.route = route;
        this.recording = recording;
    }

    /**
     * Each set bit in flags keeps the old value instead of the argument: 1 for devices, 2 for
     * route, 4 for recording. With flags 5 the devices and recording are kept and only the new
     * route is taken.
     */
    public static MicrophoneStatus copy(final MicrophoneStatus status, final Set deviceSet, final String route, final boolean recording, final int flags) {
        final Set copyDeviceSet;
        copyDeviceSet = (flags & 1) != 0 ? status.availableDevices : deviceSet;

        final String copyRoute;
        copyRoute = (flags & 2) != 0 ? status.route : route;

        final boolean copyRecording;
        copyRecording = (flags & 4) != 0 ? status.recording : recording;
        return new MicrophoneStatus(copyRoute, copyDeviceSet, copyRecording);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MicrophoneStatus)) {
            return false;
        }
        MicrophoneStatus other = (MicrophoneStatus) obj;
        return this.availableDevices.equals(other.availableDevices) && ObjectUtils.equal(this.route, other.route) && this.recording == other.recording;
    }

    @Override
    public final int hashCode() {
        // Computes (devices*31 + route)*31 + recording, with a null route counting as 0. Devices
        // hashing to 1, a null route and recording true give 31*31 + 1231 = 2192.
        return Boolean.hashCode(this.recording) + ((this.route == null ? 0 : this.route.hashCode()) + (this.availableDevices.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MicrophoneStatus(available=");
        sb.append(this.availableDevices);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", recording=");
        return HashUtils.appendAndBuild(sb, this.recording, ")");
    }
}
