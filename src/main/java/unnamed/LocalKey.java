package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * A static composition local (Compose's staticCompositionLocalOf) made from the factory of its
 * default value, under the name LocalKey; it is the served CompositionLocal itself, so composers
 * read it and provide values for it as for any other.
 */
public final class LocalKey extends ProvidableCompositionLocal<Object> {
    public LocalKey(Object defaultFactory) {
        super(Composer.fn0(defaultFactory));
    }

    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
