/*
 * Reacts to a new toggle state only when it differs from the model's active flag. It writes the
 * new value and then starts a session when the model is active and autoSave is set, or ends the
 * session otherwise. Turning on launches a multi-step coroutine on dispatcher when a layout
 * snapshot exists, and turning off clears channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleHandler implements Function1 {
    public SuspendBody flow;
    public CoroutineScope dispatcher;
    public PrefetchTarget channel;
    public SettingsStore settings;
    public Destination destination;
    public SettingsState route;
    public StateSink2 navigator;
    public boolean autoSave;
    public ToggleModel model;

    @Override
    public final Object invoke(Object obj) {
        ToggleModel model = this.model;
        boolean autoSave = this.autoSave;
        StateSink2 navigator = this.navigator;
        SettingsState route = this.route;
        Destination destination = this.destination;
        SettingsStore settings = this.settings;
        PrefetchTarget channel = this.channel;
        CoroutineScope dispatcher = this.dispatcher;
        SuspendBody flow = this.flow;
        ToggleState state = (ToggleState) obj;
        // Returns at once when the states match, so repeated events with the same value do
        // nothing.
        if (model.isActive() != state.isOn()) {
            boolean on = state.isOn();
            model.activeState.setValue(on);
            // isActive() is read again after activeState is written, and when autoSave is false,
            // endSession runs even while turning on.
            if (model.isActive() && autoSave) {
                CapitalizationRules.startSession(navigator, model, route, destination, settings);
            } else {
                CapitalizationRules.endSession(model);
            }
            if (state.isOn()) {
                LayoutSnapshot snapshot = model.layoutSnapshot();
                // A null layout snapshot skips the launch.
                if (snapshot != null) {
                    CoroutineUtils.launch(dispatcher, null, null, new MultiStepCoroutine(flow, route, model, snapshot, settings, null, (byte) 2), 3);
                }
            }
            if (!state.isOn()) {
                channel.clear(null);
            }
        }
        return Unit.INSTANCE;
    }
}
