/*
 * BasePreference subclass that adds no behaviour of its own; its second constructor hands window
 * insets to the base.
 */
package unnamed;

public final class DefaultPreferenceItem extends BasePreference {
    public DefaultPreferenceItem() {
    }

    public DefaultPreferenceItem(WindowInsetsCompat contentWindowInsetsCompat) {
        super(contentWindowInsetsCompat);
    }
}
