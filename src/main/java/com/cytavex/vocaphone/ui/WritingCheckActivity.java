/*
 * Opens a composed writing-check screen seeded with text from the launching intent, taken from the
 * extra that matches the intent action. It also passes on whether the launch was a PROCESS_TEXT
 * request and whether the read-only extra is set.
 */
package com.cytavex.vocaphone.ui;

import android.os.Bundle;

import java.lang.invoke.VarHandle;

import androidx.activity.ComponentActivity;
import unnamed.ComposableLambdaImpl3;
import unnamed.ContentHost;
import unnamed.ObjectUtils;
import unnamed.WindowSetup;
import unnamed.WritingCheckContent;

public final class WritingCheckActivity extends ComponentActivity {
  public static final int DEFAULT_FLAGS = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowSetup.apply(this);

    final boolean isProcessText = ObjectUtils.areEqual(
        getIntent().getAction(),
        "android.intent.action.PROCESS_TEXT"
    );
    // Read for every action, not only PROCESS_TEXT; an absent extra reads as false, so readOnly is
    // true only when the caller set it to true.
    final boolean readOnly = getIntent().getBooleanExtra(
        "android.intent.extra.PROCESS_TEXT_READONLY",
        false
    );
    final String action = getIntent().getAction();
    String initialText = null;

    // Shared text and selected text come from their own extras; anything else uses the app's extra.
    if (action == null) {
      initialText = getIntent().getStringExtra("com.cytavex.vocaphone.WRITING_TEXT");
    } else if (action.equals("android.intent.action.SEND")) {
      CharSequence charSequence = getIntent().getCharSequenceExtra("android.intent.extra.TEXT");
      // A SEND intent without its text extra leaves initialText null, as does any missing extra.
      if (charSequence != null) {
        initialText = charSequence.toString();
      }
    } else if (action.equals("android.intent.action.PROCESS_TEXT")) {
      CharSequence charSequence = getIntent().getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
      if (charSequence != null) {
        initialText = charSequence.toString();
      }
    } else {
      initialText = getIntent().getStringExtra("com.cytavex.vocaphone.WRITING_TEXT");
    }
    // Every missing-text case ends as the empty string, so the content never receives null.
    final String text = initialText != null ? initialText : "";

    // All fields are set and fenced before the lambda receives content, so it is published
    // complete.
    final WritingCheckContent content = new WritingCheckContent((byte) 0);
    content.text = text;
    content.processText = isProcessText;
    content.readOnly = readOnly;
    content.activity = this;
    VarHandle.storeStoreFence();
    ContentHost.setContent(this, new ComposableLambdaImpl3(644816550, true, content));
  }
}
