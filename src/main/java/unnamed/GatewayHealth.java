/*
 * Holds one health report (status, engine readiness and name, optional streaming support, language
 * set, automatic detection flag, optional maximum duration) with equality, hashing and toString
 * over all seven fields. The fields are public and mutable, so changing one while the object sits
 * in a hash-based collection changes its hash.
 */
package unnamed;

import java.util.Set;

public final class GatewayHealth {
    public static final CharsetKindRegistry Companion = new CharsetKindRegistry((byte) 19);
    public boolean detectsLanguageAutomatically;
    public String engine;
    public boolean engineReady;
    public Set languages;
    public Integer maximumDurationSeconds;
    public Boolean streamingSupported;
    public String status;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GatewayHealth) {
                GatewayHealth gatewayHealth = (GatewayHealth) obj;
                // A null status, engine or languages on this object throws NullPointerException,
                // while the two boxed fields go through ObjectUtils.areEqual instead.
                return this.status.equals(gatewayHealth.status) && this.engineReady == gatewayHealth.engineReady && this.engine.equals(gatewayHealth.engine) && ObjectUtils.areEqual(this.streamingSupported, gatewayHealth.streamingSupported) && this.languages.equals(gatewayHealth.languages) && this.detectsLanguageAutomatically == gatewayHealth.detectsLanguageAutomatically && ObjectUtils.areEqual(this.maximumDurationSeconds, gatewayHealth.maximumDurationSeconds);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order equals checks them, with a factor of 31 between steps
        // and 0 for a null Boolean or Integer; a new field belongs in both methods.
        int hash = HashUtils.combineString(HashUtils.combineBoolean(this.status.hashCode() * 31, 31, this.engineReady), 31, this.engine);
        Boolean streaming = this.streamingSupported;
        int withStreaming = (hash + (streaming == null ? 0 : streaming.hashCode())) * 31;
        int withDetection = HashUtils.combineBoolean((this.languages.hashCode() + withStreaming) * 31, 31, this.detectsLanguageAutomatically);
        Integer maximum = this.maximumDurationSeconds;
        return withDetection + (maximum != null ? maximum.hashCode() : 0);
    }

    public final String toString() {
        return "GatewayHealth(status=" + this.status + ", engineReady=" + this.engineReady + ", engine=" + this.engine + ", streamingSupported=" + this.streamingSupported + ", languages=" + this.languages + ", detectsLanguageAutomatically=" + this.detectsLanguageAutomatically + ", maximumDurationSeconds=" + this.maximumDurationSeconds + ")";
    }
}
