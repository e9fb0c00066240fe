package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Copies a record's text (a history record's Copy). */
public final class ListCodec {
    private ListCodec() {
    }

    /** Puts text on the clipboard as plain text. */
    public static void show(Context context, String text) {
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("VocaPhone", text));
    }
}
