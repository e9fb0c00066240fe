package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the name the files use. */
public interface BinaryCallback extends Function2 {
}
