package unnamed;

import kotlin.jvm.functions.Function4;

/** kotlin.jvm.functions.Function4 under the name the files use. */
public interface SuspendFunction4 extends Function4 {
}
