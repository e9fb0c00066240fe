/*
 * FileSource subtype for model files, adding nothing beyond the base constructor.
 */
package unnamed;

import java.io.File;

public final class ModelFileSource extends FileSource {
    public ModelFileSource(File file) {
        super(file);
    }
}
