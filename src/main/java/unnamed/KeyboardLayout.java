/*
 * Lists keyboard modes and builds, once at class load, a QWERTY key grid that turns words into
 * swipe templates. template walks a word's mapped keys and measures cumulative path length. It
 * then resamples the path at 24 evenly spaced points by linear interpolation. pairTemplate applies
 * this to a two-letter word.
 */
package unnamed;

public enum KeyboardLayout {
    LETTERS, SYMBOLS, NUMBERS, NUMPAD, PHONE, EMOJI;

    public static final KeyLayout layout;
    /** Key centres by letter, for swipe scoring. */
    public static final KeyLayout keyCenters;

    static {
        // Rows are staggered by their offset: the middle row starts half a key right and the
        // bottom row one and a half, so a is created from (0.5, 1) and z from (1.5, 2).
        KeyLayout wordIndex = new KeyLayout();
        addRow(wordIndex, 0.0f, 0.0f, "qwertyuiop");
        addRow(wordIndex, 1.0f, 0.5f, "asdfghjkl");
        addRow(wordIndex, 2.0f, 1.5f, "zxcvbnm");
        layout = wordIndex.build();
        // keyCenters refers to the same object as layout, not a copy.
        keyCenters = layout;
    }

    /** The letters of a word, lowercased; with collapse, a letter repeated back to back counts once. */
    public static String normalizeWord(String word, boolean collapse) {
        return collapse ? KeyboardProximityKt.normalizeWord(word) : word.toLowerCase(java.util.Locale.ROOT);
    }

    /** A word's swipe template: 24 points evenly spaced along its key path, x,y interleaved. */
    public static float[] template(String word) {
        java.util.ArrayList<KeyPosition> keys = new java.util.ArrayList<>();
        for (int i = 0; i < word.length(); i++) {
            // Characters with no key in the grid, such as digits or apostrophes, are skipped, so
            // they do not bend the path.
            KeyPosition key = (KeyPosition) layout.get(Character.toLowerCase(word.charAt(i)));
            if (key != null) {
                keys.add(key);
            }
        }
        float[] out = new float[48];
        if (keys.isEmpty()) {
            // A word with no mapped letters yields an empty array rather than 48 values.
            return new float[0];
        }
        float[] along = new float[keys.size()];
        for (int i = 1; i < keys.size(); i++) {
            along[i] = along[i - 1] + keys.get(i - 1).distanceTo(keys.get(i));
        }
        float total = along[keys.size() - 1];
        int segment = 1;
        // Point 0 has target 0 and t 0, so it always sits on the first key. A single key gives
        // total 0 and span 0, so all 24 points sit on that key.
        for (int p = 0; p < 24; p++) {
            float target = total * p / 23.0F;
            while (segment < keys.size() - 1 && along[segment] < target) {
                segment++;
            }
            KeyPosition a = keys.get(Math.max(0, segment - 1));
            KeyPosition b = keys.get(Math.min(keys.size() - 1, segment));
            float span = along[Math.min(keys.size() - 1, segment)] - along[Math.max(0, segment - 1)];
            float t = span < 0.0001F ? 0.0F : Math.min(1.0F, Math.max(0.0F, (target - along[Math.max(0, segment - 1)]) / span));
            out[p * 2] = a.x + (b.x - a.x) * t;
            out[p * 2 + 1] = a.y + (b.y - a.y) * t;
        }
        return out;
    }

    /** The template of a straight swipe from the first key to the last. */
    public static float[] pairTemplate(char first, char last) {
        return template(new String(new char[]{first, last}));
    }

    public static final void addRow(KeyLayout wordIndex, float f, float f2, String str) {
        for (int i = 0; i < str.length(); i++) {
            Character valueOf = Character.valueOf(str.charAt(i));
            Float valueOf2 = Float.valueOf(i + f2);
            Float valueOf3 = Float.valueOf(f);
            wordIndex.put(valueOf, new KeyPosition(valueOf2, valueOf3));
        }
    }
}
