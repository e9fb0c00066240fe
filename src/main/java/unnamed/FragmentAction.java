/*
 * Runs one operation on its host each time it is called, chosen by kind: detach, flush the state
 * manager, save the root view's state, release, or pass the root view to the layout or draw
 * listener. Only kind 2 returns data; every other kind returns Unit.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.Unit;

public final class FragmentAction implements Action {
    public FragmentHost host;
    public final byte kind;

    public FragmentAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                HostOps.detach(this.host);
                break;
            case 1:
                this.host.stateManager.flush();
                break;
            case 2:
                // The root view writes the saved state of its whole hierarchy, keyed by view id,
                // into this fresh array, which goes back to the caller.
                SparseArray<Parcelable> states = new SparseArray<>();
                this.host.rootView.saveHierarchyState(states);
                return states;
            case 3:
                FragmentHost.release(this.host);
                break;
            case 4:
                View layoutRoot = this.host.rootView;
                this.host.layoutListener.dispatch(layoutRoot);
                break;
            default:
                // Kind 5 and any unlisted kind end up here.
                View drawRoot = this.host.rootView;
                this.host.drawListener.dispatch(drawRoot);
                break;
        }
        return Unit.INSTANCE;
    }
}
