/*
 * Composable callback that calls ViewRenderer.render with all its captured values and the Composer
 * given as the first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewCommand implements Function2 {
    public Action source;
    public ComposableLambdaImpl content;
    public Modifier kind;
    public Function2 first;
    public Function2 second;
    public Function2 third;
    public Shape shape;
    public long width;
    public long height;
    public long offset;
    public long spacing;
    public InsetSpec padding;
    /**
     * rows goes through ChangeFlags.update with bit 0 set as render's first flags argument, while
     * cols goes through update unchanged as the second.
     */
    public int rows;
    public int cols;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Action action = this.source;
        ComposableLambdaImpl content = this.content;
        Modifier argType = this.kind;
        Function2 first = this.first;
        Function2 second = this.second;
        Function2 third = this.third;
        Shape shape = this.shape;
        long width = this.width;
        long height = this.height;
        long offset = this.offset;
        long spacing = this.spacing;
        InsetSpec padding = this.padding;
        int rows = this.rows;
        int cols = this.cols;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ViewRenderer.render(action, content, argType, first, second, third, shape, width, height, offset, spacing, padding, composer, ChangeFlags.update(rows | 1), ChangeFlags.update(cols));
        return Unit.INSTANCE;
    }
}
