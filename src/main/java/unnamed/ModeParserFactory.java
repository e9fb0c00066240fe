/*
 * Holds only a kind byte, fixed at construction, with no behaviour.
 */
package unnamed;

public final class ModeParserFactory {
    public final byte kind;

    public ModeParserFactory(byte kind) {
        this.kind = kind;
    }
}
