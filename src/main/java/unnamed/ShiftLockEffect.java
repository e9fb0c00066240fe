package unnamed;

/** Auto-shift took the space; nothing is sent. */
public final class ShiftLockEffect implements KeyboardCommand {
    public static final ShiftLockEffect INSTANCE = new ShiftLockEffect();
}
