/*
 * Holds the state of one suspended recognize call on recognizer, and its fields carry values
 * across suspension. invokeSuspend records the resumed result and sets labelBits' sign bit to mark
 * a resume. It then calls recognize again with null and 0 arguments plus itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecognizeContinuation extends ContinuationImpl {
   public String text;
   public String label;
   public ModelOptions options;
   public String language;
   public String prompt;
   public RecognizerHolder owner;
   public int index;
   public Object resumeValue;
   public int labelBits;
   public final RecognizerHolder recognizer;

   public RecognizeContinuation(RecognizerHolder holder, ContinuationImpl completion) {
      super(completion);
      this.recognizer = holder;
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      this.resumeValue = resumeValue;
      this.labelBits |= Integer.MIN_VALUE;
      return this.recognizer.recognize(null, null, null, null, null, 0, null, this);
   }
}
