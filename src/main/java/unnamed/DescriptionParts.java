package unnamed;

/** The three parts TokenFormatter kind 16 joins into a content description. */
public final class DescriptionParts {
    public String first;
    public String second;
    public String third;
}
