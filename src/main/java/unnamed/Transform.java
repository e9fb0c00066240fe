/*
 * Value holder for a text with offset, rotation, scale and pivot values, a child list, and a new
 * mutable cache list for each instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class Transform {
    public final String text;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float pivotX;
    public final float pivotY;
    public final List children;
    public final ArrayList cache;

    /**
     * The mask picks these defaults: an empty string, zero offsets, rotation and pivots, scales of
     * 1, and an empty child list. Example: i = 48, which is bits 16 and 32, keeps every given
     * value except the two scales, which become 1.
     */
    public Transform(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int i) {
        // each set bit of i selects the default value for the matching argument
        str = (i & 1) != 0 ? "" : str;
        f = (i & 2) != 0 ? 0.0f : f;
        f2 = (i & 4) != 0 ? 0.0f : f2;
        f3 = (i & 8) != 0 ? 0.0f : f3;
        f4 = (i & 16) != 0 ? 1.0f : f4;
        f5 = (i & 32) != 0 ? 1.0f : f5;
        f6 = (i & 64) != 0 ? 0.0f : f6;
        f7 = (i & 128) != 0 ? 0.0f : f7;
        list = (i & 256) != 0 ? EmptyList.INSTANCE : list;
        // cache always starts as a new empty list and is never taken from the arguments.
        ArrayList arrayList = new ArrayList();
        this.text = str;
        this.offsetX = f;
        this.offsetY = f2;
        this.rotation = f3;
        this.scaleX = f4;
        this.scaleY = f5;
        this.pivotX = f6;
        this.pivotY = f7;
        this.children = list;
        this.cache = arrayList;
    }
}
