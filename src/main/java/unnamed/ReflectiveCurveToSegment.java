/*
 * Path segment carrying two mutable points, (x1, y1) and (x2, y2), with equality, hashing and text
 * all based on those four floats.
 */
package unnamed;

public final class ReflectiveCurveToSegment extends PathSegment {
    public float x1;
    public float y1;
    public float x2;
    public float y2;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveToSegment)) {
            return false;
        }
        ReflectiveCurveToSegment that = (ReflectiveCurveToSegment) other;
        // Float.compare keeps equals consistent with hashCode: NaN equals NaN, while 0.0f and
        // -0.0f differ.
        return Float.compare(this.x1, that.x1) == 0 && Float.compare(this.y1, that.y1) == 0 && Float.compare(this.x2, that.x2) == 0 && Float.compare(this.y2, that.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1, y1 and x2 in order through StringFormatter.combineHash with 31, then adds y2's
        // hash last, so the order of the coordinates affects the result.
        int result = StringFormatter.combineHash(StringFormatter.combineHash(Float.hashCode(this.x1) * 31, 31, this.y1), 31, this.x2);
        return Float.hashCode(this.y2) + result;
    }

    @Override
    public final String toString() {
        float x1 = this.x1;
        float y1 = this.y1;
        float x2 = this.x2;
        float y2 = this.y2;
        return StringFormatter.builderOf("ReflectiveCurveTo(x1=", x1, ", y1=", y1, ", x2=").append(x2).append(", y2=").append(y2).append(")")
                .toString();
    }

    public ReflectiveCurveToSegment(int param) {
        // The int is passed to PathSegment unchanged.
        super(param);
    }
}
