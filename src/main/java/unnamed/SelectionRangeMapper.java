/*
 * Builds a new selection from the stored range and four arguments, with kind choosing the
 * behaviour. Kind 0 selects on a TextState from an index to one end of its text. Any other kind
 * joins one end of the stored range to one end of a holder's current range. The range field must
 * be set before transform runs.
 */
package unnamed;

public final class SelectionRangeMapper implements QuadFunction {
    public Pair2 range;
    public final byte kind;

    public SelectionRangeMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj, Object obj2, Object obj3, Object obj4) {
        byte i = this.kind;
        Pair2 pair = this.range;
        switch (i) {
            case 0: {
                TextState textState = (TextState) obj;
                boolean z = (Boolean) obj2;
                int intValue = (Integer) obj3;
                ((Boolean) obj4).booleanValue();
                boolean reversed = pair.reversed;
                // The second argument picks the text's end (true) or start (false), and reversed
                // swaps the order. Example with length 10 and index 4: true gives (4, 10), or (4,
                // 0) when reversed; false gives (0, 4), or (10, 4) when reversed.
                if (z) {
                    return reversed ? textState.selectRange(intValue, 0)
                            : textState.selectRange(intValue, textState.state.value.annotated.text.length());
                }
                return reversed ? textState.selectRange(textState.state.value.annotated.text.length(), intValue)
                        : textState.selectRange(0, intValue);
            }
            default: {
                Holder holder = (Holder) obj;
                boolean z = (Boolean) obj2;
                ((Integer) obj3).intValue();
                boolean z2 = (Boolean) obj4;
                Pair2 range = holder.getRange();
                Pair2 result;
                // A holder without a range yields null.
                if (range != null) {
                    Setting setting = range.end;
                    Setting setting2 = range.start;
                    // True keeps the stored start and pairs it with the holder's start when the
                    // fourth flag is set, else with the holder's end. False keeps the stored end,
                    // paired with the holder's end or start the same way. The flag is copied into
                    // the new pair.
                    if (z) {
                        Setting setting3 = pair.start;
                        if (z2) {
                            result = new Pair2(setting3, setting2, true);
                        } else {
                            result = new Pair2(setting3, setting, false);
                        }
                    } else {
                        Setting setting4 = pair.end;
                        if (z2) {
                            result = new Pair2(setting, setting4, true);
                        } else {
                            result = new Pair2(setting2, setting4, false);
                        }
                    }
                } else {
                    result = null;
                }
                return result;
            }
        }
    }
}
