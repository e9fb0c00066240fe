/*
 * Text command that ends composition by setting the buffer's composing start and end to -1; all
 * instances are equal and share one class-based hash.
 */
package unnamed;

public final class FinishComposingTextCommand implements TextCommand {
   @Override
   public final void apply(EditingBuffer editor) {
      editor.composingStart = -1;
      editor.composingEnd = -1;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof FinishComposingTextCommand;
   }

   @Override
   public final int hashCode() {
      return ClassReferences.kotlinClassOf(FinishComposingTextCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "FinishComposingTextCommand()";
   }
}
