package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;

import com.cytavex.vocaphone.spell.VocaSpellCheckerService;
import com.cytavex.vocaphone.ui.WritingCheckActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picks its behavior from classId. target holds the object the chosen case reads, so its type must
 * match that case. Any id above 28 falls to the map lookup in default.
 */
public final class TokenFormatter implements Function1 {
    public Object target;
    public final byte classId;

    public TokenFormatter(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                Condition condition = ((ConditionHolder) this.target).condition;
                // With no condition set, every input is accepted.
                return condition != null ? condition.test(obj) : true;
            }
            case 1: {
                ScrollPosition scroll = (ScrollPosition) this.target;
                float delta = (Float) obj;
                MutableIntState offset = scroll.offset;
                // The fractional remainder carries over between calls so small deltas are not
                // lost. Example: offset 10, delta 2.7, remainder 0.2, max 100 gives absolute 12.9
                // and consumed 2.9. The offset moves by 3 and the remainder becomes -0.1.
                float absolute = offset.getValue() + delta + scroll.remainder;
                float clamped = kotlin.ranges.RangesKt.coerceIn(absolute, 0.0F, scroll.maxOffset.getValue());
                boolean unchanged = absolute == clamped;
                float consumed = clamped - offset.getValue();
                int rounded = Math.round(consumed);
                offset.setValue(offset.getValue() + rounded);
                scroll.remainder = consumed - rounded;
                // With no clamping, the whole delta counts as consumed. When clamped, only the
                // part that fit counts: offset 98, max 100, delta 5 returns 2.
                return !unchanged ? consumed : delta;
            }
            case 2: {
                TransformState state = (TransformState) this.target;
                PackedValue value = (PackedValue) obj;
                return PackedValue.box(state.transform(state.origin, value.packed, state.bounds));
            }
            case 3: {
                KeyMatcher matcher = (KeyMatcher) this.target;
                PendingEntry entry = (PendingEntry) obj;
                // Only matching entries are consumed; the others are left as they are.
                if (matcher.matches(entry.key)) {
                    entry.consume();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PropertyHolder holder = (PropertyHolder) this.target;
                Semantics.setProperty((SemanticsPropertyReceiver) obj, holder.value);
                return Unit.INSTANCE;
            }
            case 5: {
                FloatSupplier supplier = (FloatSupplier) this.target;
                ((List) obj).add((Float) supplier.get());
                // This always reports true after the value is appended.
                return true;
            }
            case 6: {
                ObjectFactory factory = (ObjectFactory) this.target;
                return factory.create();
            }
            case 7: {
                SelectionSet selection = (SelectionSet) this.target;
                Selectable item = (Selectable) obj;
                // Membership in the selection decides which of the item's two values is returned.
                return selection.selected.contains(item) ? item.selectedValue() : item.unselectedValue();
            }
            case 8: {
                ContextHolder holder = (ContextHolder) this.target;
                ContextFunction function = (ContextFunction) obj;
                return function.apply(holder.context);
            }
            case 9: {
                ShadowSpec shadow = (ShadowSpec) this.target;
                LayerScope scope = (LayerScope) obj;
                float elevation = shadow.elevation;
                // Elevation is multiplied by the scope's density before it is set.
                scope.setShadowElevation(scope.density.getDensity() * elevation);
                scope.setShape(shadow.shape);
                scope.setClip(shadow.clip);
                scope.setAmbientShadowColor(shadow.ambientColor);
                scope.setSpotShadowColor(shadow.spotColor);
                return Unit.INSTANCE;
            }
            case 10: {
                RunningFlagHolder holder = (RunningFlagHolder) this.target;
                holder.running.set(false);
                return Unit.INSTANCE;
            }
            case 11: {
                LayerModifierNode node = (LayerModifierNode) this.target;
                LayerScope scope = (LayerScope) obj;
                scope.setScaleX(node.scaleX);
                scope.setScaleY(node.scaleY);
                scope.setAlpha(node.alpha);
                scope.setTranslationX(node.translationX);
                float translationY = node.translationY;
                // Fields assigned directly set their own bit in changedFlags. The comparison stops
                // an equal value from being marked as changed.
                if (scope.translationY != translationY) {
                    scope.changedFlags |= 0x10;
                    scope.translationY = translationY;
                }
                scope.setShadowElevation(node.shadowElevation);
                float rotationX = node.rotationX;
                if (scope.rotationX != rotationX) {
                    scope.changedFlags |= 0x100;
                    scope.rotationX = rotationX;
                }
                float rotationY = node.rotationY;
                if (scope.rotationY != rotationY) {
                    scope.changedFlags |= 0x200;
                    scope.rotationY = rotationY;
                }
                float rotationZ = node.rotationZ;
                if (scope.rotationZ != rotationZ) {
                    scope.changedFlags |= 0x400;
                    scope.rotationZ = rotationZ;
                }
                float cameraDistance = node.cameraDistance;
                if (scope.cameraDistance != cameraDistance) {
                    scope.changedFlags |= 0x800;
                    scope.cameraDistance = cameraDistance;
                }
                scope.setTransformOrigin(node.transformOrigin);
                scope.setShape(node.shape);
                scope.setClip(node.clip);
                scope.setAmbientShadowColor(node.ambientShadowColor);
                scope.setSpotShadowColor(node.spotShadowColor);
                int compositingStrategy = node.compositingStrategy;
                if (scope.compositingStrategy != compositingStrategy) {
                    scope.changedFlags |= 0x8000;
                    scope.compositingStrategy = compositingStrategy;
                }
                int blendMode = node.blendMode;
                if (scope.blendMode != blendMode) {
                    scope.changedFlags |= 0x80000;
                    scope.blendMode = blendMode;
                }
                RenderEffect renderEffect = node.renderEffect;
                // Equality.areEqual is used rather than identity, so an equal new instance does
                // not mark a change.
                if (!Equality.areEqual(scope.renderEffect, renderEffect)) {
                    scope.changedFlags |= 0x40000;
                    scope.renderEffect = renderEffect;
                }
                ColorFilter colorFilter = node.colorFilter;
                if (!Equality.areEqual(scope.colorFilter, colorFilter)) {
                    scope.changedFlags |= 0x100000;
                    scope.colorFilter = colorFilter;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SnapshotFlowManager manager = (SnapshotFlowManager) this.target;
                Subscription subscription = manager.subscription;
                if (!Equality.areEqual(manager.subscription, subscription)) {
                    Preconditions.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet watchSet = manager.workingWatchSet;
                Object soleWatched = manager.workingSoleWatchedObject;
                // At most one of workingSoleWatchedObject and workingWatchSet is non-null. The
                // first object goes in the single slot, so no set is allocated until a second one
                // arrives.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.workingSoleWatchedObject = obj;
                    } else {
                        // A second object arrived: switch from the single slot to a set.
                        WatchSet newSet = new WatchSet();
                        newSet.add(soleWatched);
                        newSet.add(obj);
                        manager.workingWatchSet = newSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        Preconditions.throwIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                StateObserver observer = (StateObserver) this.target;
                // Reading and updating the current scope's reads happens under observer.lock.
                synchronized (observer.lock) {
                    ScopeMap map = observer.currentMap;
                    Object scope = map.currentScope;
                    int token = map.currentToken;
                    ReadSet reads = map.currentScopeReads;
                    // The read set is created on the first read of a scope and registered in
                    // scopeReads then. Scopes that read nothing get no entry.
                    if (reads == null) {
                        reads = new ReadSet();
                        map.currentScopeReads = reads;
                        map.scopeReads.put(scope, reads);
                    }
                    map.recordRead(obj, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Term term = (Term) obj;
                // Builds a group that matches text literally as a whole token. A word-character
                // edge (letter, digit, '_') may not touch another word character. Any other edge
                // must touch whitespace or the end of the input.
                String text = term.text;
                char first = CharSequences.first(text);
                String prefix = !Character.isLetterOrDigit(first) && first != '_' ? "(?<!\\S)" : "(?<![\\p{L}\\p{N}_])";
                char last = CharSequences.last(text);
                String suffix = !Character.isLetterOrDigit(last) && last != '_' ? "(?!\\S)" : "(?![\\p{L}\\p{N}_])";
                return StringBuilders.concat("(", StringBuilders.concat(prefix, Pattern.quote(text), suffix), ")");
            }
            case 15: {
                TokenizedText registry = (TokenizedText) this.target;
                RegexMatch match = (RegexMatch) obj;
                // Group 1 is read as an index into registry.entries. A non-numeric index, or a
                // lookup that yields null, keeps the whole matched text.
                Integer index = kotlin.text.StringsKt.toIntOrNull((String) ((List) match.getGroupValues()).get(1));
                String s;
                if (index != null) {
                    s = (String) ListUtils.getOrNull(index, (List) registry.tokens);
                    if (s == null) {
                        s = match.getValue();
                    }
                } else {
                    s = match.getValue();
                }
                return s;
            }
            case 16: {
                DescriptionParts parts = (DescriptionParts) this.target;
                // The three parts are joined with ", ".
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, StringBuilders.concatAll(parts.first, ", ", parts.second, ", ", parts.third));
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 predicate = (Function1) this.target;
                String s = (String) obj;
                return !(Boolean) predicate.invoke(s);
            }
            case 18: {
                Drawable drawable = (Drawable) this.target;
                DrawScope scope = (DrawScope) obj;
                Canvas canvas = scope.getDrawContext().getCanvas();
                // getSize() packs the width's float bits in the high 32 bits and the height's in
                // the low 32. Both are truncated, so 100.7 x 40.2 gives bounds 0,0,100,40.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) ((Long) Composer.callOn(DrawScope.class, scope, "getSize-NH-jbRc") >> 32)),
                        (int) Float.intBitsToFloat((int) ((Long) Composer.callOn(DrawScope.class, scope, "getSize-NH-jbRc") & 0xffffffffL)));
                drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 19: {
                Object argument = this.target;
                ((Function1) obj).invoke(argument);
                return Unit.INSTANCE;
            }
            case 20: {
                TokenFormatter visitor = (TokenFormatter) this.target;
                TraversableNode node = (TraversableNode) obj;
                Object result = null;
                // Any node type other than ContextMenuDataNode fails the argument check.
                if (node instanceof ContextMenuDataNode) {
                    visitor.invoke(((ContextMenuDataNode) node).data);
                    result = Boolean.TRUE;
                } else {
                    Preconditions.throwIllegalArgument("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            }
            case 21: {
                BoundedOffset bounded = (BoundedOffset) this.target;
                float delta = (Float) obj;
                MutableFloatState offset = bounded.offset;
                // Keeps offset within [0, limit] and returns the delta actually applied. Offset
                // 90, limit 100, delta 25 returns 10; offset 5, delta -8 returns -5.
                float newValue = offset.getValue() + delta;
                FloatState limit = bounded.limit;
                if (newValue > limit.getValue()) {
                    delta = limit.getValue() - offset.getValue();
                } else if (newValue < 0.0F) {
                    delta = -offset.getValue();
                }
                offset.setValue(offset.getValue() + delta);
                return delta;
            }
            case 22: {
                TextLinkStyles styles = (TextLinkStyles) this.target;
                AnnotatedString.Range range = (AnnotatedString.Range) obj;
                Object annotation = range.getItem();
                // Only links without styles of their own receive these styles. A Url link returns
                // at once, so the Clickable branch runs only for other annotations.
                if (annotation instanceof LinkAnnotation.Url) {
                    LinkAnnotation.Url link = (LinkAnnotation.Url) annotation;
                    if (link.getStyles() == null) {
                        String url = link.getUrl();
                        return range.copy(new LinkAnnotation.Url(url, styles, link.getLinkInteractionListener()), range.getStart(), range.getEnd(), range.getTag());
                    }
                }
                if (annotation instanceof LinkAnnotation.Clickable) {
                    LinkAnnotation.Clickable link = (LinkAnnotation.Clickable) annotation;
                    if (link.getStyles() == null) {
                        String tag = link.getTag();
                        range = range.copy(new LinkAnnotation.Clickable(tag, styles, link.getLinkInteractionListener()), range.getStart(), range.getEnd(), range.getTag());
                    }
                }
                return range;
            }
            case 23: {
                VocaPhoneSettings settings = (VocaPhoneSettings) this.target;
                HostRegistry mode = (HostRegistry) obj;
                HostRegistry automatic = HostRegistry.AUTOMATIC;
                Integer result;
                // AUTOMATIC gives 0. Otherwise the result is 1 when the enabled set is empty or
                // contains mode.key, and 2 when it does not.
                if (mode == automatic) {
                    result = 0;
                } else {
                    Set set = settings.supportedLanguages();
                    result = (mode == automatic || set.isEmpty() ? true : set.contains(mode.key)) ? Integer.valueOf(1)
                            : Integer.valueOf(2);
                }
                return result;
            }
            case 24: {
                View view = (View) this.target;
                // Detaches the view from a ViewGroup parent before returning it. A view with any
                // other parent, or none, is returned as is.
                ViewParent parent = view.getParent();
                ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (group != null) {
                    group.removeView(view);
                }
                return view;
            }
            case 25: {
                VocaSpellCheckerService service = (VocaSpellCheckerService) this.target;
                String s = (String) obj;
                // The word list of the service's writing checker decides, as in isEnglish.
                return ((StyleChecker) service.getEngine().pendingTask.getValue()).dictionary.isKnownWord(s);
            }
            case 26: {
                Report suggestions = (Report) this.target;
                int index = (Integer) obj;
                // index must be within items, or ArrayList.get throws.
                return ((ToneScore) ((ArrayList) suggestions.tones).get(index)).label;
            }
            case 27: {
                Activity activity = (WritingCheckActivity) this.target;
                String text = (String) obj;
                // -1 is Activity.RESULT_OK. The checked text goes back under the PROCESS_TEXT
                // extra, then the activity closes.
                activity.setResult(-1, new Intent().putExtra("android.intent.extra.PROCESS_TEXT", text));
                activity.finish();
                return Unit.INSTANCE;
            }
            case 28: {
                List issues = (List) this.target;
                Integer index = (Integer) obj;
                Object result = index;
                // An out-of-range index returns the Integer itself. A found issue returns
                // "category:start:end:message".
                SearchItem issue = (SearchItem) ListUtils.getOrNull(index, issues);
                if (issue != null) {
                    RuleCategory category = issue.category;
                    int start = issue.start;
                    int end = issue.end;
                    String message = issue.message;
                    result = StringBuilders.appendAndBuild(new StringBuilder().append(category).append(":").append(start).append(":").append(end), ":", message);
                }
                return result;
            }
            default: {
                Map map = (Map) this.target;
                RegexMatch match = (RegexMatch) obj;
                String s = (String) map.get(((List) match.getGroupValues()).get(1));
                // Keys missing from the map become an empty string.
                return s == null ? "" : s;
            }
        }
    }
}
