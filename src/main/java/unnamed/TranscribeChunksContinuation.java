/*
 * A coroutine body with two modes chosen by the mode byte. Mode 0, built from an engine, config,
 * options and callback, receives a CoroutineScope when started and launches two coroutines in it.
 * Mode 1 turns a float sample array into a LocalTranscription. It splits long audio into
 * overlapping chunks, recognizes each chunk, merges the results in order and settles the output
 * language. g builds a fresh instance through q and runs its body s with Unit, so each start works
 * on its own copy of the fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TranscribeChunksContinuation extends qg3 implements zy0 {

    public final byte mode;
    /**
     * Holds the CoroutineScope in mode 0 and the session object in mode 1.
     */
    public Object audioBuffer;
    public final Object samples;
    public final Object language;
    public final Object prompt;
    public final Object model;

    public TranscribeChunksContinuation(final Object session, final float[] samples, final String language, final String prompt, final String model, final Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.audioBuffer = session;
        this.samples = samples;
        this.language = language;
        this.prompt = prompt;
        this.model = model;
    }

    public TranscribeChunksContinuation(final Object engine, final Object config, final Object options, final SwitchedLambda callback, final Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.samples = engine;
        this.language = config;
        this.prompt = options;
        this.model = callback;
    }

    @Override
    public final Object g(final Object p1, final Object p2) {
        switch (mode) {
            case 0:
                return ((TranscribeChunksContinuation) q((Continuation) p2, p1)).s(Unit.INSTANCE);
            default:
                return ((TranscribeChunksContinuation) q((Continuation) p2, p1)).s(Unit.INSTANCE);
        }
    }

    /**
     * Mode 0 stores the start argument as its scope; mode 1 copies the session already held in
     * audioBuffer.
     */
    @Override
    public final Continuation q(final Continuation continuation, final Object o) {
        switch (mode) {
            case 0:
            {
                final TranscribeChunksContinuation launched = new TranscribeChunksContinuation(samples, language, prompt, (SwitchedLambda) model, continuation);
                launched.audioBuffer = o;
                return launched;
            }
            default:
                return new TranscribeChunksContinuation(audioBuffer, (float[]) samples, (String) language, (String) prompt, (String) model, continuation);
        }
    }

    @Override
    public final Object s(final Object o) {
        switch (mode) {
            case 0:
            {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(o);
                final CoroutineScope coroutineScope = (CoroutineScope) audioBuffer;
                final Object engine = samples;
                final Object config = language;
                final Object options = prompt;
                // The first launch gets engine, config and options, and the second gets engine and
                // callback; the second launch's result is returned.
                CoroutineUtils.launch(coroutineScope, null, null, (Function2) OtherVersion.construct("unnamed.CoroutineStateMachine", engine, config, options, null, (byte) 6), 3);
                final SwitchedLambda callback = (SwitchedLambda) model;
                return CoroutineUtils.launch(coroutineScope, null, null, (Function2) OtherVersion.construct("unnamed.ChunkProcessor", engine, callback, null, (byte) 7), 3);
            }
            default:
            {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(o);
                final Object session = audioBuffer;
                final float[] audio = (float[]) this.samples;
                final String chunkLanguage = (String) this.language;
                final boolean partialResults = (Boolean) OtherVersion.field(session, "partialResults");
                SherpaTranscript transcript = SherpaTranscript.EMPTY;
                List chunks;
                // Long recordings are cut into overlapping chunks.
                if (audio.length > 192000) {
                    // Chunks aim at 160000 samples. For example, 400000 samples with no split
                    // point found give [0,160000), [152000,312000) and [304000,400000), each later
                    // chunk starting 8000 before the previous one ends.
                    final ArrayList chunkList = new ArrayList<>();
                    chunks = chunkList;
                    int start = 0;
                    boolean overlapped = false;
                    while (start < audio.length) {
                        if (audio.length - start <= 160000) {
                            chunkList.add(OtherVersion.construct("unnamed.RedisParser2", start, audio.length, overlapped, false));
                            break;
                        }
                        int end = 160000 + start;
                        if (end > audio.length) {
                            end = audio.length;
                        }
                        // The split point is sought from 64000 to 224000 samples past the start,
                        // but never within 64000 of the end of the audio; a found point replaces
                        // end and cuts the overlap to 3200.
                        final int searchFrom = start + 64000;
                        int searchTo = start + 224000;
                        final int searchLimit = audio.length - 64000;
                        if (searchTo > searchLimit) {
                            searchTo = searchLimit;
                        }
                        final Integer split = TextUtils.findNearestPeak(audio, end, searchFrom, searchTo);
                        if (split != null) {
                            end = split;
                        }
                        // A chunk is marked as a hard cut only when no split point was found and
                        // SpeechDetector rejects the fixed end.
                        final boolean hardCut = split == null && !SpeechDetector.isSplitPoint(audio, end);
                        chunkList.add(OtherVersion.construct("unnamed.RedisParser2", start, end, overlapped, hardCut));
                        // start is incremented before the test, so when the overlap would not move
                        // past the old start, the loop still advances by one sample.
                        final int next = end - (split != null ? 3200 : 8000);
                        if (next >= ++start) {
                            start = next;
                        }
                        overlapped = true;
                    }
                } else {
                    // Audio of at most 192000 samples is recognized as a single chunk.
                    chunks = CollectionsKt.listOf(OtherVersion.construct("unnamed.RedisParser2", 0, audio.length, false, false));
                }
                final Iterator iterator = chunks.iterator();
                double maxRms = 0.0;
                int previousEnd = 0;
                boolean previousBoundary = false;
                while (iterator.hasNext()) {
                    final Object chunk = iterator.next();
                    final boolean trimmedStart = (Boolean) OtherVersion.field(chunk, "trimmedStart");
                    final int start = (Integer) OtherVersion.field(chunk, "start");
                    final int end = (Integer) OtherVersion.field(chunk, "end");
                    // Loudness is measured only on samples the previous chunk did not cover; the
                    // clamp turns an overlap that reaches past end into an empty range.
                    int from = Math.max(start, previousEnd);
                    if (from > end) {
                        from = end;
                    }
                    final float[] copyRange = ArraysKt.copyOfRange(audio, from, end);
                    final double rms = TextUtils.maxChunkRms(copyRange);
                    boolean speech;
                    // A chunk counts as speech when its new samples have an RMS of at least 0.006
                    // and at least 18% of the loudest earlier chunk; after a peak of 0.05 the bar
                    // is 0.009. A chunk with a trimmed start also needs more than 8000 new
                    // samples.
                    if ((!trimmedStart || copyRange.length > 8000) && rms >= Math.max(0.006, maxRms * 0.18)) {
                        speech = true;
                    } else {
                        speech = false;
                    }
                    // Recognition receives the full chunk, overlap included.
                    final float[] chunkSamples = ArraysKt.copyOfRange(audio, start, end);
                    final Object recognizeParams = OtherVersion.construct("unnamed.RecognizeParams", (byte) 1);
                    OtherVersion.set(recognizeParams, "session", session);
                    OtherVersion.set(recognizeParams, "language", chunkLanguage);
                    VarHandle.storeStoreFence();
                    final SherpaTranscript recognized = (SherpaTranscript) OtherVersion.callStatic("unnamed.Recognizer", "recognize", chunkSamples, recognizeParams, !partialResults, speech);
                    // maxRms is raised only after it is used, so each chunk is compared only with
                    // earlier chunks.
                    maxRms = Math.max(maxRms, rms);
                    // Trimming in merge applies only when partial results are off, and the
                    // previous chunk's boundary flag is passed along.
                    transcript = transcript.merge(recognized, trimmedStart && !partialResults, previousBoundary);
                    previousBoundary = (Boolean) OtherVersion.field(chunk, "endsWithBoundary");
                    previousEnd = end;
                }
                final SherpaTranscript finished = SherpaTranscript.withText(transcript, StringsKt.trim((CharSequence) transcript.text).toString());
                final String text = finished.text;
                // A non-empty model string overrides the language. Otherwise the prompt field is
                // used, and "auto" there is replaced by the language the recognizer detected.
                String resolvedLanguage = (String) this.prompt;
                final String detectedLanguage = finished.language;
                final String overrideLanguage = (String) this.model;
                if (overrideLanguage.length() == 0) {
                    final Object companion = OtherVersion.staticField("unnamed.TranscriptionLanguages", "Companion");
                    if (resolvedLanguage.equals("auto")) {
                        resolvedLanguage = detectedLanguage;
                    }
                } else {
                    resolvedLanguage = overrideLanguage;
                }
                return new LocalTranscription(text, resolvedLanguage);
            }
        }
    }
}
