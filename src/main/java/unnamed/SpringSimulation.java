/*
 * Advances a damped spring toward target in closed form. stateAt shifts the start position so that
 * target is the origin, applies the overdamped, underdamped or critically damped solution chosen
 * by dampingRatio, then shifts back.
 */
package unnamed;

public final class SpringSimulation {
   public float target;
   public double angularFrequency;
   public float dampingRatio;

   // returns the new position in the high 32 bits and the velocity in the low 32 bits, both as float bits
   public final long stateAt(float startPosition, float startVelocity, long elapsedMillis) {
      float displacement = startPosition - this.target;
      // Converts milliseconds to seconds: 250 ms becomes 0.25.
      double elapsedTime = elapsedMillis / 1000.0;
      float ratio = this.dampingRatio;
      double ratioSquared = (double) ratio * ratio;
      double frequency = this.angularFrequency;
      double decay = -ratio * frequency;
      double newDisplacement;
      double newVelocity;
      // Ratio above 1: two real decay rates, decay plus spread and decay minus spread, with
      // coefficients fitted to the start displacement and velocity.
      if (ratio > 1.0F) {
         double spread = Math.sqrt(ratioSquared - 1.0) * frequency;
         double gammaPlus = decay + spread;
         double gammaMinus = decay - spread;
         double start = displacement;
         double coeffB = (gammaMinus * start - startVelocity) / (gammaMinus - gammaPlus);
         double coeffA = start - coeffB;
         double minusExponent = gammaMinus * elapsedTime;
         double minusTerm = Math.exp(minusExponent) * coeffA;
         double plusExponent = elapsedTime * gammaPlus;
         newDisplacement = Math.exp(plusExponent) * coeffB + minusTerm;
         double minusVelocity = Math.exp(minusExponent) * (coeffA * gammaMinus);
         double plusVelocity = Math.exp(plusExponent) * (coeffB * gammaPlus);
         newVelocity = plusVelocity + minusVelocity;
      } else if (ratio != 1.0F) {
         double dampedAngularFreq = Math.sqrt(1.0 - ratioSquared) * frequency;
         double start = displacement;
         double sinCoeff = (-decay * start + startVelocity) * (1.0 / dampedAngularFreq);
         double phase = dampedAngularFreq * elapsedTime;
         double exponent = elapsedTime * decay;
         double envelope = Math.exp(exponent);
         double cosTerm = Math.cos(phase) * start;
         newDisplacement = (Math.sin(phase) * sinCoeff + cosTerm) * envelope;
         double velocityEnvelope = Math.exp(exponent);
         double sinTerm = Math.sin(phase) * (-dampedAngularFreq * start);
         newVelocity = (Math.cos(phase) * (dampedAngularFreq * sinCoeff) + sinTerm) * velocityEnvelope + decay * newDisplacement;
      } else {
         double start = displacement;
         double slope = frequency * start + startVelocity;
         double exponent = -frequency * elapsedTime;
         double linear = elapsedTime * slope + start;
         newDisplacement = Math.exp(exponent) * linear;
         double decayVelocity = Math.exp(exponent) * linear * -this.angularFrequency;
         double slopeVelocity = Math.exp(exponent) * slope;
         newVelocity = slopeVelocity + decayVelocity;
      }

      long positionBits = Float.floatToRawIntBits((float) (newDisplacement + this.target));
      // The mask keeps the velocity bits from sign-extending into the position half.
      return Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL | positionBits << 32;
   }
}
