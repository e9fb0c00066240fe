package unnamed;

/** The text context menu's separator component (b). */
public final class vk3 extends jk3 {
    public static final vk3 b = new vk3();

    private vk3() {
        super("separator");
    }
}
