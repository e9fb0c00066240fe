package unnamed;

/** One component of a text context menu, named by its key. */
public class jk3 {
    public final Object key;

    public jk3(Object key) {
        this.key = key;
    }
}
