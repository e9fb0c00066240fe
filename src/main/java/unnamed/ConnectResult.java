/*
 * Immutable value holding a route plan, an optional follow-up plan and an optional failure, with
 * equality, hashing and text built from all three fields. The constructor that takes an int flag
 * always sets nextPlan to null and can drop the throwable.
 */
package unnamed;

public final class ConnectResult {

   public final RoutePlan plan;
   public final RoutePlan nextPlan;
   public final Throwable throwable;

   public ConnectResult(RoutePlan plan, ConnectAttempt nextPlan, Throwable throwable) {
      this.plan = plan;
      this.nextPlan = nextPlan;
      this.throwable = throwable;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectResult)) {
         return false;
      } else {
         ConnectResult that = (ConnectResult)other;
         if (!ObjectUtils.areEqual(this.plan, that.plan)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.nextPlan, that.nextPlan)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.throwable, that.throwable);
         }
      }
   }

   @Override
   public int hashCode() {
      // plan must be non-null here because its hashCode is called directly, while nextPlan and
      // throwable count as 0 when null.
      int planHash = this.plan.hashCode();
      RoutePlan nextPlan = this.nextPlan;
      int throwableHash = 0;
      int nextPlanHash;
      if (nextPlan == null) {
         nextPlanHash = 0;
      } else {
         nextPlanHash = nextPlan.hashCode();
      }

      Throwable throwable = this.throwable;
      if (throwable != null) {
         throwableHash = throwable.hashCode();
      }

      // Example: a plan hash of 1 with both other fields null gives (1 * 31 + 0) * 31 + 0 = 961.
      return (planHash * 31 + nextPlanHash) * 31 + throwableHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ConnectResult(plan=");
      builder.append(this.plan);
      builder.append(", nextPlan=");
      builder.append(this.nextPlan);
      builder.append(", throwable=");
      builder.append(this.throwable);
      builder.append(")");
      return builder.toString();
   }

   // bit 4 of defaults leaves the throwable null
   public ConnectResult(RoutePlan plan, Throwable throwable, int defaults) {
      // A defaults value with that bit set, such as 4 or 6, discards the throwable, while 2 keeps
      // it.
      this(plan, null, (defaults & 4) != 0 ? null : throwable);
   }
}
