/*
 * Chunk policy that asks CoroutineIo.splitSizes to split the available size into a count of pieces
 * derived from a 42-unit target size and the spacing.
 */
package unnamed;

import java.util.ArrayList;

public final class ChunkSizer implements ChunkPolicy {
    @Override
    public final ArrayList createChunks(Density density, int availableSize, int spacing) {
        // Example: availableSize 300, spacing 10 and density.T(42) returning 42 give
        // (300+10)/(42+10) = 5 pieces; the count never falls below 1.
        return CoroutineIo.splitSizes(availableSize, Math.max((availableSize + spacing) / (density.T(42.0f) + spacing), 1), spacing);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ChunkSizer) && FloatUtils.isEqual(42.0f, 42.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(42.0f);
    }
}
