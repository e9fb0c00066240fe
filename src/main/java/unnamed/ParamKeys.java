package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** The keys of the correction-learning store (Context.correctionLearningDataStore). */
public final class ParamKeys {
   /** Whether learning from corrections is on; a missing value counts as on. */
   public static final Preferences.Key SKIP_FLAG = PreferencesKeys.booleanKey("learning_enabled");
   /** The learned corrections, as CoroutineUtils.serialize writes them. */
   public static final Preferences.Key WORD_ENTRIES = PreferencesKeys.stringKey("learned_entries");
   /** The dismissed corrections' keys. */
   public static final Preferences.Key EXCEPTIONS = PreferencesKeys.stringKey("dismissed_entries");

   private ParamKeys() {
   }
}
