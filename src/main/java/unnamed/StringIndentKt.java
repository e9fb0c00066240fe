package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Kotlin-style text helpers for indenting and stripping indentation or a margin from multi-line
 * strings.
 */
public abstract class StringIndentKt extends ComposerExtensions {
   public static String prependIndent(String text) {
      ReaderHolder lines = StringUtils.lineSequence(text);
      Indenter indenter = new Indenter(15);
      indenter.indent = "    ";
      VarHandle.storeStoreFence();
      ParserConfig mapped = new ParserConfig(4);
      mapped.source = lines;
      mapped.transform = indenter;
      VarHandle.storeStoreFence();
      return ListCollector.join(mapped, "\n");
   }

   /**
    * Removes the smallest leading-whitespace width shared by all non-blank lines, and drops a
    * blank first or last line.
    */
   public static String trimIndent(String text) {
      List lines = ListCollector.lines(StringUtils.lineSequence(text));
      ArrayList nonBlankLines = new ArrayList<>();
      Iterator iterator = lines.iterator();
      while (iterator.hasNext()) {
         Object line = iterator.next();
         if (!StringUtils.isBlank((String) line)) {
            nonBlankLines.add(line);
         }
      }

      // Leading whitespace width of every non-blank line
      ArrayList indents = new ArrayList<>(CollectionUtils.sizeOrDefault(nonBlankLines, 10));
      int size = nonBlankLines.size();
      int index = 0;
      int position = 0;
      while (position < size) {
         Object element = nonBlankLines.get(position);
         position++;
         String line = (String) element;
         int length = line.length();
         int firstNonWhitespace = 0;
         while (true) {
            if (firstNonWhitespace >= length) {
               firstNonWhitespace = -1;
               break;
            }
            if (!ComposeUtils.isWhitespace(line.charAt(firstNonWhitespace))) {
               break;
            }
            firstNonWhitespace++;
         }
         // A line of only whitespace would count its full length, but blank lines are filtered out
         // above, so this stays a fallback.
         if (firstNonWhitespace == -1) {
            firstNonWhitespace = line.length();
         }
         indents.add(Integer.valueOf(firstNonWhitespace));
      }

      Iterator indentIterator = indents.iterator();
      Comparable smallest;
      if (!indentIterator.hasNext()) {
         smallest = null;
      } else {
         smallest = (Comparable) indentIterator.next();
         while (indentIterator.hasNext()) {
            Comparable candidate = (Comparable) indentIterator.next();
            if (smallest.compareTo(candidate) > 0) {
               smallest = candidate;
            }
         }
      }

      Integer minIndent = (Integer) smallest;
      // With no non-blank lines the common indent is 0, so only the blank first and last lines are
      // removed.
      int minCommonIndent = minIndent != null ? minIndent.intValue() : 0;
      int resultSizeEstimate = text.length();
      lines.size();
      int lastIndex = lines.size() - 1;
      ArrayList indentedLines = new ArrayList<>();
      for (Object element : lines) {
         int nextIndex = index + 1;
         // A negative index means the int counter overflowed past the list size.
         if (index < 0) {
            IndexChecks.throwIndexOverflow();
            throw null;
         }
         String line = (String) element;
         String trimmed;
         // Blank first and last lines are dropped
         if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
            // Blank lines in the middle are kept and shortened by the same amount; a blank line
            // shorter than the indent comes out empty.
            trimmed = StringUtils.drop(line, minCommonIndent);
         } else {
            trimmed = null;
         }
         if (trimmed != null) {
            indentedLines.add(trimmed);
         }
         index = nextIndex;
      }

      StringBuilder builder = new StringBuilder(resultSizeEstimate);
      // Lines are joined with "\n"; dropped first and last lines leave no empty
      // entry. For example, "\n  a\n    b\n" becomes "a\n  b".
      CollectionHelpers.joinTo(indentedLines, builder, "\n", 124);
      return builder.toString();
   }

   /**
    * Strips leading whitespace up to and including a "|" on each line; lines without that margin
    * are kept unchanged.
    */
   public static String trimMargin(String text) {
      // The margin is always "|", so this check always passes and the error branch is never
      // reached.
      if (!StringUtils.isBlank("|")) {
         List lines = ListCollector.lines(StringUtils.lineSequence(text));
         int resultSizeEstimate = text.length();
         lines.size();
         int lastIndex = lines.size() - 1;
         ArrayList trimmedLines = new ArrayList<>();
         Iterator iterator = lines.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               IndexChecks.throwIndexOverflow();
               throw null;
            }
            String line = (String) element;
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
               int length = line.length();
               int firstNonWhitespace = 0;
               while (true) {
                  if (firstNonWhitespace >= length) {
                     firstNonWhitespace = -1;
                     break;
                  }
                  if (!ComposeUtils.isWhitespace(line.charAt(firstNonWhitespace))) {
                     break;
                  }
                  firstNonWhitespace++;
               }
               String afterMargin;
               // The "|" has to be the first non-whitespace character; a "|" later in the line
               // does not count as a margin.
               if (firstNonWhitespace == -1 || !StringOps.startsWith(line, "|", firstNonWhitespace, false)) {
                  afterMargin = null;
               } else {
                  // Cuts everything through the "|", so "   |x" becomes "x".
                  afterMargin = line.substring("|".length() + firstNonWhitespace);
               }
               if (afterMargin != null) {
                  line = afterMargin;
               }
            } else {
               // Only a blank first or last line is removed; blank lines in between stay.
               line = null;
            }
            if (line != null) {
               trimmedLines.add(line);
            }
            index = nextIndex;
         }

         StringBuilder builder = new StringBuilder(resultSizeEstimate);
         CollectionHelpers.joinTo(trimmedLines, builder, "\n", 124);
         return builder.toString();
      }
      Logger.error("marginPrefix must be non-blank string.");
      return null;
   }
}
