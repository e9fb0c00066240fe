/*
 * Per-script punctuation set: the sentence terminator, a separator, exclamation and question
 * marks, the characters accepted as sentence ends, and the string that joins sentences. The
 * constants are shared presets; most include the ASCII ".!?" in terminators beside their script's
 * own marks, and CJK is the only one joining with an empty string.
 */
package unnamed;

public final class SentencePunctuation {
   public final String terminator;
   public final String separator;
   public final String exclamation;
   public final String question;
   public final String terminators;
   public final String join;
   public static final SentencePunctuation DEFAULT = new SentencePunctuation(".", ",", "!", "?", ".!?", " ");
   public static final SentencePunctuation CJK = new SentencePunctuation("\u3002", "\u3001", "\uff01", "\uff1f", "\u3002\uff01\uff1f.!?", "");
   public static final SentencePunctuation ARABIC = new SentencePunctuation(".", "\u060c", "!", "\u061f", ".!?\u061f", " ");
   public static final SentencePunctuation URDU = new SentencePunctuation("\u06d4", "\u060c", "!", "\u061f", "\u06d4.!?\u061f", " ");
   public static final SentencePunctuation DEVANAGARI = new SentencePunctuation("\u0964", ",", "!", "?", "\u0964.!?", " ");
   /**
    * Uses the ASCII terminator but accepts the same terminators as DEVANAGARI.
    */
   public static final SentencePunctuation DEVANAGARI_LATIN = new SentencePunctuation(".", ",", "!", "?", "\u0964.!?", " ");
   /**
    * Empty terminator, a space separator, and terminators holding only "!" and "?".
    */
   public static final SentencePunctuation NO_PUNCTUATION = new SentencePunctuation("", " ", "!", "?", "!?", " ");
   public static final SentencePunctuation MYANMAR = new SentencePunctuation("\u104b", "\u104a", "!", "?", "\u104b.!?", " ");
   public static final SentencePunctuation KHMER = new SentencePunctuation("\u17d4", ",", "!", "?", "\u17d4.!?", " ");
   /**
    * The same character serves as both terminator and separator.
    */
   public static final SentencePunctuation TIBETAN = new SentencePunctuation("\u0f0d", "\u0f0d", "!", "?", "\u0f0d.!?", " ");

   /**
    * All six strings must be non-null, since equals and hashCode call methods on each.
    */
   public SentencePunctuation(String terminator, String separator, String exclamation, String question, String terminators, String join) {
      this.terminator = terminator;
      this.separator = separator;
      this.exclamation = exclamation;
      this.question = question;
      this.terminators = terminators;
      this.join = join;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SentencePunctuation) {
            SentencePunctuation punctuation = (SentencePunctuation)other;
            // Equal only when all six strings match exactly.
            if (this.terminator.equals(punctuation.terminator)
               && this.separator.equals(punctuation.separator)
               && this.exclamation.equals(punctuation.exclamation)
               && this.question.equals(punctuation.question)
               && this.terminators.equals(punctuation.terminators)
               && this.join.equals(punctuation.join)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the terminator hash times 31, folds in separator, exclamation, question and
      // terminators through ValueUtils.combine with factor 31, then adds the join hash.
      return this.join.hashCode()
         + ValueUtils.combine(
            ValueUtils.combine(
               ValueUtils.combine(ValueUtils.combine(this.terminator.hashCode() * 31, 31, this.separator), 31, this.exclamation), 31, this.question
            ),
            31,
            this.terminators
         );
   }

   @Override
   public final String toString() {
      // Builds text such as SentencePunctuation(terminator=., separator=,, ...) in field order.
      StringBuilder builder = StringFormatter.startBuilder("SentencePunctuation(terminator=", this.terminator, ", separator=", this.separator, ", exclamation=");
      ValueUtils.appendFields(builder, this.exclamation, ", question=", this.question, ", terminators=");
      builder.append(this.terminators);
      builder.append(", join=");
      builder.append(this.join);
      builder.append(")");
      return builder.toString();
   }
}
