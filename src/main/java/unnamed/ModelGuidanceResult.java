/*
 * Immutable result that pairs an optional model spec with an intent, a confidence, a reason and a
 * flag for explicit language. getSubtitle turns the model into a one-line summary. equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.Set;

public final class ModelGuidanceResult {
   public final ModelSpec model;
   public final Object intent;
   public final Object confidence;
   public final String reason;
   public final boolean explicitLanguage;

   public ModelGuidanceResult(ModelSpec model, Object intent, Object confidence, String reason, boolean explicitLanguage) {
      this.model = model;
      this.intent = intent;
      this.confidence = confidence;
      this.reason = reason;
      this.explicitLanguage = explicitLanguage;
   }

   /**
    * Returns null when no model is set. Otherwise the coverage text is "English only" for an
    * English-only model, or the language count when the model has more than one language. In every
    * other case it is "Works with" plus the display name of the intent's label. For example, three
    * languages gives "3 languages · <download label> download".
    */
   public final String getSubtitle() {
      ModelSpec model = this.model;
      if (model != null) {
         Set languages = model.languages;
         String coverage;
         if (model.englishOnly) {
            coverage = "English only";
         } else if (languages.size() > 1) {
            coverage = languages.size() + " languages";
         } else {
            coverage = "Works with ".concat(SharedFunctions.getLanguageDisplayName((String) OtherVersion.field(this.intent, "label")));
         }

         return StringFormatter.concat(coverage, " · ", model.downloadLabel(), " download");
      }

      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ModelGuidanceResult) {
            ModelGuidanceResult result = (ModelGuidanceResult) other;
            // The model may be null and is compared null-safely. Confidence is compared by
            // reference, so two results holding equal but distinct confidence objects are not
            // equal.
            if (ObjectUtils.equal(this.model, result.model) && this.intent.equals(result.intent) && this.confidence == result.confidence && this.reason.equals(result.reason) && this.explicitLanguage == result.explicitLanguage) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      ModelSpec model = this.model;
      int modelHash;
      if (model == null) {
         modelHash = 0;
      } else {
         modelHash = model.hashCode();
      }

      // Folds model, intent and confidence with the multiplier 31, counting a null model as 0. It
      // then mixes in reason through HashUtils.combine and finally adds the flag's hash.
      return HashUtils.combine(((modelHash * 31 + this.intent.hashCode()) * 31 + this.confidence.hashCode()) * 31, 31, this.reason) + Boolean.hashCode(this.explicitLanguage);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ModelGuidanceResult(model=");
      builder.append(this.model);
      builder.append(", intent=");
      builder.append(this.intent);
      builder.append(", confidence=");
      builder.append(this.confidence);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", explicitLanguage=");
      return HashUtils.appendBoolean(builder, this.explicitLanguage, ")");
   }
}
