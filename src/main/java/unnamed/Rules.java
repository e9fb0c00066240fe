package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function2;

/**
 * Compose's semantics property setters in the form the files call them. Role's setter has a
 * value-class parameter (a JVM name Java cannot spell), so the boxed Role is set on its key. This
 * Compose has no autofill properties yet: they are set on keys of their own under newer Compose's names.
 */
public final class Rules {
    public static final SemanticsPropertyKey<AutofillWrapper> FILLABLE_DATA = new SemanticsPropertyKey<>("FillableData", (Function2<AutofillWrapper, AutofillWrapper, AutofillWrapper>) (parent, child) -> parent == null ? child : parent);
    public static final SemanticsPropertyKey<SemanticsAction> ON_FILL_DATA = new SemanticsPropertyKey<>("OnFillData", (Function2<SemanticsAction, SemanticsAction, SemanticsAction>) (parent, child) -> parent == null ? child : parent);

    private Rules() {}

    public static void setRole(SemanticsPropertyReceiver receiver, Role role) {
        receiver.set(SemanticsProperties.INSTANCE.getRole(), role);
    }

    public static void setAutofillValue(SemanticsPropertyReceiver receiver, AutofillWrapper value) {
        receiver.set(FILLABLE_DATA, value);
    }

    public static void addSemantics(SemanticsPropertyReceiver receiver, SemanticsAction action) {
        receiver.set(ON_FILL_DATA, action);
    }
}
