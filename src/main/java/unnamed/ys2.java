package unnamed;

/**
 * Newer Compose foundation's StickyItemsPlacement (a lazy list's sticky-header policy), which the
 * served Compose 1.7.6 does not have. SharedFunctions.reorderItems only checks that one is given.
 */
public interface ys2 {
}
