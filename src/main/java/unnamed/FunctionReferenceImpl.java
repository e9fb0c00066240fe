/*
 * A function reference that adds an arity to the owner, name, signature and receiver kept by its
 * base. Two such references are equal when name, signature, receiver and owner all match. Against
 * any other KotlinFunction, the comparison is handed to that object together with this reference's
 * reflected form, which equals and toString cache in reflected. Because asKotlinFunction returns
 * this, the printed text falls back to a description saying reflection is unavailable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public class FunctionReferenceImpl extends FunctionReferenceBase implements FunctionBase, KotlinFunction, FunctionSerializable {
    public final int arity;

    @Override
    public final boolean equals(Object obj) {
        KotlinFunction kotlinFunction = this;
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionReferenceImpl) {
            FunctionReferenceBase other = (FunctionReferenceImpl) obj;
            return this.name.equals(other.name) && this.signature.equals(other.signature) && Intrinsics.areEqual(this.receiver, other.receiver) && getOwner().equals(other.getOwner());
        } else if (obj instanceof KotlinFunction) {
            // reflected starts out null, so the first such comparison stores this as the reflected
            // form and later comparisons reuse it.
            KotlinFunction cached = this.reflected;
            if (cached == null) {
                asKotlinFunction();
                this.reflected = this;
            } else {
                kotlinFunction = cached;
            }
            return obj.equals(kotlinFunction);
        }
        return false;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        getOwner();
        int hash = HashCombiner.combine(getOwner().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        KotlinFunction kotlinFunction = this.reflected;
        if (kotlinFunction == null) {
            kotlinFunction = asKotlinFunction();
            this.reflected = kotlinFunction;
        }
        if (kotlinFunction != this) {
            return kotlinFunction.toString();
        }
        String str = this.name;
        // <init> is the JVM name of a constructor, so such references print as a constructor
        // instead of by name.
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return PathKt.concat("function ", str, " (Kotlin reflection is not available)");
    }

    @Override
    public final KotlinFunction asKotlinFunction() {
        Reflection.factory.getClass();
        return this;
    }

    public FunctionReferenceImpl(int i, int i2, Class cls, Object obj, String str, String str2) {
        // Only bit 0 of the flags word reaches the base. For example, flags 3 pass true and flags
        // 2 pass false.
        super(obj, cls, str, str2, (i2 & 1) == 1);
        this.arity = i;
    }

    public FunctionReferenceImpl(int i, Class cls, String str, String str2, int i2) {
        this(i, i2, cls, NoReceiver.INSTANCE, str, str2);
    }
}
