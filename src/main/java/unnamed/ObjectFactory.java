package unnamed;

/** Creates the value TokenFormatter kind 6 returns. */
public interface ObjectFactory {
    Object create();
}
