/*
 * Holds many one-argument callbacks in one Function1 and picks one by the byte kind given at
 * construction. Some are predicates over entries, strings and files; others trim and lowercase
 * text, split a "Features:" line into values, or read a value out of a box. The rest set semantics
 * flags, post work to a view's handler, read resources from composition locals, or detach,
 * invalidate or release task objects. Most side-effect cases return Unit, and many cases ignore
 * their argument entirely.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypeMapper implements Function1
{
    /**
     * Fixed per instance and read on every invoke to choose the single case that runs.
     */
    public final byte kind;

    public TypeMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                ModeHolder holder = (ModeHolder) o;
                // True for a null holder and for any mode other than 2; only a non-null holder in
                // mode 2 gives false.
                return !(holder != null && holder.mode == 2);
            }
            case 1: {
                SemanticsReceiver receiver = (SemanticsReceiver) o;
                return unit;
            }
            case 2: {
                SemanticsReceiver receiver = (SemanticsReceiver) o;
                return unit;
            }
            case 3: {
                FilterItem item = (FilterItem) o;
                return Boolean.TRUE;
            }
            case 4:
                return IntRange.mapNode((NodeSnapshot) o);
            case 5:
                return (NodeEntry) o;
            case 6: {
                LocalsMap locals = (LocalsMap) o;
                ProvidedLocal configuration = Plugins.configurationLocal;
                locals.getClass();
                // The configuration local is read but its value is discarded; the result comes
                // from the context local's Resources.
                LocalReader.read(locals, configuration);
                return ((Context) LocalReader.read(locals, Plugins.contextLocal)).getResources();
            }
            case 7:
                return IntRange.mapNode((NodeSnapshot) o);
            case 8: {
                SemanticsReceiver receiver = (SemanticsReceiver) o;
                PropertyRef[] properties = SemanticsDelegates.properties;
                receiver.set(SemanticsKeys.unitFlag, unit);
                return unit;
            }
            case 9: {
                ((Long) o).getClass();
                return unit;
            }
            case 10: {
                SemanticsReceiver receiver = (SemanticsReceiver) o;
                PropertyRef[] properties = SemanticsDelegates.properties;
                receiver.set(SemanticsKeys.otherUnitFlag, unit);
                return unit;
            }
            case 11: {
                ((Long) o).getClass();
                return unit;
            }
            case 12: {
                EventInfo info = (EventInfo) o;
                return unit;
            }
            case 13: {
                HostView hostView = (HostView) o;
                Handler handler = hostView.getHandler();
                HostController controller = hostView.controller;
                // Wraps the controller in a kind-2 DispatchTask; the fence orders the write of
                // target before posting, so the task sees the controller when it runs on the
                // handler's thread.
                DispatchTask task = new DispatchTask((byte) 2);
                task.target = controller;
                VarHandle.storeStoreFence();
                handler.post(task);
                return unit;
            }
            case 14: {
                SemanticsReceiver receiver = (SemanticsReceiver) o;
                return unit;
            }
            case 15: {
                EventInfo info = (EventInfo) o;
                return unit;
            }
            case 16: {
                View view = (View) o;
                return unit;
            }
            case 17:
                // True for every entry except those of type SpecialEntry.
                return !((BaseEntry) o instanceof SpecialEntry);
            case 18: {
                String s = (String) o;
                s.getClass();
                // Trims, then lowercases with Locale.ROOT so the result does not change with the
                // device language, e.g. " ABC " becomes "abc".
                String lower = Strings.trim(s).toString().toLowerCase(Locale.ROOT);
                lower.getClass();
                return lower;
            }
            case 19: {
                String s = (String) o;
                s.getClass();
                // Only the empty string fails; a string of spaces still counts as non-empty.
                return s.length() > 0;
            }
            case 20: {
                String s = (String) o;
                s.getClass();
                // Compares the trimmed text before the colon with "Features", so " Features : x"
                // matches and "features: x" does not.
                return ObjectUtils.equal(Strings.trim(Strings.substringBefore(s, ':')).toString(), "Features");
            }
            case 21: {
                String s = (String) o;
                s.getClass();
                int colon = Strings.indexOf(s, ':', 0, 6);
                // With no colon the remainder is empty; otherwise it is everything after the first
                // colon, trimmed, e.g. "Features: a  b" gives "a  b".
                String values = Strings.trim(colon == -1 ? "" : s.substring(colon + 1, s.length())).toString();
                PatternWrapper whitespace = new PatternWrapper("\\s+");
                values.getClass();
                Strings.checkLimit(0);
                // The whitespace pattern walks the trimmed remainder through a MatchSequence, and
                // Integers.toList turns the result into a list.
                return Integers.toList(new MatchSequence(whitespace, values, null));
            }
            case 22: {
                File file = (File) o;
                file.getClass();
                return file.isFile();
            }
            case 23: {
                ValueBox box = (ValueBox) o;
                box.getClass();
                return box.value;
            }
            case 24: {
                TaskNode node = (TaskNode) o;
                node.getClass();
                // Detaches the node through TaskNodes; case 25 instead invalidates the node.
                TaskNodes.detach(node);
                return unit;
            }
            case 25:
                ((TaskNode) o).invalidate();
                return unit;
            case 26: {
                Payload payload = (Payload) o;
                return unit;
            }
            case 27: {
                Payload payload = (Payload) o;
                return unit;
            }
            case 28: {
                Long l = (Long) o;
                // Unboxes only to check for null, then returns the same Long.
                l.longValue();
                return l;
            }
            default:
                ((Releasable) o).release();
                return unit;
        }
    }
}
