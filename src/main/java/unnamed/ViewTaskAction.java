/*
 * Runs one of five tasks on a host view, chosen by kind; target must be set before run is called.
 * The tasks are: lay out layer views that asked for layout; register the view when attached,
 * together with a process-wide system-property change callback; read the enabled state; build a
 * locale list from the configuration; and post a hover follow-up after an event. The callback and
 * the results of its reflective lookup live in static fields of the host view class, so all host
 * views share them.
 */
package unnamed;

import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public final class ViewTaskAction implements Action {
    public ComposeHostView target;
    public final byte kind;

    public ViewTaskAction(byte kind) { this.kind = kind; }

    @Override
    public final Object run() {
        switch (kind) {
            case 0: { // lay out child layer views that requested it
                ViewGroup container = target.layerContainer;
                if (container != null) {
                    int count = container.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View childView = container.getChildAt(i);
                        LayerView layerView = childView instanceof LayerView ? (LayerView) childView : null;
                        if (layerView != null && layerView.isLayoutRequested()) {
                            // Laying out at the current bounds completes the pending request
                            // without moving the view.
                            layerView.layout(layerView.getLeft(), layerView.getTop(), layerView.getRight(), layerView.getBottom());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeHostView view = target;
                if (view.isAttachedToWindow()) {
                    // Only the first attached view goes through registration. The callback is
                    // stored before the attempt, so a failed registration is not retried by later
                    // views.
                    if (ComposeHostView.systemPropertiesCallback == null) {
                        QueuedPostRunnable callback = ComposeHostView.systemPropertiesCallback = new QueuedPostRunnable((byte) 0);
                        StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();

                        try {
                            if (ComposeHostView.systemPropertiesClass == null) {
                                ComposeHostView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }

                            Method addChangeCallback = ComposeHostView.addChangeCallbackMethod;
                            if (addChangeCallback == null) {
                                // Reflective lookup of a hidden API would otherwise be reported by StrictMode
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class clazz = ComposeHostView.systemPropertiesClass;
                                if (clazz != null) {
                                    addChangeCallback = clazz.getDeclaredMethod("addChangeCallback", Runnable.class);
                                } else {
                                    addChangeCallback = null;
                                }
                                ComposeHostView.addChangeCallbackMethod = addChangeCallback;
                            }

                            if (addChangeCallback != null) {
                                addChangeCallback.invoke(null, callback);
                            }
                        } catch (Throwable err) {
                            // The hidden API may be unavailable; registration is best effort
                        }

                        // The previous policy is restored after the attempt, including when an
                        // exception was caught.
                        StrictMode.setVmPolicy(oldPolicy);
                    }

                    ViewRegistry views = ComposeHostView.attachedViews;
                    // The registry is shared by all host views, so additions happen under its
                    // lock.
                    synchronized (views) {
                        views.add(view);
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Boolean value = (Boolean) target.enabledState.getValue();
                return value;
            }
            case 3: {
                LocaleListWrapper locales = LocaleListWrapper.wrap(target.getConfiguration().getLocales());
                // An empty configured locale list falls back to the system default list.
                LocaleList hostLocaleList = (locales.impl.localeList.isEmpty() ? LocaleListWrapper.wrap(LocaleList.getDefault()) : locales).impl.localeList;
                int size = hostLocaleList.size();
                List resultList = new ArrayList(size);

                for (int i = 0; i < size; i++) {
                    // Each platform locale is wrapped; requireNonNull fails at once if an index
                    // yields null.
                    resultList.add(new PlatformLocale(Objects.requireNonNull(hostLocaleList.get(i))));
                }

                return new LocaleListValue(resultList);
            }
            default: {
                ComposeHostView view = target;
                MotionEvent event = view.previousMotionEvent;
                if (event != null) {
                    boolean isMouseAction = CollectionUtils.listOf(
                            Integer.valueOf(MotionEvent.ACTION_HOVER_ENTER),
                            Integer.valueOf(MotionEvent.ACTION_HOVER_MOVE),
                            Integer.valueOf(MotionEvent.ACTION_SCROLL)
                    ).contains(event.getActionMasked());
                    MotionEvent latestEvent = view.previousMotionEvent;
                    boolean isMouseEvent = latestEvent != null && latestEvent.getButtonState() == 0;
                    // The hover follow-up is posted only for hover-enter, hover-move or scroll
                    // events with no buttons pressed. The uptime timestamp is recorded before
                    // posting.
                    if (isMouseAction && isMouseEvent) {
                        view.hoverTimestamp = SystemClock.uptimeMillis();
                        view.post(view.hoverRunnable);
                    }
                }

                // This callback runs whether or not a hover follow-up was posted, including when
                // there is no previous event.
                view.afterEventCallback.run();
                return Unit.INSTANCE;
            }
        }
    }
}
