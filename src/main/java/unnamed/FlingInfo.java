/*
 * Mutable value describing a fling by its starting velocity, distance and duration, with equality,
 * hashing and a readable form over all three fields.
 */
package unnamed;

public final class FlingInfo {

   public float initialVelocity;
   public float distance;
   public long duration;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo info = (FlingInfo)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
         if (Float.compare(this.initialVelocity, info.initialVelocity) != 0) {
            return false;
         } else if (Float.compare(this.distance, info.distance) != 0) {
            return false;
         } else {
            return this.duration == info.duration;
         }
      }
   }

   @Override
   public int hashCode() {
      // Adds the duration's Long hash to StringFormatter.combineHash, which is given the velocity
      // hash times 31, the factor 31 and the distance.
      return Long.hashCode(this.duration) + StringFormatter.combineHash(Float.hashCode(this.initialVelocity) * 31, 31, this.distance);
   }

   @Override
   public String toString() {
      float initialVelocity = this.initialVelocity;
      float distance = this.distance;
      long duration = this.duration;
      StringBuilder builder = StringFormatter.builderOf("FlingInfo(initialVelocity=", initialVelocity, ", distance=", distance, ", duration=");
      builder.append(duration);
      builder.append(")");
      return builder.toString();
   }
}
