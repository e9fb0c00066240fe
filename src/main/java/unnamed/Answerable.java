/*
 * Marker interface that adds no members beyond those of nc0.
 */
package unnamed;

public interface Answerable extends nc0 {}
