/*
 * Describes a dictation error by its code, message and recoverable flag, and derives a user-facing
 * title from the code at construction. The title takes part in equals, hashCode and toString like
 * the other fields.
 */
package unnamed;

import java.util.Set;

public final class DictationFailure {
    public final String code;
    public final String message;
    public final String title;
    public final boolean recoverable;

    public DictationFailure(String str, String str2, boolean z) {
        Set tokenCodes = GatewayCodes.TOKEN_REJECTED;
        String str3;
        // Exact codes are tested before the broad substring checks, so order decides the title:
        // microphone_silenced gives Microphone in use and audio_expired gives Recording expired,
        // not Microphone interrupted. The code must be non-null, since str.equals runs first.
        if (str.equals("gateway_unreachable") || str.equals("unreachable")) {
            str3 = "Gateway unreachable";
        } else if (GatewayCodes.TOKEN_REJECTED.contains(str)) {
            str3 = "Gateway token rejected";
        } else if (str.equals("language_unsupported")) {
            str3 = "Language not supported";
        } else if (str.equals("empty_transcript")) {
            str3 = "Nothing was heard";
        } else if (str.equals("audio_expired")) {
            str3 = "Recording expired";
        } else if (str.equals("local_model_integrity")) {
            str3 = "Voice model damaged";
        } else if (str.equals("local_transcription_failed")) {
            str3 = "Transcription failed";
        } else if (str.equals("microphone_silenced")) {
            str3 = "Microphone in use";
        } else if (str.equals("microphone_service_refused")) {
            str3 = "Couldn't start the microphone";
        } else if (StringMatchUtils.contains(str, "microphone", false) || StringMatchUtils.contains(str, "audio", false)) {
            str3 = "Microphone interrupted";
        } else if (str.equals("engine_not_ready") || str.equals("engine_unavailable")) {
            str3 = "Gateway busy";
        } else {
            // Fallback: a code containing insert, such as paste_insert_error, gives Couldn't
            // insert; audio_insert gives Microphone interrupted because the audio check runs
            // earlier; anything else gives Dictation failed.
            str3 = StringMatchUtils.contains(str, "insert", false) ? "Couldn't insert" : "Dictation failed";
        }
        this.code = str;
        this.message = str2;
        this.recoverable = z;
        this.title = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictationFailure)) {
            return false;
        }
        DictationFailure dictationFailure = (DictationFailure) obj;
        return this.code.equals(dictationFailure.code) && this.message.equals(dictationFailure.message) && this.recoverable == dictationFailure.recoverable && this.title.equals(dictationFailure.title);
    }

    public final int hashCode() {
        return this.title.hashCode() + HashUtils.combine(HashUtils.combine(this.code.hashCode() * 31, 31, this.message), 31, this.recoverable);
    }

    public final String toString() {
        StringBuilder sb = StringFormatter.startBuilder("DictationFailure(code=", this.code, ", message=", this.message, ", recoverable=");
        sb.append(this.recoverable);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
