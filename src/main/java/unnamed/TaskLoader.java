/*
 * Builds the writing checker from three bundled assets: invoke takes the LocalModelController from
 * value, reads each asset whole through readAsset, and combines the parsed rules, dictionary and
 * tagger model into a StyleChecker.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;

/**
 * The lazy parts of the application's container, by kind. 0: the writing checker, built from the
 * assets en-rules.json (rules), en-words.txt (word list, most frequent first, so also the rank
 * list) and en-pos.bin (part-of-speech tagger).
 */
public final class TaskLoader implements Function0 {
    public final byte kind;
    /**
     * Must hold a LocalModelController before invoke runs; a null value fails at
     * controller.context.
     */
    public Object value;

    public TaskLoader(byte kind) {
        this.kind = kind;
    }

    /**
     * The stream is closed by try-with-resources even when a read throws.
     */
    static byte[] readAsset(AssetManager assets, String name) throws IOException {
        try (InputStream in = assets.open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Each call reads and parses all three assets again; nothing here keeps the result.
     */
    @Override
    public final Object invoke() {
        LocalModelController controller = (LocalModelController) value;
        AssetManager assets = controller.context.getAssets();
        try {
            StyleConfig config = TextUtils.parseLanguageRules(new String(readAsset(assets, "en-rules.json"), StandardCharsets.UTF_8));
            String words = new String(readAsset(assets, "en-words.txt"), StandardCharsets.UTF_8);
            Dictionary dictionary = VocaUtils.buildDictionary(words, words);
            TagModel tagModel = TagModel.parseVposBinary(readAsset(assets, "en-pos.bin"));
            return new StyleChecker(config, dictionary, tagModel);
        } catch (IOException e) {
            // Function0.invoke declares no checked exceptions, so a failed read surfaces
            // unchecked, with the IOException as cause.
            throw new IllegalStateException("writing checker assets", e);
        }
    }
}
