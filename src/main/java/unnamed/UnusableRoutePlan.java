/*
 * Represents a route that is already connected: it reports ready and exposes its route, while
 * connect, reconnect, nextPlan and cancel all throw IllegalStateException.
 */
package unnamed;

public final class UnusableRoutePlan implements RoutePlan {

    public ConnectionRoute route;

    @Override
    public final RoutePlan nextPlan() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectAttemptResult connect() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final ConnectionRoute getRouteOrNull() {
        // Returns null if route was never assigned.
        return route;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final ConnectAttemptResult reconnect() {
        throw new IllegalStateException("already connected");
    }
}
