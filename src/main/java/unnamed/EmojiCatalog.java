/*
 * Holds a fixed list of text emoticons and reads the emoji catalog asset into a list. Loading
 * streams the file line by line as a lazy sequence, maps each line through a transform, filters
 * the results and collects them, closing the reader on both the success and the failure path.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Loads the emoji catalog.
 */
public abstract class EmojiCatalog {
  public static final List emoticons = CollectionHelpers.listOf(new String[] {
      ":)",
      ":-)",
      ":D",
      ":-D",
      ":(",
      ":-(",
      ";)",
      ";-)",
      ":P",
      ":-P",
      ":o",
      ":-o",
      ":/",
      ":-/",
      ":|",
      ":-|",
      ":'(",
      ":'-(",
      ":')",
      ":*",
      "<3",
      "</3",
      "^_^",
      "^^",
      "-_-",
      "o_o",
      "O_O",
      "T_T",
      "T.T",
      ">:)",
      ">:(",
      ":3",
      "xD",
      "XD",
      "8)",
      "8-|",
      ":$",
      "\u00af\\_(\u30c4)_/\u00af"
  });

  /**
   * Parse the catalog.
   */
  public static List loadCatalog(AssetManager assets) throws IOException {
    List entries;
    final InputStream i = assets.open("emoji/catalog.tsv");
    // Reads the asset with the shared default charset through an 8192-character buffer.
    final BufferedReader r = new BufferedReader(
        new InputStreamReader(i, CharsetConstants.DEFAULT),
        8192
    );
    try {
      final kotlin.sequences.Sequence lines = ReaderUtils.lineSequence(r);
      final LineTransform transform = new LineTransform(2);
      final MappedSequence mapped = new MappedSequence(4);
      mapped.source = lines;
      mapped.transform = transform;
      // Collecting to a list forces the lazy sequence, so every line is read while the reader is
      // still open.
      entries = SequenceUtils.toList(new FilteredSequence(mapped, false, new EntryFilter(6)));
    } catch (Throwable e) {
      // Close the reader without hiding the original failure, then rethrow it.
      try {
        throw e;
      } finally {
        CommonUtils.closeFinally(r, e);
      }
    }
    // Closes on the success path; failures close in the catch block instead.
    r.close();
    return entries;
  }
}
