/*
 * Packs many small no-argument actions into one class: kind chooses which branch a() runs, and the
 * three public slots carry that branch's captured values, cast to the types it expects. Most
 * branches read or set Compose MutableState values, hand a value to an ly0 callback through l, or
 * launch a coroutine in a given scope. Several read and write other objects' fields and call their
 * methods by name through helper calls. Most branches return Unit; some return a built object, a
 * rect, a report or true instead.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cytavex.vocaphone.spell.VocaSpellCheckerService;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.collections.IndexedValue;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchedLambda implements jy0 {
    /**
     * Selects the branch a() runs; it is final, so one instance always performs the same action.
     */
    public final byte kind;
    /**
     * first, second and third hold the captured values; their types differ per kind and are cast
     * inside each branch.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * The only constructor that fills the slots, fixed to kind 10: the config state, then the
     * callback for an active config, then the one for an inactive config.
     */
    public SwitchedLambda(ConfigState mt, ly0 ly, ly0 ly1) {
        this.kind = (byte) 10;
        this.first = mt;
        this.second = ly;
        this.third = ly1;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Object yi1 = first;
                Object mo = second;
                Object jp = third;
                OtherVersion.call(yi1, "a");
                AtomicInteger atomicInteger = (AtomicInteger) OtherVersion.field(mo, "c");
                int i = (Integer) OtherVersion.field(jp, "Q");
                while (true) {
                    int i2 = atomicInteger.get();
                    // Bits 27 to 30 of the counter form a 4-bit field compared with Q; e.g. i2 =
                    // (3 << 27) | 5 with Q = 3 gives i3 = 3, so i4 = i2 - 1 and the low part drops
                    // to 4.
                    int i3 = (i2 >>> 27) & 15;
                    int i4 = i3 == i ? i2 - 1 : i2;
                    // compareAndSet fails and retries when another thread changed the counter
                    // between get and set, so the check and decrement apply to one consistent
                    // value; a non-matching field writes back its unchanged value and exits.
                    if (atomicInteger.compareAndSet(i2, i4)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 1: {
                // iq is another version's RetryController, launched with that version's
                // SuspendLambda2 kind 0 (OtherVersion).
                Object iq = first;
                CoroutineScope p = (CoroutineScope) second;
                MutableState k = (MutableState) third;
                // When iq is inactive nothing is launched and k keeps its value.
                if ((Boolean) OtherVersion.call(iq, "isActive")) {
                    CoroutineUtils.launch(p, null, null, (kotlin.jvm.functions.Function2) OtherVersion.construct("unnamed.SuspendLambda2", iq, null, (byte) 0), 3);
                    k.setValue(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BringIntoViewResponderNode an2 = (BringIntoViewResponderNode) first;
                // Resolves the child's rect in this node's local space from the layout coordinates
                // in second and the rect supplier in third.
                Rect bp = (Rect) Composer.callStatic(BringIntoViewResponderNode.class, "access$bringChildIntoView$localRect", an2, (LayoutCoordinates) second, (kotlin.jvm.functions.Function0) third);
                // A null local rect is returned as null rather than Unit.
                if (bp == null) {
                    return null;
                }
                // The responder (ContentInViewNode) checks that the viewport is placed ("Expected
                // BringIntoViewRequester to not be used before parents are placed.") and moves the
                // rect by minus its scroll delta.
                return an2.getResponder().calculateRectForParent(bp);
            }
            case 3: {
                ly0 ly = (ly0) first;
                Object o1 = second;
                MutableState k2 = (MutableState) third;
                // ly.l runs while k2 still holds its earlier value; only afterwards is k2 set to
                // false.
                ly.l(o1);
                k2.setValue(false);
                return Unit.INSTANCE;
            }
            case 4: {
                Object ou1 = first;
                Object g = second;
                Object i1 = third;
                Object b1 = OtherVersion.field(ou1, "b");
                // Calls u on ou1.b with i1.h.d and the current result of g.a, and returns whatever
                // u returns.
                return OtherVersion.call(b1, "u", OtherVersion.field(OtherVersion.field(i1, "h"), "d"), OtherVersion.call(g, "a"));
            }
            case 5: {
                Object p2 = first;
                Object yu = second;
                BringIntoViewSpec dn1 = (BringIntoViewSpec) third;
                Unit a2 = Unit.INSTANCE;
                Object j0 = OtherVersion.field(p2, "j0");
                // Walks from the end of j0.a. Entries whose rect is null or passes T0 are removed
                // and their continuation b resumed with Unit. The first non-null rect that fails T0
                // stops the walk and stays queued.
                while (true) {
                    MutableVector a3 = (MutableVector) OtherVersion.field(j0, "a");
                    int i5 = a3.getSize();
                    if (i5 == 0) {
                        break;
                    }
                    if (i5 == 0) {
                        OtherVersion.callStatic("unnamed.g82", "l", "MutableVector is empty.");
                        return null;
                    }
                    i5--;
                    Rect rect = (Rect) OtherVersion.call(OtherVersion.field(a3.getContent()[i5], "a"), "a");
                    if (rect == null ? false : !(Boolean) OtherVersion.callStatic("unnamed.p40", "T0", p2, rect, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector a4 = (MutableVector) OtherVersion.field(j0, "a");
                    ((kotlin.coroutines.Continuation) OtherVersion.field(a4.removeAt(a4.getSize() - 1), "b")).resumeWith(a2);
                }
                // While k0 is set, the rect from i0 gets the same T0 test; passing clears k0,
                // while a null or failing rect leaves it set.
                if ((Boolean) OtherVersion.field(p2, "k0")) {
                    Rect c = (Rect) OtherVersion.call(OtherVersion.field(p2, "i0"), "a");
                    if (c != null && (Boolean) OtherVersion.callStatic("unnamed.p40", "T0", p2, c, 0L, 0L, 3)) {
                        OtherVersion.set(p2, "k0", false);
                    }
                }
                // R0 runs only after the queue walk and the k0 update; its result is stored in
                // yu.e.
                OtherVersion.set(yu, "e", OtherVersion.call(p2, "R0", dn1, 0L));
                return a2;
            }
            case 6: {
                // kg is another version's DictationController (pending, update: OtherVersion).
                Object kg = first;
                String str = (String) second;
                SessionState gh = (SessionState) third;
                ((java.util.Collection) OtherVersion.field(kg, "pending")).remove(str);
                OtherVersion.call(kg, "update", str, gh);
                return Unit.INSTANCE;
            }
            case 7: {
                d01 d = (d01) first;
                qu qu2 = (qu) second;
                b83 b12 = (b83) third;
                // qu2 replaces M.b, b12 replaces G, and o and v are cleared; nested finally blocks
                // restore each saved value in reverse order, so the earlier values come back even
                // when a step throws.
                e20 layoutNodeSubcompositionsState = d.M;
                qu b2 = layoutNodeSubcompositionsState.b;
                try {
                    layoutNodeSubcompositionsState.b = qu2;
                    b83 b3 = d.G;
                    int[] iArr = d.o;
                    i32 v2 = d.v;
                    d.o = null;
                    d.v = null;
                    try {
                        d.G = b12;
                        // e is forced false for the inner step and put back to its saved value
                        // when that step throws.
                        boolean z = layoutNodeSubcompositionsState.e;
                        try {
                            layoutNodeSubcompositionsState.e = false;
                            throw null;
                        } catch (Throwable th) {
                            layoutNodeSubcompositionsState.e = z;
                            throw th;
                        }
                    } finally {
                        d.G = b3;
                        d.o = iArr;
                        d.v = v2;
                    }
                } finally {
                    layoutNodeSubcompositionsState.b = b2;
                }
            }
            case 8: {
                MutableState yb = (MutableState) first;
                MutableState yb2 = (MutableState) second;
                jy0 jy = (jy0) third;
                // Both states are read when a() runs, so the built object captures their values at
                // that moment; jy supplies the int passed to a8.a.
                bz0 a4 = (bz0) yb.getValue();
                ly0 b4 = (ly0) yb2.getValue();
                int intValue = ((Number) jy.a()).intValue();
                Object ed = OtherVersion.construct("unnamed.ed2");
                Object intervals = OtherVersion.construct("unnamed.a8");
                Object zc = OtherVersion.construct("unnamed.zc2");
                OtherVersion.set(zc, "a", b4);
                OtherVersion.set(zc, "b", a4);
                // The store-store fences keep the field writes ordered before the later stores
                // that publish the object, so a thread that sees the reference also sees the
                // fields set.
                VarHandle.storeStoreFence();
                OtherVersion.call(intervals, "a", intValue, zc);
                OtherVersion.set(ed, "p", intervals);
                VarHandle.storeStoreFence();
                return ed;
            }
            case 9: {
                androidx.compose.runtime.State ld = (androidx.compose.runtime.State) first;
                Object in = second;
                Object ml = third;
                Object e2 = ld.getValue();
                // range is read from in.e.f when a() runs; an a8 is built from it and ld's current
                // value, and bn then holds in, that value, ml and the a8.
                Object range = ((androidx.compose.runtime.State) OtherVersion.field(OtherVersion.field(in, "e"), "f")).getValue();
                Object keyMap = OtherVersion.construct("unnamed.a8", range, e2);
                Object bn = OtherVersion.construct("unnamed.bn1");
                OtherVersion.set(bn, "a", in);
                OtherVersion.set(bn, "b", e2);
                OtherVersion.set(bn, "c", ml);
                OtherVersion.set(bn, "d", keyMap);
                VarHandle.storeStoreFence();
                return bn;
            }
            case 10: {
                ConfigState mt = (ConfigState) first;
                ly0 ly2 = (ly0) second;
                ly0 ly3 = (ly0) third;
                List a5 = ModelCatalog2.models;
                // A null modelId is looked up as the empty string; when no model matches, neither
                // callback runs.
                String str2 = (String) OtherVersion.field(mt, "modelId");
                ModelSpec b5 = ModelCatalog2.findModelByName(str2 == null ? "" : str2);
                if (b5 != null) {
                    // active picks ly2; otherwise ly3 receives the same model.
                    if ((Boolean) OtherVersion.field(mt, "active")) {
                        ly2.l(b5);
                    } else {
                        ly3.l(b5);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                List list = (List) first;
                String str3 = (String) second;
                ConfigState mt2 = (ConfigState) third;
                // Selection order is the requested id only if it is also installed, then
                // defaultId, then the list's first entry. An empty list fails both searches and has
                // no first entry, so d12.A gets a null id.
                Iterator it = list.iterator();
                Object obj = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // The list holds IndexedValue wrappers; only the wrapped ModelSpec's id is
                    // compared, never the index.
                    IndexedValue yd = (IndexedValue) next;
                    if (((ModelSpec) yd.getValue()).id.equals(str3) && mt2.installedIds.contains(((ModelSpec) yd.getValue()).id)) {
                        obj = next;
                        break;
                    }
                }
                IndexedValue yd2 = (IndexedValue) obj;
                ModelSpec ar = yd2 != null ? (ModelSpec) yd2.getValue() : null;
                if (ar != null) {
                    return d12.A(ar.id);
                }
                // E.g. for [(0,a),(1,b)] with str3 = b not installed and defaultId = a, the first
                // search fails, this one finds a, and d12.A("a") is returned.
                Iterator it2 = list.iterator();
                obj = null;
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (((ModelSpec) ((IndexedValue) next2).getValue()).id.equals(OtherVersion.field(mt2, "defaultId"))) {
                        obj = next2;
                        break;
                    }
                }
                IndexedValue yd3 = (IndexedValue) obj;
                ModelSpec ar2 = yd3 != null ? (ModelSpec) yd3.getValue() : null;
                if (ar2 != null) {
                    return d12.A(ar2.id);
                }
                IndexedValue yd4 = (IndexedValue) kotlin.collections.CollectionsKt.firstOrNull(list);
                ModelSpec ar3 = yd4 != null ? (ModelSpec) yd4.getValue() : null;
                return d12.A(ar3 != null ? ar3.id : null);
            }
            case 12: {
                zy0 zy = (zy0) first;
                Object lp = second;
                Object g2 = third;
                Object ru = OtherVersion.field(lp, "Q");
                MutableScatterMap c0 = (MutableScatterMap) OtherVersion.field(ru, "c0");
                // c0 is created on first use and kept on ru, so later calls share one map.
                if (c0 == null) {
                    long[] jArr = ScatterMapKt.EmptyGroup;
                    c0 = new MutableScatterMap();
                    OtherVersion.set(ru, "c0", c0);
                }
                Object g3 = c0.get(g2);
                // One pu1 is created per key g2 and reused after that; every call resets its Q to
                // false before zy.g receives it along with the key.
                if (g3 == null) {
                    g3 = OtherVersion.construct("unnamed.pu1", ru);
                    c0.set(g2, g3);
                }
                Object pu = g3;
                OtherVersion.set(pu, "Q", false);
                zy.g(pu, g2);
                return Unit.INSTANCE;
            }
            case 13: {
                DictationScreen md = (DictationScreen) first;
                MutableState k3 = (MutableState) second;
                MutableState k4 = (MutableState) third;
                // Entering SETTINGS resets the settings page to HOME first; other screens leave
                // the page state untouched.
                if (md == DictationScreen.SETTINGS) {
                    k3.setValue(SettingsPage.HOME);
                }
                k4.setValue(md);
                return Unit.INSTANCE;
            }
            case 14: {
                SheetState p3 = (SheetState) first;
                CoroutineScope p4 = (CoroutineScope) second;
                SheetState p5 = (SheetState) third;
                // The expand coroutine is launched only when the sheet's confirmValueChange
                // accepts Expanded; otherwise the sheet is left as it is.
                if (((Boolean) p3.getAnchoredDraggableState$material3_release().getConfirmValueChange$material3_release().invoke(SheetValue.Expanded)).booleanValue()) {
                    CoroutineUtils.launch(p4, null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> p5.expand((kotlin.coroutines.Continuation) cont), 3);
                }
                // true is returned whether or not expansion was launched.
                return true;
            }
            case 15: {
                ly0 ly4 = (ly0) first;
                Object n = second;
                gp2 gp = (gp2) third;
                Rect e3 = Rect.Companion.getZero();
                Object vr = OtherVersion.staticField("unnamed.n62", "M0");
                // ly4 fills the shared M0 object; its fields are then compared with the values
                // last stored on n.
                ly4.l(vr);
                // j1 means the shape e0 is unchanged, z2 means the clip flag f0 differs from C0,
                // and j2 means the new outline bounds equal the stored B0.
                boolean j1 = pe1.j(OtherVersion.field(n, "z0"), OtherVersion.field(vr, "e0"));
                boolean z2 = (Boolean) OtherVersion.field(n, "C0") != (boolean) (Boolean) OtherVersion.field(vr, "f0");
                Outline x = (Outline) Composer.callOn(Shape.class, OtherVersion.field(vr, "e0"), "createOutline-Pq9zytI", OtherVersion.field(vr, "h0"), OtherVersion.field(vr, "k0"), OtherVersion.field(vr, "j0"));
                OtherVersion.set(vr, "n0", x);
                Rect global1 = x != null ? x.getBounds() : null;
                boolean j2 = pe1.j(OtherVersion.field(n, "B0"), global1);
                // gp.Q reports whether the outline bounds changed.
                gp.Q = !j2;
                // With shape, clip flag and bounds all unchanged, only D0 is set and no other
                // field is stored.
                if (j1 && !z2 && j2) {
                    OtherVersion.set(n, "D0", true);
                    return Unit.INSTANCE;
                }
                OtherVersion.set(n, "z0", OtherVersion.field(vr, "e0"));
                OtherVersion.set(n, "C0", OtherVersion.field(vr, "f0"));
                Outline x2 = (Outline) OtherVersion.field(vr, "n0");
                Rect global2 = x2 != null ? x2.getBounds() : null;
                // Missing bounds are stored as Rect.Zero, so B0 is never set to null here.
                if (global2 == null) {
                    global2 = e3;
                }
                OtherVersion.set(n, "B0", global2);
                Outline x3 = (Outline) OtherVersion.field(vr, "n0");
                Rect global3 = x3 != null ? x3.getBounds() : null;
                if (global3 != null) {
                    // A0 holds the bounds rounded to whole pixels, e.g. (0.4, 0.6, 10.5, 20.2)
                    // becomes (0, 1, 11, 20); without an outline it stays Rect.Zero.
                    IntRect pd = IntRectKt.roundToIntRect(global3);
                    e3 = new Rect(pd.getLeft(), pd.getTop(), pd.getRight(), pd.getBottom());
                }
                OtherVersion.set(n, "A0", e3);
                // k0.G runs only after an earlier pass has set D0, and only when the clip flag
                // changed or clipping is on with a new shape; a change in bounds alone skips it.
                if ((Boolean) OtherVersion.field(n, "D0") && (z2 || (Boolean) OtherVersion.field(n, "C0") && !j1)) {
                    OtherVersion.call(OtherVersion.field(n, "k0"), "G");
                }
                OtherVersion.set(n, "D0", true);
                return Unit.INSTANCE;
            }
            case 16: {
                Object yz = first;
                Object f = second;
                Object cb = third;
                // A non-null yz moves f forward by its position minus the current offset, so
                // reading starts at yz; with null, reading starts wherever f already is.
                if (yz != null) {
                    OtherVersion.call(f, "skip", (Integer) OtherVersion.call(f, "positionOf", yz) - (Integer) OtherVersion.field(f, "offset"));
                }
                // The last chunk read gives the group to continue; an empty read gives null.
                List list2 = (List) OtherVersion.callStatic("unnamed.ChunkReader", "read", f, null, OtherVersion.field(f, "offset"), null);
                Object w = kotlin.collections.CollectionsKt.lastOrNull(list2);
                Integer num = w != null ? (Integer) OtherVersion.field(w, "group") : null;
                List list3 = (List) OtherVersion.call(cb, "chunksAfter", num);
                // With such a group, cb's first chunk is replaced by one that keeps its start but
                // carries that group, so the page carries on the last group read; e.g. group 4 and
                // cb chunks [c1, c2] give [Chunk(c1.start, null, 4), c2].
                if (num != null && !list3.isEmpty()) {
                    Object head = kotlin.collections.CollectionsKt.first(list3);
                    list3 = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(OtherVersion.construct("unnamed.Chunk", OtherVersion.field(head, "start"), null, num)), kotlin.collections.CollectionsKt.drop(list3, 1));
                }
                // The page holds the chunks read from f followed by cb's chunks, together with
                // cb's hasMore flag.
                List list4 = kotlin.collections.CollectionsKt.plus(list2, list3);
                boolean k5 = (Boolean) OtherVersion.call(cb, "hasMore");
                return OtherVersion.construct("unnamed.ChunkPage", list4, k5);
            }
            case 17: {
                ly0 ly5 = (ly0) first;
                Snippet n2 = (Snippet) second;
                MutableState k6 = (MutableState) third;
                // Only the snippet's expansion reaches ly5, not the Snippet itself; k6 is cleared
                // to null after the call.
                ly5.l(n2.expansion);
                k6.setValue(null);
                return Unit.INSTANCE;
            }
            case 18: {
                ly0 ly6 = (ly0) first;
                Object m = second;
                MutableState k7 = (MutableState) third;
                // Same order as kind 17, with m.value handed over instead of an expansion.
                ly6.l(OtherVersion.field(m, "value"));
                k7.setValue(null);
                return Unit.INSTANCE;
            }
            case 19: {
                SetupStatus o2 = (SetupStatus) first;
                jy0 jy2 = (jy0) second;
                MutableState k8 = (MutableState) third;
                // Any phase other than READY just refreshes. From READY, completed setup runs jy2;
                // otherwise the first phase with non-empty permissions that o2 does not satisfy is
                // set, or READY if there is none.
                // The phases are another version's setup phases (its DictationPhase, with READY,
                // permissions and isSatisfied; RecognizerPhase.all, SettingsHolder.refresh:
                // OtherVersion).
                if (k8.getValue() != OtherVersion.callStatic("unnamed.DictationPhase", "valueOf", "READY")) {
                    OtherVersion.callStatic("unnamed.SettingsHolder", "refresh", o2, k8);
                } else if (o2.isReady()) {
                    jy2.a();
                } else {
                    Object e4 = null;
                    Iterator it3 = ((List) OtherVersion.callStatic("unnamed.RecognizerPhase", "all")).iterator();
                    while (it3.hasNext()) {
                        Object e5 = it3.next();
                        // Phases with no permissions are skipped, so this search never picks them.
                        if (!((List) OtherVersion.field(e5, "permissions")).isEmpty() && !(Boolean) OtherVersion.call(e5, "isSatisfied", o2)) {
                            e4 = e5;
                            break;
                        }
                    }
                    if (e4 == null) {
                        e4 = OtherVersion.callStatic("unnamed.DictationPhase", "valueOf", "READY");
                    }
                    k8.setValue(e4);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Activity activity = (Activity) first;
                String str4 = (String) second;
                ly0 ly7 = (ly0) third;
                if (activity != null) {
                    // checkPermission returns 0 (PERMISSION_GRANTED) when this process holds the
                    // permission.
                    boolean z3 = activity.checkPermission(str4, android.os.Process.myPid(), android.os.Process.myUid()) == 0;
                    boolean hasAsked = activity.getSharedPreferences("setup_permissions_asked", 0).getBoolean(str4, false);
                    boolean showRationale = activity.shouldShowRequestPermissionRationale(str4);
                    // Not granted, asked before, and no rationale to show: instead of calling ly7,
                    // the code opens this package's app details settings screen.
                    if (!z3 && hasAsked && !showRationale) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    } else {
                        // Every other case, including an already granted permission, records the
                        // name as asked in private preferences before ly7 gets it, which lets a
                        // later denial reach the settings branch.
                        activity.getSharedPreferences("setup_permissions_asked", 0).edit().putBoolean(str4, true).apply();
                        ly7.l(str4);
                    }
                } else {
                    // Without an activity nothing is checked or recorded, and the name goes
                    // straight to ly7.
                    ly7.l(str4);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                View view = (AbstractComposeView) first;
                View.OnAttachStateChangeListener ux = (View.OnAttachStateChangeListener) second;
                PoolingContainerListener g4 = (PoolingContainerListener) third;
                // Detaches both listeners from the view; neither one is added in this class.
                view.removeOnAttachStateChangeListener(ux);
                PoolingContainer.removePoolingContainerListener(view, g4);
                return Unit.INSTANCE;
            }
            case 22: {
                DictationState hh = (DictationState) first;
                Object sh = second;
                MutableState k9 = (MutableState) third;
                DictationPhase b6 = hh.getPhase();
                // A busy phase ignores the call; otherwise MENU is set only while sh is visible,
                // and k9 keeps its value when sh is hidden.
                if (b6.isBusy()) {
                    return Unit.INSTANCE;
                }
                if ((Boolean) OtherVersion.field(sh, "visible")) {
                    k9.setValue(OtherVersion.callStatic("unnamed.MenuState", "valueOf", "MENU"));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                MutableState k10 = (MutableState) first;
                MutableState k11 = (MutableState) second;
                ly0 ly8 = (ly0) third;
                // k10 is cleared before the side changes.
                k10.setValue(null);
                Side current = (Side) k11.getValue();
                Side b7 = Side.OFF;
                // Toggle: OFF becomes RIGHT and any other side, RIGHT included, becomes OFF; the
                // new side is both stored in k11 and passed to ly8.
                if (current == b7) {
                    b7 = Side.RIGHT;
                }
                k11.setValue(b7);
                ly8.l(b7);
                return Unit.INSTANCE;
            }
            case 24: {
                Object rg = first;
                View view2 = (View) second;
                Object uh = third;
                // Only a non-null rg with b set posts anything; the kk2 task, built with kind 10
                // and holding rg and uh, runs on the view's next animation frame.
                if (rg != null && (Boolean) OtherVersion.field(rg, "b")) {
                    Runnable kk = (Runnable) OtherVersion.construct("unnamed.kk2", (byte) 10);
                    OtherVersion.set(kk, "S", rg);
                    OtherVersion.set(kk, "R", uh);
                    VarHandle.storeStoreFence();
                    view2.postOnAnimation(kk);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Object si = first;
                jy0 jy3 = (jy0) second;
                MutableState k12 = (MutableState) third;
                Object a6 = OtherVersion.staticField("unnamed.t24", "a");
                float floatValue = ((Number) k12.getValue()).floatValue();
                // The width is the high 32 bits of the packed o0 value, e.g. o0 = (400L << 32) |
                // 300 gives 400.
                float width = (int) ((Long) OtherVersion.field(si, "o0") >> 32);
                // An offset of at least 35% of the width commits: with width 400, an offset of
                // -150 reaches 140 and runs jy3, while 100 resets the offset to 0. A width of zero
                // or less always resets.
                if (width > 0.0f && Math.abs(floatValue) >= width * 0.35f) {
                    jy3.a();
                } else {
                    k12.setValue(0.0f);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                SpellCheckSession q = (SpellCheckSession) first;
                StyleChecker u = (StyleChecker) second;
                String str5 = (String) third;
                VocaSpellCheckerService service = q.serviceRef;
                // Settings are loaded through runBlocking, which holds the calling thread until
                // loading finishes.
                SetupAction loadSettings = new SetupAction(service, null, (byte) 21);
                VocaPhoneSettings settings = (VocaPhoneSettings) CoroutineUtils.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, loadSettings);
                WordSets normalizer = WordSets.INSTANCE;
                // The personal dictionary and the custom vocabulary are merged into one set with
                // the blocked suggestions, lowercased.
                Set settingsWords = WordSets.merge(kotlin.collections.CollectionsKt.plus(WordCollections.asWordList(settings.personalDictionary), VocabularyEntries.toWords(settings.customVocabulary)), settings.blockedSuggestions);
                ModelFileSet grammarTagger = ModelCatalog.manifest;
                List models = ModelCatalog2.models;
                SessionGrammarCorrector gq = null;
                // A grammar corrector is built only when the catalog is enabled and the engine's
                // model directory reports ready; otherwise gq stays null and check runs without
                // it.
                if (ModelCatalog2.isEnabled()) {
                    int instances = VocaSpellCheckerService.instanceCount;
                    if (service.getEngine().modelDirectory.ready.get()) {
                        gq = new SessionGrammarCorrector();
                        gq.first = service;
                        gq.second = settingsWords;
                        VarHandle.storeStoreFence();
                    }
                }
                Set set = kotlin.collections.SetsKt.setOf(RuleCategory.CORRECTNESS);
                Set emptySet = mo0.Q;
                // Only CORRECTNESS rules are requested, with the merged words and an empty fourth
                // set.
                CheckOptions checkOptions = new CheckOptions(set, settingsWords, true, emptySet);
                ThreadSleepFunction delayFunction = ThreadSleepFunction.SLEEP;
                Set categories = StyleChecker.CATEGORIES;
                // The action passed to check always returns false.
                Report report = u.check(str5, gq, checkOptions, (Action) () -> Boolean.FALSE);
                // modelPending starts a bounded wait and, once the analyzer is ready, a second
                // check whose report replaces the first one.
                if (report.modelPending) {
                    long elapsed = 0;
                    long maxWaitMs = 1500;
                    // Wait for the analyzer to finish loading, for at most maxWaitMs
                    while (true) {
                        int instances = VocaSpellCheckerService.instanceCount;
                        GrammarTagger loader = service.getEngine().grammarTagger;
                        boolean loading;
                        // loading and session are read under loader.stateLock.
                        synchronized (loader.stateLock) {
                            loading = loader.loading;
                        }
                        // Polls every 50 ms; the loop ends when loading stops or after 30 sleeps
                        // adding up to 1500 ms, so the wait adds at most about that long.
                        if (!loading || elapsed >= maxWaitMs) {
                            break;
                        }
                        delayFunction.invoke(50L);
                        elapsed += 50;
                    }
                    int instances = VocaSpellCheckerService.instanceCount;
                    GrammarTagger loader = service.getEngine().grammarTagger;
                    boolean analyzerReady;
                    synchronized (loader.stateLock) {
                        analyzerReady = loader.session != null;
                    }
                    // If the session is still null after the wait, the first report is returned
                    // unchanged.
                    if (analyzerReady) {
                        Set ENRICHMENT_CATEGORIES = StyleChecker.CATEGORIES;
                        report = u.check(str5, gq, checkOptions, (Action) () -> Boolean.FALSE);
                    }
                    return report;
                }
                return report;
            }
            case 27: {
                ArrayList arrayList = (ArrayList) first;
                MutableState k13 = (MutableState) second;
                MutableState k14 = (MutableState) third;
                FutureFactory.update(k13, k14, arrayList);
                return Unit.INSTANCE;
            }
            case 28: {
                SearchItem qa = (SearchItem) first;
                MutableState k15 = (MutableState) second;
                MutableState k16 = (MutableState) third;
                // Same update as kind 27, with the single qa passed as a one-item list.
                FutureFactory.update(k15, k16, kotlin.collections.CollectionsKt.listOf(qa));
                return Unit.INSTANCE;
            }
            // Any kind not matched above lands here: haptic feedback on view3 first, then qa2 goes
            // to ly9.
            default: {
                View view3 = (View) first;
                ly0 ly9 = (ly0) second;
                SearchItem qa2 = (SearchItem) third;
                view3.performHapticFeedback(3);
                ly9.l(qa2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Creates an instance of any kind with first, second and third left null; the chosen branch
     * casts them to its own types, so they must be assigned to match kind before a() runs.
     */
    public SwitchedLambda(byte b) {
        this.kind = b;
    }
}
