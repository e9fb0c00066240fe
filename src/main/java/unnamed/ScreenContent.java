/*
 * A two-argument content function whose invoke branches on kind. Kind 17 takes a
 * DictationViewModel from the owner activity's view model store and shows the home screen with it
 * and the activity's current intent. Every other kind passes the twenty-two stored fields, the
 * composer and a flags value to a static render method reached by class and method name. No
 * constructor sets owner, so it must be assigned before a kind 17 instance is invoked; invoke
 * always returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.cytavex.vocaphone.ui.MainActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All kind values but 17 (the home screen) run the same render call with the same arguments, so kind only tells instances
 * apart.
 */
public final class ScreenContent implements Function2 {
    /**
     * Chooses the branch in invoke; set once by either constructor.
     */
    public final byte kind;
    /**
     * This and the other final fields besides kind are read only by the render call, which
     * receives them in the same order as the full constructor's parameters.
     */
    public final List items;
    public final Modifier shape;
    public final SetupStatus status;
    public final Action onCancel;
    public final Action header;
    public final Action leadingIcon;
    public final Action onClose;
    public final Action onError;
    public final Function1 onChange;
    public final Action placeholder;
    public final Function1 onScroll;
    public final Function1 onRefresh;
    public final Action onSelect;
    public final Action onSuccess;
    public final Action trailingIcon;
    public final ConfigState theme;
    public final Function1 onLongClick;
    public final Function1 onDoubleClick;
    public final Function1 footer;
    public final Action subtitle;
    public final Function1 onDismiss;
    public final VocaPhoneSettings scope;
    /** Kind 17 (MainActivity's content): the activity whose view model and intent the home screen shows. */
    public MainActivity owner;

    /**
     * Sets only kind, leaving every render field null and owner unset.
     */
    public ScreenContent(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, b);
    }

    /**
     * Stores each argument in the field of the same name.
     */
    public ScreenContent(SetupStatus status, VocaPhoneSettings scope, ConfigState theme, List items, Action onSelect, Function1 onLongClick, Function1 onDoubleClick, Function1 onDismiss, Function1 onRefresh, Function1 onScroll, Action header, Function1 footer, Action leadingIcon, Action trailingIcon, Action placeholder, Action subtitle, Function1 onChange, Action onError, Action onSuccess, Action onCancel, Modifier shape, Action onClose, int flags, byte b) {
        this.kind = b;
        this.status = status;
        this.scope = scope;
        this.theme = theme;
        this.items = items;
        this.onSelect = onSelect;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onScroll = onScroll;
        this.header = header;
        this.footer = footer;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.shape = shape;
        this.onClose = onClose;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 17:
                // The second argument must be a non-null Integer, which the getClass call checks;
                // its value plays no further part.
                ls0 composer17 = (ls0) obj;
                ((Integer) obj2).getClass();
                // ViewModelProvider returns the DictationViewModel already held for this activity,
                // creating it only on the first request, so each recomposition sees the same
                // instance.
                DictationViewModel viewModel = new ViewModelProvider(this.owner).get(DictationViewModel.class);
                // The intent is read from intentState on each invoke, so the home screen gets
                // whatever value it holds at that moment.
                SharedFunctions.HomeScreen(viewModel, (Intent) this.owner.intentState.getValue(), composer17, 0);
                return unit;
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The same fixed value goes through ChangeFlags.updateChangedFlags in every branch
                // other than 17.
                int changed = ChangeFlags.updateChangedFlags(25089);
                // Kinds 0, 1 and the default are another version's (only kind 17 is built here): its
                // ProgressionUtils.render is reached by name. The argument order must match its list.
                OtherVersion.callStatic("unnamed.ProgressionUtils", "render", this.status, this.scope, this.theme, this.items, this.onSelect, this.onLongClick, this.onDoubleClick, this.onDismiss, this.onRefresh, this.onScroll, this.header, this.footer, this.leadingIcon, this.trailingIcon, this.placeholder, this.subtitle, this.onChange, this.onError, this.onSuccess, this.onCancel, this.shape, this.onClose, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ChangeFlags.updateChangedFlags(25089);
                // Same call as kind 0, with this instance's own fields.
                OtherVersion.callStatic("unnamed.ProgressionUtils", "render", this.status, this.scope, this.theme, this.items, this.onSelect, this.onLongClick, this.onDoubleClick, this.onDismiss, this.onRefresh, this.onScroll, this.header, this.footer, this.leadingIcon, this.trailingIcon, this.placeholder, this.subtitle, this.onChange, this.onError, this.onSuccess, this.onCancel, this.shape, this.onClose, composer2, changed2);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = ChangeFlags.updateChangedFlags(25089);
                // Any kind value other than 17, 0 or 1 lands here and renders like kind 0.
                OtherVersion.callStatic("unnamed.ProgressionUtils", "render", this.status, this.scope, this.theme, this.items, this.onSelect, this.onLongClick, this.onDoubleClick, this.onDismiss, this.onRefresh, this.onScroll, this.header, this.footer, this.leadingIcon, this.trailingIcon, this.placeholder, this.subtitle, this.onChange, this.onError, this.onSuccess, this.onCancel, this.shape, this.onClose, composer3, changed3);
                return unit;
        }
    }
}
