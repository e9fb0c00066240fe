/*
 * Builds, once at class load, a manifest of five bundled model files and a list holding a single
 * model id, and reports whether that list has entries.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class ModelCatalog {
   public static final ModelFileSet manifest;
   public static final List modelIds;

   static {
      // Files of the bundled tagger model: path, size and checksum
      List files = CollectionUtils.listOf(
         new FileRef[]{
            new FileRef("onnx/config.json", 149L, "dde7552bfb73798ead6fbc9e14bb5b4aee062bf168b21341e69a16152a571241", null),
            new FileRef("onnx/labels.json", 297669L, "1a8f56abf4ecf5adebf726c561c36c6f634309e2fca1857658df0ed22e504abd", null),
            new FileRef("onnx/mindtype_tagger.onnx", 26700289L, "cde26b40d62216c0b5680725b5e3f3b438f50cb6d02e05c395bf13059467da76", null),
            new FileRef("onnx/plausible_pairs.json", 4450L, "201a30cd6fcc129070c0637b4566820c7cb4d77ef3969a7575af591a17e281f4", null),
            new FileRef("onnx/tokenizer.json", 1113060L, "7430be0917758ae85b0322ed2686b9e14e7cb322e2cafa5f87f526544ccd829b", null)
         }
      );
      ModelFileSet fileSet = new ModelFileSet();
      fileSet.files = files;
      // Orders the files write before fileSet is published through manifest.
      VarHandle.storeStoreFence();
      manifest = fileSet;
      modelIds = CollectionUtils.listOfSingle("mindtype-tagger-v1.5");
   }

   /** Whether the catalog offers a grammar model (the settings show its section only then). */
   public static boolean isEnabled() {
      // True when modelIds has at least one entry; with the single id set above it returns true.
      return !modelIds.isEmpty();
   }
}
