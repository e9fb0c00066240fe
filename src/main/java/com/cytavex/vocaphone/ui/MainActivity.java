/*
 * Hosts a composed screen and keeps the most recent launching intent in an observable state cell:
 * onCreate fills intentState from getIntent, then applies window setup and sets the content, and
 * onNewIntent later replaces the value.
 */
package com.cytavex.vocaphone.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import java.lang.invoke.VarHandle;

import unnamed.ComposableLambdaImpl3;
import unnamed.ContentHost;
import unnamed.ScreenContent;
import unnamed.StateCells;
import unnamed.WindowSetup;

public final class MainActivity extends ComponentActivity {
  public static final int INITIAL_FLAGS = 0;
  public final MutableState intentState = StateCells.create((Intent) null);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.intentState.setValue(this.getIntent());
    WindowSetup.apply(this);
    // The owner field is written and fenced before the content object is handed to the composable
    // lambda, so the lambda never sees it without its activity.
    final ScreenContent content = new ScreenContent((byte) 17);
    content.owner = this;
    VarHandle.storeStoreFence();
    ContentHost.setContent(this, new ComposableLambdaImpl3(288177612, true, content));
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent keeps getIntent in step with the newest intent, and setValue lets content
    // reading intentState see it as well.
    this.setIntent(intent);
    this.intentState.setValue(intent);
  }
}
