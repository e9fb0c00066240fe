/*
 * Holds a selection handle's data and settings so that a two-argument call can forward them to a
 * static method called by name: SuggestionChipGroup for variant 0 and TranscriptSection otherwise.
 * The first argument goes along as a d01 with the fixed value l52.H(24577). The fields must be
 * filled in after construction and before g runs.
 */
package unnamed;

import kotlin.Unit;

/**
 * Variant 0 expects handleData to be a ParsedMode; any other variant expects a VocaPhoneSettings. A
 * wrong type throws at the cast.
 */
public final class SelectionHandleLambda implements zy0 {
    public final byte $variant;
    public Object handleData;
    public float handleWidth;
    public boolean isStartHandle;
    public ly0 selectionState;
    public jy0 modifier;

    public SelectionHandleLambda(byte variant) {
        this.$variant = variant;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$variant) {
            case 0: {
                d01 p1_1 = (d01) p1;
                ((Integer) p2).getClass();
                ParsedMode mode = (ParsedMode) this.handleData;
                float handleWidth = this.handleWidth;
                boolean isStartHandle = this.isStartHandle;
                ly0 selectionState = this.selectionState;
                jy0 modifier = this.modifier;
                int $dirty = l52.H(24577);
                OtherVersion.callStatic("unnamed.DictationComposablesKt", "SuggestionChipGroup", mode, handleWidth, isStartHandle, selectionState, modifier, p1_1, $dirty);
                return unit;
            }
            default: {
                d01 p1_1 = (d01) p1;
                ((Integer) p2).getClass();
                VocaPhoneSettings settings = (VocaPhoneSettings) this.handleData;
                float handleWidth = this.handleWidth;
                boolean isStartHandle = this.isStartHandle;
                ly0 selectionState = this.selectionState;
                jy0 modifier = this.modifier;
                int $dirty = l52.H(24577);
                OtherVersion.callStatic("unnamed.DictationComposablesKt", "TranscriptSection", settings, handleWidth, isStartHandle, selectionState, modifier, p1_1, $dirty);
                return unit;
            }
        }
    }
}
