package unnamed;

/**
 * Two shared ValueBox instances, each built once from its factory singleton.
 */
public abstract class StaticHolders {
    public static final ValueBox primary = new ValueBox(PrimaryFactory.INSTANCE);
    public static final ValueBox secondary = new ValueBox(SecondaryFactory.INSTANCE);
}
