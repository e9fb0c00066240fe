package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas chosen by kind. 0: a folder's parent (null at the root), which walks up
 * from the working directory; 1: the emoji table a source checkout keeps under that folder.
 */
public final class Joiner implements Function1<Object, Object> {
    public final byte kind;

    public Joiner(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return ((File) arg).getParentFile();
            case 10: {
                // TextCorrector.joinTokens: a word with the space before it.
                WordToken token = (WordToken) arg;
                return token.space + token.text;
            }
            default:
                return new File((File) arg, "src/main/assets/emoji/suggestions.tsv");
        }
    }
}
