package com.cytavex.vocaphone.spell;

import android.service.textservice.SpellCheckerService;

import java.lang.invoke.VarHandle;

import unnamed.LazyValue;
import unnamed.LocalModelController;
import unnamed.TaskDispatcher;
import unnamed.VocaSpellSession;

/**
 * {@link SpellCheckerService} with a lazily created engine.
 */
public final class VocaSpellCheckerService extends SpellCheckerService {
  public static final int FLAGS = 0;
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
    return new VocaSpellSession(this);
  }
}
