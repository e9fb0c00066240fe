/*
 * Launches one app component, chosen by the start property, under Robolectric and reports what it
 * shows. The outer test first loads the application class and the chosen component class without
 * initializing them. If either is missing it prints the names and returns; otherwise it runs the
 * nested Run class through JUnitCore and fails when that run fails. Run reads the system
 * properties, grants permissions, turns animations off, may preset the setup flags and write a QR
 * frame, then starts an activity, the input method or the spell checker. For the first two it
 * prints the text found in views and Compose semantics and draws the root into a PNG, while the
 * spell checker path prints suggestions instead.
 */
package com.cytavex.vocaphone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here (not part of the test run):
 *
 *   mvn test -Dtest=StartApp -Dstart=WHAT [-Dtext=...] [-Dextras=key=value,key=value] [-Dgrant=CAMERA,...] [-Dqr=TEXT] [-Dsetup=done|intro]
 *
 * WHAT is MainActivity (the default), WritingCheckActivity (PROCESS_TEXT with -Dtext),
 * DictationLauncherActivity (extras such as source=COMPANION_APP), QrPairingActivity (with
 * -Dgrant=CAMERA and -Dvocaphone.camera.frame=IMAGE for the camera stand-in), keyboard
 * (the input method with an editor) or spellchecker (a session for -Dlocale, en_US by default,
 * asked about -Dtext). -Dsetup=done marks the first setup done before the start, -Dsetup=intro its welcome seen. Robolectric
 * creates VocaPhoneApplication from the manifest, so its onCreate runs first; then the component
 * starts, the main looper runs, the text on screen is printed and a PNG of the window is written
 * to target/start/WHAT.png. While a class on that path is not yet in the build, it says so.
 */
public class StartApp {

    /**
     * Fully qualified name of the application class; here it is only checked for presence and
     * printed, since Robolectric creates the instance from the manifest.
     */
    static final String APP = "com.cytavex.vocaphone.VocaPhoneApplication";

    /**
     * Maps each accepted start value to the class it opens; both the presence check and Run call
     * this, so a new target needs a case here. An unknown value throws IllegalArgumentException,
     * which fails the outer test before any class is looked up.
     */
    static String componentClass(String what) {
        switch (what) {
            case "MainActivity": return "com.cytavex.vocaphone.ui.MainActivity";
            case "WritingCheckActivity": return "com.cytavex.vocaphone.ui.WritingCheckActivity";
            case "QrPairingActivity": return "com.cytavex.vocaphone.ui.QrPairingActivity";
            case "DictationLauncherActivity": return "com.cytavex.vocaphone.dictation.DictationLauncherActivity";
            case "keyboard": return "com.cytavex.vocaphone.ime.VocaPhoneInputMethodService";
            case "spellchecker": return "com.cytavex.vocaphone.spell.VocaSpellCheckerService";
            default: throw new IllegalArgumentException("unknown start: " + what);
        }
    }

    @Test
    public void start() {
        String what = System.getProperty("start", "MainActivity");
        List<String> absent = new ArrayList<>();
        for (String name : new String[] {APP, componentClass(what)}) {
            try {
                // Passing false for initialize loads the class without running its static
                // initializers, so the check has no side effect outside Robolectric's sandbox.
                Class.forName(name, false, StartApp.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                absent.add(name);
            }
        }
        // Missing classes end the test as a pass, not a failure, after the missing names are
        // printed.
        if (!absent.isEmpty()) {
            System.out.println("Not yet in the build (see build/sources-out.txt): " + absent);
            return;
        }
        // Run carries the Robolectric runner, which the outer test lacks; JUnitCore executes it
        // in-process and collects its failures here.
        Result result = JUnitCore.runClasses(Run.class);
        // Each failure's stack trace is printed because the assertion below carries only a fixed
        // message.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        assertTrue("the start failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void run() throws Exception {
            // Run reads the same system properties, with the same defaults, as the outer test did.
            String what = System.getProperty("start", "MainActivity");
            String text = System.getProperty("text", "");
            Class cls = Class.forName(componentClass(what));
            System.out.println("Started " + APP + "; opening " + cls.getName());
            // An empty grant property splits into one empty string, which the isEmpty check skips;
            // CAMERA,RECORD_AUDIO grants android.permission.CAMERA and
            // android.permission.RECORD_AUDIO.
            for (String permission : System.getProperty("grant", "").split(",")) {
                if (!permission.isEmpty()) {
                    shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                            .grantPermissions("android.permission." + permission);
                }
            }
            // Robolectric runs Choreographer frames back to back, so an endless animation (the first
            // setup's welcome) would keep the main looper busy at every idle: animations are off, as
            // with the system's animator duration scale 0.
            android.animation.ValueAnimator.setDurationScale(0f);
            String setup = System.getProperty("setup", "");
            // Any other setup value, including the empty default, leaves the stored preferences
            // untouched; the edit finishes inside runBlocking before any component starts.
            if (setup.equals("done") || setup.equals("intro")) {
                // First setup marked done (as its Continue leaves it), or its welcome seen (Get started).
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                        androidx.datastore.preferences.core.PreferencesKt.edit(
                                unnamed.DataStores.getDataStore(org.robolectric.RuntimeEnvironment.getApplication()), (prefs, c2) -> {
                                    ((androidx.datastore.preferences.core.MutablePreferences) prefs).set(setup.equals("done") ? unnamed.PrefKeys.onboardingComplete : unnamed.PrefKeys.onboardingIntroSeen, Boolean.TRUE);
                                    // The edit block is a Kotlin suspending lambda called from
                                    // Java, so it must return Unit explicitly.
                                    return kotlin.Unit.INSTANCE;
                                }, c));
            }
            String qr = System.getProperty("qr", "");
            if (!qr.isEmpty()) {
                // The camera stand-in shows a frame holding this text as a QR code.
                com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                        .encode(qr, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
                // The ZXing bit matrix is copied pixel by pixel into a 400 by 400 RGB image, with
                // set modules black and all others white.
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(400, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < 400; y++) {
                    for (int x = 0; x < 400; x++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                // The frame is written under target/start, created if needed. Its absolute path
                // then replaces any vocaphone.camera.frame value passed on the command line.
                java.io.File frame = new java.io.File("target/start/qr-frame.png");
                frame.getParentFile().mkdirs();
                javax.imageio.ImageIO.write(image, "png", frame);
                System.setProperty("vocaphone.camera.frame", frame.getAbsolutePath());
            }
            View root;
            // Activities get an intent built from the properties; any other class is the keyboard
            // or, by elimination, the spell checker.
            if (Activity.class.isAssignableFrom(cls)) {
                Intent intent = new Intent();
                if (what.equals("WritingCheckActivity")) {
                    intent.setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                            .putExtra(Intent.EXTRA_PROCESS_TEXT, text);
                }
                // Each pair is split at its first '='. A pair with no '=' or a leading '=' (eq <=
                // 0) is skipped, and a=b=c gives key a with value b=c. Exactly true or false
                // becomes a boolean extra and anything else a string, so
                // source=COMPANION_APP,auto=true yields one String extra and one boolean extra.
                for (String pair : System.getProperty("extras", "").split(",")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        String value = pair.substring(eq + 1);
                        if (value.equals("true") || value.equals("false")) {
                            intent.putExtra(pair.substring(0, eq), Boolean.parseBoolean(value));
                        } else {
                            intent.putExtra(pair.substring(0, eq), value);
                        }
                    }
                }
                // setup() takes the activity through create, start and resume; the idle that
                // follows runs the work it posted to the main looper.
                Activity activity = (Activity) Robolectric.buildActivity(cls, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                root = activity.getWindow().getDecorView();
                // A service the activity starts runs as the system would run it; its notification shows.
                for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
                    System.out.println("Started service " + started.getComponent().getClassName() + " " + started.getAction());
                    // The service class is loaded from the intent's component name, then created
                    // and given one start command with flags 0 and start id 1.
                    Robolectric.buildService((Class<Service>) Class.forName(started.getComponent().getClassName()), started)
                            .create().startCommand(0, 1);
                    // The service reads the stored settings on another thread before it shows its state.
                    for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    // All notifications posted so far are printed after each service, so earlier
                    // ones repeat on later passes.
                    for (android.app.Notification n : shadowOf(activity.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
                        System.out.println("Notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                                + " / " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
                    }
                }
                // An activity that finished during setup is reported, with its result code and
                // extras only when it set a result intent.
                if (activity.isFinishing()) {
                    System.out.println("The activity finished" + (shadowOf(activity).getResultIntent() != null
                            ? " with result " + shadowOf(activity).getResultCode() + " " + shadowOf(activity).getResultIntent().getExtras() : ""));
                }
            } else if (what.equals("keyboard")) {
                // The keyboard follows the order in which the system binds an input method: create
                // the service, start input on an EditText's connection, create and set the input
                // view, start the input view, give the window a token, then show it.
                android.inputmethodservice.InputMethodService ime =
                        (android.inputmethodservice.InputMethodService) Robolectric.buildService(cls).create().get();
                EditorInfo editor = new EditorInfo();
                editor.inputType = android.text.InputType.TYPE_CLASS_TEXT;
                editor.packageName = "com.example.editor";
                // The input starts as the system starts it, on an EditText's connection.
                ((android.view.inputmethod.InputMethod) ime.onCreateInputMethodInterface()).startInput(
                        new android.widget.EditText(ime).onCreateInputConnection(editor), editor);
                // This view is kept only until the window shows; root is then replaced by the
                // window's decor view, so the dump and the PNG cover the whole keyboard window.
                root = ime.onCreateInputView();
                ime.setInputView(root);
                ime.onStartInputView(editor, false);
                // As the system does: the keyboard's window gets its token (a hidden setter), then shows.
                Method setToken = ime.getWindow().getClass().getDeclaredMethod("setToken", android.os.IBinder.class);
                setToken.setAccessible(true);
                setToken.invoke(ime.getWindow(), new android.os.Binder());
                ime.showWindow(true);
                shadowOf(Looper.getMainLooper()).idle();
                root = ime.getWindow().getWindow().getDecorView();
            } else {
                // The spell checker path gets a session from the service's public createSession
                // and calls the session's methods by reflection, since the concrete session class
                // is known only at run time.
                Service service = (Service) Robolectric.buildService(cls).create().get();
                Method create = cls.getMethod("createSession");
                Object session = create.invoke(service);
                // As the system opens a session: the service's binder session gives it its locale
                // (-Dlocale, en_US by default), then the session is created.
                org.robolectric.util.ReflectionHelpers.callConstructor(
                        Class.forName("android.service.textservice.SpellCheckerService$InternalISpellCheckerSession"),
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, System.getProperty("locale", "en_US")),
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(com.android.internal.textservice.ISpellCheckerSessionListener.class, null),
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.os.Bundle.class, null),
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.service.textservice.SpellCheckerService.Session.class, session),
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 0));
                // The internal session object built just above is discarded and only its effect on
                // the session is kept; onCreate runs after it.
                Method onCreate = session.getClass().getMethod("onCreate");
                onCreate.invoke(session);
                android.view.textservice.TextInfo info = new android.view.textservice.TextInfo(text);
                // Up to 5 suggestions are requested for the text property, which is empty by
                // default.
                Object result = session.getClass()
                        .getMethod("onGetSuggestions", android.view.textservice.TextInfo.class, int.class)
                        .invoke(session, info, 5);
                android.view.textservice.SuggestionsInfo s = (android.view.textservice.SuggestionsInfo) result;
                StringBuilder out = new StringBuilder("Suggestions for \"" + text + "\": attributes=" + s.getSuggestionsAttributes());
                // The line lists the attribute flags as an int followed by each suggestion; with
                // zero suggestions only the attributes print.
                for (int i = 0; i < s.getSuggestionsCount(); i++) {
                    out.append(' ').append(s.getSuggestionAt(i));
                }
                System.out.println(out);
                // Returns before the screen dump and PNG because this path has no view.
                return;
            }
            StringBuilder screen = new StringBuilder();
            describe(root, screen);
            System.out.println("On screen:\n" + screen);
            writePng(root, what);
        }

        /**
         * Depth-first walk of the view tree. A view that is not VISIBLE is skipped along with its
         * whole subtree. Non-empty TextView text is printed, a Compose root adds its semantics
         * tree, and ViewGroup children are visited in index order.
         */
        static void describe(View view, StringBuilder out) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append("  ").append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof RootForTest) {
                semantics(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    describe(group.getChildAt(i), out);
                }
            }
        }

        /**
         * Prints the Text, EditableText and ContentDescription values of each semantics node,
         * parents before children. It reads the unmerged tree, so nested nodes are visited on
         * their own rather than folded into their parent.
         */
        static void semantics(SemanticsNode node, StringBuilder out) {
            for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
                String key = entry.getKey().getName();
                if (key.equals("Text") || key.equals("EditableText") || key.equals("ContentDescription")) {
                    out.append("  ").append(entry.getValue()).append('\n');
                }
            }
            for (SemanticsNode child : node.getChildren()) {
                semantics(child, out);
            }
        }

        static void writePng(View root, String what) throws Exception {
            // A root that was never laid out reports 0; width and height fall back separately, to
            // 1080 and 1920, so createBitmap is never asked for an empty size.
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/start");
            dir.mkdirs();
            // The file is named after the start value, so different targets keep separate PNGs and
            // a repeated target replaces its own.
            File file = new File(dir, what + ".png");
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Wrote " + file.getAbsolutePath());
        }
    }
}
