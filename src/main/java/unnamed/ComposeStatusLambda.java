/*
 * Composable body whose behavior is chosen by kind. Kind 1 draws a dictation status line, and
 * every other kind forwards source, flag and text to a named member call, either "render" or
 * "show". The fields must be set before invoke because each branch reads them as its arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposeStatusLambda implements SuspendFunction2 {
    public final int kind;
    public Object source;
    public boolean flag;
    public Object text;

    public ComposeStatusLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Object r = this.source;
                boolean b = this.flag;
                Modifier modifier = (Modifier) this.text;
                Composer composer = (Composer) o;
                Integer n = (Integer) o1;
                // getClass throws a NullPointerException if the changed-flags argument is null.
                n.getClass();
                OtherVersion.call(r, "render", b, modifier, composer, KeyFlags.updateFlags(1));
                return unit;
            }
            case 1: {
                boolean b = this.flag;
                DictationRecordEntity result = (DictationRecordEntity) this.source;
                String message = (String) this.text;
                Composer composer = (Composer) o;
                Integer n = (Integer) o1;
                // Content is emitted only when the composer agrees to run, given the lowest flag
                // bit and whether the low two bits differ from 2; otherwise the whole group is
                // skipped.
                if (composer.shouldRun(1 & n, (n & 3) != 2)) {
                    if (b) {
                        composer.startGroup(789266161);
                        String value = result.errorMessage;
                        // A failed entry that has no error message of its own falls back to a
                        // fixed sentence.
                        String text = value == null ? "This dictation failed." : value;
                        u23.b(text, null, ((ny) composer.readLocal(py.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.endGroup(false);
                    } else if (message != null) {
                        composer.startGroup(789475194);
                        u23.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        // Nothing is drawn, but an empty group with its own key still keeps the
                        // three branches apart for the composer.
                        composer.startGroup(789521322);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                Object icons = this.source;
                boolean b = this.flag;
                Object content = this.text;
                Composer composer = (Composer) o;
                Integer n = (Integer) o1;
                n.getClass();
                OtherVersion.call(icons, "show", b, (SuspendFunction2) content, composer, KeyFlags.updateFlags(3073));
                return unit;
            }
        }
    }
}
