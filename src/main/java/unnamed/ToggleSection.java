/*
 * Composable section that remembers a nullable MutableState. While visibleFlow or enabledFlow
 * holds true, it runs a SearchSuggestionsCoroutine effect keyed on this section. Content starts a
 * restart group, decides whether to run or skip, and registers a RestartLambda so the composer can
 * call it again.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.MutableState;

public final class ToggleSection {
    public NodeList anchor;
    public ValueHolder enabledFlow;
    public long lastTime;
    public ValueHolder visibleFlow;

    public final void Content(int i, UiComposer composer) {
        composer.startRestartGroup(-318043801);
        // Adds 4 when this instance changed since the last composition and 2 otherwise. i = 0 with
        // an unchanged instance gives 2, so the low bits equal 2 and the body may be skipped.
        int i2 = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            ContextKey empty = ComposerSlots.Empty;
            // The state is created once, holding null, and is reused on later compositions.
            if (remembered == empty) {
                remembered = WritingSuggestionsKt.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            // Both flows must be non-null and hold Boolean values, or the casts fail.
            if (((Boolean) this.visibleFlow.getValue()).booleanValue() || ((Boolean) this.enabledFlow.getValue()).booleanValue()) {
                // The two branches use distinct group keys, so switching between them replaces the
                // group rather than reusing its slots.
                composer.startGroup(-144841960);
                boolean changedThis = composer.changed(this);
                Object remembered2 = composer.rememberedValue();
                // The coroutine is rebuilt when this instance changed or when nothing was
                // remembered yet.
                if (changedThis || remembered2 == empty) {
                    remembered2 = new SearchSuggestionsCoroutine(mutableState, this, null, (byte) 4);
                    composer.updateRememberedValue(remembered2);
                }
                ColorUtils.runEffect((Callback2) remembered2, composer, this);
                composer.endGroup(false);
            } else {
                composer.startGroup(-143455237);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        NodeKey nodeKey = composer.endRestartGroup();
        if (nodeKey != null) {
            // Lets the composer re-run this section on restart.
            RestartLambda restartLambda = new RestartLambda((byte) 13);
            restartLambda.owner = this;
            VarHandle.storeStoreFence();
            nodeKey.scope = restartLambda;
        }
    }
}
