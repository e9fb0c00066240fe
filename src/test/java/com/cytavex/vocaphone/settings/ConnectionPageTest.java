package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.pairing.SoftwareAndroidKeyStore;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CompanionGatewayStandIn;
import unnamed.PrefKeys;

/**
 * The connection page through MainActivity's deep link (the gateway card, TranslateScreenContent
 * mode 1): the typed gateway address and token are stored on the token field's Done and the
 * gateway is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionPageTest {
    private static final String TOKEN = "0123456789abcdef0123456789abcdef";

    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    private final SettingsPageTestSupport ui = new SettingsPageTestSupport();

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void theTokensDoneStoresTheGatewayAndChecksIt() throws Exception {
        SoftwareAndroidKeyStore.install();
        ui.openSettings("connection");
        assertTrue(ui.texts().toString(), ui.shows("Gateway address"));

        try (CompanionGatewayStandIn gateway = new CompanionGatewayStandIn(0)) {
            String address = gateway.baseUrl().replaceAll("/$", "");
            ui.type(false, "Gateway address", address);
            ui.type(false, "Token", TOKEN);
            // The plain-http address is warned about.
            assertTrue(ui.texts().toString(), ui.texts().contains("Unencrypted. Use it only on a network you trust."));

            ui.done("Token");
            assertEquals(address, ui.awaitStored(PrefKeys.gatewayUrl, address));
            assertEquals(Boolean.TRUE, ui.awaitStored(PrefKeys.lastEngineReady, Boolean.TRUE));
        }
    }
}
