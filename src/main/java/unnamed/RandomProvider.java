/*
 * Random source that asks randomSupplier for a Random on every call; the supplier must be set and
 * must return a Random, or the cast fails.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSourceBase {
    public RandomSupplier randomSupplier;

    @Override
    public final Random getRandom() {
        Object obj = this.randomSupplier.get();
        return (Random) obj;
    }
}
