package unnamed;

import android.view.autofill.AutofillValue;

/** Newer Compose's Android fillable data: the platform AutofillValue a node offers to autofill. */
public final class AutofillWrapper {
    public final AutofillValue autofillValue;

    public AutofillWrapper(AutofillValue autofillValue) {
        this.autofillValue = autofillValue;
    }
}
