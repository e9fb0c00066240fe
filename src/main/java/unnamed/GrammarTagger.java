/*
 * Owns one grammar-correction session, loaded in the background and used synchronously. tagText
 * corrects text with the current session; when there is none, it calls scheduleLoad and returns
 * null. closeSession raises the generation that scheduleLoad hands to its BackgroundTask, so work
 * started before a close carries an older token. stateLock guards the session, loading, generation
 * and stamp fields.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class GrammarTagger {
   public static final TaggerLock LOCK = new TaggerLock();
   public ModelDirectory settings;
   public DiagnosticsLogger grammarStore;
   public Action enabledCheck;
   public ly0 onResult;
   /** Loads the grammar session from the model folder (a File to a GrammarBundle). */
   public kotlin.jvm.functions.Function1 scheduleLoad;
   public ExecutorService executor;
   public Object stateLock;
   public GrammarBundle session;
   public boolean loading;
   public int generation;
   public Long lastModifiedStamp;
   public volatile boolean closed;

   public final void closeSession() {
      GrammarBundle current;
      synchronized (this.stateLock) {
         ++this.generation;
         current = this.session;
         this.session = null;
      }

      if (current == null) {
         return;
      }

      // Closing holds the session's monitor, the same one tagText holds while correcting, so a
      // close waits for a running correction to finish.
      synchronized (current) {
         current.closer.call();
      }
   }

   public final Answer tagText(String text, Set tags, long budgetMillis, boolean urgent) {
      GrammarBundle current;
      synchronized (this.stateLock) {
         current = this.session;
      }

      if (current == null) {
         this.scheduleLoad();
         return null;
      }

      long start = System.nanoTime();
      long budgetNanos = budgetMillis * 1000000L;
      long deadline = start + budgetNanos;

      try {
         boolean flag = this.closed;
         // Weight passed to the corrector depends on urgency and the flag
         float weight = 3.0F;
         if (!urgent || !flag) {
            if (urgent) {
               weight = 1.0F;
            } else if (flag) {
               weight = 4.0F;
            }
         }

         String corrected;
         synchronized (current) {
            corrected = TextCorrector.correct(current.corrector, text, tags, deadline, weight);
         }

         boolean inTime;
         if (System.nanoTime() <= deadline) {
            inTime = true;
         } else {
            inTime = false;
         }

         // Results ready within twice the budget are checked for letters. With a 50 ms budget, a
         // result at 80 ms is late but still checked, while one at 120 ms skips the check and logs
         // grammar_slow.
         if (System.nanoTime() <= deadline + budgetNanos) {
            // Fall back to the original text when the result has no letters
            for (int i = 0; i < corrected.length(); i++) {
               if (Character.isLetter(corrected.charAt(i))) {
                  return new Answer(corrected, inTime);
               }
            }

            return new Answer(text, inTime);
         }

         this.grammarStore.log("grammar_slow", "grammar");
         return new Answer(corrected, inTime);
      } catch (Throwable error) {
         this.grammarStore.log("grammar_failed", "grammar");
         return new Answer(text, false);
      }
   }

   public final void scheduleLoad() {
      if ((Boolean)this.enabledCheck.call() && this.settings.isReady()) {
         int currentGeneration;
         synchronized (this.stateLock) {
            if (this.session != null || this.loading) {
               return;
            }

            Long stamp = this.lastModifiedStamp;
            long lastModified = new File(this.settings.getDirectory(), "mindtype_tagger.onnx").lastModified();
            // A model file whose modification time equals lastModifiedStamp is not reloaded;
            // File.lastModified gives 0 for a missing file.
            if (stamp != null && stamp.longValue() == lastModified) {
               return;
            }

            this.loading = true;
            currentGeneration = this.generation;
         }

         Executor executor = this.executor;
         BackgroundTask task = new BackgroundTask((byte)4);
         task.owner = this;
         task.token = currentGeneration;
         VarHandle.storeStoreFence();
         executor.execute(task);
      }
   }
}
