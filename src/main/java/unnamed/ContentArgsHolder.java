/*
 * Stores every argument of an app bar content call in public fields, so that a two-argument
 * callback can replay the call later. invoke receives the composer and an Integer, copies the
 * stored fields into locals and passes them, with the composer, to AppBarLayout.content.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentArgsHolder implements BinaryFunction {
    public Modifier modifier;
    public ComposableSlot title;
    public TextStyleSpec titleStyle;
    public TextStyleSpec secondaryStyle;
    public ComposableSlot navigationIcon;
    public ComposableSlot actions;
    public float height;
    public InsetsSpec insets;
    public BarColors colors;
    public int changed;
    public int changedDefault;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        ComposableSlot title = this.title;
        TextStyleSpec titleStyle = this.titleStyle;
        TextStyleSpec secondaryStyle = this.secondaryStyle;
        ComposableSlot navigationIcon = this.navigationIcon;
        ComposableSlot actions = this.actions;
        float f = this.height;
        InsetsSpec insets = this.insets;
        BarColors colors = this.colors;
        int i = this.changed;
        int i2 = this.changedDefault;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The stored changed value has its lowest bit set before going through
        // ChangedFlags.update, while changedDefault goes through update as stored.
        AppBarLayout.content(modifier, title, titleStyle, secondaryStyle, navigationIcon, actions, f, insets, colors, composer, ChangedFlags.update(i | 1), ChangedFlags.update(i2));
        return Unit.INSTANCE;
    }
}
