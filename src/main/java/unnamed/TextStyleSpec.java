/*
 * Holds drawing attributes and gives them value equality: name, layers, count, fill and stroke
 * brushes with their widths, radius, a rows-by-columns grid, offsets and scales. equals requires
 * the other object to be exactly this class. Float fields are compared with ==, so a spec holding
 * NaN in any of them is equal only to itself by reference.
 */
package unnamed;

import java.util.List;

public final class TextStyleSpec extends ka3 {
    public String name;
    public List layers;
    public int count;
    public zk fill;
    public float width;
    public zk stroke;
    public float strokeWidth;
    public float radius;
    public int rows;
    public int columns;
    public float offsetX;
    public float offsetY;
    public float scaleX;
    public float scaleY;

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other != null && TextStyleSpec.class == other.getClass()) {
                TextStyleSpec spec = (TextStyleSpec) other;
                // fill, stroke and layers go through t41.r, and the rest are compared directly.
                // name is dereferenced, so a null name throws here.
                if(this.name.equals(spec.name) && t41.r(this.fill, spec.fill) && this.width == spec.width
                        && t41.r(this.stroke, spec.stroke) && this.strokeWidth == spec.strokeWidth
                        && this.radius == spec.radius && this.rows == spec.rows && this.columns == spec.columns
                        && this.offsetX == spec.offsetX && this.offsetY == spec.offsetY
                        && this.scaleX == spec.scaleX && this.scaleY == spec.scaleY
                        && this.count == spec.count && t41.r(this.layers, spec.layers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name and layers must be non-null here, while a null fill or stroke counts as 0. Each
        // following field is folded in with multiplier 31 through ep.d for floats and ep.e for
        // ints.
        int nameHash = this.name.hashCode() * 0x1F;
        int layersHash = (this.layers.hashCode() + nameHash) * 0x1F;
        zk fillBrush = this.fill;
        int withWidth = ep.d((layersHash + (fillBrush != null ? fillBrush.hashCode() : 0)) * 0x1F, 0x1F, this.width);
        zk strokeBrush = this.stroke;
        int withRadius = ep.d(ep.d((withWidth + (strokeBrush != null ? strokeBrush.hashCode() : 0)) * 0x1F, 0x1F, this.strokeWidth), 0x1F, this.radius);
        int withRows = ep.e(this.rows, withRadius, 0x1F);
        int withScale = ep.d(ep.d(ep.d(ep.d(ep.e(this.columns, withRows, 0x1F), 0x1F, this.offsetX), 0x1F, this.offsetY), 0x1F, this.scaleX), 0x1F, this.scaleY);
        // count is added last, without a further multiply by 31.
        return Integer.hashCode(this.count) + withScale;
    }
}
