/*
 * Plain holder pairing a WorkLauncher value with an AttributeBag.
 */
package unnamed;

public final class ModelEntry2 {
    public WorkLauncher value;
    public AttributeBag attributes;
}
