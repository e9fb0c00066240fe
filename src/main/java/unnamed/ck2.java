/*
 * Exposes nine Compose semantics property keys as static fields, each read once from
 * SemanticsProperties.INSTANCE when the class initialises, so that setting or reading a node's
 * semantics uses the same key objects the framework itself uses.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * compose-ui's SemanticsProperties keys under the R8 field names the merged accessibility helpers
 * in SharedFunctions read; each is the real key.
 */
public final class ck2 {
    private ck2() {
    }

    public static final SemanticsPropertyKey a = SemanticsProperties.INSTANCE.getContentDescription();
    public static final SemanticsPropertyKey b = SemanticsProperties.INSTANCE.getStateDescription();
    public static final SemanticsPropertyKey c = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
    public static final SemanticsPropertyKey j = SemanticsProperties.INSTANCE.getDisabled();
    public static final SemanticsPropertyKey z = SemanticsProperties.INSTANCE.getRole();
    public static final SemanticsPropertyKey C = SemanticsProperties.INSTANCE.getText();
    public static final SemanticsPropertyKey G = SemanticsProperties.INSTANCE.getEditableText();
    public static final SemanticsPropertyKey J = SemanticsProperties.INSTANCE.getSelected();
    /**
     * ToggleableState holds On, Off or Indeterminate, unlike Selected's plain boolean.
     */
    public static final SemanticsPropertyKey K = SemanticsProperties.INSTANCE.getToggleableState();
}
