/*
 * A zero-argument factory whose kind byte, fixed at construction, selects the default value that
 * invoke produces. Kinds 5, 9, 10, 21, 23 and 26 return null. Two kinds throw to report an absent
 * lifecycle or saved-state owner. The rest return shared constants or build new holders, states,
 * collections and counters, so separate calls get distinct objects wherever one is constructed.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;
import kotlin.Unit;

public final class DefaultLocalProvider implements NullaryFunction {
    public final byte kind;

    public DefaultLocalProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 28 falls to default and returns null.
        int i = this.kind;
        int i2 = 0;
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new LevelValue(3);
            case 2:
                return new IntPair(0, 0);
            case 3:
                return new SizePair(0, 0);
            case 4:
                return new SelectorLambda((byte) 28);
            case 5:
                return null;
            case 6:
                // Reading this default means no lifecycle owner was provided, so it fails instead
                // of returning a placeholder.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 7:
                return Boolean.FALSE;
            case 8: {
                // Keeps every HostRegistry entry except AUTOMATIC, then maps the kept entries to
                // their labels in order; if AUTOMATIC is the only entry, the result is an empty
                // list.
                EnumEntryList entries = HostRegistry.ENTRIES;
                ArrayList transports = new ArrayList();
                for (Object entry : entries) {
                    if ((HostRegistry) entry != HostRegistry.AUTOMATIC) {
                        transports.add(entry);
                    }
                }
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(transports, 10));
                int size = transports.size();
                while (i2 < size) {
                    Object it = transports.get(i2);
                    i2++;
                    arrayList.add(((HostRegistry) it).label);
                }
                return ListUtils.toList(arrayList);
            }
            case 9:
            case 10:
                return null;
            case 11: {
                StaticLocal local = ThemeLocals.LOCAL;
                return DefaultStyles.DEFAULT;
            }
            case 12:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 13:
                return SharedHelpers.mutableStateOf(DictationMode.DICTATE);
            case 14:
                return SharedHelpers.mutableStateOf(Screen.HOME);
            case 15:
                return Boolean.FALSE;
            case 16:
                return SpringSpecs.INSTANCE;
            case 17:
                return UUID.randomUUID();
            case 18: {
                // The scope is built on the empty context and cancelled before it is returned.
                ScopeHandle scope = ScopeFactory.create(EmptyContext.INSTANCE);
                ScopeFactory.cancel(scope, null);
                return scope;
            }
            case 19: {
                long color = ColorMath.fromArgb(4284900966L);
                SpacingValues spacing = SpacingFactory.create(0.0F, 3);
                ColoredSpacing defaults = new ColoredSpacing();
                defaults.color = color;
                defaults.spacing = spacing;
                // The fence orders the color and spacing stores before the reference escapes, so a
                // thread that receives the object sees both fields set.
                VarHandle.storeStoreFence();
                return defaults;
            }
            case 20: {
                PathMeasure pathMeasure = new PathMeasure();
                PathMeasureHolder holder = new PathMeasureHolder();
                holder.measure = pathMeasure;
                // The same ordering guarantees that the holder's measure is set before the holder
                // is published.
                VarHandle.storeStoreFence();
                return holder;
            }
            case 21:
                return null;
            case 22: {
                DispatcherRef dispatcher = DispatchDefaults.DEFAULT;
                return ContextDefaults.DEFAULT;
            }
            case 23:
                return null;
            case 24: {
                long color = ColorValues.DEFAULT_COLOR;
                ColorHolder holder = new ColorHolder();
                holder.color = color;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 25:
                // Each call wraps a new, empty LinkedHashMap, which keeps insertion order.
                return new MapStore(new LinkedHashMap());
            case 26:
                return null;
            case 27:
                // Each call returns a new counter that starts at zero, so callers never share a
                // count.
                return new Counter(0);
            case 28:
                return new IdValue(1L);
            default:
                return null;
        }
    }
}
