/*
 * Both $arity values run the same steps: performHapticFeedback(16) on view, then ListCodec.show
 * with context and text, returning Unit. view must be set before a() runs, or it throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;

public final class HapticClickAction2 implements jy0 {
    public View view;
    public Context context;
    public String text;
    public final byte $arity;

    public HapticClickAction2(byte variant) {
        this.$arity = variant;
    }

    @Override
    public final Object a() {
        switch (this.$arity) {
            case 0:
                this.view.performHapticFeedback(16);
                ListCodec.show(this.context, this.text);
                return Unit.INSTANCE;
            default:
                this.view.performHapticFeedback(16);
                ListCodec.show(this.context, this.text);
                return Unit.INSTANCE;
        }
    }
}
