package unnamed;

/** Kotlin's Ref.ObjectRef under the name the files use: a value a lambda can change. */
public final class ObjectRef<T> {
    public T value;
}
