package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The stats page's card actions (UiHelpers.dictationTotalsPanel builds kinds 0 to 2 on the context,
 * the statistics and the time, for the share card's Copy, X and Share buttons). Kind 0, Copy: the
 * card (AndroidUtils.createStatsCardUri, under the clipboard provider) goes on the clipboard. Kind 2,
 * Share: the card goes to any app through the system's share sheet. X's target app and the post
 * text that X and Share carry appear in no file, so kind 1 takes Share's way (see the README).
 */
public final class StatsAction implements Callback0 {
    public final int kind;
    public Context context;
    public DiagnosticState state;
    public long now;

    public StatsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Uri card = AndroidUtils.createStatsCardUri(context, state, now);
        if (card != null && kind == 0) {
            context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newUri(context.getContentResolver(), null, card));
        } else if (card != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, card)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            send.setClipData(ClipData.newRawUri(null, card));
            context.startActivity(Intent.createChooser(send, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
