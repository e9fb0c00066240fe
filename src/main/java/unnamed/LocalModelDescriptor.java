/*
 * Immutable description of a downloadable speech model, with value equality over all fields and a
 * readable toString. The constructor uses mask bits to replace three optional arguments with
 * defaults. formatSize turns sizeBytes into a GB or MB label. resolveLanguageCodes returns the
 * stored codes only for the ModelKind.X family, and otherwise falls back to an English rule for
 * Whisper models.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class LocalModelDescriptor {

    /**
     * Stored as false whenever mask bit 0x2000 is set.
     */
    public final boolean cropsAudioContext;

    public final String repository;

    /**
     * Also checked for the "distil" prefix when language codes are resolved.
     */
    public final String id;

    public final String revision;

    /**
     * May be null, either because null was passed or because mask bit 0x400 forced it. Comparisons
     * use identity.
     */
    public final SherpaFamily sherpaFamily;

    public final List files;

    /**
     * Returned by resolveLanguageCodes only when sherpaFamily is ModelKind.X.
     */
    public final Set languageCodes;
    public final String displayName;
    public final EngineType engine;

    /**
     * Free-text language label. It is kept separate from languageCodes and takes no part in
     * resolveLanguageCodes.
     */
    public final String languages;
    public final boolean detectsLanguage;
    /**
     * Total download size in bytes, used only by formatSize and by equality.
     */
    public final long sizeBytes;

    public final int minimumRamGB;
    public final boolean englishOnly;

    /**
     * Each set mask bit replaces one argument with its default, whatever value was passed. For
     * example, mask 0x1400 forces sherpaFamily to null and detectsLanguage to false, and keeps
     * cropsAudioContext as given. Other mask bits have no effect here.
     */
    public LocalModelDescriptor(final String modelId,
                                final String displayName,
                                final EngineType backend,
                                final String repository,
                                final String revision,
                                final List assets,
                                final long totalBytes,
                                final int requiredRamGb,
                                final String languageLabel,
                                final boolean englishOnly,
                                final SherpaFamily sherpaFamily,
                                final Set languageCodes,
                                final boolean detectsLanguage,
                                final boolean cropsAudioContext,
                                final int mask) {
        // bits of mask select the default for the optional arguments
        final SherpaFamily family = ((mask & 0x400) != 0) ? null : sherpaFamily;
        final boolean detects = ((mask & 0x1000) != 0) ? false : detectsLanguage;
        final boolean crops = ((mask & 0x2000) == 0) ? cropsAudioContext : false;

        this.id = modelId;

        this.displayName = displayName;

        this.engine = backend;

        this.repository = repository;

        this.revision = revision;

        this.files = assets;

        this.sizeBytes = totalBytes;

        this.minimumRamGB = requiredRamGb;

        this.languages = languageLabel;

        this.englishOnly = englishOnly;

        this.sherpaFamily = family;

        this.languageCodes = languageCodes;

        this.detectsLanguage = detects;

        this.cropsAudioContext = crops;
    }

    public final String formatSize() {
        final long sizeBytes = this.sizeBytes;
        // From 1,000,000,000 bytes upward, the size is shown in decimal GB with one decimal place
        // in the default locale, so 1,500,000,000 becomes "1.5 GB". Below that, integer division
        // truncates to whole MB: 999,999,999 becomes "999 MB", and anything under 1,000,000
        // becomes "0 MB".
        if (sizeBytes >= 1000000000L) {
            return String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(sizeBytes / 1E09)}, 1));
        }
        return sizeBytes / 1000000L + " MB";
    }

    public final Set resolveLanguageCodes() {
        // The family is compared by identity with the ModelKind.X constant, which is looked up by
        // name.
        if (this.sherpaFamily == OtherVersion.staticField("unnamed.ModelKind", "X")) {
            return this.languageCodes;
        }
        // A Whisper model that is English-only or whose id has the "distil" prefix reports
        // only "en"; everything else reports an empty set.
        if ((this.englishOnly || StringsKt.startsWith(this.id, "distil", false)) && this.engine == EngineType.WHISPER) {
            return SetsKt.setOf("en");
        }
        return ih0.Q;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LocalModelDescriptor) {

                // Compares all fourteen fields. engine and sherpaFamily are compared by identity.
                // The String, List and Set fields must be non-null on this side, or a
                // NullPointerException is thrown.
                if (this.id.equals(((LocalModelDescriptor) other).id) && this.displayName.equals(((LocalModelDescriptor) other).displayName) && this.engine == ((LocalModelDescriptor) other).engine && this.repository.equals(((LocalModelDescriptor) other).repository) && this.revision.equals(((LocalModelDescriptor) other).revision) && this.files.equals(((LocalModelDescriptor) other).files) && this.sizeBytes == ((LocalModelDescriptor) other).sizeBytes && this.minimumRamGB == ((LocalModelDescriptor) other).minimumRamGB && this.languages.equals(((LocalModelDescriptor) other).languages) && this.englishOnly == ((LocalModelDescriptor) other).englishOnly && this.sherpaFamily == ((LocalModelDescriptor) other).sherpaFamily && this.languageCodes.equals(((LocalModelDescriptor) other).languageCodes) && this.detectsLanguage == ((LocalModelDescriptor) other).detectsLanguage && this.cropsAudioContext == ((LocalModelDescriptor) other).cropsAudioContext) {

                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the same fields as equals, in the same order, using the usual
        // multiply-by-31 scheme through the HashUtils helpers, so objects that are equal hash
        // alike. A null sherpaFamily adds 0.
        final int idAndName = HashUtils.hashString(this.id.hashCode() * 31, 31, this.displayName);
        final int sourceHash = HashUtils.hashString(HashUtils.hashString((this.engine.hashCode() + idAndName) * 31, 31, this.repository), 31,
                this.revision);
        final int filesHash = (this.files.hashCode() + sourceHash) * 31;
        final int sizeHash = HashUtils.hashLong(this.sizeBytes, filesHash, 31);
        final int languageHash = HashUtils.hashBoolean(HashUtils.hashString(HashUtils.mixInt(this.minimumRamGB, sizeHash, 31), 31, this.languages), 31,
                this.englishOnly);
        final SherpaFamily sherpaFamily = this.sherpaFamily;
        final int familyHash = (languageHash + (sherpaFamily == null ? 0 : sherpaFamily.hashCode())) * 31;
        final int codesHash = HashUtils.hashBoolean((this.languageCodes.hashCode() + familyHash) * 31, 31, this.detectsLanguage);
        return Boolean.hashCode(this.cropsAudioContext) + codesHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LocalModelDescriptor(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", engine=");
        sb.append(this.engine);
        sb.append(", repository=");
        sb.append(this.repository);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", minimumRamGB=");
        sb.append(this.minimumRamGB);
        sb.append(", languages=");
        sb.append(this.languages);
        sb.append(", englishOnly=");
        sb.append(this.englishOnly);
        sb.append(", sherpaFamily=");
        sb.append(this.sherpaFamily);
        sb.append(", languageCodes=");
        sb.append(this.languageCodes);
        sb.append(", detectsLanguage=");
        sb.append(this.detectsLanguage);
        sb.append(", cropsAudioContext=");
        sb.append(this.cropsAudioContext);
        sb.append(")");
        return sb.toString();
    }
}
