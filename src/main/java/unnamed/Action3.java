package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under the name the files use. */
public interface Action3 extends Function3 {
}
