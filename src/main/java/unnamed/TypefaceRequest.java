/*
 * Immutable key describing one typeface lookup by family, weight, style, synthesis and
 * resource-loader cache key. equals and hashCode cover all five fields, so requests with equal
 * values behave as the same map key. toString prints the style and synthesis codes as names.
 */
package unnamed;

public final class TypefaceRequest {

   public final FontFamilies fontFamily;
   public final FontWeightSpec fontWeight;
   public final int fontStyle;
   public final int fontSynthesis;
   public final Object resourceLoaderCacheKey;

   public TypefaceRequest(FontFamilies fontFamily, FontWeightSpec fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
      this.fontFamily = fontFamily;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.resourceLoaderCacheKey = resourceLoaderCacheKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypefaceRequest)) {
         return false;
      } else {
         TypefaceRequest that = (TypefaceRequest)other;
         if (!ObjectUtils.areEqual(this.fontFamily, that.fontFamily)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.fontWeight, that.fontWeight)) {
            return false;
         } else if (this.fontStyle == that.fontStyle && this.fontSynthesis == that.fontSynthesis) {
            return ObjectUtils.areEqual(this.resourceLoaderCacheKey, that.resourceLoaderCacheKey);
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      FontFamilies fontFamily = this.fontFamily;
      int keyHash = 0;
      int hash;
      // A null family hashes as 0; fontWeight is dereferenced directly and must be non-null.
      if (fontFamily == null) {
         hash = 0;
      } else {
         hash = fontFamily.hashCode();
      }

      // Only the weight's int field feeds the hash. For example, family hash 0 and weight 400 give
      // (0 * 31 + 400) * 31 = 12400 before HashUtils.mix folds in the style and synthesis.
      hash = (hash * 31 + this.fontWeight.weight) * 31;
      hash = HashUtils.mix(this.fontStyle, hash, 31);
      hash = HashUtils.mix(this.fontSynthesis, hash, 31);
      Object cacheKey = this.resourceLoaderCacheKey;
      if (cacheKey != null) {
         keyHash = cacheKey.hashCode();
      }

      // A null cache key adds 0; a non-null key's hash is added to the running hash, not
      // multiplied into it.
      return hash + keyHash;
   }

   @Override
   public String toString() {
      int value = this.fontStyle;
      String style;
      // Style codes other than 0 and 1 print as Invalid.
      if (value == 0) {
         style = "Normal";
      } else if (value == 1) {
         style = "Italic";
      } else {
         style = "Invalid";
      }

      String synthesis = "None";
      value = this.fontSynthesis;
      if (value == 0) {
         synthesis = "None";
      } else if (value == 1) {
         synthesis = "Weight";
      } else if (value == 2) {
         synthesis = "Style";
      } else {
         String other;
         // 65535 prints All; any other code, such as 3, prints Invalid.
         if (value == 65535) {
            other = "All";
         } else {
            other = "Invalid";
         }

         synthesis = other;
      }

      StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
      builder.append(this.fontFamily);
      builder.append(", fontWeight=");
      builder.append(this.fontWeight);
      builder.append(", fontStyle=");
      StringFormatter.appendAll(builder, style, ", fontSynthesis=", synthesis, ", resourceLoaderCacheKey=");
      builder.append(this.resourceLoaderCacheKey);
      builder.append(")");
      return builder.toString();
   }
}
