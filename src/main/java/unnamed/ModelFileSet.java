package unnamed;

import java.util.List;

/** The files of the grammar model, as FileRef entries. */
public final class ModelFileSet {
    public List files;
}
