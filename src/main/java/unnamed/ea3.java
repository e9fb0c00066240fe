/*
 * Builds a SpanStyle by calling its Kotlin default-arguments constructor reflectively, so callers
 * must pass every field.
 */
package unnamed;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import java.lang.reflect.Constructor;

/**
 * Compose's SpanStyle as the bodies build it: color, fontSize, fontWeight, fontStyle, fontSynthesis,
 * fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
 * background, textDecoration, shadow and the mask of defaults. That constructor takes value classes,
 * so Java reaches it by reflection.
 */
public final class ea3 {
    private ea3() {
    }

    public static SpanStyle of(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int defaults) {
        try {
            // The parameter types must match that constructor exactly, including the trailing
            // DefaultConstructorMarker, or NoSuchMethodException is raised; the lookup is repeated
            // on every call.
            Constructor<SpanStyle> ctor = SpanStyle.class.getDeclaredConstructor(long.class, long.class,
                    FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class, String.class, long.class,
                    BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
                    TextDecoration.class, Shadow.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
            // setAccessible lets the call through even if the constructor is not public.
            ctor.setAccessible(true);
            // Each set bit in defaults makes the constructor use that parameter's default instead
            // of the passed value, so placeholders such as 0L are fine there; the primitives are
            // boxed by the varargs, and the marker is null.
            return ctor.newInstance(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                    fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                    textDecoration, shadow, defaults, null);
        } catch (ReflectiveOperationException e) {
            // Lookup, access and invocation failures all become one unchecked exception, so
            // callers need no checked handling.
            throw new IllegalStateException(e);
        }
    }
}
