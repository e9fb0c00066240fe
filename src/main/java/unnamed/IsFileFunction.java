/*
 * Exposes File.isFile as a one-argument Kotlin function reference: l casts its argument to File
 * and returns isFile's boolean, boxed; IS_FILE is the shared instance.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsFileFunction extends FunctionReferenceImpl implements ly0 {
    public static final IsFileFunction IS_FILE = new IsFileFunction(1, File.class, "isFile", "isFile()Z", 0);

    @Override
    public final Object l(Object p0) {
        // An argument that is not a File throws ClassCastException here.
        File file = (File) p0;
        return file.isFile();
    }

    public IsFileFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
