/*
 * Composes a bottom-bar item's icon or label for the DictationScreen in first: kind 0 picks a
 * drawable and passes it through k22.y to f81.b, and any other kind passes a fixed English label
 * to qn3.b.
 */
package unnamed;

import com.cytavex.vocaphone.R;

/** A bottom-bar item's icon (kind 0) or label (kind 1) for the DictationScreen in first. */
public final class SwitchedLabel implements hr0 {
    public final int kind;
    public Object first;

    public SwitchedLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        DictationScreen item = (DictationScreen) this.first;
        ls0 composer = (ls0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 0) {
                // DICTATE and HISTORY have their own icons; every other screen, and a null first,
                // gets the settings icon.
                int icon = item == DictationScreen.DICTATE ? R.drawable.ic_dictation
                        : item == DictationScreen.HISTORY ? R.drawable.ic_history : R.drawable.ic_settings;
                f81.b(k22.y(icon, 0, composer), null, h12.a, ((ny) composer.j(py.a)).q, composer, 48, 0);
            } else {
                // Same fallback as the icon: anything but DICTATE or HISTORY reads "Settings".
                String label = item == DictationScreen.DICTATE ? "Dictate"
                        : item == DictationScreen.HISTORY ? "History" : "Settings";
                qn3.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
