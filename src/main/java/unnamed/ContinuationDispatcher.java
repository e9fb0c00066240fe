/*
 * Runs one of twenty-three behaviours, picked by the kind fixed at construction. Each case casts
 * the shared target field and the invoke argument to the types it expects, and returns either Unit
 * or a computed value. Callers must set target to an object of the matching type before invoke, or
 * the cast throws. The cases cover recomposer shutdown, scroll delta consumption, selection
 * gestures, snapshot read tracking, regex helpers, drawable drawing, language support checks and
 * committing text or images from the input method service.
 */
package unnamed;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.core.content.FileProvider;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import kotlin.Unit;

public final class ContinuationDispatcher implements Action0 {
   public final int kind;
   public Object target;

   public ContinuationDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Object receiver = this.target;
      switch (kind) {
         case 0:
            ((ValueSender) receiver).send(arg);
            return Unit.INSTANCE;
         case 1: {
            RecomposerHost recomposer = (RecomposerHost) receiver;
            Throwable cause = (Throwable) arg;
            CancellationException cancellation = Exceptions.cancellationException("Recomposer effect job completed", cause);
            // Runs when the effect job completes with cause. While a job is still registered, the
            // state moves to ShuttingDown, the job is cancelled and the rest of the shutdown waits
            // on its completion callback. With no job, the recomposer goes straight to ShutDown
            // and keeps the cancellation as its close cause.
            synchronized (recomposer.lock) {
               JobHandle effectJob = recomposer.effectJob;
               if (effectJob != null) {
                  StateCell state = recomposer.state;
                  RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                  state.getClass();
                  state.update(null, shuttingDown);
                  effectJob.cancel(cancellation);
                  recomposer.pendingWork = null;
                  MultiCallback callback = new MultiCallback(7);
                  callback.first = recomposer;
                  callback.second = cause;
                  // The fence publishes the callback's fields before the job can run it on another
                  // thread.
                  VarHandle.storeStoreFence();
                  effectJob.onCompletion(callback);
               } else {
                  recomposer.closeCause = cancellation;
                  StateCell state = recomposer.state;
                  RecomposerState shutDown = RecomposerState.ShutDown;
                  state.getClass();
                  state.update(null, shutDown);
               }
            }
            return Unit.INSTANCE;
         }
         case 2:
            ((EventReceiver) receiver).receive((ReceivedEvent) arg);
            return Unit.INSTANCE;
         case 3: {
            CallbackHolder holder = (CallbackHolder) receiver;
            ResultCallback callback = (ResultCallback) arg;
            callback.getClass();
            holder.callback = callback;
            return Unit.INSTANCE;
         }
         case 4: {
            KeyInputHandler handler = ((KeyInputNode) receiver).handler;
            // A node without a handler reports the input as handled by returning true.
            return handler != null ? handler.handle(arg) : true;
         }
         case 5: {
            ScrollAccumulator scroll = (ScrollAccumulator) receiver;
            float delta = (Float) arg;
            IntState position = scroll.position;
            // Adds the fractional remainder carried from earlier calls, then clamps the target to
            // the range from zero to limit.
            float target = position.get() + delta + scroll.remainder;
            float coerced = Ranges.coerceIn(target, 0.0F, scroll.limit.get());
            int withinRange = target == coerced ? 1 : 0;
            float consumed = coerced - position.get();
            int rounded = Math.round(consumed);
            // Only the whole-pixel part moves the integer position, and the fraction is carried
            // forward. Example: position 10, remainder 0.3, delta 2.4 and limit 100 give target
            // 12.7, consumed 2.7, rounded 3, position 13 and remainder -0.3.
            position.set(position.get() + rounded);
            scroll.remainder = consumed - rounded;
            // An unclamped move reports the full delta as used, while a clamped one reports only
            // what fit. Example: position 98, remainder 0, delta 5 and limit 100 give target 103,
            // coerced 100, and a return of 2.
            return withinRange == 0 ? consumed : delta;
         }
         case 6: {
            OffsetTransformer transformer = (OffsetTransformer) receiver;
            PackedOffset offset = (PackedOffset) arg;
            // Unpacks nothing itself: the packed offset goes to transform with the scale and
            // pivot, and the packed result is boxed again.
            return PackedOffset.box(transformer.transform(transformer.scale, offset.packedValue, transformer.pivot));
         }
         case 7: {
            SelectionGestureHandler handler = (SelectionGestureHandler) receiver;
            Pointer pointer = (Pointer) arg;
            long position = pointer.position;
            EditorState editor = (EditorState) handler.editor;
            int handled = 0;
            // The selection moves to the pointer position only when the editor is focused, its
            // text is non-empty and its layout has coordinates. Only in that case is the pointer
            // consumed, so other handlers still see unhandled pointers.
            if (editor.isFocused() && editor.currentValue().text.content.length() != 0) {
               TextLayoutHolder layout = editor.layout;
               if (layout != null && layout.coordinates() != null) {
                  handler.updateSelection(editor.currentValue(), position, false, SelectionAdjustments.defaultMode);
                  handled = 1;
               }
            }

            if (handled != 0) {
               pointer.consume();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            ValueSupplier supplier = (ValueSupplier) receiver;
            // The argument is only null-checked and then ignored.
            arg.getClass();
            return supplier.get();
         }
         case 9: {
            SelectionSet selection = (SelectionSet) receiver;
            SelectableItem item = (SelectableItem) arg;
            item.getClass();
            // Maps the item to its selected or unselected form, depending on whether the set
            // contains it.
            return selection.items.contains(item) ? item.selected() : item.unselected();
         }
         case 10: {
            RecognitionSession session = (RecognitionSession) receiver;
            // Clearing the flag marks the recognition session as no longer running.
            session.running.set(false);
            return Unit.INSTANCE;
         }
         case 11: {
            ArrayList placeables = (ArrayList) receiver;
            PlacementContext placement = (PlacementContext) arg;
            int size = placeables.size();

            // Places every placeable at the origin, in list order.
            for (int index = 0; index < size; ++index) {
               PlacementContext.place(placement, (Placeable) placeables.get(index), 0, 0);
            }

            return Unit.INSTANCE;
         }
         case 12: {
            SingleSubscriptionManager manager = (SingleSubscriptionManager) receiver;
            Subscription subscription = manager.subscription;
            subscription.getClass();
            if (!Equality.areEqual(manager.subscription, subscription)) {
               FunctionPredicate.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
            }

            // The first watched object is stored alone. A second one moves both into a new
            // WatchSet and clears the sole slot, and later objects go into that set. Both slots
            // filled at once is reported as a failure.
            WatchSet watchSet = manager.watchSet;
            Object soleWatched = manager.soleWatchedObject;
            if (watchSet == null) {
               if (soleWatched == null) {
                  manager.soleWatchedObject = arg;
               } else {
                  WatchSet emptySet = ObjectVisitor.emptySet;
                  WatchSet newSet = new WatchSet();
                  newSet.add(soleWatched);
                  newSet.add(arg);
                  manager.watchSet = newSet;
                  manager.soleWatchedObject = null;
               }
            } else {
               if (soleWatched != null) {
                  FunctionPredicate.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
               }

               watchSet.add(arg);
            }

            return Unit.INSTANCE;
         }
         case 13: {
            SnapshotObserver observer = (SnapshotObserver) receiver;
            synchronized (observer.lock) {
               ObservedScope scope = observer.currentScope;
               scope.getClass();
               Object token = scope.currentToken;
               token.getClass();
               int id = scope.currentId;
               ReadMap reads = scope.currentReads;
               // The read map for the current token is created lazily and registered in
               // scopeReads, so later reads in the same scope reuse it. All of this happens under
               // the observer lock, and a null scope or token throws on getClass.
               if (reads == null) {
                  reads = new ReadMap();
                  scope.currentReads = reads;
                  scope.scopeReads.put(token, reads);
               }

               scope.recordRead(arg, id, token, reads);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            KeywordMatcher matcher = (KeywordMatcher) receiver;
            Keyword keyword = (Keyword) arg;
            keyword.getClass();
            String text = keyword.text;
            matcher.getClass();
            char first = StringUtils.first(text);
            String prefix = !Character.isLetterOrDigit(first) && first != '_' ? "" : "";
            char last = StringUtils.last(text);
            String suffix = !Character.isLetterOrDigit(last) && last != '_' ? "" : "";
            // Pattern.quote makes regex metacharacters in the keyword match literally, and the
            // outer parentheses turn the result into a capturing group.
            return Format.concat3("(", Format.concat3(prefix, Pattern.quote(text), suffix), ")");
         }
         case 15: {
            PlaceholderFormatter formatter = (PlaceholderFormatter) receiver;
            RegexMatch match = (RegexMatch) arg;
            match.getClass();
            Integer index = StringKt.toIntOrNull((String) ((GroupList) match.groupValues()).get(1));
            String replacement;
            if (index != null) {
               // Group 1 is parsed as an index into the formatter's arguments. With arguments x
               // and y, group "1" yields y, while group "5", a negative index or a non-number
               // keeps the matched text unchanged.
               replacement = (String) ListUtils.getOrNull(index, (List) formatter.arguments);
               if (replacement == null) {
                  replacement = match.value();
               }
            } else {
               replacement = match.value();
            }

            return replacement;
         }
         case 16: {
            ValueTriple triple = (ValueTriple) receiver;
            SemanticsReceiver semantics = (SemanticsReceiver) arg;
            semantics.getClass();
            // The description is the three values joined with a comma and a space.
            SemanticsSetters.setDescription(semantics, Format.concat5(triple.first, ", ", triple.second, ", ", triple.third));
            return Unit.INSTANCE;
         }
         case 17: {
            Drawable drawable = (Drawable) receiver;
            DrawingScope scope = (DrawingScope) arg;
            DrawCanvas canvas = scope.getDrawContext().getCanvas();
            // The packed size holds the width bits in the high half and the height bits in the low half.
            drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)));
            // The bounds are the scope size truncated to whole pixels by the int cast, and the
            // drawable paints onto the platform canvas behind the draw context.
            drawable.draw(CanvasBridge.nativeCanvas(canvas));
            return Unit.INSTANCE;
         }
         case 18: {
            InvocationScope scope = (InvocationScope) receiver;
            ((Action0) arg).invoke(scope);
            return Unit.INSTANCE;
         }
         case 19: {
            ContinuationDispatcher dispatcher = (ContinuationDispatcher) receiver;
            TraversableNode node = (TraversableNode) arg;
            Boolean found = null;
            if (node instanceof ContextMenuDataNode) {
               // The matching node's data is forwarded to the target dispatcher, and TRUE is
               // returned. Any other node type is logged and yields null.
               dispatcher.invoke(((ContextMenuDataNode) node).data);
               found = Boolean.TRUE;
            } else {
               Logger.error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
            }

            return found;
         }
         case 20: {
            ScrollOffsetState scroll = (ScrollOffsetState) receiver;
            float delta = (Float) arg;
            FloatState offset = scroll.offset;
            float target = offset.get() + delta;
            FloatState maxOffset = scroll.maxOffset;
            // Shrinks delta so the offset stays between zero and maxOffset. Example: offset 90 and
            // maxOffset 100 turn delta 25 into 10 and delta -120 into -90, and the shrunk delta is
            // returned.
            if (target > maxOffset.get()) {
               delta = maxOffset.get() - offset.get();
            } else if (target < 0.0F) {
               delta = -offset.get();
            }

            offset.set(offset.get() + delta);
            return delta;
         }
         case 21: {
            VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) receiver;
            String text = (String) arg;
            text.getClass();
            StateCell candidateState = service.candidateState;
            // Empty text does nothing.
            if (text.length() != 0) {
               InputConnection connection = service.getCurrentInputConnection();
               if (connection != null) {
                  // Finishing the composing region first keeps the commit from replacing text that
                  // is still being composed.
                  connection.finishComposingText();
               }

               // Image entries carry a MIME type and a file name separated by \u001f.
               ValuePair imageRef;
               if (StringKt.startsWith(text, "", false)) {
                  String body = StringUtils.removePrefix(text, "");
                  int separator = StringUtils.indexOf(body, '\u001f', 0, 6);
                  // A separator that is neither the first nor the last character ensures both the
                  // MIME type and the file name are non-empty.
                  if (separator > 0 && separator != body.length() - 1) {
                     String mimeType = body.substring(0, separator);
                     String fileName = body.substring(separator + 1);
                     imageRef = new ValuePair(mimeType, fileName);
                  } else {
                     imageRef = null;
                  }
               } else {
                  imageRef = null;
               }

               if (imageRef != null) {
                  String mimeType = (String) imageRef.first;
                  String fileName = (String) imageRef.second;
                  fileName.getClass();
                  // An image whose file no longer exists is dropped silently, and the follow-up
                  // updates are skipped.
                  if (!new File(service.getFilesDir(), fileName).exists()) {
                     return Unit.INSTANCE;
                  }

                  // FileProvider resolves this authority, the package name plus ".clipboard", only
                  // if a provider with that authority is declared in the manifest.
                  Uri uri = FileProvider.getUriForFile(service, service.getPackageName() + ".clipboard", new File(service.getFilesDir(), fileName));
                  uri.getClass();
                  EditorInfo editorInfo = service.getCurrentInputEditorInfo();
                  if (editorInfo != null) {
                     String packageName = editorInfo.packageName;
                     if (packageName != null) {
                        // Flag 1 grants the target editor's package read access to the content
                        // URI.
                        service.grantUriPermission(packageName, uri, 1);
                     }
                  }

                  InputContentInfo contentInfo = new InputContentInfo(uri, new ClipDescription("image", new String[]{mimeType}));
                  InputConnection commitConnection = service.getCurrentInputConnection();
                  // Flag 1 asks the editor to take read permission on the URI. A missing
                  // connection or a refused commit returns before any follow-up updates.
                  if (commitConnection == null || !commitConnection.commitContent(contentInfo, 1, null)) {
                     return Unit.INSTANCE;
                  }
               } else {
                  InputConnection commitConnection = service.getCurrentInputConnection();
                  if (commitConnection == null || !commitConnection.commitText(text, 1)) {
                     return Unit.INSTANCE;
                  }
               }

               // After a successful commit, the text is remembered, suggestions are requested, a
               // candidate showing the same text is cleared, and the caps mode and the selection
               // check are refreshed.
               service.pendingComposingText = text;
               service.fetchSuggestions(new SuggestionRequest(service, text, null, 1));
               CandidateEntry candidate = (CandidateEntry) candidateState.getValue();
               if (Equality.areEqual(candidate != null ? candidate.text : null, text)) {
                  candidateState.setValue(null);
               }

               service.updateCapsMode();
               service.scheduleSelectionCheck();
            }

            return Unit.INSTANCE;
         }
         default: {
            VocaPhoneSettings settings = (VocaPhoneSettings) receiver;
            Language language = (Language) arg;
            language.getClass();
            Language automatic = Language.AUTOMATIC;
            Integer result;
            // AUTOMATIC maps to 0. Any other language maps to 1 when the supported set is empty or
            // contains its code, and to 2 otherwise.
            if (language == automatic) {
               result = 0;
            } else {
               Set supported = settings.supportedLanguages();
               supported.getClass();
               result = (language == automatic || supported.isEmpty() ? true : supported.contains(language.code)) ? Integer.valueOf(1) : Integer.valueOf(2);
            }

            return result;
         }
      }
   }
}
