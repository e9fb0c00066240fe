package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The stats page's card actions (UiHelpers.dictationTotalsPanel builds kinds 0 to 2 on the context,
 * the statistics and the time, for the share card's Copy, X and Share buttons). Kind 2, Share: the
 * card (AndroidUtils.createStatsCardUri) goes to any app through the system's share sheet. Kinds 0
 * and 1, and the post text that Share also copies, are built by nothing here (see the README).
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
        if (card != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, card)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            send.setClipData(ClipData.newRawUri(null, card));
            context.startActivity(Intent.createChooser(send, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
