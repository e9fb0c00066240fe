package unnamed;

import java.io.BufferedReader;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

/** Kotlin's reader extensions under the name the files use. */
public final class ReaderUtils {
    public static Sequence<String> lineSequence(BufferedReader reader) {
        return TextStreamsKt.lineSequence(reader);
    }
}
