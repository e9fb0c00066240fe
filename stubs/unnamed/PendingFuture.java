package unnamed;

/** Stand-in for the future that CameraX's transformAsync returns: it takes the outcome of the future the step made. */
public final class PendingFuture extends ChainedFuture {
}
