/*
 * Replays one call to CapitalizationRules.render when invoked with a composer. The fifteen
 * captured fields are passed in declaration order, followed by the composer and two change-flag
 * words.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda3 implements Function2 {
    public SettingsState scope;
    public Function1 content;
    public Modifier baseModifier;
    public LocalValues locals;
    public LookupTable lookup;
    public Function1 contentModifier;
    public SuspendCall textStyle;
    public SolidColor theme;
    public boolean enabled;
    public int count;
    public byte mode;
    public ValueProvider provider;
    public KeyboardActions config;
    public boolean visible;
    public ContentFunction color;
    /**
     * start and end serve only as flags here: both go through ChangeFlags.update, and start has
     * its low bit set first.
     */
    public int start;
    public int end;

    @Override
    public final Object invoke(Object arg, Object changed) {
        Composer composer = (Composer) arg;

        CapitalizationRules.render(this.scope, this.content, this.baseModifier, this.locals, this.lookup, this.contentModifier, this.textStyle, this.theme, this.enabled, this.count, this.mode, this.provider, this.config, this.visible, this.color, composer, ChangeFlags.update(this.start | 1), ChangeFlags.update(this.end));
        return Unit.INSTANCE;
    }
}
