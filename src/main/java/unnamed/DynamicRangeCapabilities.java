/*
 * Interface for the camera's DynamicRangeProfiles, the set of profiles it supports, and the
 * profiles allowed under a given gf0 constraint.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/**
 * Encapsulates the dynamic range capabilities.
 */
public interface DynamicRangeCapabilities {

    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getSupportedProfiles();

    Set getProfilesForConstraint(gf0 constraint);
}
