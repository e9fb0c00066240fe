/*
 * Drives the PairingEntry composable under Robolectric. In the first test, the scan button starts
 * QrPairingActivity, and the JSON code returned as its result is paired through PairingHandler,
 * stored in the DataStore with an encrypted token, and checked against a CompanionGatewayStandIn.
 * The second test calls the activity-result callback directly with a cancelled result and a
 * short-token result. idle flushes Compose snapshot writes and runs the main looper, find locates
 * the Compose root among the activity's views, and described searches the semantics tree for a
 * clickable node with a given content description.
 */
package com.cytavex.vocaphone.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.datastore.preferences.core.Preferences;

import com.cytavex.vocaphone.ui.QrPairingActivity;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CompanionGatewayStandIn;
import unnamed.Composer;
import unnamed.DataStores;
import unnamed.PairingEntryKt;
import unnamed.PairingHandler;
import unnamed.PrefKeys;
import unnamed.TaggedFlowLambda;
import unnamed.Translator;

/** The pairing entry's scan button starts QrPairingActivity; the code it returns becomes the stored gateway. */
@RunWith(RobolectricTestRunner.class)
public class PairingEntryTest {
    /**
     * 32 characters; the pairing code is valid only with a token of at least this length, while
     * the five-character token below is refused.
     */
    private static final String TOKEN = "0123456789abcdef0123456789abcdef";

    @Test
    public void scanStartsQrPairingAndItsResultIsStoredAsTheGateway() throws Exception {
        // The software keystore is installed before any Translator encrypts or decrypts the
        // gateway token.
        SoftwareAndroidKeyStore.install();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Translator settings = new Translator();
        settings.setContext(activity.getApplication());
        // Parent job of the handler's scope. The pairing jobs become its children and are joined
        // below, so stored values are read only after those jobs finish.
        CompletableJob jobs = JobKt.Job(null);
        PairingHandler handler = new PairingHandler(settings, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(jobs)), new unnamed.DictationViewModel(activity.getApplication()));
        MutableState<String> error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> host = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> code = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // Wraps PairingEntry around the test's own error, host and code states, so the assertions
        // read exactly what the composable writes.
        Function2<Object, Object, Object> content = (composer, changed) -> {
            PairingEntryKt.PairingEntry(handler, error, host, code, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) Composer.lambda(0x9a1e, true, content));
        // Lets composition run so the semantics tree exists before the button is searched for.
        idle();

        // The button is found by its content description and clicked through its semantics onClick
        // action, the same action accessibility services use.
        SemanticsNode button = described(find(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(),
                "Scan pairing QR code");
        assertNotNull(button);
        AccessibilityAction<Function0<Boolean>> click = button.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        idle();

        // The click launches for a result; the captured intent is used later to deliver the scan
        // result back to the same launcher.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QrPairingActivity.class.getName(), started.intent.getComponent().getClassName());

        try (CompanionGatewayStandIn gateway = new CompanionGatewayStandIn(0)) {
            // The trailing slash is dropped so the stored host can be compared with the address
            // exactly.
            String address = gateway.baseUrl().replaceAll("/$", "");
            Intent data = new Intent().putExtra("pairing_raw",
                    "{\"v\":1,\"url\":\"" + address + "\",\"token\":\"" + TOKEN + "\"}");
            // RESULT_OK carries pairing_raw holding the JSON payload that a scan would return.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
            idle();
            // Joins each pairing job launched on the handler's scope, then idles again so state
            // updates posted to the main thread are applied before the checks.
            for (Job job : kotlin.sequences.SequencesKt.toList(jobs.getChildren())) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
            }
            idle();

            Preferences prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> FlowKt.first(DataStores.getDataStore(activity.getApplication()).getData(), c));
            assertEquals(address, host.getValue());
            assertEquals(address, prefs.get(PrefKeys.gatewayUrl));
            // Decrypting the stored ciphertext gives back the original token.
            assertEquals(TOKEN, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.decryptStoredValue(c)));
            // The gateway answered: the error is cleared and the token leaves the code field.
            assertNull(error.getValue());
            assertEquals("", code.getValue());
        } finally {
            // Clears the stored gateway and token even when an assertion fails, so the next test
            // does not start already paired.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.clearState(c));
        }
    }

    @Test
    public void aRefusedScanOrAShortTokenShowsItsMessageAndStoresNothing() {
        MutableState<String> error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> host = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // The callback is invoked directly with no activity. config and permissions are the states
        // it writes the error message and the host into.
        TaggedFlowLambda onResult = new TaggedFlowLambda((byte) 2);
        onResult.config = error;
        onResult.permissions = host;

        // A cancelled result that carries pairing_error shows that message.
        onResult.invoke(new ActivityResult(Activity.RESULT_CANCELED, new Intent().putExtra("pairing_error", "Camera permission denied.")));
        assertEquals("Camera permission denied.", error.getValue());
        // A cancelled scan without a message leaves the last message.
        onResult.invoke(new ActivityResult(Activity.RESULT_CANCELED, null));
        assertEquals("Camera permission denied.", error.getValue());

        // A five-character token is refused before anything is stored, so host stays empty.
        onResult.invoke(new ActivityResult(Activity.RESULT_OK, new Intent().putExtra("pairing_raw",
                "{\"v\":1,\"url\":\"http://gateway.example:8765\",\"token\":\"short\"}")));
        assertEquals("The pairing token looks too short to be valid.", error.getValue());
        assertEquals("", host.getValue());
    }

    /**
     * sendApplyNotifications delivers pending snapshot writes to Compose. Five 20 ms advances of
     * the main looper then give recomposition and any work it posts time to run.
     */
    private static void idle() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Depth-first search of the view tree that returns the first view implementing RootForTest, or
     * null if there is none.
     */
    private static RootForTest find(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search over the semantics children. A node matches only if its content
     * description list contains the text and it also has an onClick action, so a non-clickable
     * node with the same description is passed over.
     */
    private static SemanticsNode described(SemanticsNode node, String description) {
        List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (d != null && d.contains(description) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) return found;
        }
        return null;
    }
}
