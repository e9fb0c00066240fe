/*
 * Implements four one-argument actions selected by index, each reading the shared flag and owner
 * fields. Index 0 enables or disables a controller by flag and returns it wrapped in a new holder.
 * Index 1 writes the incoming Boolean into a state only while flag is set. Index 2 sets a float
 * target to 1 when flag is set, else to the owner callback's number. Any other index gives the
 * node role 0 and the owner text, adding Disabled when flag is false.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class LambdaFunction implements Action0 {
    public boolean flag;
    public Object owner;
    public final int index;

    public LambdaFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ToggleController navHostController = (ToggleController) this.owner;
                navHostController.setEnabled(this.flag);
                ToggleHolder navControllerHolder = new ToggleHolder();
                navControllerHolder.controller = navHostController;
                VarHandle.storeStoreFence();
                return navControllerHolder;
            case 1:
                if (this.flag) {
                    ((MutableState) this.owner).setValue((Boolean) obj);
                }
                return unit;
            case 2:
                ((FloatSetter) obj).setValue(this.flag ? 1.0f : ((Number) ((Callback0) this.owner).get()).floatValue());
                return unit;
            default:
                String str = (String) this.owner;
                KeyValueSink keyValueSink = (KeyValueSink) obj;
                keyValueSink.getClass();
                Semantics.setRole(keyValueSink, 0);
                Semantics.setText(keyValueSink, str);
                if (!this.flag) {
                    keyValueSink.provideValue(SemanticsProperties.Disabled, unit);
                }
                return unit;
        }
    }
}
