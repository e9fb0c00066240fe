/*
 * Runs one of twelve coroutine bodies, chosen by label, from a single class. The bodies cover
 * inserting dictated text into a Compose text field, uploading an audio file and parsing the job
 * it returns, launching two HostJob coroutines, and routing a settings intent to screen and page
 * state. Others edit DataStore preferences, commit text through the service's InputConnection,
 * copy a content URI image into app storage, clear state when dictation is idle, and rank word
 * suggestions for typed or swiped input. A caller goes through h, which asks q for a fresh
 * instance bound to the new completion and receiver, then runs s with Unit. Captured values travel
 * in L$0, second and third, whose types depend on label.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputConnection;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.Collection;

// One coroutine class shared by several IME tasks; label selects the task body.
public final class ImeCoroutine extends mw2 implements hr0 {
   /**
    * For labels 0, 1, 3, 9 and 10 this holds the first captured value. For labels 2 and 4 to 8,
    * and for every label q turns into 11, q overwrites it with the receiver: a CoroutineScope or
    * the MutablePreferences being edited. It stays non-final because q assigns it after
    * construction.
    */
   public Object L$0;
   /**
    * The second and third captured values; their runtime types depend on label and are cast back
    * in q and s.
    */
   public final Object second;
   public final Object third;
   /**
    * Fixed at construction; s and q switch on it, and q passes it on unchanged for 0 to 10.
    */
   public final int label;

   /**
    * Label 3 only: screenState is stored in third and pageState in second, and q case 3 passes
    * them back in that order so the mapping survives copying.
    */
   public ImeCoroutine(Intent intent, MutableState screenState, MutableState pageState, Continuation completion) {
      super(2, completion);
      this.label = 3;
      this.L$0 = intent;
      this.third = screenState;
      this.second = pageState;
   }

   /**
    * Used for labels whose L$0 is filled in afterwards by q with the coroutine receiver.
    */
   public ImeCoroutine(Object second, Object third, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.second = second;
      this.third = third;
   }

   /**
    * Used for labels that capture three values (0, 1, 9, 10) and do not take the receiver into
    * L$0.
    */
   public ImeCoroutine(Object first, Object second, Object third, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.L$0 = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object h(Object receiver, Object completion) {
      switch(this.label) {
      case 0:
      default:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 1:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 2:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 3:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 4:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 5:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 6:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 7:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 8:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 9:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 10:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      case 11:
         return ((ImeCoroutine)q((Continuation)completion, receiver)).s(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation q(Continuation completion, Object value) {
      ImeCoroutine continuation;
      switch (this.label) {
         case 0:
            continuation = new ImeCoroutine((DictationState) this.L$0, (rq0) this.second, (MutableState) this.third, completion, 0);
            break;
         case 1:
            continuation = new ImeCoroutine((File) this.L$0, this.second, (UUID) this.third, completion, 1);
            break;
         case 2:
            continuation = new ImeCoroutine(this.second, this.third, completion, 2);
            continuation.L$0 = value;
            break;
         case 3:
            continuation = new ImeCoroutine((Intent) this.L$0, (MutableState) this.third, (MutableState) this.second, completion);
            break;
         case 4:
            continuation = new ImeCoroutine((String) this.second, (String) this.third, completion, 4);
            continuation.L$0 = value;
            break;
         case 5:
            continuation = new ImeCoroutine(this.second, (String) this.third, completion, 5);
            continuation.L$0 = value;
            break;
         case 6:
            continuation = new ImeCoroutine((Preferences.Key) this.second, this.third, completion, 6);
            continuation.L$0 = value;
            break;
         case 7:
            continuation = new ImeCoroutine((String) this.second, this.third, completion, 7);
            continuation.L$0 = value;
            break;
         case 8:
            continuation = new ImeCoroutine((VocaPhoneInputMethodService) this.second, (String) this.third, completion, 8);
            continuation.L$0 = value;
            break;
         case 9:
            continuation = new ImeCoroutine((VocaPhoneInputMethodService) this.L$0, (Uri) this.second, (String) this.third, completion, 9);
            break;
         case 10:
            continuation = new ImeCoroutine((DictationState) this.L$0, this.second, (MutableState) this.third, completion, 10);
            break;
         default:
            continuation = new ImeCoroutine(this.second, this.third, completion, 11);
            continuation.L$0 = value;
            break;
      }
      return continuation;
   }

   @Override
   public final Object s(Object $result) {
      try {
         switch(this.label) {
         case 0: {
            MutableState textState = (MutableState)this.third;
            ResultChecks.throwOnFailure($result);
            DictationState dictation = (DictationState)this.L$0;
            String text = dictation.getSuccessMessage();
            // Inserts only when a success message exists and the phase is READY_TO_INSERT; in any
            // other state the text field and second are left alone.
            if (text != null && dictation.getPhase() == DictationPhase.READY_TO_INSERT) {
               String buffer = ((TextFieldValue)textState.getValue()).getText();
               // The selection comes back as one packed long, start in the high 32 bits and end in
               // the low 32. For example (3L << 32) | 7 unpacks below to start 3 and end 7.
               long currentTextRangeSelection = (Long)Composer.callOn(TextFieldValue.class, textState.getValue(), "getSelection-d9O1mEE");
               int selectionStart = (int)(currentTextRangeSelection >> 32);
               int selectionEnd = (int)(currentTextRangeSelection & 0xFFFFFFFFL);
               // Ordering the ends lets a backwards selection (end before start) replace the same
               // span as a forward one.
               int min = Math.min(selectionStart, selectionEnd);
               int max = Math.max(selectionStart, selectionEnd);
               TextInsertion insertion;
               // A selection outside the buffer produces no insertion, but the call on second
               // after this block still runs.
               if (min >= 0 && max <= buffer.length()) {
                  String before = buffer.substring(0, min);
                  String after = buffer.substring(max);
                  String inserted = nt2.w0(text).toString();
                  if (inserted.length() != 0) {
                     // Separate the inserted text from neighbouring words with spaces
                     Character previous = before.length() == 0 ? null : before.charAt(before.length() - 1);
                     // A space goes in front when the preceding character is not whitespace and
                     // the text does not start with punctuation. Example: before "Hello" and text
                     // "world" gives " world", while "," is left as is.
                     if (previous != null && !CharsKt.isWhitespace(previous) && !CharClasses.isPunctuation(StringsKt.first(inserted))) {
                        inserted = " ".concat(inserted);
                     }
                     Character next = after.length() == 0 ? null : after.charAt(0);
                     // A space goes after when the next character is neither whitespace nor
                     // punctuation and the text does not already end in whitespace. Example: after
                     // "there" turns " world" into " world ".
                     if (next != null && !CharsKt.isWhitespace(next) && !CharClasses.isPunctuation(next)
                           && !CharsKt.isWhitespace(StringsKt.last(inserted))) {
                        inserted = inserted.concat(" ");
                     }
                  }
                  // If the cleaned text is empty, nothing is inserted even though a message was
                  // present.
                  if (inserted.length() != 0) {
                     insertion = new TextInsertion();
                     insertion.text = before + inserted + after;
                     insertion.insertedText = inserted;
                     insertion.start = min;
                  } else {
                     insertion = null;
                  }
               } else {
                  insertion = null;
               }
               // The cursor lands just after the inserted text. Example: start 5 and " world"
               // (length 6) give a collapsed range at 11. second's a() then runs whether or not an
               // insertion happened.
               if (insertion != null) {
                  int cursor = insertion.insertedText.length() + insertion.start;
                  long range = TextRangeKt.TextRange(cursor, cursor);
                  // copy keeps the other TextFieldValue properties but replaces text and
                  // selection; the null argument is passed as the composition.
                  textState.setValue(Composer.callOn(TextFieldValue.class, textState.getValue(), "copy-3r_uNRQ", insertion.text, range, null));
               }
               ((rq0)this.second).a();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            ResultChecks.throwOnFailure($result);
            // The request body class and builder are created by class name through OtherVersion,
            // with fields set directly.
            File multipartFile = (File)this.L$0;
            // Kinds other than 3 are another version's (only kind 3 is built here): the classes and
            // members this version lacks are reached by name.
            Object requestBody = OtherVersion.construct("unnamed.fb2");
            OtherVersion.set(requestBody, "b", OtherVersion.staticField("unnamed.StreamClient", "MEDIA_TYPE"));
            OtherVersion.set(requestBody, "c", multipartFile);
            Object requestBuilder = OtherVersion.construct("unnamed.nd1", 6);
            Object streamClient = this.second;
            // The URL is built from the segments v1, sessions, the session UUID and audio, so each
            // upload targets one session.
            OtherVersion.set(requestBuilder, "a", OtherVersion.call(streamClient, "buildUrl", (Object) new String[]{"v1", "sessions", ((UUID)this.third).toString(), "audio"}));
            OtherVersion.call(requestBuilder, "t", "PUT", requestBody);
            // The audio goes up as a PUT. The 60L and true arguments are passed to execute as
            // given.
            java.io.Closeable response = (java.io.Closeable) OtherVersion.call(streamClient, "execute", OtherVersion.call(requestBuilder, "h"), 60L, true);
            String s;
            // If reading the body fails, closeFinally closes the response with the failure
            // attached and the error is rethrown. On success the response is closed only after the
            // body string has been read.
            try {
               s = (String) OtherVersion.call(OtherVersion.field(response, "W"), "l");
            } catch (Throwable e) {
               CloseableKt.closeFinally(response, e);
               throw e;
            }
            response.close();
            // A body that is not a JSON object makes the JSONObject constructor throw, which
            // propagates to the caller.
            return ComposeUtilsKtKt.parseTranscriptionJob(new JSONObject(s));
         }
         case 2: {
            ResultChecks.throwOnFailure($result);
            // The receiver scope arrives in L$0 through q.
            CoroutineScope scope = (CoroutineScope)this.L$0;
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            Object host = this.second;
            Object input = this.third;
            // UNDISPATCHED starts each HostJob immediately in the current thread until its first
            // suspension. So job 1 has run up to that point before job 2 is launched.
            CoroutineUtils.launch(scope, null, start, (kotlin.jvm.functions.Function2) OtherVersion.construct("unnamed.HostJob", host, input, null, 1), 1);
            // Both jobs get the same host and input and differ only in the last constructor
            // argument (1 or 2). Only the second launch's result is returned.
            return CoroutineUtils.launch(scope, null, start, (kotlin.jvm.functions.Function2) OtherVersion.construct("unnamed.HostJob", host, input, null, 2), 1);
         }
         case 3: {
            ResultChecks.throwOnFailure($result);
            Intent intent = (Intent)this.L$0;
            // A null intent, or one without open_settings set to true, leaves both states
            // unchanged.
            if (intent != null && intent.getBooleanExtra("open_settings", false)) {
               ((MutableState)this.third).setValue(DictationScreen.SETTINGS);
               MutableState pageState = (MutableState)this.second;
               String string = intent.getStringExtra("settings_page");
               // An explicit settings_page wins. "models" is used only when settings_page is
               // missing and open_models is true.
               if (string == null) {
                  string = intent.getBooleanExtra("open_models", false) ? "models" : null;
               }

               // Lowercasing with Locale.ROOT makes matching case-insensitive without locale
               // quirks. "Stats" maps to STATS; an unknown name such as "foo", or no name, gives
               // HOME.
               String page = string != null ? string.toLowerCase(Locale.ROOT) : null;
               SettingsPage status;
               if (page != null) {
                  switch(page) {
                  case "models":
                     status = SettingsPage.MODELS;
                     break;
                  case "dictation":
                     status = SettingsPage.DICTATION;
                     break;
                  case "connection":
                     status = SettingsPage.CONNECTION;
                     break;
                  case "about":
                     status = SettingsPage.ABOUT;
                     break;
                  case "stats":
                     status = SettingsPage.STATS;
                     break;
                  case "keyboard":
                     status = SettingsPage.KEYBOARD;
                     break;
                  case "snippets":
                     status = SettingsPage.SNIPPETS;
                     break;
                  default:
                     status = SettingsPage.HOME;
                     break;
                  }
               } else {
                  status = SettingsPage.HOME;
               }

               pageState.setValue(status);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            // Runs inside a preferences edit: the receiver is the MutablePreferences being
            // changed.
            MutablePreferences preferences = (MutablePreferences)this.L$0;
            ResultChecks.throwOnFailure($result);
            Preferences.Key key = (Preferences.Key) OtherVersion.staticField("unnamed.SettingKeys", "SAVED_ENTRIES");
            // The saved entries are stored as one encoded string under SAVED_ENTRIES; they are
            // decoded, appended to, and written back whole.
            List entries = (List) OtherVersion.callStatic("unnamed.ComposerExtensions", "decodeEntries", (String)preferences.get(key));
            // Each call gets a fresh random id, so saving the same pair twice creates two entries.
            String id = UUID.randomUUID().toString();
            String first = (String)this.second;
            String last = (String)this.third;
            // plus returns a new list with the entry at the end; the decoded list itself is not
            // modified.
            List replacement = CollectionsKt.plus((Collection) entries, OtherVersion.construct("unnamed.SavedEntry", id, first, last));
            preferences.set(key, OtherVersion.callStatic("unnamed.ComposerExtensions", "encodeEntries", replacement));
            return Unit.INSTANCE;
         }
         case 5: {
            String value = (String)this.third;
            Object added = this.second;
            MutablePreferences preferences = (MutablePreferences)this.L$0;
            ResultChecks.throwOnFailure($result);
            Preferences.Key key = (Preferences.Key) OtherVersion.staticField("unnamed.SettingKeys", "MARKED_VALUES");
            // When MARKED_VALUES has never been written, ih0.Q is used in its place.
            Set values = (Set)preferences.get(key);
            if (values == null) {
               values = ih0.Q;
            }

            boolean contains = values.contains(value);
            // Q on the added object reports whether the value was newly added (true) or already
            // present (false).
            OtherVersion.set(added, "Q", !contains);
            if (!contains) {
               // The set is written back only when the value was new, so duplicates never change
               // the stored preference.
               preferences.set(key, SetsKt.plus(values, value));
            }
            return Unit.INSTANCE;
         }
         case 6: {
            MutablePreferences preferences = (MutablePreferences)this.L$0;
            ResultChecks.throwOnFailure($result);
            // Generic single write: second is the key and third the value, stored as given.
            preferences.set((Preferences.Key)this.second, this.third);
            return Unit.INSTANCE;
         }
         case 7: {
            MutablePreferences preferences = (MutablePreferences)this.L$0;
            ResultChecks.throwOnFailure($result);
            // The token and the defaults from TokenStore.addDefaults are written in the same edit,
            // so both are applied together.
            preferences.set((Preferences.Key) OtherVersion.staticField("unnamed.SettingKeys", "TOKEN"), (String)this.second);
            OtherVersion.callStatic("unnamed.TokenStore", "addDefaults", preferences);
            return Unit.INSTANCE;
         }
         case 8: {
            ResultChecks.throwOnFailure($result);
            VocaPhoneInputMethodService service = (VocaPhoneInputMethodService)this.second;
            int inputType = (Integer) OtherVersion.field(service, "inputType");
            Object outcome;
            // Only plain text fields that are not restricted accept the text
            if ((inputType & 0xf) != 1 || (Boolean) OtherVersion.callStatic("unnamed.InputTypes", "isRestricted", inputType)) {
               outcome = OtherVersion.staticField("unnamed.InsertOutcome", "NO_TARGET");
            } else {
               InputConnection connection = service.getCurrentInputConnection();
               // No active editor connection is reported the same way as an unsuitable field.
               if (connection == null) {
                  outcome = OtherVersion.staticField("unnamed.InsertOutcome", "NO_TARGET");
               } else {
                  String cleaned = (String) OtherVersion.callStatic("unnamed.TextSanitizer", "sanitize", (String)this.third);
                  // Text that sanitizes to nothing is not committed and counts as NO_TARGET.
                  if (cleaned.length() == 0) {
                     outcome = OtherVersion.staticField("unnamed.InsertOutcome", "NO_TARGET");
                  } else {
                     Object committed;
                     try {
                        // newCursorPosition 1 puts the editor's cursor just after the committed
                        // text. A thrown exception is caught and turned into a failure value
                        // rather than escaping.
                        committed = connection.commitText(cleaned, 1);
                     } catch (Throwable e) {
                        committed = ResultChecks.createFailure(e);
                     }
                     // A failure, or commitText returning false, both mean UNSUPPORTED_EDITOR.
                     // Only a true result triggers the two service notifications, in that order.
                     if ((Boolean)(committed instanceof Result.Failure ? Boolean.FALSE : committed)) {
                        OtherVersion.call(service, "notifyInserted");
                        OtherVersion.call(service, "updateAfterInsert");
                        outcome = OtherVersion.staticField("unnamed.InsertOutcome", "INSERTED");
                     } else {
                        outcome = OtherVersion.staticField("unnamed.InsertOutcome", "UNSUPPORTED_EDITOR");
                     }
                  }
               }
            }
            // The outcome is wrapped in a new InsertResult whose outcome field is set directly.
            Object insertResult = OtherVersion.construct("unnamed.InsertResult");
            OtherVersion.set(insertResult, "outcome", outcome);
            return insertResult;
         }
         case 9: {
            ResultChecks.throwOnFailure($result);
            VocaPhoneInputMethodService context = (VocaPhoneInputMethodService)this.L$0;
            Uri uri = (Uri)this.second;
            String mime = (String)this.third;
            // Copies go under the app's private files directory in a clipboard folder; mkdirs is
            // harmless when the folder exists.
            File targetDir = new File(context.getFilesDir(), "clipboard");
            targetDir.mkdirs();
            long timestamp = System.currentTimeMillis();
            String ext = "img";
            // The extension is chosen by case-sensitive substring checks, in order png, webp, gif,
            // then jpeg or jpg. For example "image/jpeg" gives jpg, and "image/svg+xml" or
            // "image/PNG" fall back to img.
            if (StringsKt.contains(mime, "png", false)) {
               ext = "png";
            } else if (StringsKt.contains(mime, "webp", false)) {
               ext = "webp";
            } else if (StringsKt.contains(mime, "gif", false)) {
               ext = "gif";
            } else if (StringsKt.contains(mime, "jpeg", false) || StringsKt.contains(mime, "jpg", false)) {
               ext = "jpg";
            }

            // The file is named after the current time in milliseconds plus the extension.
            String fileName = timestamp + "." + ext;
            File target = new File(targetDir, fileName);

            InputStream stream;
            try {
               stream = context.getContentResolver().openInputStream(uri);
               // A resolver that returns no stream yields null; nothing has been written, so there
               // is nothing to delete.
               if (stream == null) {
                  return null;
               }
            } catch (Exception e) {
               // Opening failures such as a missing or unreadable URI return null; the target file
               // has not been created yet.
               target.delete();
               return null;
            }

            try {
               boolean complete = true;
               try {
                  FileOutputStream output = new FileOutputStream(target);
                  try {
                     // Copies in 16 KiB chunks, keeping a running byte total.
                     byte[] buffer = new byte[16384];
                     long total = 0L;
                     int read;
                     while ((read = stream.read(buffer)) >= 0) {
                        total += (long)read;
                        // Images above 8 MiB are not kept
                        if (total > 8388608L) {
                           target.delete();
                           complete = false;
                           break;
                        }
                        output.write(buffer, 0, read);
                     }
                  } catch (Throwable e) {
                     // closeFinally closes the output with the original failure attached before it
                     // is rethrown. The outer handler does the same for the input stream.
                     CloseableKt.closeFinally(output, e);
                     throw e;
                  }
                  output.close();
               } catch (Throwable e) {
                  CloseableKt.closeFinally(stream, e);
                  throw e;
               }
               stream.close();
               if (!complete) {
                  return null;
               }
               // An empty source leaves a zero-length file, which is removed and reported as null.
               if (target.length() == 0L) {
                  target.delete();
                  return null;
               }
               // Returns a path relative to the files directory, such as clipboard/<millis>.png,
               // rather than an absolute path.
               return "clipboard/" + target.getName();
            } catch (Exception e) {
               // Any exception during the copy, such as an IOException from read or write, removes
               // the partial file and returns null.
               target.delete();
               return null;
            }
         }
         case 10: {
            ResultChecks.throwOnFailure($result);
            DictationPhase phase = ((DictationState)this.L$0).getPhase();
            Object entries = this.second;

            // The state is cleared when dictation is not busy or the enabled flag on second is
            // off. Only a busy phase with the flag on leaves it unchanged.
            if (!phase.isBusy() || !(Boolean) OtherVersion.field(entries, "enabled")) {
               MutableState mutableState = (MutableState)this.third;
               mutableState.setValue(null);
            }
            return Unit.INSTANCE;
         }
         default: {
            CoroutineScope scope = (CoroutineScope)this.L$0;
            ResultChecks.throwOnFailure($result);
            // IndexedLambda 2 is bound to the scope and polled during the scans. When it returns
            // true, the search stops and yields no suggestions.
            IndexedLambda cancelChecker = new IndexedLambda(2);
            cancelChecker.receiver = scope;
            Object dict = this.second;
            Object query = this.third;
            String rawInput = (String) OtherVersion.field(query, "rawInput");
            float[] path = (float[]) OtherVersion.field(query, "rawPath");
            String currentWord = (String) OtherVersion.field(query, "currentWord");
            // Raw input is normalized first, and all later checks use the normalized string.
            String input = (String) swipeScoring("normalize", rawInput);
            List empty = EmptyList.INSTANCE;
            Object suggestions = empty;
            search: {
               // Inputs shorter than two characters give no suggestions.
               if (input.length() < 2) {
                  break search;
               }
               // A path with fewer than four floats holds fewer than two points, so the input is
               // scored as typed rather than swiped.
               if (path.length < 4) {
                  // Typed input: rank dictionary words by key neighbourhood and shape
                  List inputDirections = (List) swipeScoring("directions", input);
                  float inputLength = (Float) swipeScoring("pathLength", input);
                  // Bitmasks of the first and last typed keys together with their neighbours. They
                  // let the loop reject words by their end letters before any costlier scoring.
                  int firstMask = (Integer) swipeScoring("maskOf", SetsKt.plus((Set) swipeScoring("neighborKeys", StringsKt.first(input)), StringsKt.first(input)));
                  int lastMask = (Integer) swipeScoring("maskOf", SetsKt.plus((Set) swipeScoring("neighborKeys", StringsKt.last(input)), StringsKt.last(input)));
                  ArrayList scored = new ArrayList<>();
                  ArrayList words = (ArrayList) OtherVersion.field(dict, "words");
                  int size = words.size();
                  for (int index = 0; index < size; index++) {
                     // Cancellation is polled once every 128 words (index 0, 128, 256 and so on)
                     // to keep the check cheap. Breaking out discards everything scored so far.
                     if ((index & 0x7f) == 0 && (Boolean)cancelChecker.a()) {
                        break search;
                     }
                     String key = ((String[]) OtherVersion.field(dict, "keys"))[index];
                     int lastIndex = ((int[]) OtherVersion.field(dict, "keyLengths"))[index] - 1;
                     // Words whose keyLengths entry is under 2 are skipped.
                     if (lastIndex < 1) {
                        continue;
                     }
                     char firstChar = key.charAt(0);
                     char lastChar = key.charAt(lastIndex);
                     // A word survives only if its first letter falls in the first-key
                     // neighbourhood mask and its last letter in the last-key mask.
                     if (((Integer) swipeScoring("keyMask", firstChar) & firstMask) == 0 || ((Integer) swipeScoring("keyMask", lastChar) & lastMask) == 0) {
                        continue;
                     }
                     // Greedy in-order walk: exact means every letter of the word appears in the
                     // input in order. For example "hellp" contains "help", since h, e and l
                     // match, the second l is passed over and p completes it.
                     int matched = 0;
                     for (int k = 0; k < input.length(); k++) {
                        char c = input.charAt(k);
                        if (matched < key.length() && c == key.charAt(matched)) {
                           matched++;
                        }
                     }
                     boolean exact = matched == key.length();
                     if (!exact) {
                        // Accept the word when each letter is reachable through neighbouring keys
                        int fuzzy = 0;
                        for (int k = 0; k < input.length(); k++) {
                           char c = input.charAt(k);
                           if (fuzzy == key.length()) {
                              break;
                           }
                           int mask = (Integer) swipeScoring("keyMask", c);
                           int letter = key.charAt(fuzzy) - 97;
                           if ((mask & (letter >= 0 && letter < 26 ? ((int[]) OtherVersion.staticField("unnamed.SwipeScoring", "KEY_MASKS"))[letter] : 0)) != 0) {
                              fuzzy++;
                           }
                        }
                        if (fuzzy != key.length()) {
                           continue;
                        }
                     }
                     Object word = words.get(index);
                     List keyDirections = (List) swipeScoring("directions", key);
                     float directionError;
                     // Direction error is summed over the shared prefix but divided by the input's
                     // direction count. If either list is empty, MAX_VALUE drives the score far
                     // below any real candidate.
                     if (!inputDirections.isEmpty() && !keyDirections.isEmpty()) {
                        int count = Math.min(inputDirections.size(), keyDirections.size());
                        float sum = 0.0F;
                        for (int k = 0; k < count; k++) {
                           // Only directions present in both the input and the word are compared.
                           sum += (Float) OtherVersion.call(inputDirections.get(k), "distanceTo", keyDirections.get(k));
                        }
                        directionError = sum / inputDirections.size();
                     } else {
                        directionError = Float.MAX_VALUE;
                     }
                     float lengthError = Math.abs(inputLength - (Float) swipeScoring("pathLength", key));
                     // A mismatched first or last letter costs 0.7 each.
                     float firstPenalty = StringsKt.first(key) == StringsKt.first(input) ? 0.0F : 0.7F;
                     float lastPenalty = StringsKt.last(key) == StringsKt.last(input) ? 0.0F : 0.7F;
                     // The first term falls with dictionary position: index 0 gives 2.0 and index
                     // 400 gives 1.0. For example index 400, direction error 0.1, length error
                     // 0.2, only the last letter differing and an exact match gives 1.0 - 0.3 -
                     // 0.07 - 0.7 = -0.07.
                     Float score = 1.0F / (index / 400.0F + 1.0F) * 2.0F - directionError * 3.0F
                           - lengthError * 0.35F - (firstPenalty + lastPenalty) - (exact ? 0.0F : 1.5F);
                     scored.add(new Pair(word, score));
                  }
                  // Candidates are sorted with IndexedComparator 16, and only the first six are
                  // kept and turned into their word strings.
                  Iterable top = CollectionsKt.take(CollectionsKt.sortedWith(scored, (java.util.Comparator) OtherVersion.construct("unnamed.IndexedComparator", 16)), 6);
                  ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
                  for (Pair pair : (Iterable<Pair>)top) {
                     result.add((String)pair.getFirst());
                  }
                  suggestions = result;
               } else {
                  // Swipe branch: the path's derived data is stored on a SwipePath object that the
                  // candidate scan reads.
                  Object swipe = OtherVersion.construct("unnamed.SwipePath");
                  OtherVersion.set(swipe, "pairCache", new float[676][]);
                  if (path.length < 4) {
                     ArrayList centers = (ArrayList) OtherVersion.callStatic("unnamed.SwipeGeometry", "keyCenters", input, false);
                     if (centers.size() <= 1) {
                        Object only = CollectionsKt.singleOrNull(centers);
                        if (only == null) {
                           path = new float[0];
                        } else {
                           path = new float[]{keyPointx(only), keyPointy(only)};
                        }
                     } else {
                        path = new float[(centers.size() - 1) * 16 + 2];
                        int size = centers.size();
                        int position = 0;
                        for (int k = 1; k < size; k++) {
                           Object from = centers.get(k - 1);
                           Object to = centers.get(k);
                           for (int step = 0; step < 8; step++) {
                              float t = step / 8.0F;
                              path[position] = (keyPointx(to) - keyPointx(from)) * t + keyPointx(from);
                              path[position + 1] = (keyPointy(to) - keyPointy(from)) * t + keyPointy(from);
                              position += 2;
                           }
                        }
                        Object last = CollectionsKt.last(centers);
                        path[position] = keyPointx(last);
                        path[position + 1] = keyPointy(last);
                     }
                  }
                  OtherVersion.set(swipe, "points", path);
                  // Floats pair up as x,y, so [x0, y0, x1, y1] is two points; an odd trailing
                  // float is ignored by the loop below.
                  int pointCount = path.length / 2;
                  float[] resampled;
                  if (pointCount == 0) {
                     resampled = new float[0];
                  } else {
                     ArrayList pathPoints = new ArrayList<>(pointCount);
                     for (int k = 0; k < path.length - 1; k += 2) {
                        pathPoints.add(keyPoint(path[k], path[k + 1]));
                     }
                     resampled = (float[]) OtherVersion.callStatic("unnamed.SwipeGeometry", "resample", pathPoints);
                  }
                  OtherVersion.set(swipe, "resampled", resampled);
                  OtherVersion.set(swipe, "features", OtherVersion.callStatic("unnamed.SwipePath", "computeFeatures", resampled));
                  float[] points = (float[]) OtherVersion.field(swipe, "points");
                  Object start;
                  // The start is the first point, or the origin when there are no points. With a
                  // single point, end equals start.
                  if (points.length >= 2) {
                     start = keyPoint(points[0], points[1]);
                  } else {
                     start = keyPoint(0.0F, 0.0F);
                  }
                  OtherVersion.set(swipe, "start", start);
                  Object end = start;
                  if (points.length >= 2) {
                     end = keyPoint(points[points.length - 2], points[points.length - 1]);
                  }
                  OtherVersion.set(swipe, "end", end);
                  int half = points.length / 2;
                  List corners;
                  if (half > 0) {
                     ArrayList all = new ArrayList<>(half);
                     corners = all;
                     for (int k = 0; k + 1 < points.length; k += 2) {
                        all.add(keyPoint(points[k], points[k + 1]));
                     }
                     // Simplification only runs with more than two points. Both endpoints are
                     // forced to stay, and simplify decides which inner points to keep.
                     if (all.size() > 2) {
                        // Keep only the points that survive path simplification
                        boolean[] keep = new boolean[all.size()];
                        keep[0] = true;
                        keep[all.size() - 1] = true;
                        OtherVersion.callStatic("unnamed.SwipeGeometry", "simplify", all, keep, 0, all.size() - 1);
                        ArrayList kept = new ArrayList<>(all.size());
                        int count = all.size();
                        for (int k = 0; k < count; k++) {
                           if (keep[k]) {
                              kept.add(all.get(k));
                           }
                        }
                        corners = kept;
                     }
                  } else {
                     corners = empty;
                  }
                  int[] cornerMasks;
                  // The first and last corners get the wider 1.55 radius and inner corners 1.05.
                  // With a single corner only index 0 is set.
                  if (corners.isEmpty()) {
                     cornerMasks = new int[0];
                  } else {
                     cornerMasks = new int[corners.size()];
                     cornerMasks[0] = (Integer) OtherVersion.callStatic("unnamed.SwipeGeometry", "maskNear", CollectionsKt.first(corners), 1.55F);
                     if (corners.size() > 1) {
                        cornerMasks[corners.size() - 1] = (Integer) OtherVersion.callStatic("unnamed.SwipeGeometry", "maskNear", CollectionsKt.last(corners), 1.55F);
                     }
                     int lastCorner = corners.size() - 1;
                     for (int k = 1; k < lastCorner; k++) {
                        cornerMasks[k] = (Integer) OtherVersion.callStatic("unnamed.SwipeGeometry", "maskNear", corners.get(k), 1.05F);
                     }
                  }
                  OtherVersion.set(swipe, "cornerMasks", cornerMasks);
                  // Three or more corners means at least one inner turn between the endpoints.
                  boolean hasCorners = corners.size() >= 3;
                  OtherVersion.set(swipe, "hasCorners", hasCorners);
                  int startMask;
                  // Without corners, the start mask falls back to the first input letter and its
                  // neighbours from NEIGHBOR_KEYS.
                  if (cornerMasks.length == 0) {
                     Set near = (Set)((java.util.Map) OtherVersion.staticField("unnamed.SwipeGeometry", "NEIGHBOR_KEYS")).get(StringsKt.first(input));
                     startMask = (Integer) OtherVersion.callStatic("unnamed.SwipeGeometry", "maskOf", SetsKt.plus(near == null ? ih0.Q : near, StringsKt.first(input)));
                  } else {
                     startMask = ArraysKt.first(cornerMasks);
                  }
                  OtherVersion.set(swipe, "startMask", startMask);
                  int endMask;
                  // The last corner gives the end mask only when there are at least two; otherwise
                  // the last input letter and its neighbours are used.
                  if (cornerMasks.length > 1) {
                     if (cornerMasks.length == 0) {
                        Preconditions.throwNoSuchElement("Array is empty.");
                        return null;
                     }
                     endMask = cornerMasks[cornerMasks.length - 1];
                  } else {
                     Set near = (Set)((java.util.Map) OtherVersion.staticField("unnamed.SwipeGeometry", "NEIGHBOR_KEYS")).get(StringsKt.last(input));
                     endMask = (Integer) OtherVersion.callStatic("unnamed.SwipeGeometry", "maskOf", SetsKt.plus(near == null ? ih0.Q : near, StringsKt.last(input)));
                  }
                  OtherVersion.set(swipe, "endMask", endMask);
                  Set allowed = ih0.Q;
                  // With a current word, allowed becomes the set of words listed after it in
                  // nextWords, looked up in lowercase. With no current word, allowed stays ih0.Q.
                  if (currentWord.length() != 0) {
                     List followers = (List)((java.util.Map) OtherVersion.field(dict, "nextWords")).get(currentWord.toLowerCase(Locale.ROOT));
                     if (followers == null) {
                        followers = empty;
                     }
                     HashSet followerSet = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(followers, 12)));
                     allowed = followerSet;
                     CollectionsKt.toCollection(followers, followerSet);
                  }
                  ArrayList matches = new ArrayList<>();
                  // A true result means the search was cancelled
                  if (!(Boolean) OtherVersion.callStatic("unnamed.WordDictionary", "scanCandidates", swipe, dict, cancelChecker, matches, allowed, hasCorners)
                        && (!matches.isEmpty() || !hasCorners
                           || !(Boolean) OtherVersion.callStatic("unnamed.WordDictionary", "scanCandidates", swipe, dict, cancelChecker, matches, allowed, false))) {
                     // Matches are ordered with IndexedComparator 17 and the first six words are
                     // kept.
                     Iterable top = CollectionsKt.take(CollectionsKt.sortedWith(matches, (java.util.Comparator) OtherVersion.construct("unnamed.IndexedComparator", 17)), 6);
                     ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
                     for (Pair pair : (Iterable<Pair>)top) {
                        result.add((String)pair.getFirst());
                     }
                     suggestions = result;
                  }
               }
            }
            // The second element of the pair is always the empty list here.
            return new Pair(suggestions, empty);
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /** SwipeScoring.name(args) of another version, by name. */
   private static Object swipeScoring(String name, Object... args) {
      return OtherVersion.callStatic("unnamed.SwipeScoring", name, args);
   }

   /** new KeyPoint(x, y) of another version, by name. */
   private static Object keyPoint(float x, float y) {
      return OtherVersion.construct("unnamed.KeyPoint", x, y);
   }

   private static float keyPointx(Object point) {
      return (Float) OtherVersion.field(point, "x");
   }

   private static float keyPointy(Object point) {
      return (Float) OtherVersion.field(point, "y");
   }

   /**
    * Because of erasure the cast to T does not check, so a checked Throwable is thrown without
    * being declared. It never returns normally; the return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
