package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas over files chosen by kind. 9: a folder's parent (null at the root), which
 * walks up from the working directory; 10: the Chinese table a source checkout keeps under that
 * folder.
 */
public final class FileMatcher implements Function1<Object, Object>, java.io.FileFilter {
    public final byte kind;

    public FileMatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 9:
                return ((File) arg).getParentFile();
            default:
                return new File((File) arg, "src/main/assets/chinese/s2hant.tsv");
        }
    }

    /** Kind 1: the staging folders of downloads, ".<id>.staging". */
    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        return name.startsWith(".") && name.endsWith(".staging");
    }
}
