/*
 * Single-argument lambda whose tag picks one of fourteen bodies in invoke; up to four captured
 * values sit in target, config, permissions and flow. The bodies cover starting an input session,
 * value-tracking animation steps, pairing results, per-frame transition updates, size sums,
 * effects that return dispose handles, permission results and underline drawing. Most bodies reach
 * members of the captured objects by string name through OtherVersion, so the compiler does not
 * catch a renamed member. Callers must construct with the right tag and set the fields before
 * invoke, because each body casts them to the types it expects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* 按 tag 分派的单参数 lambda */
public final class TaggedFlowLambda implements Function1 {
    public final byte tag;
    public Object target;
    public Object config;
    public Object permissions;
    public Object flow;

    public TaggedFlowLambda(byte b) {
        this.tag = b;
    }

    /**
     * Builds the tag 9 instance in one step: onDone, the SetupStatus, the launcher and the pending
     * flag go into the four fields that originInvokeImpl9 reads.
     */
    public TaggedFlowLambda(Object onDone, SetupStatus status, Object launcher, MutableState pending) {
        this.tag = 9;
        this.target = onDone;
        this.config = status;
        this.permissions = launcher;
        this.flow = pending;
    }

    /* 会话处于活动状态时启动平台输入，并返回释放动作 */
    private Object originInvokeImpl0(Object scope) {
        Object session = (Object) target;
        Object service = (Object) config;
        Object inputValue = (Object) permissions;
        Object options = (Object) flow;
        // Only an active session starts platform input; an inactive one goes straight to returning
        // the dispose action.
        if ((Boolean) OtherVersion.call(session, "isActive")) {
            Object excluded = OtherVersion.field(session, "state");
            Object content = OtherVersion.field(session, "onEdit");
            Object host = OtherVersion.field(session, "onAction");
            Object midContext = OtherVersion.construct("unnamed.CacheStore");
            // The CacheStore is shared. The dispatcher already refers to it when start is called,
            // and the new handle is stored in it only afterwards.
            Object tickContext = OtherVersion.construct("unnamed.EditDispatcher", (byte) 24);
            OtherVersion.set(tickContext, "state", excluded);
            OtherVersion.set(tickContext, "callback", content);
            OtherVersion.set(tickContext, "handleRef", midContext);
            VarHandle.storeStoreFence();
            Object fetcher = OtherVersion.field(service, "platform");
            // start receives the input value, the options, the dispatcher and the session's
            // onAction.
            OtherVersion.call(fetcher, "start", inputValue, options, tickContext, host);
            // The new handle is published in three places: the service's current reference, the
            // CacheStore and the session's activeHandle.
            Object node = OtherVersion.construct("unnamed.InputHandle", service, fetcher);
            OtherVersion.call(OtherVersion.field(service, "current"), "set", node);
            OtherVersion.set(midContext, "value", node);
            OtherVersion.set(session, "activeHandle", node);
        }
        // A dispose action is returned whether or not the session was active.
        return OtherVersion.construct("unnamed.DisposeAction", (byte) 1);
    }

    Unit originInvokeImpl1(Object run) {
        final Object previous = (Object) target;
        final Object underflowRemovalDecay = (Object) config;
        final Object velocity = (Object) permissions;
        final float afterDecay;
        // af is how far the animated value has moved since the last step, measured from
        // previous.value.
        final float af = ((Number) OtherVersion.call(OtherVersion.field(run, "valueState"), "getValue")).floatValue() - ((Number) OtherVersion.field(previous, "value")).floatValue();
        // consume returns how much of the delta it used. For example, af 10 and afterDecay 9.7
        // differ by 0.3 and the run continues, while afterDecay 9 differs by 1 and cancels the
        // run.
        afterDecay = ((Number) OtherVersion.call(underflowRemovalDecay, "consume", af)).floatValue();
        // previous.value is updated before the cancel check, so the next delta starts from the
        // current value.
        OtherVersion.set(previous, "value", ((Number) OtherVersion.call(OtherVersion.field(run, "valueState"), "getValue")).floatValue());
        // The velocity vector is converted back to a float through the type converter's
        // fromVector.
        OtherVersion.set(velocity, "value", ((Number) ((Function1) OtherVersion.field(OtherVersion.field(run, "typeConverter"), "fromVector")).invoke(OtherVersion.field(run, "velocityVector"))).floatValue());
        if (Math.abs(af - afterDecay) > 0.5f) {
            OtherVersion.call(run, "cancel");
        }
        return Unit.INSTANCE;
    }

    /* 处理配对界面返回的结果 */
    private Unit originInvokeImpl2(ActivityResult result) {
        PairingHandler handler = (PairingHandler) target;
        MutableState error = (MutableState) config;
        MutableState hostState = (MutableState) permissions;
        MutableState codeState = (MutableState) flow;

        // -1 is Activity.RESULT_OK. Any other result shows the pairing_error extra when it is
        // present and not blank, and otherwise leaves the error state unchanged.
        if (result.getResultCode() != -1) {
            Intent intent = result.getData();
            String message = intent != null ? intent.getStringExtra("pairing_error") : null;
            if (!(message == null || StringUtils.isBlank(message))) {
                error.setValue(message);
            }
        }
        else {
            Intent intent = result.getData();
            String raw = intent != null ? intent.getStringExtra("pairing_raw") : null;
            // A missing pairing_raw extra is parsed as an empty string, so the parser decides how
            // to report it.
            Outcome res = PairingParser.parsePairingCode(raw == null ? "" : raw);
            if (res instanceof ErrorResult) {
                error.setValue(((ErrorResult) res).reason);
            }
            else if (res instanceof ParsedPairing) {
                PairingPayload pairingResult = ((ParsedPairing) res).payload;
                final String host = pairingResult.host;
                final String code = pairingResult.code;
                // Host and code are stored and the error is cleared before handler.pair is called.
                hostState.setValue(host);
                codeState.setValue(code);
                error.setValue(null);
                // The callback is given the error and code states so the pairing outcome can be
                // written back to them.
                PairingCallback callback = new PairingCallback((byte) 0);
                callback.errorState = error;
                callback.codeState = codeState;
                VarHandle.storeStoreFence();
                handler.pair(host, code, callback);
            } else {
                // Parser results other than the two handled types end in
                // NoWhenBranchMatchedException.
                ErrorLog.unexpected();
                return null;
            }
        }
        return Unit.INSTANCE;
    }

    /* 按帧推进所有过渡条目，时长缩放变化时重新计时 */
    Unit originInvokeImpl3(long frameTime) {
        final MutableState outline = (MutableState) target;
        final Object listener = (Object) config;
        final Object scale = (Object) permissions;
        final Object frameScope = (Object) flow;
        float mScrollTimeRatio;
        final long sPeriod;
        final long sTime;

        // When outline holds a State, its long value is used as the clock instead of frameTime.
        androidx.compose.runtime.State cachedProvider = (androidx.compose.runtime.State) outline.getValue();
        sTime = cachedProvider != null ? ((Number) cachedProvider.getValue()).longValue() : frameTime;
        sPeriod = ((Number) OtherVersion.field(listener, "startTime")).longValue();
        androidx.collection.ObjectList list = (androidx.collection.ObjectList) OtherVersion.field(listener, "entries");
        // A startTime of Long.MIN_VALUE marks a clock that has not started. That case, or a
        // changed duration scale, restarts timing at frameTime and flags every entry for reset.
        if (sPeriod == Long.MIN_VALUE || ((Number) OtherVersion.field(scale, "value")).floatValue() != ((Number) OtherVersion.callStatic("unnamed.Integers", "durationScale", OtherVersion.call(frameScope, "context"))).floatValue()) {
            OtherVersion.set(listener, "startTime", frameTime);
            Object[] items = list.content;
            int size = list.getSize();
            for (int i = 0; i < size; i++) {
                OtherVersion.set(items[i], "needsReset", true);
            }
            // The new scale is stored, so the check above fires again only on a later change.
            OtherVersion.set(scale, "value", ((Number) OtherVersion.callStatic("unnamed.Integers", "durationScale", OtherVersion.call(frameScope, "context"))).floatValue());
        }
        mScrollTimeRatio = ((Number) OtherVersion.field(scale, "value")).floatValue();
        // A scale of 0 moves every entry straight to its animation's target value and flags it for
        // reset, with no timing.
        if (mScrollTimeRatio == 0.0f) {
            Object[] items = list.content;
            int size = list.getSize();
            for (int i = 0; i < size; i++) {
                Object item2 = (Object) items[i];
                Object last = OtherVersion.field(OtherVersion.field(item2, "animation"), "targetValue");
                ((MutableState) OtherVersion.field(item2, "valueState")).setValue(last);
                OtherVersion.set(item2, "needsReset", true);
            }
        } else {

            // Elapsed time is divided by the scale. For example, 1000 elapsed gives 2000 at scale
            // 0.5 and 500 at scale 2.
            final long startTime = (long) ((sTime - ((Number) OtherVersion.field(listener, "startTime")).longValue()) / mScrollTimeRatio);

            boolean previousEnded = true;

            Object[] items = list.content;
            int size = list.getSize();
            for (int i = 0; i < size; i++) {
                Object item = (Object) items[i];

                boolean ended = (Boolean) OtherVersion.field(item, "finished");
                if (!ended) {
                    ((MutableState) OtherVersion.field(OtherVersion.field(item, "owner"), "pendingState")).setValue(Boolean.FALSE);
                    // An entry flagged for reset takes the current scaled time as its offset, so
                    // its play time restarts from 0.
                    if ((Boolean) OtherVersion.field(item, "needsReset")) {
                        OtherVersion.set(item, "needsReset", false);
                        OtherVersion.set(item, "offsetTime", startTime);
                    }
                    long playTime = startTime - ((Number) OtherVersion.field(item, "offsetTime")).longValue();
                    Object next = OtherVersion.call(OtherVersion.field(item, "animation"), "valueAt", playTime);
                    ((MutableState) OtherVersion.field(item, "valueState")).setValue(next);
                    // finished is recomputed from the play time and stored, so later frames skip
                    // this entry.
                    ended = (Boolean) OtherVersion.call(OtherVersion.field(item, "animation"), "isFinishedAt", playTime);
                    OtherVersion.set(item, "finished", ended);
                }
                // running ends up true when at least one entry is still unfinished after this
                // frame; an entry that finishes during this frame counts as ended.
                if (!ended) {
                    previousEnded = false;
                }

            }
            ((MutableState) OtherVersion.field(listener, "running")).setValue(!previousEnded);
        }
        return Unit.INSTANCE;
    }

    /* 累加每段的尺寸，按方向取打包值的低 32 位或高 32 位 */
    Unit originInvokeImpl4(final Object tree) {

        final List runs = (ArrayList) target;
        final Object sumRef = (Object) config;
        final List runsActive = (List) permissions;
        final Object root = (Object) flow;

        final Object ms = OtherVersion.field(tree, "sizes");
        // A null sizes object counts as zero entries, and then the sum stays 0.
        final int sz = ms != null ? (Integer) OtherVersion.call(ms, "count") : 0;
        int sum = 0;

        for (int i = 0; i < sz; i++) {
            Object current = OtherVersion.field(tree, "sizes");
            long packed = current != null ? (Long) OtherVersion.call(current, "packedAt", i) : 0L;
            // Each packed long holds two 32-bit values; vertical orientation takes the low half,
            // and any other orientation takes the high half. For example, 0x0000000500000003 gives
            // 3 when vertical and 5 otherwise.
            long segment = OtherVersion.field(root, "orientation") == OtherVersion.staticField("unnamed.LayoutOrientation", "Vertical") ? packed & 0xFFFFFFFFL : packed >> 32;
            sum += (int) segment;
        }

        // runs may be null; the sum is still computed but is not recorded.
        if (runs != null) {
            runs.add(Integer.valueOf(sum));
        }

        // sumRef.value goes up by one per call unless it already equals the size of runsActive.
        // For example, with size 3 and value 2 it becomes 3, and later calls leave it there.
        if ((Integer) OtherVersion.field(sumRef, "value") != runsActive.size()) {
            OtherVersion.set(sumRef, "value", (Integer) OtherVersion.field(sumRef, "value") + 1);
        }
        return Unit.INSTANCE;
    }

    private Object originInvokeImpl5(Object scope) {
        Object owner = (Object) target;
        Object probeNode = (Object) config;
        Object probeCache = (Object) permissions;
        Object handler = (Object) flow;
        // Builds an active ProbeTask over the captured node, cache and handler, and stores it on
        // owner before returning a holder that points back to owner.
        Object task = OtherVersion.construct("unnamed.ProbeTask");
        OtherVersion.set(task, "node", probeNode);
        OtherVersion.set(task, "cache", probeCache);
        OtherVersion.set(task, "handler", handler);
        OtherVersion.set(task, "active", true);
        // Each fence orders the field writes before it ahead of publishing the object through
        // owner or the return value.
        VarHandle.storeStoreFence();
        OtherVersion.set(owner, "task", task);
        Object holder = OtherVersion.construct("unnamed.ActionLambdaHolder", (byte) 8);
        OtherVersion.set(holder, "owner", owner);
        VarHandle.storeStoreFence();
        return holder;
    }

    /* 注册生命周期观察者，并返回用于移除它的句柄 */
    private Object originInvokeImpl6(Object scope) {
        Object host = (Object) target;
        Object state = (Object) config;
        Context context = (Context) permissions;
        MutableState request = (MutableState) flow;
        Object observer = OtherVersion.construct("unnamed.ResumeObserver", (byte) 1);
        OtherVersion.set(observer, "state", state);
        OtherVersion.set(observer, "context", context);
        OtherVersion.set(observer, "request", request);
        VarHandle.storeStoreFence();
        ((androidx.lifecycle.Lifecycle) OtherVersion.call(host, "lifecycle")).addObserver((androidx.lifecycle.LifecycleObserver) observer);
        Object handle = OtherVersion.construct("unnamed.DisposeHandle", (byte) 3);
        OtherVersion.set(handle, "owner", host);
        OtherVersion.set(handle, "cache", observer);
        VarHandle.storeStoreFence();
        return handle;
    }

    private Unit originInvokeImpl7(Object run) {
        final Object consumed = (Object) target;
        final Object prediction = (Object) config;
        final Object predictBackState = (Object) permissions;
        final Object onPredict = (Object) flow;

        // af is the change in value since the last step, measured from consumed.value.
        final float af = ((Number) OtherVersion.call(OtherVersion.field(run, "valueState"), "getValue")).floatValue() - ((Number) OtherVersion.field(consumed, "value")).floatValue();
        final float af1;

        // A near-zero delta is not dispatched. Otherwise af1 holds the part of af that dispatch
        // did not take, and any leftover cancels the run without updating consumed.
        if (!((Boolean) OtherVersion.callStatic("unnamed.ComposeUtils", "isNearZero", af))) {
            af1 = af - ((Number) OtherVersion.call(prediction, "dispatch", predictBackState, af)).floatValue();
            if (!((Boolean) OtherVersion.callStatic("unnamed.ComposeUtils", "isNearZero", af1))) {
                OtherVersion.call(run, "cancel");
                return Unit.INSTANCE;
            }
            // consumed advances by the full delta only when dispatch took all of it.
            OtherVersion.set(consumed, "value", ((Number) OtherVersion.field(consumed, "value")).floatValue() + af);
        }

        // After the update, check on the consumed total can also cancel the run.
        if ((Boolean) OtherVersion.call(onPredict, "check", OtherVersion.field(consumed, "value"))) {
            OtherVersion.call(run, "cancel");
        }

        return Unit.INSTANCE;
    }

    private Unit originInvokeImpl8(Object event) {
        final Function1 first = (Function1) target;
        final Function1 second = (Function1) config;
        final MutableState firstState = (MutableState) permissions;
        final MutableState secondState = (MutableState) flow;
        OtherVersion.callStatic("unnamed.ListenerBinder", "bind", first, second, firstState, secondState);
        return Unit.INSTANCE;
    }

    /* 权限请求返回后，按需申请通知权限 */
    private Unit originInvokeImpl9(Boolean p) {
        final Object onDone = (Object) target;
        final SetupStatus status = (SetupStatus) config;
        final Object launcher = (Object) permissions;
        final MutableState pending = (MutableState) flow;
        boolean granted = p;
        // onDone runs first, whatever the result.
        OtherVersion.call(onDone, "invoke");
        // The notification permission is requested only when a request is pending, this permission
        // was granted and status shows it has not been requested yet.
        if ((Boolean) pending.getValue() && granted && !((Boolean) OtherVersion.field(status, "requested"))) {
            OtherVersion.call(launcher, "launch", "android.permission.POST_NOTIFICATIONS");
        }
        // pending is cleared in every case, so a later result does not launch the request again.
        pending.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    Unit originInvokeImpl10(final Object scope) {
        final List items = (List) target;
        final Function1 select = (Function1) config;
        final Function1 borderColorItems = (Function1) permissions;
        final Function1 overlay = (Function1) flow;

        // count is read before the factories are built, so scope.items receives the list size at
        // this moment.
        final int count = items.size();
        // ItemLambda instances with tags 3 and 4 wrap the same list as keyFactory and typeFactory.
        // The item content captures the list together with all three callbacks.
        Object keyFactory = OtherVersion.construct("unnamed.ItemLambda", (byte) 3);
        OtherVersion.set(keyFactory, "items", items);
        VarHandle.storeStoreFence();
        final Object typeFactory = OtherVersion.construct("unnamed.ItemLambda", (byte) 4);
        OtherVersion.set(typeFactory, "items", items);
        VarHandle.storeStoreFence();
        final Object itemContent = OtherVersion.construct("unnamed.ItemContent");
        OtherVersion.set(itemContent, "items", items);
        OtherVersion.set(itemContent, "select", select);
        OtherVersion.set(itemContent, "borderColor", borderColorItems);
        OtherVersion.set(itemContent, "overlay", overlay);
        VarHandle.storeStoreFence();
        OtherVersion.call(scope, "items", count, keyFactory, typeFactory, OtherVersion.construct("unnamed.ComposableLambda", -1117249557, true, itemContent));
        return Unit.INSTANCE;
    }

    /* 选择权限之后 */
    private Unit originInvokeImpl11(final Boolean granted) {

        final Object onGranted = (Object) target;
        final Function2 callback = (Function2) config;
        final MutableState state = (MutableState) permissions;
        final MutableState index = (MutableState) flow;

        boolean value = granted;
        if (value) {
            OtherVersion.call(onGranted, "invoke");
        }

        state.setValue(granted);
        // callback receives the grant and the selected index, or -1 when denied; for example,
        // granted with index 2 gives (true, 2).
        callback.invoke(granted, value ? ((Number) index.getValue()).intValue() : -1);

        return Unit.INSTANCE;
    }

    /* 选择权限之后 */
    private Unit originInvokeImpl12(final Boolean p) {

        final Object onGranted = (Object) target;
        final Object key = (Object) config;
        final Function2 callback = (Function2) permissions;
        final MutableState state = (MutableState) flow;

        if (p) {
            OtherVersion.call(onGranted, "invoke");
        }

        state.setValue(p);
        // Unlike tag 11, callback fires only for CHARACTER keys, and it always gets index -1.
        if (OtherVersion.field(key, "type") == OtherVersion.staticField("unnamed.KeyType", "CHARACTER")) {
            callback.invoke(p, -1);
        }

        return Unit.INSTANCE;
    }

    /* 在匹配文本的每一行底部画线 */
    Unit originInvokeImpl13(final Object drawContext) {

        final String query = (String) target;
        final ArrayList lists = (ArrayList) config;
        final LinkedHashMap opt = (LinkedHashMap) permissions;
        final MutableState layoutState = (MutableState) flow;

        final Object value = (Object) layoutState.getValue();
        final Object paragraphs;
        if (value != null) {
            paragraphs = OtherVersion.field(value, "paragraphs");

            // Underlines are drawn only when the laid-out text still equals query, so offsets from
            // the selections match the layout.
            if (ObjectUtils.areEqual(OtherVersion.field(OtherVersion.field(OtherVersion.field(value, "layoutInput"), "annotatedString"), "text"), query)) {
                for (Object entry : lists) {
                    SearchItem textSelection = (SearchItem) entry;

                    // Selections are clipped to the query length, and empty ones are skipped. For
                    // example, start 4 and end 10 with an 8-character query cover offsets 4 to 7.
                    int to = Math.min(textSelection.end, query.length());
                    int start = textSelection.start;

                    if (start >= to) {
                        continue;
                    }

                    final int st = (Integer) OtherVersion.call(paragraphs, "lineForOffset", start);
                    final int end = (Integer) OtherVersion.call(paragraphs, "lineForOffset", to - 1);

                    // A selection that spans several lines is drawn one line at a time, each piece
                    // clipped to that line's start and end.
                    for (int i = st; i <= end; i++) {

                        final int sp = Math.max(start, (Integer) OtherVersion.call(value, "lineStart", i));
                        final int eo = Math.min(to, (Integer) OtherVersion.call(paragraphs, "lineEnd", i, false));

                        if (eo > sp) {
                            // The underline sits at the line bottom minus toPx(1).
                            final float lineY = ((Number) OtherVersion.call(paragraphs, "lineBottom", i)).floatValue() - ((Number) OtherVersion.call(drawContext, "toPx", 1.0f)).floatValue();
                            long color = ((Number) OtherVersion.field(MapFactory.getValue(opt, textSelection), "color")).longValue();
                            // Each point is packed with the x float bits in the high 32 bits and
                            // the y float bits in the low 32 bits. Start and end share lineY, so
                            // the line is horizontal, and it is drawn with a stroke width of
                            // toPx(2).
                            int startX = Float.floatToRawIntBits(((Number) OtherVersion.call(value, "horizontalPosition", sp, true)).floatValue());
                            int startY = Float.floatToRawIntBits(lineY);
                            long endX = Float.floatToRawIntBits(((Number) OtherVersion.call(value, "horizontalPosition", eo, true)).floatValue());
                            OtherVersion.callStatic("unnamed.DrawContext", "drawLine",
                                    drawContext,
                                    color,
                                    startY & 0xffffffffL | (long) startX << 32,
                                    Float.floatToRawIntBits(lineY) & 0xffffffffL | endX << 32,
                                    OtherVersion.call(drawContext, "toPx", 2.0f),
                                    0,
                                    496
                                );
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p) {
        switch (tag) {
            case 0 -> {
                return this.originInvokeImpl0((Object) p);
            }
            case 1 -> {
                return this.originInvokeImpl1((Object) p);
            }
            case 2 -> {
                return this.originInvokeImpl2((ActivityResult) p);
            }
            case 3 -> {
                return this.originInvokeImpl3((Long) p);
            }
            case 4 -> {
                return this.originInvokeImpl4((Object) p);
            }
            case 5 -> {
                return this.originInvokeImpl5((Object) p);
            }
            case 6 -> {
                return this.originInvokeImpl6((Object) p);
            }
            case 7 -> {
                return this.originInvokeImpl7((Object) p);
            }
            case 8 -> {
                return this.originInvokeImpl8((Object) p);
            }
            case 9 -> {
                return this.originInvokeImpl9((Boolean) p);
            }
            case 10 -> {
                return this.originInvokeImpl10((Object) p);
            }
            case 11 -> {
                return this.originInvokeImpl11((Boolean) p);
            }
            case 12 -> {
                return this.originInvokeImpl12((Boolean) p);
            }
            default -> {
                return this.originInvokeImpl13((Object) p);
            }
        }
    }
}
