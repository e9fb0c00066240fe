/*
 * Reports support for the default dynamic range alone, with no platform DynamicRangeProfiles, and
 * its supported set holds just DEFAULT. Asking for the profiles of any other range hands
 * Checks.check a false condition and a message naming that range. INSTANCE wraps one shared
 * instance in a RangeProfilesHolder.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

public final class DynamicRangeSupport implements RangeProfiles {

    public static final RangeProfilesHolder INSTANCE = new RangeProfilesHolder(new DynamicRangeSupport());

    public static final Set<DynamicRangeValue> SUPPORTED = Collections.singleton(DynamicRangeValue.DEFAULT);

    @Override
    public DynamicRangeProfiles getProfiles() {
        return null;
    }

    @Override
    public Set<DynamicRangeValue> getSupportedRanges() {
        return SUPPORTED;
    }

    @Override
    public Set<DynamicRangeValue> getSupportedProfiles(DynamicRangeValue dynamicRange) {
        Checks.check("DynamicRange is not supported: "
                + dynamicRange, DynamicRangeValue.DEFAULT.equals(dynamicRange));
        return SUPPORTED;
    }
}
