/*
 * Exposes a connection's route and its exchange through two getters.
 */
package unnamed;

public interface ConnectionSource {
    ConnectionRoute getRoute();

    ConnectionExchange getExchange();
}
