/*
 * Character span that copies its two public flags onto the TextPaint each time updateDrawState
 * runs, setting underline and strike-through.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public boolean strikeThrough;
    public boolean underlined;

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(this.underlined);
        tp.setStrikeThruText(this.strikeThrough);
    }
}
