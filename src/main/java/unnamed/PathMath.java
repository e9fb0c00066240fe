package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The geometry of a word's path over the keyboard (gesture typing): key positions, flattening, distances. */
public final class PathMath {
    /** The keys' positions, as KeyboardProximityKt lays them out. */
    public static final KeyLayout KEY_LAYOUT = KeyboardProximityKt.keyPositions;

    private PathMath() {
    }

    /**
     * The positions of the word's keys in order; characters without a key are skipped. With
     * collapseRepeats a letter repeated in a row gives one point.
     */
    public static ArrayList wordPath(String word, boolean collapseRepeats) {
        ArrayList points = new ArrayList<>(word.length());
        KeyPosition last = null;
        for (int i = 0; i < word.length(); i++) {
            KeyPosition key = (KeyPosition) KEY_LAYOUT.get(Character.toLowerCase(word.charAt(i)));
            if (key == null || (collapseRepeats && key == last)) {
                continue;
            }
            points.add(key);
            last = key;
        }
        return points;
    }

    /** x0, y0, x1, y1, ... */
    public static float[] flatten(List points) {
        float[] flat = new float[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            KeyPosition point = (KeyPosition) points.get(i);
            flat[2 * i] = point.x;
            flat[2 * i + 1] = point.y;
        }
        return flat;
    }

    /** The distance from point to the segment from a to b. */
    public static float segmentDistance(KeyPosition point, KeyPosition a, KeyPosition b) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        float lengthSquared = dx * dx + dy * dy;
        if (lengthSquared == 0.0F) {
            return point.distanceTo(a);
        }
        float t = Math.max(0.0F, Math.min(1.0F, ((point.x - a.x) * dx + (point.y - a.y) * dy) / lengthSquared));
        return point.distanceTo(new KeyPosition(a.x + t * dx, a.y + t * dy));
    }
}
