/*
 * Checks PairingParser.parsePairingCode on JSON pairing payloads. A valid payload gives a
 * ParsedPairing whose host has lost its trailing slash and whose code is trimmed. A 31-character
 * token gives an ErrorResult about its length, and an ftp URL gives an ErrorResult with the
 * address checker's reason.
 */
package com.cytavex.vocaphone.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ErrorResult;
import unnamed.Outcome;
import unnamed.PairingParser;
import unnamed.ParsedPairing;

@RunWith(RobolectricTestRunner.class)
// VocaPhoneApplication is not yet in the build.
@Config(application = Application.class)
public class PairingParserTest {
    private static final String TOKEN = "0123456789abcdef0123456789abcdef";

    @Test
    public void aValidPayloadGivesTheGatewayAndToken() {
        // Spaces around the whole payload and around the token, and the URL's trailing slash, must
        // all be gone in the parsed result.
        Outcome result = PairingParser.parsePairingCode(
                " {\"v\":1,\"url\":\"http://gateway.example:8765/\",\"token\":\" " + TOKEN + " \"} ");
        assertTrue(String.valueOf(result), result instanceof ParsedPairing);
        assertEquals("http://gateway.example:8765", ((ParsedPairing) result).payload.host);
        assertEquals(TOKEN, ((ParsedPairing) result).payload.code);
    }

    @Test
    public void aShortTokenIsRefused() {
        // TOKEN.substring(1) is 31 characters, one fewer than TOKEN, and is refused as too short.
        Outcome result = PairingParser.parsePairingCode(
                "{\"v\":1,\"url\":\"http://gateway.example:8765\",\"token\":\"" + TOKEN.substring(1) + "\"}");
        assertEquals("The pairing token looks too short to be valid.", ((ErrorResult) result).reason);
    }

    @Test
    public void anAddressThatIsNoHttpUrlGivesTheCheckersReason() {
        Outcome result = PairingParser.parsePairingCode(
                "{\"v\":1,\"url\":\"ftp://gateway.example\",\"token\":\"" + TOKEN + "\"}");
        // Only the start of the reason is checked, so any text the checker adds after it does not
        // matter.
        assertTrue(((ErrorResult) result).reason.startsWith("The gateway address must be an http:// or https:// address"));
    }
}
