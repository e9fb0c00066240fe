/*
 * Single-method contract that folds two ints and a third argument into one int.
 */
package unnamed;

public interface IntTripleMapper {
    int combine(int first, int second, bj1 direction);
}
