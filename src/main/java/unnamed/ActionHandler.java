/*
 * Three-argument callback f whose work is picked by kind. Kinds 0 to 2 pass a fixed label, "Add to
 * dictionary" or "Undo", to qn3.b once composer.R accepts the flags. Kind 3 builds a host object
 * by class name and starts a dedicated thread for it. Kinds 4 and up take a NamedValue list, a
 * Long and a FieldFilter, and return the list either unchanged or reduced to its pinned entries.
 */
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
import androidx.compose.foundation.layout.RowScope;

public final class ActionHandler implements az0 {
    public final byte kind;

    public ActionHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object f(Object a1, Object a2, Object a3) {
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) a1;
                d01 composer = (d01) a2;
                int intValue = (Integer) a3;
                scope.getClass();
                // The guard is written inverted here, but it gives the same result: a false R
                // leads to U and no label.
                if (!composer.R(intValue & 1, (intValue & 17) != 16)) {
                    composer.U();
                    return Unit.INSTANCE;
                }
                qn3.b("Add to dictionary", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) a1;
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
                RowScope scope = (RowScope) a1;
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
            // Nothing in this version builds kind 3: CameraX's GL host is reached by name.
            case 3: {
                Object options = a1;
                Object minSize = a2;
                Object maxSize = a3;
                Map<String, String> meta = Collections.EMPTY_MAP;
                Object host = OtherVersion.construct("unnamed.yl0");

                // Every host field is set by name before f is finally called on the host.
                OtherVersion.set(host, "e", 0);
                OtherVersion.set(host, "f", false);

                AtomicBoolean atomic = new AtomicBoolean(false);
                OtherVersion.set(host, "g", atomic);

                OtherVersion.set(host, "h", new LinkedHashMap<>());

                HandlerThread thread = new HandlerThread("CameraX-GL Thread");
                OtherVersion.set(host, "b", thread);
                // start must come before getLooper, which returns null for a thread that is not
                // alive; once started, getLooper waits until the looper is ready.
                thread.start();

                Looper looper = thread.getLooper();
                Handler handler = new Handler(looper);
                OtherVersion.set(host, "d", handler);
                // The same Handler goes into d and into the f41 object stored in c, so both refer
                // to the started thread's looper.
                OtherVersion.set(host, "c", OtherVersion.construct("unnamed.f41", handler));

                Object surfaceConfig = OtherVersion.construct("unnamed.wl0");
                // n and o begin at -1; p and q take f's second and third arguments.
                OtherVersion.set(surfaceConfig, "n", -1);
                OtherVersion.set(surfaceConfig, "o", -1);
                OtherVersion.set(surfaceConfig, "p", minSize);
                OtherVersion.set(surfaceConfig, "q", maxSize);
                // Keeps the four stores into surfaceConfig ahead of the store that puts it into
                // the host's a field.
                VarHandle.storeStoreFence();
                OtherVersion.set(host, "a", surfaceConfig);

                // A RuntimeException from f makes the code call a on the host, then rethrow the
                // same exception; checked exceptions are not caught here.
                try {
                    OtherVersion.call(host, "f", options);
                    VarHandle.storeStoreFence();
                    return host;
                } catch (RuntimeException e) {
                    OtherVersion.call(host, "a");
                    throw e;
                }
            }
            case 4: {
                List<NamedValue> list = (List) a1;
                ((Long) a2).longValue();
                FieldFilter filter = (FieldFilter) a3;
                list.getClass();
                filter.getClass();
                // Kind 4 returns the same list object unfiltered; the Long and the FieldFilter are
                // only null-checked.
                return list;
            }
            default: {
                List<NamedValue> list2 = (List) a1;
                ((Long) a2).longValue();
                FieldFilter filter2 = (FieldFilter) a3;
                list2.getClass();
                filter2.getClass();
                // Keeps pinned entries in their original order in a new list. For example, [A
                // pinned, B, C pinned] gives [A, C].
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
