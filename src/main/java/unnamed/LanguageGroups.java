package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** Groups of transcription languages the settings treat alike. */
public final class LanguageGroups {
    private LanguageGroups() {}

    /** The languages written in Chinese characters (the Chinese characters setting applies to them). */
    public static final Set<HostRegistry> CHINESE = EnumSet.of(HostRegistry.CHINESE, HostRegistry.CANTONESE);
}
