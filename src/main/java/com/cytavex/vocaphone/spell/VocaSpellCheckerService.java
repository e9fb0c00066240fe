package com.cytavex.vocaphone.spell;

import android.service.textservice.SpellCheckerService;

import java.lang.invoke.VarHandle;

import unnamed.LazyValue;
import unnamed.LocalModelController;
import unnamed.TaskDispatcher;
import unnamed.SpellCheckSession;
import unnamed.StyleChecker;
import unnamed.TextSegmenter;
import unnamed.Token2;

/**
 * {@link SpellCheckerService} with a lazily created engine.
 */
public final class VocaSpellCheckerService extends SpellCheckerService {
  public static final int FLAGS = 0;
  // Other files read the same marker as INIT_MARKER, instanceCount and $stable.
  public static final int INIT_MARKER = FLAGS;
  public static final int instanceCount = FLAGS;
  public static final int $stable = FLAGS;
  public final LazyValue engine;

  public VocaSpellCheckerService() {
    final TaskDispatcher factory = new TaskDispatcher((byte) 9);
    factory.owner = this;
    // Orders the owner store before the factory is handed to LazyValue, so the factory is never
    // seen without its owner.
    VarHandle.storeStoreFence();
    this.engine = new LazyValue(factory);
  }

  public final LocalModelController getEngine() {
    // The engine is built on first call and the same value is returned afterwards.
    return (LocalModelController) engine.getValue();
  }

  @Override
  public final Session createSession() {
    return new SpellCheckSession(this);
  }

  /**
   * True when text reads as English: at least half of its words (of two or more characters) are
   * words the checker's dictionary knows. A text of fewer than three such words is too short to
   * judge and counts as English, and so does any text while no dictionary is loaded.
   */
  public final boolean isEnglish(String text) {
    StyleChecker checker = (StyleChecker) getEngine().pendingTask.getValue();
    if (checker == null || checker.dictionary == null) {
      return true;
    }
    int words = 0;
    int known = 0;
    for (Object o : TextSegmenter.tokenize(text)) {
      Token2 token = (Token2) o;
      if (token.isWord && token.hasLetter && token.text.length() >= 2) {
        words++;
        if (checker.dictionary.isKnownWord(token.text)) {
          known++;
        }
      }
    }
    return words < 3 || known * 2 >= words;
  }
}
