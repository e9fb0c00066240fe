package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * Reads the pairing code that the companion app shows as a QR code: {"v":1,"url":...,"token":...}.
 * Gives a ParsedPairing with the gateway address and token, or an ErrorResult whose reason is shown
 * to the user.
 */
public final class PairingParser {
   public static Outcome parsePairingCode(String code) {
      String trimmed = StringsKt.trim(code).toString();
      if(trimmed.length() == 0) {
         ErrorResult empty = new ErrorResult();
         empty.reason = "The pairing code is empty.";
         VarHandle.storeStoreFence();
         return empty;
      }

      JSONObject message;
      try {
         message = new JSONObject(trimmed);
      } catch(Exception e) {
         ErrorResult invalid = new ErrorResult();
         invalid.reason = "This is not a VocaPhone pairing code.";
         VarHandle.storeStoreFence();
         return invalid;
      }

      boolean hasShortKey = message.has("v");
      int version = -1;
      if(hasShortKey) {
         // "v" takes precedence over "version". A key that is missing or not numeric yields -1,
         // which is rejected below.
         version = message.optInt("v", -1);
      } else if(message.has("version")) {
         version = message.optInt("version", -1);
      }

      if(version != 1) {
         ErrorResult invalidVersion = new ErrorResult();
         invalidVersion.reason = "This pairing code uses an unsupported version.";
         VarHandle.storeStoreFence();
         return invalidVersion;
      }

      String url = StringsKt.trim(message.optString("url", "")).toString();
      String token = StringsKt.trim(message.optString("token", "")).toString();
      if(url.length() == 0) {
         ErrorResult missingUrl = new ErrorResult();
         missingUrl.reason = "The pairing code is missing a gateway address.";
         VarHandle.storeStoreFence();
         return missingUrl;
      }

      if(token.length() == 0) {
         ErrorResult missingToken = new ErrorResult();
         missingToken.reason = "The pairing code is missing a bearer token.";
         VarHandle.storeStoreFence();
         return missingToken;
      }

      // The length is checked after trimming, so a token needs at least 32 non-blank-edged
      // characters.
      if(token.length() < 32) {
         ErrorResult invalidToken = new ErrorResult();
         invalidToken.reason = "The pairing token looks too short to be valid.";
         VarHandle.storeStoreFence();
         return invalidToken;
      }

      // The gateway checker's own reason becomes the user-facing message when the URL is rejected.
      ResultType outcome = Emitter.checkGatewayUrl(url);
      if(outcome instanceof InvalidResult) {
         String blockedReason = ((InvalidResult) outcome).reason;
         ErrorResult blocked = new ErrorResult();
         blocked.reason = blockedReason;
         return blocked;
      }

      if(outcome instanceof ValidResult) {
         String gateway = ((ValidResult) outcome).value;
         PairingPayload config = new PairingPayload();
         config.host = gateway;
         config.code = token;
         VarHandle.storeStoreFence();
         ParsedPairing success = new ParsedPairing();
         success.payload = config;
         VarHandle.storeStoreFence();
         return success;
      }

      Failures.noWhenBranchMatched();
      return null;
   }
}
