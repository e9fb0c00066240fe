/*
 * Abstracts a source of elapsed time, reported in milliseconds.
 */
package unnamed;

public interface ClockSource {
    long getElapsedMillis();
}
