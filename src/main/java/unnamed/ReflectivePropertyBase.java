/*
 * Base for property references that compare, hash and print themselves from their owner, name,
 * signature and receiver, and that fetch a reflected form lazily. equals treats two such
 * references as equal on those four parts, and defers to the reflected form when compared with
 * another ReflectedProperty. hashCode leaves out the receiver, so equal references still hash
 * alike. toString prints the reflected form whenever that is a different object.
 */
package unnamed;

public abstract class ReflectivePropertyBase extends CallableRef implements ReflectedProperty {
    public final boolean isRoot;

    public ReflectivePropertyBase(
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags) {
        // Only bit 0 of flags reaches the superclass, as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        isRoot = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReflectivePropertyBase) {
            ReflectivePropertyBase that = (ReflectivePropertyBase) other;
            return getOwner().equals(that.getOwner())
                   && name.equals(that.name)
                   && signature.equals(that.signature)
                   && ObjectUtils.areEqual(
                           receiver,
                           that.receiver);
        }
        if (other instanceof ReflectedProperty) {
            return other.equals(getReflected());
        }
        return false;
    }

    public final ReflectedCallable getReflected() {
        if (this.isRoot) {
            return this;
        }

        // Computed on first use and cached in the inherited reflected field, so later calls reuse
        // it.
        ReflectedCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = this.computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        int result = getOwner().hashCode();
        result = HashUtils.combine(result * 31, 31, name);
        result = signature.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        ReflectedCallable reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        } else {
            // Reached when the reflected form is this object itself: a property named size prints
            // "property size (Kotlin reflection is not available)".
            return StringFormatter.appendAll(new StringBuilder("property "), name,
                   " (Kotlin reflection is not available)");
        }
    }

}
