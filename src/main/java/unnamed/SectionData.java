package unnamed;

/**
 * The trailing action of a home section (ContentComposable case 1), declared nowhere else: the
 * section hands it to its list content (GridContentLambda) as it is.
 */
public final class SectionData {
    public String label;
    public Callback0 onClick;
}
