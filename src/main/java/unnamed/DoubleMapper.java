/*
 * Single-method function that maps one double to another double.
 */
package unnamed;

public interface DoubleMapper {
    double apply(double value);
}
