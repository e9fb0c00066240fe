package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

/**
 * Kinds 0–2 draw fixed labels. Kind 3 builds a GL host. Kind 4 and the default return NamedValue
 * lists.
 */
public final class ActionHandler implements az0 {
    public final byte kind;

    public ActionHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object f(Object a1, Object a2, Object a3) {
        switch (this.kind) {
            case 0: {
                jt2 scope = (jt2) a1;
                d01 composer = (d01) a2;
                int intValue = (Integer) a3;
                scope.getClass();
                // When R returns false, U runs and the label is not drawn.
                if (!composer.R(intValue & 1, (intValue & 17) != 16)) {
                    composer.U();
                    return Unit.INSTANCE;
                }
                qn3.b("Add to dictionary", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            }
            case 1: {
                jt2 scope = (jt2) a1;
                d01 composer = (d01) a2;
                int intValue2 = (Integer) a3;
                scope.getClass();
                if (composer.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    qn3.b("Undo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            case 2: {
                jt2 scope = (jt2) a1;
                d01 composer = (d01) a2;
                int intValue3 = (Integer) a3;
                scope.getClass();
                if (composer.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    qn3.b("Undo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            }
            case 3: {
                fm0 options = (fm0) a1;
                t20 minSize = (t20) a2;
                t20 maxSize = (t20) a3;
                Map<String, String> meta = Collections.EMPTY_MAP;
                yl0 host = new yl0();

                host.e = 0;
                host.f = false;

                AtomicBoolean atomic = new AtomicBoolean(false);
                host.g = atomic;

                host.h = new LinkedHashMap<>();

                // The thread must be started before getLooper. On a thread that is not alive,
                // HandlerThread.getLooper returns null, and the Handler could not be built.
                HandlerThread thread = new HandlerThread("CameraX-GL Thread");
                host.b = thread;
                thread.start();

                Looper looper = thread.getLooper();
                Handler handler = new Handler(looper);
                host.d = handler;
                host.c = new f41(handler);

                wl0 surfaceConfig = new wl0();
                surfaceConfig.n = -1;
                surfaceConfig.o = -1;
                surfaceConfig.p = minSize;
                surfaceConfig.q = maxSize;
                // The fence ensures the fields of surfaceConfig are written before it becomes
                // reachable through host.a.
                VarHandle.storeStoreFence();
                host.a = surfaceConfig;

                // Only a RuntimeException from host.f leads to host.a() before the rethrow. Errors
                // and other throwables skip that call.
                try {
                    host.f(options);
                    VarHandle.storeStoreFence();
                    return host;
                } catch (RuntimeException e) {
                    host.a();
                    throw e;
                }
            }
            // Returns the list unchanged. The Long and the filter are only type-checked and
            // null-checked.
            case 4: {
                List<NamedValue> list = (List) a1;
                ((Long) a2).longValue();
                FieldFilter filter = (FieldFilter) a3;
                list.getClass();
                filter.getClass();
                return list;
            }
            // Keeps only pinned entries, in their original order. An empty list gives an empty
            // result.
            default: {
                List<NamedValue> list2 = (List) a1;
                ((Long) a2).longValue();
                FieldFilter filter2 = (FieldFilter) a3;
                list2.getClass();
                filter2.getClass();
                ArrayList result = new ArrayList();
                for (NamedValue elem : list2) {
                    if (elem.pinned) {
                        result.add(elem);
                    }
                }
                return result;
            }
        }
    }
}
