package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

/**
 * A measured lazy-layout item as WritingSuggestionsKt.measureItem fills it: a index, b placeables,
 * c offset, d key, e alignment, f layout direction, g vertical flag, h cross-axis size, i two
 * offsets per placeable, k main-axis layout size (Integer.MIN_VALUE until placed).
 */
public final class px1 {
    public int a;
    public List b;
    public long c;
    public Object d;
    public Alignment.Horizontal e;
    public LayoutDirection f;
    public boolean g;
    public int h;
    public int[] i;
    public int k;
}
