/*
 * Holds the arguments of one ChatKt.render call in public fields so the call can be run later
 * through the two-argument invoke. The caller fills every field before invoke runs. invoke copies
 * them into locals, casts the first argument to Composer, and passes all sixteen values to render
 * together with the composer and a flags value. It then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ChatContent implements BinaryAction {
    public String text;
    public Action0 action;
    public Modifier style;
    public boolean isEnabled;
    public boolean isLoading;
    public TextStyle colors;
    public Shape shape;
    public Icon icon;
    public boolean isVisible;
    public int count;
    public int index;
    public StyleResolver padding;
    public Action0 onClick;
    public ModifierData layout;
    public Scroll scroll;
    public ComposableLambda focus;

    /**
     * Each field is read once at entry, so render gets the values the fields held when invoke
     * began.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        String text = this.text;
        Action0 action = this.action;
        Modifier style = this.style;
        boolean isEnabled = this.isEnabled;
        boolean isLoading = this.isLoading;
        TextStyle colors = this.colors;
        Shape shape = this.shape;
        Icon icon = this.icon;
        boolean isVisible = this.isVisible;
        int count = this.count;
        int index = this.index;
        StyleResolver padding = this.padding;
        Action0 onClick = this.onClick;
        ModifierData layout = this.layout;
        Scroll scroll = this.scroll;
        ComposableLambda focus = this.focus;

        // composer must be a Composer and changed must be an Integer, or a ClassCastException is
        // thrown before render is reached. The value of changed is not used in any other way.
        Composer z = (Composer) composer;
        ((Integer) changed).getClass();

        Unit result = Unit.INSTANCE;
        // The flags given to render come from KeyFlags.updateChangedFlags(1), not from the changed
        // argument, so the caller's bits never reach render.
        int invalidationBits = KeyFlags.updateChangedFlags(1);

        ChatKt.render(
            text,
            action,
            style,
            isEnabled,
            isLoading,
            colors,
            shape,
            icon,
            isVisible,
            count,
            index,
            padding,
            onClick,
            layout,
            scroll,
            focus,
            z,
            invalidationBits);

        return result;
    }
}
