package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name the files use. */
public interface NullaryFn extends Function0 {
}
