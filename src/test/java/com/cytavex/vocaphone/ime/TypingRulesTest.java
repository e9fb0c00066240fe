/*
 * Exercises AutoCapitalization.createForKeyType as a step function: each call takes an EditorState
 * and a KeyInput and returns an AutoCapResult holding the effect to apply and the next state. The
 * tests chain steps by passing one result's state into the next call. The third argument is a time
 * in milliseconds, and the fourth switches the results between CharEffect and PrefixEffect. The
 * last test checks the KeyboardProximityKt helpers directly.
 */
package com.cytavex.vocaphone.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.AutoCapResult;
import unnamed.AutoCapitalization;
import unnamed.CapsMode;
import unnamed.CharEffect;
import unnamed.EditorState;
import unnamed.KeyInput;
import unnamed.KeyType;
import unnamed.KeyboardLayout;
import unnamed.KeyboardProximityKt;
import unnamed.ObjectSlots;
import unnamed.PrefixEffect;

/** The keyboard's typing rules: shift and sentence caps, composing, and the typo distance. */
public class TypingRulesTest {
    /**
     * Starting state on the LETTERS layout where only the shift mode varies; the empty string and
     * the false flags are the same in every test.
     */
    private static EditorState start(CapsMode shift) {
        return new EditorState(KeyboardLayout.LETTERS, shift, null, false, false, "", false);
    }

    private static KeyInput key(KeyType type, String text) {
        return new KeyInput(type, text, null);
    }

    @Test
    public void oneShotShiftCapitalizesOnceAndSentenceEndArmsItAfterSpace() {
        AutoCapResult h = AutoCapitalization.createForKeyType(start(CapsMode.ONCE), key(KeyType.CHARACTER, "h"), 0L, false, false);
        assertEquals("H", ((CharEffect) h.effect).text);
        assertEquals(CapsMode.OFF, h.state.shift);
        AutoCapResult dot = AutoCapitalization.createForKeyType(h.state, key(KeyType.CHARACTER, "."), 0L, false, false);
        AutoCapResult space = AutoCapitalization.createForKeyType(dot.state, key(KeyType.SPACE, " "), 0L, false, false);
        assertEquals(" ", ((CharEffect) space.effect).text);
        assertEquals(CapsMode.ONCE, space.state.shift);
    }

    @Test
    public void secondShiftWithin350msLocks() {
        AutoCapResult first = AutoCapitalization.createForKeyType(start(CapsMode.OFF), key(KeyType.SHIFT, ""), 1000L, false, false);
        assertEquals(CapsMode.ONCE, first.state.shift);
        AutoCapResult second = AutoCapitalization.createForKeyType(first.state, key(KeyType.SHIFT, ""), 1200L, false, false);
        assertEquals(CapsMode.LOCKED, second.state.shift);
        // Starts again from first.state rather than second.state, so only the gap decides the
        // outcome: a tap 200 ms after the first one locks shift, while a tap 1000 ms after it
        // turns shift off.
        AutoCapResult late = AutoCapitalization.createForKeyType(first.state, key(KeyType.SHIFT, ""), 2000L, false, false);
        assertEquals(CapsMode.OFF, late.state.shift);
    }

    @Test
    public void composingLettersGrowAndDeleteTrimsThePrefix() {
        // With the fourth argument true, letters grow a composing prefix, so the effects are
        // PrefixEffect rather than CharEffect.
        AutoCapResult a = AutoCapitalization.createForKeyType(start(CapsMode.OFF), key(KeyType.CHARACTER, "a"), 0L, true, false);
        AutoCapResult b = AutoCapitalization.createForKeyType(a.state, key(KeyType.CHARACTER, "b"), 0L, true, false);
        assertEquals("ab", ((PrefixEffect) b.effect).text);
        AutoCapResult del = AutoCapitalization.createForKeyType(b.state, key(KeyType.DELETE, ""), 0L, true, false);
        assertEquals("a", ((PrefixEffect) del.effect).text);
    }

    @Test
    public void editDistanceCountsATranspositionOnceAndCaseFollowsTheTypedWord() {
        assertEquals(1, KeyboardProximityKt.boundedEditDistance("teh", "the", 2, new ObjectSlots()));
        // The true distance here is 4, but the search stops past the bound of 2 and reports 3, one
        // more than the bound.
        assertEquals(3, KeyboardProximityKt.boundedEditDistance("abc", "xyzw", 2, new ObjectSlots()));
        assertEquals("HELLO", KeyboardProximityKt.matchCase("HELO", "hello"));
        assertEquals("Hello", KeyboardProximityKt.matchCase("Helo", "hello"));
        assertTrue(KeyboardProximityKt.getNeighbors('s').contains('a'));
        assertEquals("world", KeyboardProximityKt.extractLastWord("hello world  "));
    }
}
