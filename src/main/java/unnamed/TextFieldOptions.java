/*
 * Immutable bundle of text-field settings: enabled and single-line flags, a ParseResult, an
 * optional float array, an optional AutocorrectTuning, and sets of allowed and blocked keys.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class TextFieldOptions {

    public final boolean enabled;
    public final ParseResult textStyle;
    public final boolean singleLine;
    public final float[] values;
    public final AutocorrectTuning imeAction;
    public final Set allowedKeys;
    public final Set blockedKeys;

    static {
        // Constructs an instance with both flags off, ParseResult.EMPTY, null array and tuning,
        // and empty key sets.
        EmptySet emptySet = EmptySet.INSTANCE;
        new TextFieldOptions(false, ParseResult.EMPTY, false, null, null, emptySet, emptySet);
    }

    public TextFieldOptions(boolean enabled, ParseResult textStyle, boolean singleLine, float[] values, AutocorrectTuning imeAction, Set allowedKeys, Set blockedKeys) {
        // textStyle and both key sets must be non-null, since getClass() throws
        // NullPointerException otherwise; values and imeAction may be null.
        textStyle.getClass();
        allowedKeys.getClass();
        blockedKeys.getClass();

        this.enabled = enabled;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.values = values;
        this.imeAction = imeAction;
        this.allowedKeys = allowedKeys;
        this.blockedKeys = blockedKeys;
    }
}
