package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Line parsers (kind 2: a line of emoji/catalog.tsv, "glyph TAB category TAB keywords", becomes an
 * EmojiEntry; any other line gives null and is dropped).
 */
public final class LineTransform implements Function1 {
    public final int kind;

    public LineTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        String[] fields = ((String) line).split("\t");
        if (fields.length != 3) {
            return null;
        }
        EmojiEntry entry = new EmojiEntry();
        entry.glyph = fields[0];
        entry.category = fields[1];
        entry.keywords = fields[2];
        return entry;
    }
}
