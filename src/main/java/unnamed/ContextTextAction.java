package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cytavex.vocaphone.ui.WritingCheckActivity;

import kotlin.Unit;

/**
 * A history record's text handed on from its context: kind 0 shares it (the system's share sheet),
 * kind 1 opens the writing check on it.
 */
public final class ContextTextAction implements Action {
    public Context context;
    public String text;
    public final byte kind;

    public ContextTextAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this.text);
                this.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            default:
                this.context.startActivity(new Intent(this.context, WritingCheckActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("com.cytavex.vocaphone.WRITING_TEXT", this.text));
                return Unit.INSTANCE;
        }
    }
}
