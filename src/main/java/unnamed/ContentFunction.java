package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under the name the files use. */
public interface ContentFunction extends Function3 {
}
