package unnamed;

/** WordSpacing: the emoji found for a spoken phrase, and where the phrase starts. */
public final class EmojiAt {
    public Object emoji;
    public int position;
}
