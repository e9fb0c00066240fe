package unnamed;

/** Stand-in for CameraX's FutureChain: a future that further steps are chained onto. */
public class ChainedFuture extends FutureValue {
    public static ChainedFuture from(FutureValue future) {
        if (future instanceof ChainedFuture) {
            return (ChainedFuture) future;
        }
        ChainedFuture chained = new ChainedFuture();
        future.forwardTo(chained);
        return chained;
    }
}
