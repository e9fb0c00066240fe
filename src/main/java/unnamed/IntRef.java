package unnamed;

/** Kotlin's Ref.IntRef under the name the files use: an int a lambda can change. */
public final class IntRef {
    public int value;
}
