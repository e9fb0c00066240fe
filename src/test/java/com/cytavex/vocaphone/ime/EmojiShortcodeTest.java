/*
 * Checks emoji shortcode lookup in the keyboard. After the shortcode map is given the
 * application's asset manager, currentShortcode takes the text before the cursor and extracts the
 * word after a colon at the start of the last word. emojiForShortcode then gives that shortcode's
 * emojis, and the first one is checked.
 */
package com.cytavex.vocaphone.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.EmojiShortcodeMap;
import unnamed.KeyboardRenderer;

/** ":smile" typed at the start of a word offers its emoji from the bundled shortcodes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmojiShortcodeTest {
    @Test
    public void shortcodeBeforeTheCursorOffersItsEmoji() throws Exception {
        // Set before the lookups, which read the bundled shortcodes through this asset manager.
        EmojiShortcodeMap.INSTANCE.setAssetManager(RuntimeEnvironment.getApplication().getAssets());
        String code = KeyboardRenderer.currentShortcode("that was funny :smile");
        assertEquals("smile", code);
        assertEquals("\uD83D\uDE04", KeyboardRenderer.emojiForShortcode(code).get(0));
        // A colon between digits, as in 10:30, gives no shortcode at all.
        assertNull(KeyboardRenderer.currentShortcode("time is 10:30"));
    }
}
