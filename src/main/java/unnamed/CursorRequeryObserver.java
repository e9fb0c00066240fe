/*
 * Routes content-change callbacks by an integer kind fixed at construction: kind 0 requeries a
 * cursor held by its target, kind 1 retries a DictationViewModel's connection, and kind 2 invokes
 * its target with Unit. Kinds 0 and 1 act in the one-argument onChange and kind 2 only in the Uri
 * overload, while any other kind falls through to ContentObserver's defaults.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class CursorRequeryObserver extends ContentObserver {
    public final int kind;
    public final Object target;
    /**
     * Always builds kind 0; new Handler() binds to the calling thread's Looper, so this must run
     * on a thread that has one.
     */
    public CursorRequeryObserver(Object observer) {
        super(new Handler());
        this.kind = 0;
        this.target = observer;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Kind 0 also receives the changes it triggered itself.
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
                // Kinds 0 (a cursor adapter's) and 2 (a channel's) are library kinds nothing here
                // builds: their owners are reached by name.
                Object obs = target;
                // Requery the cursor only while auto-requery is enabled and the cursor is still open
                if ((Boolean) OtherVersion.field(obs, "b")) {
                    Cursor c = (Cursor) OtherVersion.field(obs, "c_2");
                    if (c != null && !c.isClosed()) {
                        OtherVersion.set(obs, "a", ((Cursor) OtherVersion.field(obs, "c_2")).requery());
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

    /**
     * Unlike the one-argument constructor, the handler and kind come from the caller.
     */
    public CursorRequeryObserver(Object observer, Handler handler, int inKind) {
        super(handler);
        this.kind = inKind;
        this.target = observer;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // Only kind 2 is handled here; for the others the superclass forwards to
        // onChange(boolean), so kinds 0 and 1 still react when the framework calls this overload.
        switch (kind) {
            case 2: 
                OtherVersion.call(target, "t", Unit.INSTANCE);
                break;
            default: 
                super.onChange(selfChange, uri);
        }
    }
}
