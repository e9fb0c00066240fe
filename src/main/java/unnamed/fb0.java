package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The pieces of foundation's rememberPagerState that the bodies inline: G is DefaultPagerState's Saver and
 * pageCountState its page-count state. DefaultPagerState is not public, so both are reached by reflection;
 * the state itself is the real PagerState (made by PagerStateKt.PagerState).
 */
public final class fb0 {
    private static final String DEFAULT_PAGER_STATE = "androidx.compose.foundation.pager.DefaultPagerState";

    public static final Saver G = saver();

    private fb0() {
    }

    private static Saver saver() {
        try {
            Field companionField = Class.forName(DEFAULT_PAGER_STATE).getField("Companion");
            companionField.setAccessible(true);
            Object companion = companionField.get(null);
            Method getSaver = companion.getClass().getMethod("getSaver");
            getSaver.setAccessible(true);
            return (Saver) getSaver.invoke(companion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MutableState pageCountState(PagerState state) {
        try {
            Method getter = Class.forName(DEFAULT_PAGER_STATE).getMethod("getPageCountState");
            getter.setAccessible(true);
            return (MutableState) getter.invoke(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
