/*
 * Column content for a prompt that warns the chosen Whisper model may be slow and offers a faster
 * one. When the composer asks it to run, it shows the warning text and then a full-width button
 * labelled "Switch to" or "Download and use" plus the model name; otherwise it skips the group.
 * The button's click callback is a SwitchedTask held in composer memory and rebuilt only when its
 * inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class SlowModelSwitchPrompt implements TripleFunction {
    public LocalModelDescriptor modelInfo;
    public boolean isSwitch;
    public boolean isInstalled;
    public Action0 switchState;
    public Action0 downloadState;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope layoutScaler = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int changedFlags = (Integer) o2;
        layoutScaler.getClass();
        // The changed flags decide whether the body runs or is skipped.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            TextComposable.Text(StringFormatter.formatAll("This Whisper model can be slow on this phone. ", modelInfo.displayName, " is the faster match we would start with."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (TextStyle) OtherVersion.field((Typography) composer.consume(TypographyKt.getLocalTypography()), "textStyle"), composer, 0, 0, 131070);
            StringBuilder append = (isSwitch ? new StringBuilder("Switch to ") : new StringBuilder("Download and use ")).append(modelInfo.displayName);
            // The button is disabled once the model is installed.
            boolean enabled = !isInstalled;
            Modifier modifierFillMax$default = (Modifier) OtherVersion.callStatic("unnamed.ComposeSpacing", "fillMax", Modifier.Companion, 1.0f);
            boolean changed = composer.changed(isSwitch) | composer.changed(switchState) | composer.changedInstance(modelInfo) | composer.changed(downloadState);
            Object rememberedValue = composer.rememberedValue();
            // A new task is built when any captured input has changed or nothing was remembered
            // yet, so the button never holds a stale model or callback.
            if (changed || rememberedValue == ComposeDefaults.Empty) {
                var switchedTask = new SwitchedTask(1);
                rememberedValue = switchedTask;
                switchedTask.flag = isSwitch;
                switchedTask.target = switchState;
                switchedTask.callback = modelInfo;
                switchedTask.payload = downloadState;
                // Makes the task's field writes visible before the task is stored in the composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue);
            }
            OtherVersion.callStatic("unnamed.DictionaryComponentsKt", "TextButton", append.toString(), (ContinuationCallback) rememberedValue, modifierFillMax$default, enabled, false, composer, 384, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
