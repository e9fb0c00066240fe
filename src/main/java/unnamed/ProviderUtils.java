/*
 * Compose helpers. wrap attaches a new WrapperNode to a modifier. getCurrentValue reads the value
 * provided for defaultLocalKey and caches the CurrentValue it yields in the composition.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ProviderUtils {
    public static final ProviderKey defaultLocalKey = ContextOps.create(new FontWeightStyle((byte) 28));

    public static final Modifier wrap(Modifier delegate) {
        WrapperNode wrapper = new WrapperNode();
        return delegate.attach(wrapper);
    }

    public static final CurrentValue getCurrentValue(Composer $composer) {
        $composer.startGroup(282942128);
        CurrentValue currentValue = null;
        ProviderValue consume = (ProviderValue) $composer.consume(defaultLocalKey);
        // When nothing is provided the result is null, but the group still ends, so starts and
        // ends stay balanced.
        if (consume == null) {
            $composer.endGroup(false);
        } else {
            ProviderValue provider = consume;
            boolean changed = $composer.changed(provider);
            Object rememberedValue = $composer.rememberedValue();
            // provider.value() runs again only when the provider changed or no value is remembered
            // yet; otherwise the cached value is reused across recompositions.
            if (changed || rememberedValue == ComposeSlots.EMPTY) {
                rememberedValue = provider.value();
                $composer.updateRememberedValue(rememberedValue);
            }
            currentValue = (CurrentValue) rememberedValue;
            $composer.endGroup(false);
        }
        return currentValue;
    }
}
