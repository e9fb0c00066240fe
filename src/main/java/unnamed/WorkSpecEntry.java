/*
 * WorkSpecBase subtype that carries one WorkSpec in a mutable field.
 */
package unnamed;

public final class WorkSpecEntry extends WorkSpecBase {
    public WorkSpec workSpec;
}
