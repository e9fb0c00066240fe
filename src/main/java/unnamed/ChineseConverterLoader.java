/*
 * Lazily builds one shared ScriptConverter from a conversion dictionary and caches it in a
 * volatile static field using double-checked locking. If an AssetManager has been set, the
 * dictionary is read from the chinese/s2hant.tsv asset; otherwise a single filesystem search is
 * made, starting at the working directory. When no dictionary is found the cache stays null, so
 * later calls repeat the asset read but never the file search.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class ChineseConverterLoader {
    public static final ChineseConverterLoader INSTANCE = new ChineseConverterLoader();

    public static volatile ScriptConverter converter;
    public static volatile AssetManager assetManager;
    /**
     * Set before the search runs, so even a search that fails or throws is never retried.
     */
    public static volatile boolean fallbackSearchDone = false;

    public static final Set NO_CONVERSION_LANGUAGES = SetsKt.setOf(new String[]{"zh", "yue", "", "auto"});

    public static final Regex URL_PATTERN = new Regex("(?i:https?)://\\S+");

    /**
     * Walks a sequence seeded with the absolute working directory, maps each entry through
     * FileMatcher, and returns the UTF-8 text of the first candidate that is a regular file, or
     * null if the sequence ends without one.
     */
    public static String readDictionaryFromFile() {
        final File projectDir = new File("").getAbsoluteFile();
        Iterator iterator = SequencesKt.map(SequencesKt.generateSequence(projectDir, new FileMatcher((byte) 9)), new FileMatcher((byte) 10))
                .iterator();
        Iterator searchFile = iterator;

        File found = null;
        while (searchFile.hasNext()) {
            File fileItem = (File) searchFile.next();
            if (fileItem.isFile()) {
                found = fileItem;
                break;
            }
        }

        if (found != null) {
            return FilesKt.readText(found, Charsets.UTF_8);
        }
        return null;
    }

    public final ScriptConverter getConverter() {
        ScriptConverter currentCache = converter;
        if (currentCache != null) return currentCache;

        synchronized (this) {
            currentCache = converter;
            // The second check under the lock stops two threads that both saw null from building
            // two converters.
            if (currentCache != null) return currentCache;

            AssetManager assets = assetManager;
            String dictionary = null;
            if (assets != null) {
                Object dictionaryResult;
                try {
                    InputStream stream = assets.open("chinese/s2hant.tsv");
                    stream.getClass();

                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(streamReader, 8192);
                    try {
                        dictionaryResult = TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(bufferedReader, e);
                        throw e;
                    }
                    bufferedReader.close();
                } catch (Throwable e) {
                    dictionaryResult = ResultKt.createFailure(e);
                }

                // Any read failure, including a missing asset, is captured as a failure result and
                // becomes a null dictionary instead of propagating.
                dictionary = dictionaryResult instanceof Result.Failure ? null : (String) dictionaryResult;
            } else if (!fallbackSearchDone) {
                fallbackSearchDone = true;
                dictionary = readDictionaryFromFile();
            } else {
                dictionary = null;
            }

            if (dictionary != null) {
                converter = FutureFactory.create(dictionary);
            } else {
                converter = null;
            }

            return converter;
        }
    }
}
