/*
 * Answers whether a camera session configuration is supported, either directly or by asking a list
 * of probes. Kind 0 holds an ArrayList of SessionProbe in items and returns the first child result
 * whose field a is nonzero. Any other kind holds a CameraDevice.CameraDeviceSetup and maps its
 * answer to status 1 when supported and 2 when not.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class SessionProbe {
    public Object items;
    public final byte kind;

    public SessionProbe(byte b) {
        this.kind = b;
    }

    public final ds probeSession(SessionConfiguration sessionConfiguration) throws CameraAccessException {
        switch (this.kind) {
            case 0:
                Object obj = this.items;
                ArrayList<SessionProbe> coll = (ArrayList) obj;
                int size = coll.size();
                int iterator0Index = 0;
                while (iterator0Index < size) {
                    Object elem0 = coll.get(iterator0Index);
                    iterator0Index = iterator0Index + 1;
                    SessionProbe probe = (SessionProbe) elem0;
                    ds result = probe.probeSession(sessionConfiguration);
                    // Children are asked in list order, and later ones are skipped once one
                    // answers. Statuses 0, 2, 1 return the 2 result; if all are 0 or the list is
                    // empty, a new status 0 result comes back.
                    if (result.a != 0) {
                        return result;
                    }
                }
                return new ds(0);
            default:
                CameraDevice.CameraDeviceSetup setup = (CameraDevice.CameraDeviceSetup) this.items;
                int status = (setup.isSessionConfigurationSupported(sessionConfiguration)) ? 1 : 2;
                String property = System.getProperty("ro.build.date.utc");
                if (property != null) {
                    try {
                        Long.parseLong(property);
                    } catch (NumberFormatException e) {
                    }
                }
                return new ds(status);
        }
    }
}
