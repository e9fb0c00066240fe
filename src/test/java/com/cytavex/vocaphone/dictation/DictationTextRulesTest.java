/*
 * Checks the dictation settings' text rules from start to finish. Each test turns settings on
 * through the fixture, speaks ToneSpeech words, finishes the dictation and compares the success
 * message. setUp grants permissions, installs tiny-q8_0 and selects local transcription, so every
 * dictation runs on the phone. dictate asserts READY_TO_INSERT, with the error as the message
 * otherwise, and returns the shown text.
 */
package com.cytavex.vocaphone.dictation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavex.vocaphone.local.ShadowWhisperLibCompanion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.DictationPhase;
import unnamed.DictationSource;
import unnamed.DictationState;
import unnamed.ToneSpeech;

/**
 * The dictation settings' text rules, through the controller as the app joins it: spoken words
 * (ToneSpeech audio on the microphone), the whisper stand-in, then the app's rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        instrumentedPackages = "com.cytavex.vocaphone.local",
        shadows = ShadowWhisperLibCompanion.class)
public class DictationTextRulesTest {
    private DictationFixture fx;

    @Before
    public void setUp() throws Exception {
        fx = new DictationFixture(RuntimeEnvironment.getApplication()).withRecords();
        fx.grant();
        fx.installModel("tiny-q8_0");
        fx.settings(true, "tiny-q8_0", "");
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    private String dictate(String words) throws Exception {
        return dictate(ToneSpeech.encode(words));
    }

    /**
     * The whole sequence runs for every call: speak, start, wait for LISTENING, wait until the
     * words are played, then finish.
     */
    private String dictate(short[] pcm) throws Exception {
        fx.speak(pcm);
        fx.controller.startPipeline(DictationSource.COMPANION_APP);
        fx.awaitPhase(DictationPhase.LISTENING);
        fx.awaitSpoken();
        fx.controller.requestFinish();
        DictationState done = fx.awaitPhase(DictationPhase.READY_TO_INSERT, DictationPhase.FAILED);
        assertEquals("" + done.getError(), DictationPhase.READY_TO_INSERT, done.getPhase());
        return done.getSuccessMessage();
    }

    @Test
    public void spokenPunctuationAndNewLineCommands() throws Exception {
        // The spoken words comma, full stop and new line become marks, and the word after the full
        // stop is capitalised.
        fx.turnOn("spokenPunctuation");
        assertEquals("Hi sam, thanks.\nBye.", dictate("hi sam comma thanks full stop new line bye"));
    }

    @Test
    public void aLongPauseCutsTwoChunksThatAreJoined() throws Exception {
        // AudioGainPipeline cuts at 700 ms of quiet once 3 s are buffered, boosts each chunk by its
        // own level, transcribes it alone and merges the parts; the rules run on the joined text.
        // The first part is too quiet to be heard unboosted (RMS under ToneSpeech's 0.02) and the
        // second loud, so one chunk of the whole recording (gain 1) would lose the first part.
        fx.turnOn("spokenPunctuation");
        // louder scales the array in place and returns it: 1/16 makes the first phrase quiet, and
        // 2.5 makes the second loud.
        short[] first = louder(ToneSpeech.encode("hi sam comma thanks full stop"), 1 / 16f);
        short[] second = louder(ToneSpeech.encode("new line bye"), 2.5f);
        // copyOf pads the first phrase with 24000 zero samples before the second is copied in. At
        // 16 samples per millisecond that is 1500 ms of quiet, longer than the 700 ms cut.
        short[] pcm = java.util.Arrays.copyOf(first, first.length + 24000 + second.length);
        System.arraycopy(second, 0, pcm, first.length + 24000, second.length);
        assertEquals("Hi sam, thanks.\nBye.", dictate(pcm));
    }

    private static short[] louder(short[] pcm, float gain) {
        // Each sample is multiplied by the gain and cast back to short.
        for (int i = 0; i < pcm.length; i++) pcm[i] = (short) (pcm[i] * gain);
        return pcm;
    }

    @Test
    public void spokenEmojiBecomesTheEmoji() throws Exception {
        fx.turnOn("spokenEmoji");
        // The expected text ends with the emoji itself, without a full stop.
        assertEquals("I love you \u2764\ufe0f", dictate("i love you red heart emoji"));
    }

    @Test
    public void anHourAndItsMinutesBeforePmAreATime() throws Exception {
        fx.turnOn("numbersAsDigits");
        // An hour and its minutes before "pm" become a clock time.
        assertEquals("Meet at 3:30 pm.", dictate("meet at three thirty pm"));
    }

    @Test
    public void aSingleDigitIsAWordUnlessAUnitFollows() throws Exception {
        fx.turnOn("numbersAsDigits", "smallNumbersAsWords");
        // Both settings together: "five" is a digit because a unit, "minutes", follows, while
        // "two" before "buses" stays a word.
        assertEquals("Wait 5 minutes for two buses.", dictate("wait five minutes for two buses"));
    }

    @Test
    public void theUsersVocabularyKeepsItsSpelling() throws Exception {
        // The personal dictionary page's words are the vocabulary (activeDictionary).
        fx.change("personalDictionary", "VocaPhone");
        // The dictated lowercase word comes out in the spelling stored in personalDictionary.
        assertEquals("Open VocaPhone now.", dictate("open vocaphone now"));
    }

    @Test
    public void whileTranscribingOnThePhoneTheStatusSaysSo() throws Exception {
        List<String> notices = new CopyOnWriteArrayList<>();
        // Collects every notice that the state shows. The list is thread-safe because the
        // collector runs on the threads that set the state.
        FlowCollector<DictationState> seen = (state, continuation) -> {
            if (state.getNotice() != null) notices.add(state.getNotice());
            return kotlin.Unit.INSTANCE;
        };
        Job watch = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, continuation) -> fx.controller.getState().collect(seen, continuation));
        String text = dictate("hello");
        watch.cancel(null);
        assertEquals("Hello.", text);
        // The notice must have appeared at some point during the dictation and be cleared in the
        // final state.
        assertEquals(notices.toString(), true, notices.contains("Transcribing on this phone\u2026 Please wait."));
        assertEquals(null, fx.controller.getState().getValue().getNotice());
    }
}
