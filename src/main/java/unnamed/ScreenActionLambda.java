/*
 * Callback taking a Composer and an Integer that calls one of four rendering helpers, chosen by
 * the mode fixed at construction. It passes the stored label, flags and onClick action, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public String label;
    /**
     * Modes 0, 2 and others OR in bit 0x1 before ChangedFlags.update, so 4 becomes 5. Mode 1
     * passes this value through as the helper's first argument.
     */
    public int flags;
    public Action onClick;
    public final byte mode;

    public ScreenActionLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                String label = this.label;
                Action onClick = this.onClick;
                int n = this.flags;
                Composer composer = (Composer)p0;
                ((Integer)p1).intValue();
                ActionHelper.render(label, onClick, composer, ChangedFlags.update(n | 0x1));
                return unit;
            }
            case 1: {
                String label2 = this.label;
                int n = this.flags;
                Action onClick = this.onClick;
                Composer composer = (Composer)p0;
                ((Integer)p1).getClass();
                // Here the value given to ChangedFlags.update is the constant 7 rather than one
                // derived from the field.
                DictationComposables.suggestionText(n, ChangedFlags.update(7), onClick, composer, label2);
                return unit;
            }
            case 2: {
                String label4 = this.label;
                Action onClick2 = this.onClick;
                int n2 = this.flags;
                Composer composer = (Composer)p0;
                ((Integer)p1).getClass();
                WritingSuggestions.suggestionRow(label4, onClick2, composer, ChangedFlags.update(n2 | 0x1));
                return unit;
            }
            // Any mode other than 0, 1 or 2, such as 3, lands here.
            default: {
                String label4 = this.label;
                Action onClick2 = this.onClick;
                int n2 = this.flags;
                Composer composer = (Composer)p0;
                ((Integer)p1).getClass();
                WritingSuggestions.suggestionItem(label4, onClick2, composer, ChangedFlags.update(n2 | 0x1));
                return unit;
            }
        }
    }
}
