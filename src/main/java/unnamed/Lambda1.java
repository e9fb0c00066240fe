package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the files use. */
public interface Lambda1 extends Function1 {
}
