package unnamed;

import kotlin.Function;

/** kotlin.Function, the marker of every Kotlin function type, under the name the files use. */
public interface BaseFunction extends Function {
}
