package unnamed;

/** Shift changed; nothing is sent. */
public final class TimerEffect implements KeyboardCommand {
    public static final TimerEffect INSTANCE = new TimerEffect();
}
