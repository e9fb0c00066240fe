package unnamed;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/** The device facts a telemetry event carries: model, Android version and API level. */
public final class TelemetryProvider {
    public final Map<String, Object> current() {
        LinkedHashMap<String, Object> props = new LinkedHashMap<>();
        props.put("model", Build.MODEL);
        props.put("release", Build.VERSION.RELEASE);
        props.put("sdk", Build.VERSION.SDK_INT);
        return props;
    }
}
