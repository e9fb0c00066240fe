/*
 * Maps a position x to an eased quarter-turn angle, keeps its cosine and sine, and derives from
 * them a step vector of fixed length; getDx and getDy read only what updateAngle last stored.
 */
package unnamed;

public final class AngleAnimator {
    public float cosAngle;
    public float sinAngle;

    public float radiusX;
    public float speed;
    public float amplitude;
    public float direction;

    public float startX, endX;
    public boolean reversed;
    public float scaleX, scaleY;
    public float offsetX, offsetY;
    public float startY, endY;
    public float length, duration;
    public float[] easingTable;

    public final float getDx() {
        float vx = speed * cosAngle;
        float vy = -amplitude * sinAngle;
        // Scales (speed·cos, −amplitude·sin) to magnitude length, then signs it by direction.
        return direction * vx * (length / (float) Math.hypot(vx, vy));
    }

    public final float getDy() {
        float vx = speed * cosAngle;
        float vy = -amplitude * sinAngle;
        return direction * vy * (length / (float) Math.hypot(vx, vy));
    }

    public final void updateAngle(float x) {
        // With direction −1, progress is measured back from endX; results outside 0..1 are
        // clamped.
        float t = (direction == -1.0f ? endX - x : x - startX) * scaleX;
        if (t <= 0.0f) {
            cosAngle = 0.0f;
        } else if (t >= 1.0f) {
            cosAngle = 1.0f;
        } else {
            float ix = t * 100.0f;

            float[] bucket = easingTable;

            float lo = bucket[(int) ix];
            float hi = bucket[(int) ix + 1];
            // Linear interpolation between table entries: t = 0.255 gives ix = 25.5, halfway
            // between entries 25 and 26. Because t < 1, the table needs at least 101 entries.
            cosAngle = lo + (hi - lo) * (ix - (int) ix);
        }

        float angle = cosAngle * (float) (Math.PI / 2.0f);
        sinAngle = (float) Math.sin(angle);
        cosAngle = (float) Math.cos(angle);

    }
}
