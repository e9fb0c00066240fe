/*
 * Abstract renderer base holding a version and two untyped values; subclasses supply lifecycle
 * hooks and a check, each given a DocumentBuilder.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public abstract class BaseTextRenderer {
    public int version;
    public final Object primaryValue;
    public final Object secondaryValue;

    public BaseTextRenderer(RendererConfig renderer) {
        this.version = 0;
        PaintHolder paint = new PaintHolder();
        (paint.paint = new TextPaint()).setTextSize(10.0f);
        // Orders the paint store before the holder is stored in secondaryValue, so readers see its
        // paint set.
        VarHandle.storeStoreFence();
        secondaryValue = paint;
        primaryValue = renderer;
    }

    /**
     * Here both values are strings rather than a config and paint holder, so readers must check
     * their type.
     */
    public BaseTextRenderer(int n, String layoutBounds, String clipBounds) {
        this.version = n;
        primaryValue = layoutBounds;
        secondaryValue = clipBounds;
    }

    public abstract void onCreateContent(DocumentBuilder docBuilder);

    public abstract void onClearContent(DocumentBuilder docBuilder);

    public abstract void onCreated(DocumentBuilder docBuilder);

    public abstract void onOpened(DocumentBuilder docBuilder);

    public abstract void beforeUpdate(DocumentBuilder docBuilder);

    public abstract void afterUpdate(DocumentBuilder docBuilder);

    public abstract CheckResult check(DocumentBuilder docBuilder);
}
