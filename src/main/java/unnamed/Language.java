package unnamed;

/**
 * One greeting of the welcome's language rings (GreetingAnimations.languages): the language's own
 * name (title), its hello (subtitle), where the word settles from the rings' centre (offsetX,
 * offsetY, in dp at the 228 dp design size) and its scale there.
 */
public final class Language {
    public final String title;
    public final String subtitle;
    public final float offsetX;
    public final float offsetY;
    public final float scale;

    public Language(String title, String subtitle, float offsetX, float offsetY, float scale) {
        this.title = title;
        this.subtitle = subtitle;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }
}
