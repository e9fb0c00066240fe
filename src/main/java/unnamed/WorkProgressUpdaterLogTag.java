/*
 * Loading the class calls du1.h with "WorkProgressUpdater"; nothing else is declared.
 */
package unnamed;

public final class WorkProgressUpdaterLogTag {
    static {
        du1.h("WorkProgressUpdater");
    }
}
