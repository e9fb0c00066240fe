package unnamed;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.sync.Mutex;

import okhttp3.OkHttpClient;

/**
 * The grammar model's folder, files/grammar-models: the model sits in a subfolder named by its id,
 * with the files the catalog lists. The model is ready once every listed file is there with its
 * listed size; that answer is kept once it is true.
 */
public final class ModelDirectory {
    public final byte kind;
    public File dir;
    public ModelFileSet catalog;
    public OkHttpClient config;
    /** Gives the catalog's files. */
    public Action loader;
    /** Held while the model is downloaded or removed. */
    public Mutex lock;
    public AtomicReference state;
    public AtomicBoolean ready;
    public AtomicReference failure;
    public MutableStateFlow stateHolder;
    public StateFlow stateFlow;
    /** Read by ModelTaskCoroutine kind 4 (another version's leftover check); nothing in this version sets it. */
    public Object context;

    public ModelDirectory(byte b) {
        this.kind = b;
    }

    /** The folder of the current model. */
    public final File getModelRoot() {
        return new File(dir, (String) ModelCatalog.modelIds.get(0));
    }

    /** The folder the model's onnx files are in. */
    public final File getDirectory() {
        return new File(getModelRoot(), "onnx");
    }

    public final boolean isReady() {
        if (ready.get()) {
            return true;
        }
        File root = getModelRoot();
        for (Object o : (List) loader.call()) {
            FileRef file = (FileRef) o;
            File f = new File(root, file.path);
            if (!f.isFile() || f.length() != file.size) {
                return false;
            }
        }
        ready.set(true);
        return true;
    }
}
