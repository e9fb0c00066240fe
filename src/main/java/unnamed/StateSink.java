/*
 * One-argument callback whose kind byte picks how the argument reaches a Compose MutableState.
 * Kinds 0, 2, 9, 11, 18 and the default store it as the state's value. Kind 3 updates its vr2
 * argument from the state's number. All other kinds read a callback from the state and pass the
 * argument on. Every branch reads state, so with the byte-only constructor state has to be
 * assigned before l runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateSink implements ly0 {
    public final byte kind;
    /**
     * Not final, and left null by the byte-only constructor.
     */
    public MutableState state;

    public StateSink(MutableState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    public StateSink(byte b) {
        this.kind = b;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                String value = (String) obj;
                // getClass() serves as a null check: a null argument throws before the state is
                // written.
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                // Forwarding kinds read the callback from the state on each call, so a callback
                // replaced in the state takes effect at once.
                Bits i = (Bits) obj;
                ((ly0) this.state.getValue()).l(i);
                return Unit.INSTANCE;
            case 2:
                // Unlike kind 0, there is no null check here.
                this.state.setValue((aj1) obj);
                return Unit.INSTANCE;
            case 3:
                vr2 p = (vr2) obj;
                p.getClass();
                // The raw number, sign included, goes to o; only the next step uses its absolute
                // value.
                p.o(((Number) this.state.getValue()).floatValue());
                float abs = Math.abs(((Number) this.state.getValue()).floatValue());
                // The float in the upper 32 bits of p.h0 is the divisor; a value below 1 is raised
                // to 1, so a zero width cannot make the ratio infinite.
                float knobSize = Float.intBitsToFloat((int) (p.h0 >> 32));
                // The ratio goes through k22.i with bounds 0 and 0.6, and c gets 1 minus the
                // result; a state of -30 with a width of 100 gives a ratio of 0.3.
                p.c(1.0f - k22.i(abs / (knobSize < 1.0f ? 1.0f : knobSize), 0.0f, 0.6f));
                return Unit.INSTANCE;
            case 4:
                uh1 listener = (uh1) obj;
                listener.getClass();
                ((ly0) this.state.getValue()).l(listener);
                return Unit.INSTANCE;
            case 5:
                SelectionItem item = (SelectionItem) obj;
                item.getClass();
                ((ly0) this.state.getValue()).l(item);
                return Unit.INSTANCE;
            case 6:
                String f = (String) obj;
                f.getClass();
                ((ly0) (kz0) this.state.getValue()).l(f);
                return Unit.INSTANCE;
            case 7:
                Integer i2 = (Integer) obj;
                i2.getClass();
                ((ly0) this.state.getValue()).l(i2);
                return Unit.INSTANCE;
            case 8:
                // A positive count forwards true; zero or a negative count forwards false.
                int intValue = ((Integer) obj).intValue();
                ((ly0) this.state.getValue()).l(Boolean.valueOf(intValue > 0));
                return Unit.INSTANCE;
            case 9:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 10:
                String value2 = (String) obj;
                value2.getClass();
                ((ly0) this.state.getValue()).l(value2);
                return Unit.INSTANCE;
            case 11:
                hn0 font = (hn0) obj;
                font.getClass();
                this.state.setValue(font);
                return Unit.INSTANCE;
            case 12:
                ((ly0) this.state.getValue()).l((zg1) obj);
                return Unit.INSTANCE;
            case 13:
                SelectionItem item2 = (SelectionItem) obj;
                item2.getClass();
                ((ly0) this.state.getValue()).l(item2);
                return Unit.INSTANCE;
            case 14:
                String value3 = (String) obj;
                value3.getClass();
                ((ly0) this.state.getValue()).l(value3);
                return Unit.INSTANCE;
            case 15:
                ((ly0) this.state.getValue()).l((zg1) obj);
                return Unit.INSTANCE;
            case 16:
                int intValue2 = ((Integer) obj).intValue();
                ly0 callback = (ly0) this.state.getValue();
                // Unlike the other forwarding kinds, an empty state is tolerated and the value is
                // dropped.
                if (callback != null) {
                    callback.l(Integer.valueOf(intValue2));
                }
                return Unit.INSTANCE;
            case 17:
                long value4 = ((Long) obj).longValue();
                ((ly0) this.state.getValue()).l(Long.valueOf(value4));
                return Unit.INSTANCE;
            case 18:
                SettingsState settingsState = (SettingsState) obj;
                settingsState.getClass();
                this.state.setValue(settingsState);
                return Unit.INSTANCE;
            // Every kind above 18 lands here and stores a tn3.
            default:
                tn3 textValue = (tn3) obj;
                textValue.getClass();
                this.state.setValue(textValue);
                return Unit.INSTANCE;
        }
    }
}
