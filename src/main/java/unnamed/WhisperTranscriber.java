/*
 * Transcribes audio with a native speech model referenced by a context pointer and derives
 * word-level confidence from per-token log probabilities. transcribe checks that the pointer is
 * non-zero and calls transcribeRaw, retrying once without the prompt when a prompt gave blank
 * text. It then parses the token confidence text, groups tokens into words, sorts keys into
 * uncertain and confident sets, and picks the reported language. transcribeRaw maps the speed
 * setting and the VAD choice to native parameters, and it throws when decoding fails.
 * transcribeSuspend queues a task carrying all the arguments on the executor and suspends the
 * caller on a cancellable continuation.
 */
package unnamed;

import com.cytavex.vocaphone.local.WhisperLib;
import com.cytavex.vocaphone.local.WhisperLib$Companion;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import kotlin.text.Charsets;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class WhisperTranscriber {
    /**
     * Zero means the native context has been released, and transcribe refuses to run in that case.
     */
    public volatile long contextPointer;
    public kotlinx.coroutines.ExecutorCoroutineDispatcher scope;
    public ExecutorService executor;

    public final LocalTranscription transcribe(float[] audioSamples, String language, String targetLanguage, Speed speed, String promptText, boolean useVAD, int decodeThreads) {
        if (this.contextPointer == 0) {
            throw new IllegalStateException("Whisper context has been released");
        }

        String rawOutput = transcribeRaw(audioSamples, language, targetLanguage, speed, promptText, useVAD, decodeThreads);

        // A prompt can make the model return nothing; retry once without it
        if (promptText.length() > 0 && StringUtils.isBlank(rawOutput)) {
            rawOutput = transcribeRaw(audioSamples, language, targetLanguage, speed, "", useVAD, decodeThreads);
        }

        // Each line holds "<log probability>\t<token text>"
        String tokenConfidenceRaw = new String(WhisperLib.Companion.getTokenConfidence(contextPointer), Charsets.UTF_8);
        List<TokenConfidence> tokenEntries = new ArrayList();
        for (String line : StringUtils.split(tokenConfidenceRaw, new char[]{'\n'}, 6)) {
            int tabIndex = StringUtils.indexOf(line, '\t', 0, 6);
            TokenConfidence entry = null;
            // Lines without a tab, with text that is not a number, or with an infinite or NaN
            // value are dropped. NaN fails the range test because every comparison with NaN is
            // false.
            if (tabIndex >= 0) {
                String confStr = line.substring(0, tabIndex);
                Float conf;
                try {
                    conf = kotlin.text.StringsKt.toFloatOrNull(confStr);
                } catch (NumberFormatException e) {
                    conf = null;
                }
                if (conf != null) {
                    Float confFinite = Math.abs(conf.floatValue()) <= Float.MAX_VALUE ? conf : null;
                    if (confFinite != null) {
                        float capturedConf = confFinite;
                        String text = line.substring(tabIndex + 1);
                        entry = new TokenConfidence();
                        entry.text = text;
                        entry.logProbability = capturedConf;
                        VarHandle.storeStoreFence();
                    }
                }
            }
            if (entry != null) {
                tokenEntries.add(entry);
            }
        }

        List<StringBuilder> wordsAccum = new ArrayList();
        List<List<Float>> confsAccum = new ArrayList();

        for (TokenConfidence entry : tokenEntries) {
            // The first token always starts a word, and a token with empty text counts as a
            // continuation. For example, " hel", "lo", " world" become " hello" and " world".
            if (!wordsAccum.isEmpty()) {
                Character firstChar = StringUtils.firstOrNull(entry.text);
                // A token starting with whitespace or the word-start marker begins a new word
                boolean continues = firstChar == null ? true : !(kotlin.text.CharsKt.isWhitespace(firstChar.charValue()) || firstChar.charValue() == '▁');
                if (continues) {
                    kotlin.collections.CollectionsKt.last(wordsAccum).append(entry.text);
                    kotlin.collections.CollectionsKt.last(confsAccum).add(Float.valueOf(entry.logProbability));
                    continue;
                }
            }
            wordsAccum.add(new StringBuilder(entry.text));
            confsAccum.add(CollectionUtils.mutableListOf(Float.valueOf(entry.logProbability)));
        }

        WordConfidence state = WordConfidence.EMPTY;
        int wordCount = wordsAccum.size();
        for (int i = 0; i < wordCount; i++) {
            String word = wordsAccum.get(i).toString();
            List<Float> confs = confsAccum.get(i);
            float sum = 0.0f;
            for (float c : confs) sum += c;
            // Each group holds at least one value, so the mean is defined. The score is the
            // exponential of the mean log probability. For -0.2 and -0.8 the mean is -0.5 and the
            // score is about 0.61, which passes the 0.6 threshold; a single -1.0 gives about 0.37,
            // which does not.
            double avgConf = Math.exp((double) sum / confs.size());

            // Each word copies the previous sets into new ones. A key seen in both a low-scoring
            // and a high-scoring word ends up in both sets.
            HashSet<String> uncertain = kotlin.collections.CollectionsKt.toHashSet(state.uncertainWords);
            HashSet<String> certain = kotlin.collections.CollectionsKt.toHashSet(state.confidentWords);

            List<Word2> keys = PhoneticUtils.tokenize(word);
            for (Word2 key : keys) {
                String code = key.key;
                if (code.length() == 0) continue;
                if (avgConf < 0.6) {
                    uncertain.add(code);
                } else {
                    certain.add(code);
                }
            }
            state = new WordConfidence(uncertain, certain, true);
        }

        String detectedLang = WhisperLib.Companion.getDetectedLanguage(contextPointer);
        // An explicit target language wins. Otherwise "auto" reports the detected language, and
        // any other value is passed through unchanged.
        String resultLang = targetLanguage.length() == 0
                ? (language.equals("auto") ? detectedLang : language)
                : targetLanguage;
        return new LocalTranscription(rawOutput, resultLang, state);
    }

    public final String transcribeRaw(float[] audioSamples, String language, String targetLanguage, Speed speed, String promptText, boolean useVAD, int decodeThreads) {
        WhisperLib$Companion whisper = WhisperLib.Companion;
        long handle = this.contextPointer;
        String langParam = ObjectUtils.areEqual(language, "auto") ? "auto" : language;
        // Any non-empty target language turns on the native translate flag.
        boolean translate = targetLanguage.length() > 0;

        int samplingStrategy;
        // Speed ordinals 0 and 1 share strategy 0 and differ only in temperature (0.0 and 1.0).
        // Ordinal 2 uses strategy 3 at temperature 0.5. Any further ordinal throws.
        switch (speed.ordinal()) {
            case 0:
            case 1: samplingStrategy = 0; break;
            case 2: samplingStrategy = 3; break;
            default:
                throw new UnsupportedOperationException();
        }

        float temperature;
        switch (speed.ordinal()) {
            case 0: temperature = 0.0f; break;
            case 1: temperature = 1.0f; break;
            case 2: temperature = 0.5f; break;
            default:
                throw new UnsupportedOperationException();
        }

        int vadChunkSize = 0;
        if (useVAD) {
            // Without VAD the chunk size stays 0. With VAD it is twice the sample count divided by
            // 320, rounded up, raised to at least 768, and set to 0 once it reaches 1500. For
            // example, 200000 samples give 1250, 16000 give 768, and 240000 reach 1500 and give 0.
            int chunkSamples = (int) Math.ceil((audioSamples.length / 320.0) * 2.0);
            chunkSamples = Math.max(768, chunkSamples);
            chunkSamples = chunkSamples >= 1500 ? 0 : chunkSamples;
            vadChunkSize = chunkSamples;
        }

        int result = whisper.fullTranscribe(handle, decodeThreads, audioSamples, langParam, translate, samplingStrategy, temperature, vadChunkSize, promptText);

        if (result == 0) {
            byte[] bytes = whisper.getText(this.contextPointer);
            String raw = new String(bytes, Charsets.UTF_8);
            // Replacement characters produced when decoding invalid UTF-8 are removed before
            // trimming.
            String cleaned = StringMatchUtils.replace(raw, "\uFFFD", "");
            return StringUtils.trim(cleaned).toString();
        }
        // Any non-zero native result is reported as an exception carrying this user-facing
        // message.
        throw new IllegalStateException("The on-device model could not decode this recording. Try the Fast or Balanced accuracy setting, or a smaller model.");
    }

    // Runs the transcription on the executor and suspends until it completes
    public final Object transcribeSuspend(float[] audioSamples, String language, String targetLanguage, Speed speed, String promptText, boolean useVAD, int decodeThreads, kotlin.coroutines.Continuation continuation) {
        CancellableContinuationImpl cc = new CancellableContinuationImpl(CollectionUtils.intercepted(continuation), 1);
        cc.initCancellability();
        // The handle is read once and given to both the cancellation handler and the task, so both
        // act on the same native context.
        long handle = this.contextPointer;
        CancelTranscriptionHandler cancelHandler = new CancelTranscriptionHandler();
        cancelHandler.contextPointer = handle;
        VarHandle.storeStoreFence();
        cc.invokeOnCancellation(cancelHandler);
        TranscribeTask task = new TranscribeTask();
        task.contextPointer = handle;
        task.continuation = cc;
        task.transcriber = this;
        task.audioSamples = audioSamples;
        task.language = language;
        task.targetLanguage = targetLanguage;
        task.speed = speed;
        task.promptText = promptText;
        task.useVAD = useVAD;
        task.decodeThreads = decodeThreads;
        VarHandle.storeStoreFence();
        this.executor.execute(task);
        // getResult returns the suspension marker while the task is still running, or the value if
        // the continuation has already been resumed.
        return cc.getResult();
    }
}
