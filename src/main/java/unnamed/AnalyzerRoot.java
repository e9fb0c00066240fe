/*
 * Holds DEFAULT, one shared instance; the class has no other members.
 */
package unnamed;

public final class AnalyzerRoot {
    public static final AnalyzerRoot DEFAULT = new AnalyzerRoot();
}
