package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

/*
 * Holders for the types that SwitchedLambda's library kinds (0, 4, 5, 7-9, 12, 15, 24, 25: Compose
 * and foundation internals that R8 merged into the app under short names, with no public
 * counterpart in the served Compose 1.7.6) and its kinds of another version of the app (16, 18, 22)
 * name and no file declares: each with only the members those kinds read, write or call. Nothing
 * in this version builds those kinds.
 */

/** Kind 0: the block run before the count is stepped down. */
interface yi {
    Object a();
}

/** Kind 0: the packed counter. */
class mo1 {
    public AtomicInteger c;
}

/** Kind 0: the phase compared with bits 27-30 of the counter. */
class jp2 {
    public int Q;
}

/** Kind 4: b is the target of u(key, value). */
class ou {
    public Object b;
}

/** Kind 4: the value supplier. */
interface g41 {
    Object a();
}

/** Kind 4: h.d is the key. */
class i3 {
    public Holder h;

    static class Holder {
        public Object d;
    }
}

/**
 * Kinds 5: the content-in-view node: j0 its queue of bring-into-view requests, i0 the focused
 * child's bounds, k0 whether the focused child is tracked; R0 the scroll delta for a spec; T0 the
 * static form (mask: the defaulted arguments) of its isMaxVisible.
 */
abstract class p40 {
    public tm j0;
    public boolean k0;
    public jy0 i0;

    public abstract Object R0(BringIntoViewSpec spec, long offset);

    public abstract boolean isMaxVisible(Rect rect, long size, long offset, int mask);

    public static boolean T0(p40 node, Rect rect, long size, long offset, int mask) {
        return node.isMaxVisible(rect, size, offset, mask);
    }
}

/** Kind 5: the animation state whose e takes the scroll delta. */
class yu3 {
    public Object e;
}

/** Kind 5: the queue of requests. */
class tm {
    public MutableVector a;
}

/** Kind 5: a request: a its bounds, b the continuation resumed when it is done. */
class m40 {
    public jy0 a;
    public Continuation b;
}

/** Kind 5: Compose's throwNoSuchElementException. */
final class g82 {
    private g82() {}

    static void l(String message) {
        throw new NoSuchElementException(message);
    }
}

/** Kind 7: the composition swapped into the subcompositions state. */
class qu {
}

/** Kind 7: the slot reader swapped into the composer (d01.G). */
class b83 {
}

/** Kind 7: the subcompositions state: b the current composition, e its flag. */
class e20 {
    public qu b;
    public boolean e;
}

/** Kind 7: the composer's provider updates (d01.v). */
class i32 {
}

/** Kind 8: the lazy layout content; p its intervals. */
class ed2 {
    public a8 p;
}

/**
 * Kinds 8 and 9: an interval list (a(size, value) adds an interval to the real
 * MutableIntervalList) or, built from a range and content, a key-index map over them.
 */
class a8 {
    public final MutableIntervalList list = new MutableIntervalList();
    public Object range;
    public Object content;

    a8() {
    }

    a8(od1 range, an1 content) {
        this.range = range;
        this.content = content;
    }

    public void a(int size, Object value) {
        list.addInterval(size, value);
    }
}

/** Kind 8: an interval: a the key function, b the item content. */
class zc2 {
    public ly0 a;
    public bz0 b;
}

/** Kind 9: e.f holds the visible range. */
class in1 {
    public Holder e;

    static class Holder {
        public State f;
    }
}

/** Kind 9: the item provider's scope. */
class ml1 {
}

/** Kind 9: the interval content. */
class an1 {
}

/** Kind 9: the visible range. */
class od1 {
}

/** Kind 9: the item provider: a state, b content, c scope, d key-index map. */
class bn1 {
    public in1 a;
    public an1 b;
    public ml1 c;
    public a8 d;
}

/** Kind 12: Q is the node. */
class lp2 {
    public Object Q;
}

/** Kind 12: the key of a child entry. */
class g61 {
}

/** Kind 12: the node whose c0 keeps one entry per key. */
class ru1 {
    public MutableScatterMap c0;
}

/** Kind 12: a child entry of a node; Q its flag. */
class pu1 {
    public final ru1 owner;
    public boolean Q;

    pu1(ru1 owner) {
        this.owner = owner;
    }
}

/**
 * Kind 15: a node coordinator: M0 the shared layer scope; z0 shape, C0 clip, B0 outline bounds,
 * A0 rounded bounds, D0 whether parameters were set once, k0 the layer to invalidate.
 */
class n62 {
    public static vr2 M0;
    public Shape z0;
    public boolean C0;
    public Rect B0;
    public Rect A0;
    public boolean D0;
    public Layer k0;

    interface Layer {
        void G();
    }
}

/** Kind 15: Q is set when the bounds changed. */
class gp2 {
    public boolean Q;
}

/** Kind 15: the layer scope: shape, clip, size, layout direction, density and outline. */
class vr2 {
    public Shape e0;
    public boolean f0;
    public long h0;
    public LayoutDirection k0;
    public Density j0;
    public Outline n0;
}

/** Kind 24: b is whether a frame is wanted. */
class rg1 {
    public boolean b;
}

/** Kind 24: the frame callback's target. */
class uh1 {
}

/** Kind 24: the frame runnable (kind 10 of an R8-merged Compose runnable, not identified). */
class kk2 implements Runnable {
    public final byte kind;
    public Object S;
    public Object R;

    kk2(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("kk2 kind " + kind + ": a Compose internal not in the served library");
    }
}

/** Kind 25: the swiped node. */
class si2 {
}

/** Kind 25: the swiped node with its measured size o0 (width in the high 32 bits). */
class wg3 extends si2 {
    public long o0;
}

/** Kind 25: the animation spec read at class init. */
class at2 {
}

/** Kind 25: a holds the spec. */
final class t24 {
    static at2 a;
}

/** Kind 16 (another version): a chunk: start, group. */
class Chunk {
    public final int start;
    public final Object text;
    public final Integer group;

    Chunk(int start, Object text, Integer group) {
        this.start = start;
        this.text = text;
        this.group = group;
    }
}

/** Kind 16 (another version): a position marker. */
class ChunkMarker {
}

/** Kind 16 (another version): the read cursor. */
abstract class ChunkCursor {
    public int offset;

    abstract void skip(int count);

    abstract int positionOf(ChunkMarker marker);
}

/** Kind 16 (another version): the chunks after a group. */
abstract class ChunkSequenceHolder {
    abstract List chunksAfter(Integer group);

    abstract boolean hasMore();
}

/** Kind 16 (another version): a page of chunks. */
class ChunkPage {
    public final List chunks;
    public final boolean hasMore;

    ChunkPage(List chunks, boolean hasMore) {
        this.chunks = chunks;
        this.hasMore = hasMore;
    }
}

/** Kind 18 (another version): the default value. */
class DefaultsHolder {
    public Object value;
}

/** Kind 22 (another version): visible is whether the panel shows. */
class PanelState {
    public boolean visible;
}

/** Kind 22 (another version): the menu state. */
enum MenuState {
    MENU
}
