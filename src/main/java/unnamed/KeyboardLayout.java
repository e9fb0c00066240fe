package unnamed;

public abstract class KeyboardLayout {
    public static final WordIndex layout;

    static {
        WordIndex wordIndex = new WordIndex();
        addRow(wordIndex, 0.0f, 0.0f, "qwertyuiop");
        addRow(wordIndex, 1.0f, 0.5f, "asdfghjkl");
        addRow(wordIndex, 2.0f, 1.5f, "zxcvbnm");
        layout = wordIndex.build();
    }

    /**
     * Each key maps to (column + row offset, row). For example, 'a' maps to (0.5, 1.0) and 'z'
     * maps to (1.5, 2.0).
     */
    public static final void addRow(WordIndex wordIndex, float f, float f2, String str) {
        for (int i = 0; i < str.length(); i++) {
            Character valueOf = Character.valueOf(str.charAt(i));
            Float valueOf2 = Float.valueOf(i + f2);
            Float valueOf3 = Float.valueOf(f);
            wordIndex.put(valueOf, new Pair3(valueOf2, valueOf3));
        }
    }
}
