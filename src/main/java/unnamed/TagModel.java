/*
 * Sequence tagger over string tokens. predictTags turns tokens into normalized words and shape
 * classes, then labels them left to right: a known word takes its fixed tag from a lookup table,
 * and any other word is scored by summing sparse feature weights per tag. Each chosen tag becomes
 * context for the next two tokens. parseVposBinary fills all seven tables from a little-endian
 * binary file, and predictTags reads every one of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TagModel {

  /**
   * Tag names; the bytes in valueTable and featureIndices are read unsigned as indexes into this
   * list, so at most 256 tags are addressable.
   */
  public ArrayList tagLabels;

  /**
   * Hashes of "w <word>" strings for words with a fixed tag, paired by index with valueTable.
   */
  public long[] keyTable;

  public byte[] valueTable;

  /**
   * featureKeys[i] owns entries featureOffsets[i] up to featureOffsets[i+1] - 1 of featureIndices
   * (tag) and featureWeights (score), so featureOffsets has one more element than featureKeys.
   */
  public long[] featureKeys;

  public int[] featureOffsets;

  public byte[] featureIndices;

  public short[] featureWeights;

  public final ArrayList predictTags(ArrayList tokens) {
    ArrayList wordTags = this.tagLabels;

    // Two start and two end markers pad the list, so token p sits at index p + 2 and windows p to
    // p + 4 stay in range. Example: [The, cat] gives [-START-, -START2-, the, cat, -END-, -END2-].
    ArrayList words = new ArrayList<>(tokens.size() + 4);

    String prevTag = "-START-";

    words.add("-START-");

    String prevTag2 = "-START2-";

    words.add("-START2-");

    // Normalized word forms: non-ASCII, years and numbers get markers, the rest is lowercased
    int tokenCount = tokens.size();
    int i = 0;
    while (i < tokenCount) {
      Object item = tokens.get(i);
      i++;
      String token = (String) item;
      // The U+2019 apostrophe is mapped first, so it alone does not make a word foreign.
      String normalized = token.replace('\u2019', '\'');
      int pos = 0;
      String word;
      // Examples: 1999 gives !YEAR, 42 gives !DIGITS, 3rd gives !DIGITS through its leading digit,
      // Café gives !FOREIGN, Hello gives hello; only A-Z are lowercased.
      while (true) {
        if (pos >= normalized.length()) {
          allDigits: {
            if (normalized.length() > 0) {
              for (int k = 0; k < normalized.length(); k++) {
                char ch = normalized.charAt(k);
                // ':' is the character after '9', so this detects a non-digit; '[' and '{' below
                // play the same role after 'Z' and 'z'.
                if ('0' > ch || ch >= ':') {
                  break allDigits;
                }
              }
              if (normalized.length() == 4) {
                word = "!YEAR";
                break;
              }
              word = "!DIGITS";
              break;
            }
          }
          if (normalized.length() > 0) {
            char first = normalized.charAt(0);
            if ('0' <= first && first < ':') {
              word = "!DIGITS";
              break;
            }
          }
          StringBuilder builder = new StringBuilder(normalized.length());
          int length = normalized.length();
          for (int k = 0; k < length; k++) {
            int ch = normalized.charAt(k);
            if (65 <= ch && ch < 91) {
              ch += 32;
            }
            builder.append((char) ch);
          }
          word = builder.toString();
          break;
        }
        if (normalized.charAt(pos) > '\u007f') {
          word = "!FOREIGN";
          break;
        }
        pos++;
      }
      words.add(word);
    }

    words.add("-END-");

    words.add("-END2-");

    // Shape classes: f = foreign, d = digit, X / Xx = capitalized, x = lowercase, p = other
    ArrayList shapes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));

    int shapeCount = tokens.size();
    int j = 0;
    while (j < shapeCount) {
      Object item = tokens.get(j);
      j++;
      String token = (String) item;
      int pos = 0;
      String shape;
      while (true) {
        // Shapes use the raw token, so a U+2019 apostrophe does give f here. token.charAt(0)
        // throws on an empty token, so every token must be non-empty.
        if (pos >= token.length()) {
          char first = token.charAt(0);
          if ('0' <= first && first < ':') {
            shape = "d";
          } else if ('A' <= first && first < '[') {
            StringBuilder letters = new StringBuilder();
            int length = token.length();
            for (int k = 0; k < length; k++) {
              char ch = token.charAt(k);
              if ('A' <= ch && ch < '[' || 'a' <= ch && ch < '{') {
                letters.append(ch);
              }
            }
            String lettersOnly = letters.toString();
            // X needs at least two ASCII letters, all uppercase: USA and U.S. give X, while A and
            // Paris give Xx.
            allUpper: {
              if (lettersOnly.length() > 1) {
                for (int k = 0; k < lettersOnly.length(); k++) {
                  char ch = lettersOnly.charAt(k);
                  if ('A' > ch || ch >= '[') {
                    break allUpper;
                  }
                }
                shape = "X";
                break;
              }
            }
            shape = "Xx";
          } else {
            shape = 'a' <= first && first < '{' ? "x" : "p";
          }
          break;
        }
        if (token.charAt(pos) > '\u007f') {
          shape = "f";
          break;
        }
        pos++;
      }
      shapes.add(shape);
    }

    ArrayList tags = new ArrayList<>(tokens.size());

    int tagCount = wordTags.size();

    // A single array serves every unknown token and is cleared before each use.
    int[] scores = new int[tagCount];

    int size = tokens.size();
    int position = 0;
    while (position < size) {
      // Current word is at position + 2, the one before at + 1, two back at position, the next at
      // + 3 and two ahead at + 4; shapes is unpadded, so shapes.get(position) is the current
      // token's shape.
      int current = position + 2;
      String currentWord = (String) words.get(current);
      int found = FeatureHashing.find(keyTable, FeatureHashing.hash("w ".concat(currentWord)));
      int bestTag;
      if (found >= 0) {
        // Known word with a fixed tag
        bestTag = this.valueTable[found] & 0xff;
      } else {
        Arrays.fill(scores, 0, tagCount, 0);

        String word = (String) words.get(current);
        // The suffix is the last three characters, or the whole word when it has three or fewer;
        // the prefix is only the first character.
        String suffix = "s ".concat(word.length() <= 3 ? word : word.substring(word.length() - 3));
        String prefix = "p " + word.charAt(0);
        String t1 = "t1 ".concat(prevTag);
        String t2 = "t2 ".concat(prevTag2);
        String t12 = StringFormatter.formatAll("t12 ", prevTag, " ", prevTag2);
        String w = "w ".concat(word);
        String t1w = StringFormatter.formatAll("t1w ", prevTag, " ", word);
        int before = position + 1;
        String wordBefore = "w-1 " + words.get(before);
        String previousWord = (String) words.get(before);
        if (previousWord.length() > 3) {
          previousWord = previousWord.substring(previousWord.length() - 3);
        }
        String suffixBefore = "s-1 ".concat(previousWord);
        String wordBefore2 = "w-2 " + words.get(position);
        int after = position + 3;
        String wordAfter = "w+1 " + words.get(after);
        String nextWord = (String) words.get(after);
        if (nextWord.length() > 3) {
          nextWord = nextWord.substring(nextWord.length() - 3);
        }

        // Fifteen features including the bias b. Each one found in featureKeys adds its row of
        // (tag, weight) entries to scores, and one absent from the model adds nothing.
        for (String feature : (List<String>) CollectionsKt.listOf(new String[]{"b", suffix, prefix, t1, t2, t12, w, t1w, wordBefore,
                suffixBefore, wordBefore2, wordAfter, "s+1 ".concat(nextWord), "w+2 " + words.get(position + 4),
                "sh " + shapes.get(position)})) {
          int featureIndex = FeatureHashing.find(featureKeys, FeatureHashing.hash(feature));
          if (featureIndex >= 0) {
            int[] offsets = this.featureOffsets;
            int from = offsets[featureIndex];
            featureIndex++;
            int to = offsets[featureIndex];
            for (; from < to; from++) {
              // Example: a row with entries (3, 12) and (5, -4) adds 12 to tag 3 and subtracts 4
              // from tag 5.
              scores[featureIndices[from] & 0xff] += featureWeights[from];
            }
          }
        }

        // Strict > keeps the lowest index among tied scores, so when all scores are 0, tag 0 wins.
        bestTag = 0;
        for (int k = 1; k < tagCount; k++) {
          if (scores[k] > scores[bestTag]) {
            bestTag = k;
          }
        }
      }

      String tag = (String) wordTags.get(bestTag);

      tags.add(tag);

      position++;
      // The first token sees -START- and -START2- as its previous tags, and each predicted tag
      // feeds the features of the next two tokens.
      prevTag2 = prevTag;
      prevTag = tag;
    }

    return tags;
  }

    /**
     * Little-endian layout: magic VPOS, int version 1, an unsigned 16-bit name count with each
     * name stored as a length byte plus UTF-8 bytes. Next come int n with n longs and n bytes,
     * then int rn with rn longs and rn + 1 int offsets, then (byte, short) pairs numbering the
     * last offset.
     */
    public static TagModel parseVposBinary(byte[] data) {
        int i;

        java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        byte[] magic = new byte[4];
        buf.get(magic);
        if (!new String(magic, java.nio.charset.StandardCharsets.US_ASCII).equals("VPOS")) {
            throw new IllegalStateException("not a VPOS file");
        }
        if (buf.getInt() != 1) {
            throw new IllegalStateException("unknown VPOS version");
        }

        // string table
        int spkN = buf.getShort() & 0xFFFF;
        ArrayList<String> names = new ArrayList<>(spkN);
        for (int i1 = 0; i1 < spkN; i1++) {
            // The single unsigned length byte limits each name to 255 bytes.
            int len = buf.get() & 0xFF;
            byte[] s = new byte[len];
            buf.get(s);
            names.add(new String(s, java.nio.charset.StandardCharsets.UTF_8));
        }

        // hashes with one byte per entry
        int n = buf.getInt();
        long[] hashes = new long[n];
        for (int i2 = 0; i2 < n; i2++) hashes[i2] = buf.getLong();
        byte[] conf = new byte[n];
        buf.get(conf);

        // second hash table
        int rn = buf.getInt();
        long[] rmsHashes = new long[rn];
        for (int i3 = 0; i3 < rn; i3++) rmsHashes[i3] = buf.getLong();

        // row offsets (rn+1) followed by (byte, short) entries
        int[] rowStart = new int[rn + 1];
        for (i = 0; i < rn + 1; i++) rowStart[i] = buf.getInt();
        // The last offset is the total number of (tag, weight) pairs that follow.
        int nnz = rowStart[rn];
        byte[] specCol = new byte[nnz];
        short[] specVal = new short[nnz];
        for (i = 0; i < nnz; i++) {
            specCol[i] = buf.get();
            specVal[i] = buf.getShort();
        }
        // Leftover bytes are rejected; a file that is too short fails earlier with
        // BufferUnderflowException from the buffer reads.
        if (buf.hasRemaining()) {
            throw new IllegalStateException("trailing bytes in VPOS file");
        }

        TagModel vpos = new TagModel();
        vpos.tagLabels = names;
        vpos.keyTable = hashes;
        vpos.valueTable = conf;
        vpos.featureKeys = rmsHashes;
        vpos.featureOffsets = rowStart;
        vpos.featureIndices = specCol;
        vpos.featureWeights = specVal;
        // Keeps the field stores ahead of any store that publishes the returned model.
        java.lang.invoke.VarHandle.storeStoreFence();
        return vpos;
    }
}
