/*
 * Mutable box around one Config, shared by reference through its public field.
 */
package unnamed;

public final class ConfigHolder {
    public Config config;
}
