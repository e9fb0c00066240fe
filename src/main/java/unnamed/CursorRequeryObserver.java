package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

/**
 * Observer whose behaviour is picked by kind; the single-argument constructor always uses kind 0
 * with a new Handler, so it must run on a thread with a Looper.
 */
public final class CursorRequeryObserver extends ContentObserver {
    public final int kind;
    public final Object target;
    public CursorRequeryObserver(su2 observer) {
        super(new Handler());
        this.kind = 0;
        this.target = observer;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Only kind 0 asks to be told about changes it caused itself, so its cursor is requeried
        // even then.
        switch (kind) {
            case 0: 
                return true;
            default: 
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: 
                b40 obs = (su2) target;
                // Requery the cursor only while auto-requery is enabled and the cursor is still open
                if (obs.b) {
                    Cursor c = obs.c_2;
                    if (c != null && !c.isClosed()) {
                        // The result of requery is stored in a, so a failed requery is visible to
                        // the owner.
                        obs.a = obs.c_2.requery();
                    }
                }
                break;
            case 1: 
                ((DictationViewModel) target).retryConnection();
                break;
            default: 
                super.onChange(selfChange);
        }
    }

    public CursorRequeryObserver(Object observer, Handler handler, int inKind) {
        super(handler);
        this.kind = inKind;
        this.target = observer;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 2: 
                ((kl) target).t(Unit.INSTANCE);
                break;
            default: 
                super.onChange(selfChange, uri);
        }
    }
}
