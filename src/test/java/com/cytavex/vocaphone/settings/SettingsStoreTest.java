/*
 * Tests the Translator settings store directly against the app's DataStore, using a plain
 * Application so no app container is built. Each suspend call runs to completion under
 * runBlocking, and stored() reads the first snapshot of DataStores.getDataStore. The first test
 * checks storeFlag's result as a changed-or-not report. The second checks that clearSession drops
 * the gateway results but keeps the local model id. @After clears the whole state because the
 * store outlives each test.
 */
package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DataStores;
import unnamed.PrefKeys;
import unnamed.Translator;

/** The settings store (Translator): a keyboard toggle, and forgetting the gateway's status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStoreTest {
    private Application app;
    private Translator settings;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        settings = new Translator();
        // setContext must come before any store call. Both the store and stored() must reach the
        // same DataStore through this Application for the assertions to hold.
        settings.setContext(app);
    }

    @After
    public void clear() throws Exception {
        // clearState is a suspend call, so runBlocking waits for it to finish before the next test
        // starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.clearState(c));
    }

    /**
     * first completes after one emission, so this returns a single snapshot and stops collecting.
     */
    private Preferences stored() throws Exception {
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(DataStores.getDataStore(app).getData(), c));
    }

    private boolean storeFlag(Preferences.Key key, boolean value) throws Exception {
        // The boxed Boolean result is unboxed on return.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.storeFlag(key, value, c));
    }

    @Test
    public void aToggleIsStoredAndReadBackAndAnUnchangedOneReportsNoChange() throws Exception {
        // Writing false over the initial value returns true, meaning the stored value changed.
        assertTrue(storeFlag(PrefKeys.keyboardSwipeTyping, false));
        assertEquals(Boolean.FALSE, stored().get(PrefKeys.keyboardSwipeTyping));
        // Writing the same false again returns false, the no-change case.
        assertFalse(storeFlag(PrefKeys.keyboardSwipeTyping, false));
        assertTrue(storeFlag(PrefKeys.keyboardSwipeTyping, true));
        assertEquals(Boolean.TRUE, stored().get(PrefKeys.keyboardSwipeTyping));
    }

    @Test
    public void clearingTheSessionForgetsTheGatewayStatusButKeepsTheChosenModel() throws Exception {
        // storeValue's string lands under localModelId, as the last assertion shows.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.storeValue("whisper-base", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                settings.saveConfig("tone-speech", true, false, 5L, Collections.singleton("en"), false, 600, c));
        // saveConfig's first argument is stored as lastEngine; the other arguments are not checked
        // here.
        assertEquals("tone-speech", stored().get(PrefKeys.lastEngine));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.clearSession(c));
        Preferences prefs = stored();
        // Both gateway-side keys read null after clearSession, while localModelId still holds the
        // value stored first.
        assertNull(prefs.get(PrefKeys.lastEngine));
        assertNull(prefs.get(PrefKeys.gatewayMaximumDurationSeconds));
        assertEquals("whisper-base", prefs.get(PrefKeys.localModelId));
    }
}
