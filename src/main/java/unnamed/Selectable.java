package unnamed;

/** An item with one value for its selected state and one for its unselected state. */
public interface Selectable {
    Object selectedValue();

    Object unselectedValue();
}
