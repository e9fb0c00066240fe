/*
 * Runs one of thirty behaviors chosen by tag. Each behavior casts receiver to the type it works on
 * and treats arg as its input, so receiver must be set to the matching type before invoke, or the
 * cast fails. The behaviors range from plain forwarding and lookups to scroll consumption for
 * lists, grids and pagers, outline drawing, connection teardown and the shutdown of a composition
 * runner. Cases run only for their side effects return Unit.INSTANCE. Cases that build an action
 * or request object fill in its fields and call storeStoreFence before handing it out.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class TaggedInvoker implements ValueFunction {
   /**
    * Picks the case in invoke: tags 0 to 28 each have their own case, and any other value falls to
    * the default.
    */
   public final byte tag;
   /**
    * The object the chosen case works on; its required type depends on tag, and the constructor
    * does not set it.
    */
   public Object receiver;

   public TaggedInvoker(byte tag) {
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.tag) {
         case 0: {
            VGroup group = (VGroup)this.receiver;
            VNode node = (VNode)arg;
            // The node takes the group's color first, then goes on to the owner callback, which is
            // skipped when it is null.
            group.inheritColor(node);
            ValueFunction owner = group.owner;
            if (owner != null) {
               owner.invoke(node);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            CoroutineLayoutNode layoutNode = (CoroutineLayoutNode)this.receiver;
            CacheScope scope = (CacheScope)arg;
            float width = ((DimensionValue)layoutNode.textCache.read()).value;
            // Turns the stored width into pixels; for example, width 2 at density 3 gives 6.
            float strokeWidth = scope.getDensity() * width;
            ShapePath outlinePath = PathFactory.create();
            OutlineShape shape = layoutNode.shape;
            if (shape == null) {
               // When the node has no shape, one is resolved from the local shape set with the
               // default token.
               shape = ShapeResolver.resolve((ShapeSet)ColorUtils.readLocal(layoutNode, ShapeResolver.LOCAL), ShapeTokens.DEFAULT);
            }

            ActionHelper outline = shape.createOutline(scope.params.getSize(), scope.params.getLayoutDirection(), scope);
            // ValueHolder, BoundsModifier and GenericOutline outlines go through addRect,
            // addRoundRect and addPath; any other type goes to throwUnsupportedOperation.
            if (outline instanceof ValueHolder) {
               ShapePath.addRect(outlinePath, ((ValueHolder)outline).key);
            } else if (outline instanceof BoundsModifier) {
               ShapePath.addRoundRect(outlinePath, ((BoundsModifier)outline).source);
            } else {
               if (!(outline instanceof GenericOutline)) {
                  GlRenderOps.throwUnsupportedOperation();
                  return null;
               }

               ShapePath.addPath(outlinePath, ((GenericOutline)outline).path);
            }

            ShapePath clipPath = PathFactory.create();
            // The high 32 bits of the size give right and the low 32 bits give bottom, both as
            // float bits, so the rectangle is a bottom strip strokeWidth tall. Example: right 100,
            // bottom 40 and stroke 6 give (0, 34, 100, 40).
            float top = Float.intBitsToFloat((int)(scope.params.getSize() & 4294967295L)) - strokeWidth;
            float right = Float.intBitsToFloat((int)(scope.params.getSize() >> 32));
            float bottom = Float.intBitsToFloat((int)(scope.params.getSize() & 4294967295L));
            if (Float.isNaN(0.0F) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
               PathFactory.reportError("Invalid rectangle, make sure no value is NaN");
            }

            RectF rect = clipPath.rect;
            // The RectF is made once and kept on clipPath for reuse.
            if (rect == null) {
               rect = new RectF();
               clipPath.rect = rect;
            }

            rect.set(0.0F, top, right, bottom);
            clipPath.path.addRect(clipPath.rect, Path.Direction.CCW);
            ShapePath combined = PathFactory.create();
            // Combines the strip with the outline using operation code 1, then passes the result
            // and the node to onDraw in a request of kind 25 and returns whatever onDraw returns.
            combined.combine(clipPath, outlinePath, 1);
            ViewRequest request = new ViewRequest((byte)25);
            request.first = combined;
            request.second = layoutNode;
            VarHandle.storeStoreFence();
            return scope.onDraw(request);
         }
         case 2: {
            ConnectionTracker tracker = (ConnectionTracker)this.receiver;
            ConnectionEntry entry = (ConnectionEntry)arg;
            // A live connection is closed and the field cleared before the entry is removed.
            RemoteConnection connection = entry.connection;
            if (connection != null) {
               connection.closeConnection();
               entry.connection = null;
            }

            ObjectVector entries = tracker.entries;
            Object[] content = entries.content;
            int count = entries.size;
            // Searches linearly for the first element equal to entry; index ends at -1 when none
            // matches, and then nothing is removed.
            int index = 0;
            while (true) {
               if (index >= count) {
                  index = -1;
                  break;
               }

               if (Equality.areEqual(content[index], entry)) {
                  break;
               }

               index++;
            }

            if (index >= 0) {
               entries.removeAt(index);
            }

            // onIdle runs whenever the list is empty afterwards, even if entry was never in it.
            if (entries.size == 0) {
               tracker.onIdle.run();
            }

            return Unit.INSTANCE;
         }
         case 3:
            return ((IndexedLookup)this.receiver).valueAt((Integer)arg);
         case 4: {
            ListScrollState state = (ListScrollState)this.receiver;
            // arg is negated to match the state's sign, and movement is accepted only when the
            // state can scroll that way; otherwise nothing is consumed.
            float delta = -(Float)arg;
            float consumed = 0.0F;
            if ((!(delta < 0.0F) || state.canScrollForward()) && (!(delta > 0.0F) || state.canScrollBackward())) {
               // pendingScroll must be within half a pixel on entry, and a larger leftover is
               // reported as an illegal state.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  StateChecks.reportIllegalState("entered drag with non-zero pending scroll");
               }

               state.pendingScroll += delta;
               // Only more than half a pixel of pending scroll is acted on. The rounded amount is
               // first tried as a shift of the current layout, without remeasuring.
               if (Math.abs(state.pendingScroll) > 0.5F) {
                  float pending = state.pendingScroll;
                  int scrollDelta = ColorUtils.roundToInt(pending);
                  ListMeasureResult shifted = ((ListMeasureResult)state.layoutInfoState.getValue()).shiftedBy(scrollDelta, !state.lookaheadPassed);
                  ListMeasureResult result = null;
                  if (shifted != null) {
                     ListMeasureResult approach = state.approachLayoutInfo;
                     // When an approach layout exists, both it and the main layout must shift;
                     // otherwise result stays null and the remeasure path runs.
                     if (approach != null) {
                        ListMeasureResult approachShifted = approach.shiftedBy(scrollDelta, true);
                        if (approachShifted != null) {
                           state.approachLayoutInfo = approachShifted;
                           result = shifted;
                        }
                     } else {
                        result = shifted;
                     }
                  }

                  if (result != null) {
                     state.applyMeasureResult(result, state.lookaheadPassed, true);
                     state.placementInvalidator.setValue(Unit.INSTANCE);
                     // Prefetch is told how much this step removed from pendingScroll.
                     state.notifyPrefetch(pending - state.pendingScroll, result);
                  } else {
                     Remeasurement remeasurement = state.remeasurement;
                     if (remeasurement != null) {
                        remeasurement.forceRemeasure();
                     }

                     state.notifyPrefetch(pending - state.pendingScroll, state.getLayoutInfo());
                  }
               }

               // Any scroll still pending after layout is not consumed: it is taken off delta and
               // cleared. Example: arg 10 gives delta -10, and if -3 stays pending, delta becomes
               // -7 and the call returns 7.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  delta -= state.pendingScroll;
                  state.pendingScroll = 0.0F;
               }

               consumed = delta;
            }

            return -consumed;
         }
         case 5: {
            LayoutHandle layoutHandle = (LayoutHandle)this.receiver;
            DisposeAction action = new DisposeAction((byte)7);
            action.target = layoutHandle;
            // The fence orders the write to target before the action is handed to the caller.
            VarHandle.storeStoreFence();
            return action;
         }
         case 6: {
            ItemHandle itemHandle = (ItemHandle)this.receiver;
            DisposeAction action = new DisposeAction((byte)9);
            action.target = itemHandle;
            VarHandle.storeStoreFence();
            return action;
         }
         // Only checks that arg is not null, since getClass throws on null, and returns receiver
         // unchanged for any index.
         case 7:
            ((Integer)arg).getClass();
            return this.receiver;
         case 8: {
            IndexedCache cache = (IndexedCache)this.receiver;
            return cache.resolve((Integer)arg, cache.defaultValue);
         }
         case 9: {
            GridScrollState state = (GridScrollState)this.receiver;
            float delta = -(Float)arg;
            float consumed = 0.0F;
            if ((!(delta < 0.0F) || state.canScrollForward()) && (!(delta > 0.0F) || state.canScrollBackward())) {
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  StateChecks.reportIllegalState("entered drag with non-zero pending scroll");
               }

               // Follows the same steps as the list case, except the state is marked as scrolled
               // before pendingScroll changes and the amount is rounded with Math.round.
               state.hasScrolled = true;
               state.pendingScroll += delta;
               if (Math.abs(state.pendingScroll) > 0.5F) {
                  float pending = state.pendingScroll;
                  int scrollDelta = Math.round(pending);
                  GridMeasureResult shifted = ((GridMeasureResult)state.layoutInfoState.getValue()).shiftedBy(scrollDelta, !state.lookaheadPassed);
                  GridMeasureResult result = null;
                  if (shifted != null) {
                     GridMeasureResult approach = state.approachLayoutInfo;
                     if (approach != null) {
                        GridMeasureResult approachShifted = approach.shiftedBy(scrollDelta, true);
                        if (approachShifted != null) {
                           state.approachLayoutInfo = approachShifted;
                           result = shifted;
                        }
                     } else {
                        result = shifted;
                     }
                  }

                  if (result != null) {
                     state.applyMeasureResult(result, state.lookaheadPassed, true);
                     state.placementInvalidator.setValue(Unit.INSTANCE);
                     state.notifyPrefetch(pending - state.pendingScroll, result);
                  } else {
                     Remeasurement remeasurement = state.remeasurement;
                     if (remeasurement != null) {
                        remeasurement.forceRemeasure();
                     }

                     state.notifyPrefetch(pending - state.pendingScroll, state.getLayoutInfo());
                  }
               }

               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  delta -= state.pendingScroll;
                  state.pendingScroll = 0.0F;
               }

               consumed = delta;
            }

            return -consumed;
         }
         case 10: {
            ValueFilter filter = (ValueFilter)this.receiver;
            // A null filter accepts every value.
            return filter != null ? filter.matches(arg) : true;
         }
         case 11:
            return ((ResultHolder)this.receiver).result;
         case 12: {
            SessionTracker tracker = (SessionTracker)this.receiver;
            long elapsed = (Long)arg;
            StateBox stateBox = tracker.state;
            // Passes the current elapsedTime plus arg to ConfigState.copy and swaps the copy into
            // the state box; for example, 500 plus 200 passes 700.
            stateBox.swap(null, ConfigState.copy((ConfigState)stateBox.getValue(), null, null, null, 0, null, 0L, null, 0L, 0L, 0L, ((ConfigState)stateBox.getValue()).elapsedTime + elapsed, 0L, false, null, false, null, 64511));
            return Unit.INSTANCE;
         }
         case 13: {
            LevelSettings settings = (LevelSettings)this.receiver;
            ValueConsumer consumer = (ValueConsumer)arg;
            // Example: accuracy 3 and speed 2 give "Accuracy 3 of 4, speed 2 of 4".
            Rules.setDescription(consumer, StringFormatter.concat("Accuracy ", settings.accuracy, " of 4, speed ", settings.speed, " of 4"));
            return Unit.INSTANCE;
         }
         case 14: {
            EventPipe pipe = (EventPipe)this.receiver;
            // getClass fails with a NullPointerException when channel is null, before emit runs.
            pipe.channel.getClass();
            pipe.emit(arg);
            return Unit.INSTANCE;
         }
         case 15:
            return ((IndexedSource)this.receiver).itemAt((Integer)arg);
         case 16: {
            GainProcessor processor = (GainProcessor)this.receiver;
            TransformScope transform = (TransformScope)arg;
            float value = ((Number)processor.current()).floatValue();
            float target = TransformMath.targetSize(transform, value);
            float base = TransformMath.baseSize(transform, value);
            // The scale is target over base, with 1 when base is 0 to avoid dividing by zero; for
            // example, 120 over 100 gives 1.2.
            transform.setScale(base == 0.0F ? 1.0F : target / base);
            transform.setOrigin(TransformMath.CENTER);
            return Unit.INSTANCE;
         }
         case 17: {
            Dialog dialog = (DismissibleDialog)this.receiver;
            // The dialog is shown right away, and the returned action of kind 10 keeps it as its
            // target.
            dialog.show();
            DisposeAction action = new DisposeAction((byte)10);
            action.target = dialog;
            VarHandle.storeStoreFence();
            return action;
         }
         case 18:
            ((MutationLock)this.receiver).unlock(null);
            return Unit.INSTANCE;
         case 19:
            ((EventSink)this.receiver).accept((KeyInput)arg);
            // Reports the key input as handled, whatever the sink does with it.
            return Boolean.TRUE;
         case 20: {
            Activity activity = (Activity)this.receiver;
            WindowBarsController controller;
            // A null activity leaves controller null. That skips every read and write below, and
            // the restore action then holds nulls.
            if (activity != null) {
               Window window = activity.getWindow();
               View decorView = activity.getWindow().getDecorView();
               controller = new WindowBarsController(window, decorView);
            } else {
               controller = null;
            }

            // The light-status and navigation values are read before both are forced off, so the
            // restore action keeps the values from before this call.
            Boolean lightStatus = controller != null ? Boolean.valueOf(((Registry)controller.impl).isLightStatus()) : null;
            Object navigationState = null;
            if (controller != null) {
               navigationState = ((Registry)controller.impl).getNavigationState();
            }

            if (controller != null) {
               controller.setLightStatus(false);
            }

            if (controller != null) {
               controller.setLightNavigation(false);
            }

            RestoreAction restore = new RestoreAction((byte)2);
            restore.first = lightStatus;
            restore.second = controller;
            restore.third = navigationState;
            VarHandle.storeStoreFence();
            return restore;
         }
         case 21: {
            PagerScroller scroller = (PagerScroller)this.receiver;
            float delta = (Float)arg;
            PagerLayoutState state = scroller.state;
            // Turns the drag into whole pages, or 0 when pageSize is 0. For example, 240 over a
            // page size of 100 gives 2, and the target is the current index plus 2, clamped.
            int pages = ColorUtils.roundToInt(state.pageSize() != 0 ? delta / state.pageSize() : 0.0F);
            int targetIndex = state.clampIndex(state.currentIndex() + pages);
            state.indexState.setIntValue(targetIndex);
            return Unit.INSTANCE;
         }
         case 22:
            ((CompletionNotifier)this.receiver).onDone();
            return Unit.INSTANCE;
         case 23: {
            TouchForwarder forwarder = (TouchForwarder)this.receiver;
            MotionEvent event = (MotionEvent)arg;
            ((ViewInteropAction)forwarder.getInteropAction()).onTouch(event);
            return Unit.INSTANCE;
         }
         case 24: {
            TokenizedText text = (TokenizedText)this.receiver;
            RegexMatch match = (RegexMatch)arg;
            ArrayList tokens = text.tokens;
            // Group 1 of the match is parsed as an index into tokens, and parseInt throws if it is
            // not a number. An index outside the list keeps the matched text. Example: group 1
            // equal to 2 with three tokens yields the third token.
            String token = (String)ListUtils.getOrNull(Integer.parseInt((String)((MatchGroups)match.groups()).get(1)), tokens);
            return token == null ? match.value() : token;
         }
         case 25:
            ((ChannelSink)this.receiver).offer(arg);
            return Unit.INSTANCE;
         case 26: {
            CompositionRunner runner = (CompositionRunner)this.receiver;
            Throwable cause = (Throwable)arg;
            CancellationException cancellation = Cancellation.create("Recomposer effect job completed", cause);
            // Holds stateLock across the check of runnerJob and the state change that follows.
            synchronized (runner.stateLock) {
               RunnerJob job = runner.runnerJob;
               // With a job present, the state moves to ShuttingDown and the job is cancelled with
               // a CancellationException carrying cause. workContinuation is then cleared, and a
               // kind-15 callback holding runner and cause is registered for completion.
               if (job != null) {
                  StateBox state = runner.state;
                  LifecycleState shuttingDown = LifecycleState.ShuttingDown;
                  state.getClass();
                  state.swap(null, shuttingDown);
                  job.cancel(cancellation);
                  runner.workContinuation = null;
                  TaggedCallback callback = new TaggedCallback((byte)15);
                  callback.first = runner;
                  callback.second = cause;
                  VarHandle.storeStoreFence();
                  job.onCompletion(callback);
               } else {
                  // Without a job, the cancellation is kept as closeCause and the state goes
                  // straight to ShutDown.
                  runner.closeCause = cancellation;
                  StateBox state = runner.state;
                  LifecycleState shutDown = LifecycleState.ShutDown;
                  state.getClass();
                  state.swap(null, shutDown);
               }
            }

            return Unit.INSTANCE;
         }
         case 27:
            ((RemoteConnection)this.receiver).handle((ConnectionMessage)arg);
            return Unit.INSTANCE;
         case 28: {
            ValueMapper mapper = (ValueMapper)this.receiver;
            MutableState value = (MutableState)arg;
            Object result = null;
            // arg must be a DataSource; otherwise throwIllegalArgumentText is called with "Failed
            // requirement."
            if (value instanceof DataSource) {
               DataSource source = (DataSource)value;
               // A null source value is not mapped, so the MappedValue wraps null together with
               // the source's policy.
               if (source.getValue() != null) {
                  Object current = source.getValue();
                  current.getClass();
                  result = mapper.map(current);
               }

               ValuePolicy policy = source.getPolicy();
               policy.getClass();
               result = new MappedValue(result, policy);
            } else {
               GlRenderOps.throwIllegalArgumentText("Failed requirement.");
            }

            return result;
         }
         default: {
            // Any tag above 28 stores arg as the holder's callback.
            CallbackHolder holder = (CallbackHolder)this.receiver;
            holder.callback = (SimpleAction)arg;
            return Unit.INSTANCE;
         }
      }
   }
}
