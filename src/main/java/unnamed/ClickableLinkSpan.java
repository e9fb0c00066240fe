/*
 * A clickable text span holding a link target; a click only requires that target to be non-null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;
import java.util.Objects;

public final class ClickableLinkSpan extends ClickableSpan {

    public LinkTarget link;

    @Override
    public final void onClick(View widget) {
        Objects.requireNonNull(this.link);
    }
}
