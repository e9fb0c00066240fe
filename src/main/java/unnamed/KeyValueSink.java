/*
 * Callback interface that receives values keyed by SemanticsKey.
 */
package unnamed;

public interface KeyValueSink {

    void provideValue(SemanticsKey key, Object value);

}
