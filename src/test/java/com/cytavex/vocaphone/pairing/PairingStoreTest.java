/*
 * Checks PairingHandler.pair end to end: the address is stored in the DataStore, the token is
 * stored only as ciphertext, and the gateway is probed, with the outcome written back into the
 * error and code states through a PairingCallback. setUp gives those states non-empty values so
 * each test can see whether pairing cleared them. The helper pair parses a payload, runs pairing
 * and joins its job before reading the preferences, and clear wipes the stored state after each
 * test. The cases cover a gateway that answers, one that rejects the token, and a port where
 * nothing listens.
 */
package com.cytavex.vocaphone.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.datastore.preferences.core.Preferences;

import java.net.ServerSocket;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CompanionGatewayStandIn;
import unnamed.ConnectionCheck;
import unnamed.DataStores;
import unnamed.DictationViewModel;
import unnamed.PairingCallback;
import unnamed.PairingHandler;
import unnamed.PairingParser;
import unnamed.ParsedPairing;
import unnamed.PrefKeys;
import unnamed.Translator;

/**
 * A scanned pairing code is stored (address, token encrypted) and the gateway is checked by the
 * view model's checkConnection (ServerProbe's health and models through StreamClient).
 */
@RunWith(RobolectricTestRunner.class)
public class PairingStoreTest {
    private static final String TOKEN = "0123456789abcdef0123456789abcdef";
    private Application app;
    private Translator settings;
    private MutableState error;
    private MutableState code;

    @Before
    public void setUp() {
        SoftwareAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        settings = new Translator();
        settings.setContext(app);
        // Starting with an old error and the token in the code field lets success be seen as a
        // null error and an empty code, and failure as an unchanged code.
        error = SnapshotStateKt.mutableStateOf("old error", SnapshotStateKt.structuralEqualityPolicy());
        code = SnapshotStateKt.mutableStateOf(TOKEN, SnapshotStateKt.structuralEqualityPolicy());
    }

    private Preferences pair(String address) throws Exception {
        // The payload goes through the parser first, so the handler receives the same host and
        // code that a scan would produce.
        ParsedPairing parsed = (ParsedPairing) PairingParser.parsePairingCode(
                "{\"v\":1,\"url\":\"" + address + "\",\"token\":\"" + TOKEN + "\"}");
        PairingHandler handler = new PairingHandler(settings, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), new DictationViewModel(app));
        PairingCallback callback = new PairingCallback((byte) 0);
        callback.errorState = error;
        callback.codeState = code;
        // pair returns the Job it launched; joining it ensures the preferences read next include
        // everything written after the gateway answered.
        Job job = handler.pair(parsed.payload.host, parsed.payload.code, callback);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(DataStores.getDataStore(app).getData(), c));
    }

    @After
    public void clear() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.clearState(c));
    }

    @Test
    public void pairingStoresTheGatewayAndTokenAndChecksIt() throws Exception {
        try (CompanionGatewayStandIn gateway = new CompanionGatewayStandIn(0)) {
            String address = gateway.baseUrl().replaceAll("/$", "");
            Preferences prefs = pair(address);

            assertEquals(address, prefs.get(PrefKeys.gatewayUrl));
            String ciphertext = (String) prefs.get(PrefKeys.gatewayTokenCiphertext);
            // The stored ciphertext must not contain the plain token, yet decryptStoredValue must
            // recover it.
            assertTrue(ciphertext != null && !ciphertext.contains(TOKEN));
            assertEquals(TOKEN, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.decryptStoredValue(c)));
            // The engine the gateway reported is stored once /health and the models list answered.
            assertEquals("tone-speech", prefs.get(PrefKeys.lastEngine));
            assertEquals(Boolean.TRUE, prefs.get(PrefKeys.lastEngineReady));
            assertNull(error.getValue());
            assertEquals("", code.getValue());
            // A new view model reads only the stored address and token, so its successful check
            // shows that the stored pairing works on its own.
            ConnectionCheck check = (ConnectionCheck) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> new DictationViewModel(app).checkConnection(c));
            assertEquals("Ready for dictation.", check.getMessage());
        }
    }

    @Test
    public void aTokenTheGatewayRefusesShowsTheFirstCommits401MessageAndStoresNoStatus() throws Exception {
        try (CompanionGatewayStandIn gateway = new CompanionGatewayStandIn(0)) {
            // The gateway accepts only a different token, so the paired token is refused.
            gateway.requireToken("another-token");
            Preferences prefs = pair(gateway.baseUrl().replaceAll("/$", ""));

            assertEquals("Your gateway rejected the token. Check it in Settings.", error.getValue());
            assertNull(prefs.get(PrefKeys.lastEngine));
            // After the refusal the token stays in the code field so it can be corrected.
            assertNotEquals("", code.getValue());
        }
    }

    @Test
    public void anUnreachableGatewayShowsTheErrorAndStoresNoStatus() throws Exception {
        int port;
        // Binding port 0 picks a free port; closing the socket leaves nothing listening on it, so
        // the pairing connection fails.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Preferences prefs = pair("http://127.0.0.1:" + port);

        // The address is stored even though the gateway could not be reached; only the engine
        // status is not written.
        assertEquals("http://127.0.0.1:" + port, prefs.get(PrefKeys.gatewayUrl));
        assertNull(prefs.get(PrefKeys.lastEngine));
        assertTrue(String.valueOf(error.getValue()).equals("Could not reach your gateway. Check the address and your network."));
        assertNotEquals("", code.getValue());
    }
}
