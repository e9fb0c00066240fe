/*
 * Immutable record of one dictation session: its id, creation and update times, language, style,
 * state, transcripts, error details, audio path with optional expiry, target package and whether
 * text was inserted into a field. A second constructor takes a bit mask that replaces selected
 * optional arguments with null or false, then delegates to the plain constructor, which stores
 * every argument as given. Equality, hashing and printing all cover the same fifteen fields in the
 * constructor's parameter order.
 */
package unnamed;

public final class DictationRecordEntity {
    public final String errorCode;
    public final String errorMessage;
    public final boolean recoverable;
    public final String sessionId;
    public final long createdAt;
    public final long updatedAt;
    public final String language;
    public final String style;
    public final String state;
    public final String transcript;
    public final String audioPath;
    /**
     * Boxed so it can be null, unlike the primitive timestamps above; bit 0x800 of the mask
     * constructor forces it to null.
     */
    public final Long audioExpiresAt;
    public final String targetPackage;
    public final boolean insertedIntoField;
    public final String transcriptWithoutGrammar;

    /**
     * Each mask bit matches a parameter's zero-based position, from bit 6 (0x40) for transcript to
     * bit 14 (0x4000) for transcriptWithoutGrammar. A set bit discards that argument in favour of
     * null or false. Bits for the first six parameters and for targetPackage (0x1000) are never
     * checked, so those arguments always pass through.
     */
    public DictationRecordEntity(String sessionId, long createdAt, long updatedAt, String language, String style, String state, String transcript, String errorCode, String errorMessage, boolean recoverable, String audioPath, Long audioExpiresAt, String targetPackage, boolean insertedIntoField, String transcriptWithoutGrammar, int mask) {
        // Example: mask 0x240 sets 0x40 and 0x200, so transcript becomes null and recoverable
        // becomes false while every other argument is kept.
        this(sessionId, createdAt, updatedAt, language, style, state, (mask & 0x40) != 0 ? null : transcript, (mask & 0x80) != 0 ? null : errorCode, (mask & 0x100) != 0 ? null : errorMessage, (mask & 0x200) != 0 ? false : recoverable, (mask & 0x400) != 0 ? null : audioPath, (mask & 0x800) != 0 ? null : audioExpiresAt, targetPackage, (mask & 0x2000) != 0 ? false : insertedIntoField, (mask & 0x4000) != 0 ? null : transcriptWithoutGrammar);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DictationRecordEntity)) return false;
        DictationRecordEntity that = (DictationRecordEntity) other;
        // Fields are compared in constructor parameter order, not declaration order, and the first
        // mismatch returns false, so two records differing only in updatedAt are unequal.
        if (!pe1.j(this.sessionId, that.sessionId)) return false;
        if (this.createdAt != that.createdAt) return false;
        if (this.updatedAt != that.updatedAt) return false;
        if (!pe1.j(this.language, that.language)) return false;
        if (!pe1.j(this.style, that.style)) return false;
        if (!pe1.j(this.state, that.state)) return false;
        if (!pe1.j(this.transcript, that.transcript)) return false;
        if (!pe1.j(this.errorCode, that.errorCode)) return false;
        if (!pe1.j(this.errorMessage, that.errorMessage)) return false;
        if (this.recoverable != that.recoverable) return false;
        if (!pe1.j(this.audioPath, that.audioPath)) return false;
        if (!pe1.j(this.audioExpiresAt, that.audioExpiresAt)) return false;
        if (!pe1.j(this.targetPackage, that.targetPackage)) return false;
        if (this.insertedIntoField != that.insertedIntoField) return false;
        if (!pe1.j(this.transcriptWithoutGrammar, that.transcriptWithoutGrammar)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // sessionId is dereferenced without a null check, so hashing a record with a null
        // sessionId throws NullPointerException.
        int result = this.sessionId.hashCode() * 31;
        result = HashUtils.hashLong(this.createdAt, result, 31);
        result = HashUtils.hashLong(this.updatedAt, result, 31);
        result = HashUtils.hashString(result, 31, this.language);
        result = HashUtils.hashString(result, 31, this.style);
        result = HashUtils.hashString(result, 31, this.state);
        // A nullable field adds 0 when null, then the sum is multiplied by 31 before the next
        // field is folded in.
        result = (result + (this.transcript == null ? 0 : this.transcript.hashCode())) * 31;
        result = (result + (this.errorCode == null ? 0 : this.errorCode.hashCode())) * 31;
        result = (result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        result = HashUtils.hashBoolean(result, 31, this.recoverable);
        result = (result + (this.audioPath == null ? 0 : this.audioPath.hashCode())) * 31;
        result = (result + (this.audioExpiresAt == null ? 0 : this.audioExpiresAt.hashCode())) * 31;
        result = (result + (this.targetPackage == null ? 0 : this.targetPackage.hashCode())) * 31;
        result = HashUtils.hashBoolean(result, 31, this.insertedIntoField);
        // The last field is added with no trailing multiply; when transcriptWithoutGrammar is null
        // the running value is returned unchanged.
        result = result + (this.transcriptWithoutGrammar != null ? this.transcriptWithoutGrammar.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints fields in the same order as equals and hashCode; StringBuilder writes a null
        // field as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("DictationRecordEntity(sessionId=").append(this.sessionId);
        sb.append(", createdAt=").append(this.createdAt);
        sb.append(", updatedAt=").append(this.updatedAt);
        sb.append(", language=").append(this.language);
        sb.append(", style=").append(this.style);
        sb.append(", state=").append(this.state);
        sb.append(", transcript=").append(this.transcript);
        sb.append(", errorCode=").append(this.errorCode);
        sb.append(", errorMessage=").append(this.errorMessage);
        sb.append(", recoverable=").append(this.recoverable);
        sb.append(", audioPath=").append(this.audioPath);
        sb.append(", audioExpiresAt=").append(this.audioExpiresAt);
        sb.append(", targetPackage=").append(this.targetPackage);
        sb.append(", insertedIntoField=").append(this.insertedIntoField);
        sb.append(", transcriptWithoutGrammar=").append(this.transcriptWithoutGrammar);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores each argument unchanged with no validation; the mask constructor ends up here too.
     */
    public DictationRecordEntity(String sessionId, long createdAt, long updatedAt, String language, String style, String state, String transcript, String errorCode, String errorMessage, boolean recoverable, String audioPath, Long audioExpiresAt, String targetPackage, boolean insertedIntoField, String transcriptWithoutGrammar) {
        this.sessionId = sessionId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.language = language;
        this.style = style;
        this.state = state;
        this.transcript = transcript;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.recoverable = recoverable;
        this.audioPath = audioPath;
        this.audioExpiresAt = audioExpiresAt;
        this.targetPackage = targetPackage;
        this.insertedIntoField = insertedIntoField;
        this.transcriptWithoutGrammar = transcriptWithoutGrammar;
    }
}
