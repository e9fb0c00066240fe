package unnamed;

/** Gives the value TokenFormatter kind 5 appends to a list. */
public interface FloatSupplier {
    float get();
}
