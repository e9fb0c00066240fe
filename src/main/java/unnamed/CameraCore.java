/*
 * Camera contract that merges a handle with an event listener and adds default behaviour. getInfo
 * forwards to getControlState, and isIdle asks that state for code 0. The option, reset, torch and
 * auto-focus hooks do nothing unless an implementation overrides them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface CameraCore extends CameraHandle, CameraEventListener {
    @Override
    default ControlState getInfo() {
        return getControlState();
    }

    default boolean isAvailable() {
        return true;
    }

    default boolean isIdle() {
        return getInfo().getStateCode() == 0;
    }

    default Options defaultOptions() {
        return SafePublication.instance;
    }

    ControlState getControlState();

    CameraStateSource getState();

    void removeUseCases(Collection collection);

    default void reset() {
    }

    SessionConfigSource getSessionConfig();

    default void applyOptions(Options options) {
    }

    FutureValue startFuture();

    void addUseCases(ArrayList arrayList);

    default void setTorch(boolean z) {
    }

    default void setAutoFocus(boolean z) {
    }
}
