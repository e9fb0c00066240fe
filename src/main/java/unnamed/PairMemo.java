/*
 * Supplies the RowPolicy for an arrangement and alignment pair from inside a composition. The
 * default pair returns the shared DEFAULT constant, and any other pair is stored in the composer's
 * remembered slot.
 */
package unnamed;

public abstract class PairMemo {
    public static final RowPolicy DEFAULT = new RowPolicy(Arrangements.START, VerifiedFileTools.horizontalBiasStart);

    // Returns the shared default for the default arguments, otherwise a remembered policy rebuilt when either argument changes.
    public static final RowPolicy rememberPair(HorizontalArrangement key,
                                               VerticalAlignment call,
                                               Composer composer,
                                               int layoutDirection) {
        if (key.equals(Arrangements.START) && ObjectUtils.areEqual(call, VerifiedFileTools.horizontalBiasStart)) {
            // Separate group keys keep the default path and the remembered path from sharing slot
            // state.
            composer.startReplaceGroup(-1073830487);
            composer.end(false);
            return DEFAULT;
        }
        composer.startReplaceGroup(-1073779616);
        // Bits 1 to 3 of layoutDirection describe key and bits 4 to 6 describe call. A value of 4
        // (or 32) forces a rebuild. Any other value except one known to be unchanged falls back to
        // composer.changed.
        int flags = ((layoutDirection & 0xE ^ 6) > 4 && composer.changed(key) || (layoutDirection & 6) == 4 ? 1 : 0)
                | (((layoutDirection & 0x70 ^ 0x30) <= 32 || !composer.changed(call)) && (layoutDirection & 0x30) != 32 ? 0 : 1);
        Object cached = composer.rememberedValue();
        // Colors.EMPTY means nothing has been remembered yet, which happens on the first
        // composition.
        if (flags != 0 || cached == Colors.EMPTY) {
            cached = new RowPolicy(key, call);
            composer.updateRememberedValue(cached);
        }
        RowPolicy pair = (RowPolicy) cached;
        composer.end(false);
        return pair;
    }
}
