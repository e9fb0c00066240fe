package unnamed;

/** The motion scheme's keys (material3's MotionSchemeKeyTokens), in their declaration order. */
public enum a22 {
    DefaultEffects,
    DefaultSpatial,
    FastEffects,
    FastSpatial,
    SlowEffects,
    SlowSpatial
}
