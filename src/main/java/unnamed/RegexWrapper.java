/*
 * Wraps a compiled java.util.regex Pattern with matching helpers. findAll returns a lazy sequence
 * config seeded with the regex and the input, with NextMatch as its step. matchAt tests for a
 * match that starts exactly at a given index. replace rebuilds the string, putting the transform's
 * result in place of each match.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {
   public final Pattern pattern;

   public RegexWrapper(String pattern) {
      Pattern compiled = Pattern.compile(pattern);
      this.pattern = compiled;
   }

   // Lazily yields successive matches of the pattern in the input.
   public static ParserConfig findAll(RegexWrapper regex, CharSequence input) {
      if (input.length() < 0) {
         StringBuilder message = CommonUtils.buildMessage(0, "Start index out of bounds: ", ", input length: ");
         Defaults.throwOutOfBounds(input.length(), message);
         return null;
      }

      DispatchTask seed = new DispatchTask(29);
      seed.first = regex;
      seed.second = input;
      VarHandle.storeStoreFence();
      ParserConfig config = new ParserConfig(3);
      config.source = seed;
      config.next = NextMatch.INSTANCE;
      return config;
   }

   public final RegexMatch matchAt(String input, int startIndex) {
      Matcher matcher = this.pattern.matcher(input);
      // Transparent bounds let lookarounds see text before startIndex, and non-anchoring bounds
      // stop ^ from matching at startIndex. lookingAt requires the match to begin at startIndex
      // but not to reach the end. For example, pattern "b" on "abc" matches at index 1 but not at
      // 0.
      Matcher region = matcher.useAnchoringBounds(false).useTransparentBounds(true).region(startIndex, input.length());
      return !region.lookingAt() ? null : new RegexMatch(region, input);
   }

   public final String replace(String input, Action0 transform) {
      Matcher matcher = this.pattern.matcher(input);
      // With no match at all, the input object itself is returned.
      RegexMatch match = !matcher.find(0) ? null : new RegexMatch(matcher, input);
      if (match == null) {
         return input;
      } else {
         int length = input.length();
         StringBuilder sb = new StringBuilder(length);
         int lastPreviousEnd = 0;

         // Each pass copies the gap before the match and then the transform's text. range().last
         // is inclusive, hence the +1. For example, replacing digits with "x" in "a1b2" appends
         // "a", "x", "b", "x".
         do {
            sb.append(input, lastPreviousEnd, match.range().first);
            sb.append((CharSequence)transform.invoke(match));
            lastPreviousEnd = match.range().last + 1;
            match = match.next();
         } while (lastPreviousEnd < length && match != null);

         // Text after the last match is copied unchanged.
         if (lastPreviousEnd < length) {
            sb.append(input, lastPreviousEnd, length);
         }

         return sb.toString();
      }
   }

   @Override
   public String toString() {
      String text = this.pattern.toString();
      return text;
   }
}
