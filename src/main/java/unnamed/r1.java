/*
 * Clickable span that, on click, performs action S on R's a node and passes its own id Q in a
 * Bundle under the clickable-span id key.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class r1 extends ClickableSpan {
    public int Q;
    public e2 R;
    public int S;

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.Q);
        e2 node = this.R;
        int action = this.S;
        node.a.performAction(action, bundle);
    }
}
