package unnamed;

import java.util.List;

/**
 * What a model choice is made for: the primary language, every requested language, the device
 * memory in GB and whether sherpa-onnx models can run.
 */
public final class SelectionContext {
    public final String language;
    public final List languages;
    public final long memoryGb;
    public final boolean sherpaAvailable;

    public SelectionContext(String language, List languages, long memoryGb, boolean sherpaAvailable) {
        this.language = language;
        this.languages = languages;
        this.memoryGb = memoryGb;
        this.sherpaAvailable = sherpaAvailable;
    }
}
