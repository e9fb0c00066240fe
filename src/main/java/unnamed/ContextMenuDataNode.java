package unnamed;

/** A node carrying text context menu data (a newer Compose's TextContextMenuDataNode). */
public abstract class ContextMenuDataNode {
    public Object data;
}
