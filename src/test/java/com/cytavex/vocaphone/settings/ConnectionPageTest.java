package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import com.cytavex.vocaphone.pairing.SoftwareAndroidKeyStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CompanionGatewayStandIn;
import unnamed.PrefKeys;
import unnamed.SettingsPage;
import unnamed.VocaPhoneSettings;

/** The connection page: the typed gateway address and token are stored and the gateway is checked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionPageTest {
    private static final String TOKEN = "0123456789abcdef0123456789abcdef";
    private SettingsPageTestSupport ui;

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void saveAndTestStoresTheGatewayAndChecksIt() throws Exception {
        SoftwareAndroidKeyStore.install();
        ui = new SettingsPageTestSupport();
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.CONNECTION), new VocaPhoneSettings(), ui.pages());
        assertTrue(ui.texts().toString(), ui.texts().contains("Gateway address"));

        try (CompanionGatewayStandIn gateway = new CompanionGatewayStandIn(0)) {
            String address = gateway.baseUrl().replaceAll("/$", "");
            List<SemanticsNode> fields = new ArrayList<>();
            editable(ui.root(), fields);
            type(fields.get(0), address);
            type(fields.get(1), TOKEN);

            ui.tap("Save and test");
            assertEquals(address, ui.awaitStored(PrefKeys.gatewayUrl, address));
            assertEquals(Boolean.TRUE, ui.awaitStored(PrefKeys.lastEngineReady, Boolean.TRUE));
        }
    }

    private static void editable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) editable(child, out);
    }

    private static void type(SemanticsNode field, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        SettingsPageTestSupport.idle();
    }
}
