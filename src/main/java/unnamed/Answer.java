/*
 * Immutable pair of a text and a completion flag with value-based equality: text is compared
 * through pe1.j, complete is compared with ==, and hashCode combines both.
 */
package unnamed;

public final class Answer {
   public final String text;
   public final boolean complete;

   public Answer(String text, boolean complete) {
      this.text = text;
      this.complete = complete;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Answer)) {
         return false;
      } else {
         Answer answer = (Answer)other;
         if (!pe1.j(this.text, answer.text)) {
            return false;
         } else {
            return this.complete == answer.complete;
         }
      }
   }

   @Override
   public final int hashCode() {
      // text must be non-null here. For text "a" and complete true, the hash is 97 * 31 + 1231 =
      // 4238.
      return this.text.hashCode() * 31 + Boolean.hashCode(this.complete);
   }

   @Override
   public final String toString() {
      return "Answer(text=" + this.text + ", complete=" + this.complete + ")";
   }
}
