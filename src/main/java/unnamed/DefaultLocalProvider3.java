/*
 * Supplies default values for a set of lookups, one per byte code fixed at construction. invoke
 * switches on that byte and does one of three things: returns a fresh value (random int, UUID,
 * FrameDispatcher context), returns a shared constant (Unit, null, holders, TRUE), or reports a
 * missing local by name and throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;
import kotlin.Unit;

public final class DefaultLocalProvider3 implements Action {
    public final byte switchingField;

    public DefaultLocalProvider3(byte b) {
        this.switchingField = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.switchingField;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                RandomDefaults randomDefaults = RandomSource.INSTANCE;
                // nextInt(2147418112) gives 0 to 2147418111, and adding 65536 gives 65536 to
                // 2147483647. The result is never below 65536 and never overflows int.
                return RandomSource.random.current().nextInt(2147418112) + 65536;
            case 1:
                // Case 1 returns the UUID as a String, while cases 8 and 9 return new UUID
                // objects. Each call yields a different value.
                return UUID.randomUUID().toString();
            case 2:
                uc2 defaults = ShapeDefaults.defaults;
                return ShapeHolder.INSTANCE;
            case 3:
                // The reporting call gets the local's name. The following throw null runs only if
                // that call returns, and then raises a NullPointerException. Cases 3 to 7 and 25,
                // 27 and 28 all end this way.
                Locals.error("LocalConfiguration");
                throw null;
            case 4:
                Locals.error("LocalContext");
                throw null;
            case 5:
                Locals.error("LocalImageVectorCache");
                throw null;
            case 6:
                Locals.error("LocalResourceIdCache");
                throw null;
            case 7:
                Locals.error("LocalView");
                throw null;
            case 8:
                return UUID.randomUUID();
            case 9:
                return UUID.randomUUID();
            case 10:
                return "DEFAULT_TEST_TAG";
            case 11:
                Object obj = FrameDispatcher.MAIN_DISPATCHER;
                Choreographer choreographer;
                // Choreographer.getInstance returns the instance bound to the calling thread's
                // looper. So it is used directly only on the main thread, and other threads obtain
                // it by awaiting a SuspendTask through CoroutineIo.await.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    hb0 a = MainDispatchers.defaultDispatcher;
                    choreographer =
                            (Choreographer)
                                    CoroutineIo.await(
                                            dw1.a,
                                            new SuspendTask(2, null, (byte) 0));
                }
                // Handler.createAsync on the main looper posts asynchronous messages, which are
                // not held back by synchronization barriers.
                Handler async = Handler.createAsync(Looper.getMainLooper());
                FrameDispatcher dispatcher = new FrameDispatcher(choreographer, async);
                // The returned context combines the dispatcher with its own frameCallback, so both
                // come from the same FrameDispatcher instance.
                return ContextCombiner.combine(dispatcher, dispatcher.frameCallback);
            case 12:
                // Cases 12, 13, 14 and 21 all return the shared Unit instance. Cases 18, 23, 24
                // and 26 return null.
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                Defaults a2 = Resources.defaults;
                return ObjectHolder.INSTANCE;
            case 16:
                Defaults a3 = Resources.defaults;
                return ScreenKeys.kindElevenC;
            case 17:
                return new w93(ColorUtils.colorOf(1308617531));
            case 18:
                return null;
            case 19:
                return Dimens3.pack(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        -1, 65535);
            case 20:
                return Boolean.TRUE;
            case 21:
                return unit;
            case 22:
                return new ComposeNodes(2);
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                Errors.fail("LocalUriHandler");
                throw null;
            case 26:
                return null;
            case 27:
                Errors.fail("LocalViewConfiguration");
                throw null;
            case 28:
                Errors.fail("LocalWindowInfo");
                throw null;
            default:
                // Any byte not listed, including negative bytes, falls here and gets a new
                // EmptyAction on each call.
                return new EmptyAction();
        }
    }
}
