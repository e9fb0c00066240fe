package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The grammar tagger's byte-level BPE tokenizer, as read from tokenizer.json: token ids, the merge
 * ranks of symbol pairs, the id of unknown symbols, and a cache of encoded pieces. pattern cuts a
 * text into pieces (GPT-2's pre-tokenizer), and byteSymbols turns each byte of a piece into the
 * character the vocabulary uses for it.
 */
public final class TokenizerVocab {
    public static final PatternWrapper pattern = new PatternWrapper(
            "'s|'t|'re|'ve|'m|'ll|'d| ?\\p{L}+| ?\\p{N}+| ?[^\\s\\p{L}\\p{N}]+|\\s+(?!\\S)|\\s+");
    public static final char[] byteSymbols = new char[256];

    static {
        // Printable bytes stand for themselves; the others take the characters from U+0100 on, in
        // byte order.
        int next = 256;
        for (int b = 0; b < 256; b++) {
            boolean printable = (b >= '!' && b <= '~') || (b >= 0xA1 && b <= 0xAC) || (b >= 0xAE && b <= 0xFF);
            byteSymbols[b] = (char) (printable ? b : next++);
        }
    }

    public HashMap vocabIds;
    public int unknownId;
    public LinkedHashMap merges;
    public HashMap cache;
}
