/*
 * Wraps a mutable ArrayList that serves several roles. The v71 constructor fills it with three al
 * controllers followed by one z52 controller, the type queries cast every entry to ym2, and the
 * header methods treat it as alternating name and value strings. add and addAll append in order,
 * and the queries and describe scan from front to back. The ym2 casts throw ClassCastException on
 * String entries, so an instance holding header pairs cannot be used with the type queries.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MessageHeaders {

    public final ArrayList list;

    // One controller for each of the three trackers, then one for network state.
    public MessageHeaders(v71 ctx) {
        String tag = q64.a;
        // The three trackers come from ctx.S, ctx.T and ctx.U, and are paired with al kinds 0, 1
        // and 2 in that order.
        bl firstTracker = (bl) ctx.S;
        al firstController = new al((byte) 0);
        firstController.a = firstTracker;
        // The fence orders the write of the tracker field before any later write that publishes
        // the controller.
        VarHandle.storeStoreFence();
        bl secondTracker = (bl) ctx.T;
        al secondController = new al((byte) 1);
        secondController.a = secondTracker;
        VarHandle.storeStoreFence();
        bl thirdTracker = (bl) ctx.U;
        al thirdController = new al((byte) 2);
        thirdController.a = thirdTracker;
        VarHandle.storeStoreFence();
        ArrayList chain = ay.P(new v30[]{firstController, secondController, thirdController});
        // The Context comes from ctx.R; the getClass call below turns a missing connectivity
        // service into a NullPointerException before the cast.
        Object service = ((Context) ctx.R).getSystemService("connectivity");
        service.getClass();
        ConnectivityManager manager = (ConnectivityManager) service;
        z52 networkController = new z52();
        networkController.a = manager;
        VarHandle.storeStoreFence();
        // Appended after the three trackers, so the network controller is always the last entry.
        chain.add(networkController);
        this.list = chain;
    }

    public MessageHeaders(int initialCapacity) {
        this.list = new ArrayList<>(initialCapacity);
    }

    public MessageHeaders(List elems) {
        this.list = new ArrayList<>(elems);
    }

    public MessageHeaders() {
        this.list = new ArrayList<>(20);
    }


    public void add(Object elem) {
        this.list.add(elem);
    }

    /**
     * null is ignored. Arrays reserve capacity once before copying. Collection is tested before
     * Iterable, so collections take the bulk addAll path. Anything else, such as a String, throws
     * UnsupportedOperationException.
     */
    public void addAll(Object elems) {
        if (elems == null) return;

        if (elems instanceof Object[]) {
            Object[] array = (Object[]) elems;
            if (array.length > 0) {
                ArrayList c = this.list;
                c.ensureCapacity(c.size() + array.length);
                Collections.addAll(c, array);
            }
        } else if (elems instanceof Collection) {
            this.list.addAll((Collection) elems);
        } else if (elems instanceof Iterable) {
            Iterator it = ((Iterable) elems).iterator();
            while (it.hasNext()) {
                this.list.add(it.next());
            }
        } else if (elems instanceof Iterator) {
            Iterator it = (Iterator) elems;
            while (it.hasNext()) {
                this.list.add(it.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + elems.getClass());
        }
    }

    /**
     * Matches subclasses through isAssignableFrom, whereas getInstanceOf requires the exact class
     * and returns the first such entry or null. The two can therefore disagree for an entry whose
     * class is a subclass.
     */
    public boolean hasInstanceOf(Class c) {
        Iterator it = list.iterator();

        while (it.hasNext()) {
            ym2 v = (ym2) it.next();
            if (c.isAssignableFrom(v.getClass())) {
                return true;
            }
        }
        return false;
    }

    public ym2 getInstanceOf(Class type) {
        Iterator it = this.list.iterator();
        while (true) {
            if (!it.hasNext()) return null;
            Object obj = it.next();
            ym2 element = (ym2) obj;
            if (element.getClass() == type) return element;
        }
    }

    public ArrayList getInstancesOf(Class type) {
        ArrayList res = new ArrayList<>();
        Iterator it = this.list.iterator();

        while (it.hasNext()) {
            Object obj = it.next();
            ym2 element = (ym2) obj;
            if (type.isAssignableFrom(element.getClass())) {
                res.add(element);
            }
        }
        return res;
    }

    // Entries are stored as name/value pairs.
    public void removeHeader(String name) {
        int i = 0;
        // Names sit at even indexes and are matched ignoring case. A match removes the name and
        // the value after it, and i -= 2 cancels the step so the pair that shifts into slot i is
        // checked too. For [A, 1, B, 2, A, 3] and name "a" the result is [B, 2]. A matching name
        // in the last slot of an odd-length list makes the second remove throw
        // IndexOutOfBoundsException.
        while (i < list.size()) {
            if (name.equalsIgnoreCase((String) list.get(i))) {
                list.remove(i);
                list.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    public void setHeader(String name, String value) {
        // value is null-checked first. Name and value go through l52.x and l52.y before existing
        // entries for the name, in any letter case, are removed and l52.j receives the new pair.
        value.getClass();
        l52.x(name);
        l52.y(value, name);
        removeHeader(name);
        l52.j(this, name, value);
    }

    public static String describe(MessageHeaders headers) {
        // Joins the simple class names of all entries with " | ", for example "Foo | Bar"; every
        // entry must be a ym2.
        ArrayList<String> list = new ArrayList<>();

        for (Object obj : headers.list) {
            list.add(((ym2) obj).getClass().getSimpleName());
        }
        return String.join(" | ", list);
    }

}
