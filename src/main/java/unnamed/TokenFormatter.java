/*
 * One Function1 class serves as many small callbacks: classId picks the branch in invoke, and
 * target holds the captured object that branch acts on. Several branches reach fields and methods
 * by their string names, while others cast target and the argument to concrete types. The branches
 * cover clamped scroll deltas, copying layer properties with change flags, snapshot read tracking,
 * whole-word regex building and token substitution, link styling, detaching views, returning text
 * from an activity and formatting check issues. Any classId from 29 upward falls to the default
 * branch, which swaps a regex match for a map value.
 */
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

public final class TokenFormatter implements Function1 {
    public Object target;
    /**
     * Set once at construction. target is assigned afterwards and must have the type its branch
     * casts to, or invoke throws ClassCastException.
     */
    public final byte classId;

    public TokenFormatter(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                // With no condition the result is true; otherwise it is the condition's test
                // result for the argument.
                Object condition = OtherVersion.field(this.target, "condition");
                return condition != null ? OtherVersion.call(condition, "test", obj) : true;
            }
            case 1: {
                // The integer offset takes the rounded part of the move and keeps the fraction in
                // remainder for the next call. Example: offset 10, remainder 0.3, delta 2.4 and
                // maxOffset 100 give absolute 12.7 and consumed 2.7, so offset becomes 13,
                // remainder -0.3, and 2.4 is returned. When clamping applies, as for offset 98,
                // remainder 0 and delta 5, only the consumed 2 is returned.
                Object scroll = this.target;
                float delta = (Float) obj;
                MutableIntState offset = (MutableIntState) OtherVersion.field(scroll, "offset");
                float absolute = offset.getValue() + delta + (Float) OtherVersion.field(scroll, "remainder");
                float clamped = kotlin.ranges.RangesKt.coerceIn(absolute, 0.0F, ((MutableIntState) OtherVersion.field(scroll, "maxOffset")).getValue());
                boolean unchanged = absolute == clamped;
                float consumed = clamped - offset.getValue();
                int rounded = Math.round(consumed);
                offset.setValue(offset.getValue() + rounded);
                OtherVersion.set(scroll, "remainder", consumed - rounded);
                return !unchanged ? consumed : delta;
            }
            case 2: {
                // Transforms the argument's packed field using the state's origin and bounds, then
                // boxes the result through PackedValue.box.
                Object state = this.target;
                Object value = obj;
                return OtherVersion.callStatic("unnamed.PackedValue", "box", OtherVersion.call(state, "transform", OtherVersion.field(state, "origin"), OtherVersion.field(value, "packed"), OtherVersion.field(state, "bounds")));
            }
            case 3: {
                // The entry is consumed only when the matcher accepts its key; otherwise it is
                // left as it is.
                Object matcher = this.target;
                Object entry = obj;
                if ((Boolean) OtherVersion.call(matcher, "matches", OtherVersion.field(entry, "key"))) {
                    OtherVersion.call(entry, "consume");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Sets a semantics property on the receiver from the holder's value.
                Object holder = this.target;
                OtherVersion.callStatic("unnamed.Semantics", "setProperty", (SemanticsPropertyReceiver) obj, OtherVersion.field(holder, "value"));
                return Unit.INSTANCE;
            }
            case 5: {
                // Appends the supplier's current float to the list argument and reports true.
                Object supplier = this.target;
                ((List) obj).add((Float) OtherVersion.call(supplier, "get"));
                return true;
            }
            case 6: {
                // Ignores the argument and returns whatever the factory's create gives.
                Object factory = this.target;
                return OtherVersion.call(factory, "create");
            }
            case 7: {
                // An item in the selection's set maps to its selectedValue; any other item maps to
                // its unselectedValue.
                Object selection = this.target;
                Object item = obj;
                return ((Set) OtherVersion.field(selection, "selected")).contains(item) ? OtherVersion.call(item, "selectedValue") : OtherVersion.call(item, "unselectedValue");
            }
            case 8: {
                // Applies the argument function to the holder's context.
                Object holder = this.target;
                Object function = obj;
                return OtherVersion.call(function, "apply", OtherVersion.field(holder, "context"));
            }
            case 9: {
                // Elevation is multiplied by the scope's density, so elevation 4 at density 2.5
                // sets a shadow elevation of 10. Shape, clip and both shadow colors are copied as
                // they are.
                Object shadow = this.target;
                Object scope = obj;
                float elevation = (Float) OtherVersion.field(shadow, "elevation");
                OtherVersion.call(scope, "setShadowElevation", (Float) OtherVersion.call(OtherVersion.field(scope, "density"), "getDensity") * elevation);
                OtherVersion.call(scope, "setShape", OtherVersion.field(shadow, "shape"));
                OtherVersion.call(scope, "setClip", OtherVersion.field(shadow, "clip"));
                OtherVersion.call(scope, "setAmbientShadowColor", OtherVersion.field(shadow, "ambientColor"));
                OtherVersion.call(scope, "setSpotShadowColor", OtherVersion.field(shadow, "spotColor"));
                return Unit.INSTANCE;
            }
            case 10: {
                // Clears the holder's running flag and ignores the argument.
                Object holder = this.target;
                OtherVersion.call(OtherVersion.field(holder, "running"), "set", false);
                return Unit.INSTANCE;
            }
            case 11: {
                // Copies the node's layer properties to the scope. Some go through setters. The
                // rest are compared first, and only a differing value is written directly, with
                // its own bit ORed into changedFlags, for example 0x10 for translationY or
                // 0x100000 for colorFilter. Equal values leave changedFlags as it was, so the
                // flags mark only what changed.
                Object node = this.target;
                Object scope = obj;
                OtherVersion.call(scope, "setScaleX", OtherVersion.field(node, "scaleX"));
                OtherVersion.call(scope, "setScaleY", OtherVersion.field(node, "scaleY"));
                OtherVersion.call(scope, "setAlpha", OtherVersion.field(node, "alpha"));
                OtherVersion.call(scope, "setTranslationX", OtherVersion.field(node, "translationX"));
                float translationY = (Float) OtherVersion.field(node, "translationY");
                if ((Float) OtherVersion.field(scope, "translationY") != translationY) {
                    OtherVersion.set(scope, "changedFlags", (Integer) OtherVersion.field(scope, "changedFlags") | 0x10);
                    OtherVersion.set(scope, "translationY", translationY);
                }
                OtherVersion.call(scope, "setShadowElevation", OtherVersion.field(node, "shadowElevation"));
                float rotationX = (Float) OtherVersion.field(node, "rotationX");
                if ((Float) OtherVersion.field(scope, "rotationX") != rotationX) {
                    OtherVersion.set(scope, "changedFlags", (Integer) OtherVersion.field(scope, "changedFlags") | 0x100);
                    OtherVersion.set(scope, "rotationX", rotationX);
                }
                float rotationY = (Float) OtherVersion.field(node, "rotationY");
                if ((Float) OtherVersion.field(scope, "rotationY") != rotationY) {
                    OtherVersion.set(scope, "changedFlags", (Integer) OtherVersion.field(scope, "changedFlags") | 0x200);
                    OtherVersion.set(scope, "rotationY", rotationY);
                }
                float rotationZ = (Float) OtherVersion.field(node, "rotationZ");
                if ((Float) OtherVersion.field(scope, "rotationZ") != rotationZ) {
                    OtherVersion.set(scope, "changedFlags", (Integer) OtherVersion.field(scope, "changedFlags") | 0x400);
                    OtherVersion.set(scope, "rotationZ", rotationZ);
                }
                float cameraDistance = (Float) OtherVersion.field(node, "cameraDistance");
                if ((Float) OtherVersion.field(scope, "cameraDistance") != cameraDistance) {
                    OtherVersion.set(scope, "changedFlags", (Integer) OtherVersion.field(scope, "changedFlags") | 0x800);
                    OtherVersion.set(scope, "cameraDistance", cameraDistance);
                }
                OtherVersion.call(scope, "setTransformOrigin", OtherVersion.field(node, "transformOrigin"));
                OtherVersion.call(scope, "setShape", OtherVersion.field(node, "shape"));
                OtherVersion.call(scope, "setClip", OtherVersion.field(node, "clip"));
                OtherVersion.call(scope, "setAmbientShadowColor", OtherVersion.field(node, "ambientShadowColor"));
                OtherVersion.call(scope, "setSpotShadowColor", OtherVersion.field(node, "spotShadowColor"));
                int compositingStrategy = (Integer) OtherVersion.field(node, "compositingStrategy");
                if ((Integer) OtherVersion.field(scope, "compositingStrategy") != compositingStrategy) {
                    OtherVersion.set(scope, "changedFlags", (Integer) OtherVersion.field(scope, "changedFlags") | 0x8000);
                    OtherVersion.set(scope, "compositingStrategy", compositingStrategy);
                }
                int blendMode = (Integer) OtherVersion.field(node, "blendMode");
                if ((Integer) OtherVersion.field(scope, "blendMode") != blendMode) {
                    OtherVersion.set(scope, "changedFlags", (Integer) OtherVersion.field(scope, "changedFlags") | 0x80000);
                    OtherVersion.set(scope, "blendMode", blendMode);
                }
                RenderEffect renderEffect = (RenderEffect) OtherVersion.field(node, "renderEffect");
                // renderEffect and colorFilter are objects, so they are compared with
                // Equality.areEqual rather than !=.
                if (!Equality.areEqual(OtherVersion.field(scope, "renderEffect"), renderEffect)) {
                    OtherVersion.set(scope, "changedFlags", (Integer) OtherVersion.field(scope, "changedFlags") | 0x40000);
                    OtherVersion.set(scope, "renderEffect", renderEffect);
                }
                ColorFilter colorFilter = (ColorFilter) OtherVersion.field(node, "colorFilter");
                if (!Equality.areEqual(OtherVersion.field(scope, "colorFilter"), colorFilter)) {
                    OtherVersion.set(scope, "changedFlags", (Integer) OtherVersion.field(scope, "changedFlags") | 0x100000);
                    OtherVersion.set(scope, "colorFilter", colorFilter);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Records a watched object. The first one sits alone in workingSoleWatchedObject,
                // a second moves both into a new WatchSet, and later ones are added to that set.
                // The code keeps at most one of the two fields set, and the else branch checks
                // this.
                Object manager = this.target;
                Object subscription = OtherVersion.field(manager, "subscription");
                if (!Equality.areEqual(OtherVersion.field(manager, "subscription"), subscription)) {
                    Preconditions.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                Object watchSet = OtherVersion.field(manager, "workingWatchSet");
                Object soleWatched = OtherVersion.field(manager, "workingSoleWatchedObject");
                if (watchSet == null) {
                    if (soleWatched == null) {
                        OtherVersion.set(manager, "workingSoleWatchedObject", obj);
                    } else {
                        // A second object arrived: switch from the single slot to a set.
                        Object newSet = OtherVersion.construct("unnamed.WatchSet");
                        OtherVersion.call(newSet, "add", soleWatched);
                        OtherVersion.call(newSet, "add", obj);
                        OtherVersion.set(manager, "workingWatchSet", newSet);
                        OtherVersion.set(manager, "workingSoleWatchedObject", null);
                    }
                } else {
                    if (soleWatched != null) {
                        Preconditions.throwIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    OtherVersion.call(watchSet, "add", obj);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Under the observer's lock, records a read of the argument for the current scope
                // and token. The scope's read set is created on its first read and registered in
                // scopeReads, so later reads in the same scope reuse it.
                Object observer = this.target;
                synchronized (OtherVersion.field(observer, "lock")) {
                    Object map = OtherVersion.field(observer, "currentMap");
                    Object scope = OtherVersion.field(map, "currentScope");
                    int token = (Integer) OtherVersion.field(map, "currentToken");
                    Object reads = OtherVersion.field(map, "currentScopeReads");
                    if (reads == null) {
                        reads = OtherVersion.construct("unnamed.ReadSet");
                        OtherVersion.set(map, "currentScopeReads", reads);
                        OtherVersion.call(OtherVersion.field(map, "scopeReads"), "put", scope, reads);
                    }
                    OtherVersion.call(map, "recordRead", obj, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Builds a capture group that matches the term literally and only as a whole
                // token. A first character that is a letter, digit or underscore must not follow
                // another such character; any other first character must not follow a non-space.
                // The last character sets the lookahead the same way. Example: "cat" yields (
                // (?<![\p{L}\p{N}_]) \Qcat\E (?![\p{L}\p{N}_]) ) without spaces, while ".net"
                // opens with (?<!\S).
                Object term = obj;
                String text = (String) OtherVersion.field(term, "text");
                char first = CharSequences.first(text);
                String prefix = !Character.isLetterOrDigit(first) && first != '_' ? "(?<!\\S)" : "(?<![\\p{L}\\p{N}_])";
                char last = CharSequences.last(text);
                String suffix = !Character.isLetterOrDigit(last) && last != '_' ? "(?!\\S)" : "(?![\\p{L}\\p{N}_])";
                return StringFormatter.concat("(", StringFormatter.concat(prefix, Pattern.quote(text), suffix), ")");
            }
            case 15: {
                // Swaps a match for the token whose index is in group 1, so with tokens [a, b] a
                // group of "1" gives "b". A non-numeric group, or an index with no token, keeps
                // the match text.
                TokenizedText registry = (TokenizedText) this.target;
                RegexMatch match = (RegexMatch) obj;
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
                // Sets the content description from the three parts, with comma and space between
                // them.
                Object parts = this.target;
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, StringFormatter.formatAll(OtherVersion.field(parts, "first"), ", ", OtherVersion.field(parts, "second"), ", ", OtherVersion.field(parts, "third")));
                return Unit.INSTANCE;
            }
            case 17: {
                // Negates the wrapped predicate's answer for the string.
                Function1 predicate = (Function1) this.target;
                String s = (String) obj;
                return !(Boolean) predicate.invoke(s);
            }
            case 18: {
                // The scope's size is a long holding two float bit patterns: the high 32 bits
                // become the width and the low 32 bits the height. Each is turned back into a
                // float and truncated to int for the drawable's bounds, and then the drawable
                // paints on the native canvas behind the scope's canvas.
                Drawable drawable = (Drawable) this.target;
                DrawScope scope = (DrawScope) obj;
                Canvas canvas = scope.getDrawContext().getCanvas();
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) ((Long) Composer.callOn(DrawScope.class, scope, "getSize-NH-jbRc") >> 32)),
                        (int) Float.intBitsToFloat((int) ((Long) Composer.callOn(DrawScope.class, scope, "getSize-NH-jbRc") & 0xffffffffL)));
                drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 19: {
                // Calls the argument function with the captured target.
                Object argument = this.target;
                ((Function1) obj).invoke(argument);
                return Unit.INSTANCE;
            }
            case 20: {
                // A node of the expected context-menu data type passes its data to the wrapped
                // visitor and yields true. Any other node fails through throwIllegalArgument.
                TokenFormatter visitor = (TokenFormatter) this.target;
                TraversableNode node = (TraversableNode) obj;
                Object result = null;
                if (OtherVersion.type("unnamed.ContextMenuDataNode").isInstance(node)) {
                    visitor.invoke(OtherVersion.field(node, "data"));
                    result = Boolean.TRUE;
                } else {
                    Preconditions.throwIllegalArgument("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            }
            case 21: {
                // Keeps the offset within 0 to limit and returns the delta actually applied.
                // Example: offset 90, limit 100 and delta 25 would give 110, so delta becomes 10
                // and offset 100. Offset 5 with delta -8 gives delta -5 and offset 0.
                Object bounded = this.target;
                float delta = (Float) obj;
                MutableFloatState offset = (MutableFloatState) OtherVersion.field(bounded, "offset");
                float newValue = offset.getValue() + delta;
                FloatState limit = (FloatState) OtherVersion.field(bounded, "limit");
                if (newValue > limit.getValue()) {
                    delta = limit.getValue() - offset.getValue();
                } else if (newValue < 0.0F) {
                    delta = -offset.getValue();
                }
                offset.setValue(offset.getValue() + delta);
                return delta;
            }
            case 22: {
                // Each rebuilt range keeps its start, end and tag; only the annotation changes.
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
                // AUTOMATIC maps to 0. Any other mode maps to 1 when the supported set is empty or
                // holds its key, and to 2 otherwise; with supported {en}, a mode keyed de gives 2.
                VocaPhoneSettings settings = (VocaPhoneSettings) this.target;
                HostRegistry mode = (HostRegistry) obj;
                HostRegistry automatic = HostRegistry.AUTOMATIC;
                Integer result;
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
                // Removes the view from its parent when that parent is a ViewGroup, then returns
                // the view either way.
                View view = (View) this.target;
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
                // Returns the label of the tone at the given index; an index outside the list
                // throws IndexOutOfBoundsException.
                Report suggestions = (Report) this.target;
                int index = (Integer) obj;
                return ((ToneScore) ((ArrayList) suggestions.tones).get(index)).label;
            }
            case 27: {
                // Hands the text back to the caller under the PROCESS_TEXT extra with result code
                // -1 (RESULT_OK), then closes the activity.
                Activity activity = (WritingCheckActivity) this.target;
                String text = (String) obj;
                activity.setResult(-1, new Intent().putExtra("android.intent.extra.PROCESS_TEXT", text));
                activity.finish();
                return Unit.INSTANCE;
            }
            case 28: {
                // Formats the issue at the index as category:start:end:message, so start 3, end 7
                // and message m give CATEGORY:3:7:m. An index with no issue returns the index
                // itself.
                List issues = (List) this.target;
                Integer index = (Integer) obj;
                Object result = index;
                SearchItem issue = (SearchItem) ListUtils.getOrNull(index, issues);
                if (issue != null) {
                    RuleCategory category = issue.category;
                    int start = issue.start;
                    int end = issue.end;
                    String message = issue.message;
                    result = StringFormatter.appendAndBuild(new StringBuilder().append(category).append(":").append(start).append(":").append(end), ":", message);
                }
                return result;
            }
            default: {
                // The default branch replaces a match with the map's value for its group 1, or
                // with an empty string when the map has no value for it.
                Map map = (Map) this.target;
                RegexMatch match = (RegexMatch) obj;
                String s = (String) map.get(((List) match.getGroupValues()).get(1));
                return s == null ? "" : s;
            }
        }
    }
}
