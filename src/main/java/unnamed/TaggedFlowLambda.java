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
    /**
     * Selects the body that invoke runs. Any tag above 12 falls to the drawing body. The four
     * Object fields take a different meaning for each tag.
     */
    public final byte tag;
    public Object target;
    public Object config;
    public Object permissions;
    public Object flow;

    public TaggedFlowLambda(byte b) {
        this.tag = b;
    }

    /**
     * Fixes the tag to 9, the permission-result body. The fields are stored in the order that body
     * reads them.
     */
    public TaggedFlowLambda(SetupStatusHolder onDone, SetupStatus status, PermissionLauncher launcher, MutableState pending) {
        this.tag = 9;
        this.target = onDone;
        this.config = status;
        this.permissions = launcher;
        this.flow = pending;
    }

    /* 会话处于活动状态时启动平台输入，并返回释放动作 */
    private Object originInvokeImpl0(EffectScope scope) {
        EditorSession session = (EditorSession) target;
        InputService service = (InputService) config;
        InputValue inputValue = (InputValue) permissions;
        InputOptions options = (InputOptions) flow;
        // When the session is inactive nothing starts, but a dispose action is still returned, so
        // the effect always has one.
        if (session.isActive()) {
            SessionState excluded = session.state;
            EditCallback content = session.onEdit;
            EditCallback host = session.onAction;
            // The dispatcher gets this holder before start is called. The holder receives the
            // input handle only after start returns.
            CacheStore midContext = new CacheStore();
            EditDispatcher tickContext = new EditDispatcher((byte) 24);
            tickContext.state = excluded;
            tickContext.callback = content;
            tickContext.handleRef = midContext;
            VarHandle.storeStoreFence();
            PlatformInput fetcher = service.platform;
            fetcher.start(inputValue, options, tickContext, host);
            InputHandle node = new InputHandle(service, fetcher);
            // The same handle is recorded in the service, the holder and the session.
            service.current.set(node);
            midContext.value = node;
            session.activeHandle = node;
        }
        return new DisposeAction((byte) 1);
    }

    Unit originInvokeImpl1(AnimationRun run) {
        final FloatCounter previous = (FloatCounter) target;
        final ScrollConsumer underflowRemovalDecay = (ScrollConsumer) config;
        final FloatCounter velocity = (FloatCounter) permissions;
        final float afterDecay;
        // Delta since the last frame. For example, a value of 30 after a previous value of 20
        // gives 10.
        final float af = ((Number) run.valueState.getValue()).floatValue() - previous.value;
        afterDecay = underflowRemovalDecay.consume(af);
        // previous advances by the full delta, whatever consume returned.
        previous.value = ((Number) run.valueState.getValue()).floatValue();
        velocity.value = ((Number) run.typeConverter.fromVector.invoke(run.velocityVector)).floatValue();
        // Cancels when consume's result differs from the delta by more than 0.5. For example, a
        // delta of 10 with a result of 9 differs by 1 and stops the run.
        if (Math.abs(af - afterDecay) > 0.5f) {
            run.cancel();
        }
        return Unit.INSTANCE;
    }

    /* 处理配对界面返回的结果 */
    private Unit originInvokeImpl2(ActivityResult result) {
        PairingHandler handler = (PairingHandler) target;
        MutableState error = (MutableState) config;
        MutableState hostState = (MutableState) permissions;
        MutableState codeState = (MutableState) flow;

        // -1 is Activity.RESULT_OK. Any other code is treated as a failure, and an optional error
        // message is read.
        if (result.getResultCode() != -1) {
            Intent intent = result.getData();
            String message = intent != null ? intent.getStringExtra("pairing_error") : null;
            // A null or blank message leaves the error state unchanged.
            if (!(message == null || StringUtils.isBlank(message))) {
                error.setValue(message);
            }
        }
        else {
            Intent intent = result.getData();
            String raw = intent != null ? intent.getStringExtra("pairing_raw") : null;
            // A missing payload is parsed as an empty string, never as null.
            Outcome res = PairingParser.parsePairingCode(raw == null ? "" : raw);
            if (res instanceof ErrorResult) {
                error.setValue(((ErrorResult) res).reason);
            }
            else if (res instanceof ParsedPairing) {
                PairingPayload pairingResult = ((ParsedPairing) res).payload;
                final String host = pairingResult.host;
                final String code = pairingResult.code;
                // Host and code are stored and the error is cleared before pair is called.
                hostState.setValue(host);
                codeState.setValue(code);
                error.setValue(null);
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
        final ValueHolder outline = (MutableState) target;
        final ResultListener listener = (ResultListener) config;
        final FloatCounter scale = (FloatCounter) permissions;
        final FrameScope frameScope = (FrameScope) flow;
        float mScrollTimeRatio;
        final long sPeriod;
        final long sTime;

        ValueHolder cachedProvider = (ValueHolder) outline.getValue();
        // When a time source is present, it overrides frameTime for computing play time.
        sTime = cachedProvider != null ? ((Number) cachedProvider.getValue()).longValue() : frameTime;
        sPeriod = listener.startTime;
        ObjectList list = listener.entries;
        // Long.MIN_VALUE marks an unset start. A changed duration scale also restarts timing and
        // flags every entry to re-base its offset.
        if (sPeriod == Long.MIN_VALUE || scale.value != Integers.durationScale(frameScope.context())) {
            listener.startTime = frameTime;
            Object[] items = list.content;
            int size = list.size;
            for (int i = 0; i < size; i++) {
                ((TransitionEntry) items[i]).needsReset = true;
            }
            scale.value = Integers.durationScale(frameScope.context());
        }
        mScrollTimeRatio = scale.value;
        // With a scale of 0, every entry jumps to its target value and stays flagged for reset.
        if (mScrollTimeRatio == 0.0f) {
            Object[] items = list.content;
            int size = list.size;
            for (int i = 0; i < size; i++) {
                TransitionEntry item2 = (TransitionEntry) items[i];
                Object last = item2.animation.targetValue;
                item2.valueState.setValue(last);
                item2.needsReset = true;
            }
        } else {

            // Elapsed time divided by the scale. For example, 1000 elapsed at scale 2 gives 500.
            final long startTime = (long) ((sTime - listener.startTime) / mScrollTimeRatio);

            boolean previousEnded = true;

            Object[] items = list.content;
            int size = list.size;
            for (int i = 0; i < size; i++) {
                TransitionEntry item = (TransitionEntry) items[i];

                boolean ended = item.finished;
                if (!ended) {
                    item.owner.pendingState.setValue(Boolean.FALSE);
                    if (item.needsReset) {
                        item.needsReset = false;
                        // A reset entry takes the current time as its offset, so its play time
                        // starts again from 0.
                        item.offsetTime = startTime;
                    }
                    long playTime = startTime - item.offsetTime;
                    Object next = item.animation.valueAt(playTime);
                    item.valueState.setValue(next);
                    ended = item.animation.isFinishedAt(playTime);
                    item.finished = ended;
                }
                if (!ended) {
                    previousEnded = false;
                }

            }
            // running stays true while any entry is unfinished. With no entries it is false.
            listener.running.setValue(!previousEnded);
        }
        return Unit.INSTANCE;
    }

    /* 累加每段的尺寸，按方向取打包值的低 32 位或高 32 位 */
    Unit originInvokeImpl4(final LineResult tree) {

        final List runs = (ArrayList) target;
        final MutableCounter sumRef = (MutableCounter) config;
        final List runsActive = (List) permissions;
        final LayoutConfig root = (LayoutConfig) flow;

        final SizeArray ms = tree.sizes;
        // Missing sizes count as zero segments.
        final int sz = ms != null ? ms.count() : 0;
        int sum = 0;

        for (int i = 0; i < sz; i++) {
            SizeArray current = tree.sizes;
            long packed = current != null ? current.packedAt(i) : 0L;
            // Vertical takes the low 32 bits, otherwise the high 32 bits. For example, packed (3L
            // << 32) | 5 gives 5 when vertical and 3 otherwise.
            long segment = root.orientation == LayoutOrientation.Vertical ? packed & 0xFFFFFFFFL : packed >> 32;
            sum += (int) segment;
        }

        // A null list only skips recording the sum. The counter below still runs.
        if (runs != null) {
            runs.add(Integer.valueOf(sum));
        }

        // The counter stops increasing once it equals the size of runsActive.
        if (sumRef.value != runsActive.size()) {
            sumRef.value++;
        }
        return Unit.INSTANCE;
    }

    private Object originInvokeImpl5(EffectScope scope) {
        ProbeOwner owner = (ProbeOwner) target;
        ProbeNode probeNode = (ProbeNode) config;
        ProbeCache probeCache = (ProbeCache) permissions;
        ProbeHandler handler = (ProbeHandler) flow;
        ProbeTask task = new ProbeTask();
        task.node = probeNode;
        task.cache = probeCache;
        task.handler = handler;
        task.active = true;
        // Makes the task fields visible before the task is reachable through owner.
        VarHandle.storeStoreFence();
        owner.task = task;
        ActionLambdaHolder holder = new ActionLambdaHolder((byte) 8);
        holder.owner = owner;
        VarHandle.storeStoreFence();
        return holder;
    }

    /* 注册生命周期观察者，并返回用于移除它的句柄 */
    private Object originInvokeImpl6(EffectScope scope) {
        LifecycleHost host = (LifecycleHost) target;
        WidgetState state = (WidgetState) config;
        Context context = (Context) permissions;
        MutableState request = (MutableState) flow;
        ResumeObserver observer = new ResumeObserver((byte) 1);
        observer.state = state;
        observer.context = context;
        observer.request = request;
        VarHandle.storeStoreFence();
        // The returned handle holds both host and observer, so it can remove exactly this
        // observer.
        host.lifecycle().addObserver(observer);
        DisposeHandle handle = new DisposeHandle((byte) 3);
        handle.owner = host;
        handle.cache = observer;
        VarHandle.storeStoreFence();
        return handle;
    }

    private Unit originInvokeImpl7(AnimationRun run) {
        final FloatCounter consumed = (FloatCounter) target;
        final ScrollDispatcher prediction = (ScrollDispatcher) config;
        final ScrollSource predictBackState = (ScrollSource) permissions;
        final StopCondition onPredict = (StopCondition) flow;

        final float af = ((Number) run.valueState.getValue()).floatValue() - consumed.value;
        final float af1;

        // Near-zero deltas skip dispatch and leave consumed unchanged.
        if (!ComposeUtils.isNearZero(af)) {
            af1 = af - prediction.dispatch(predictBackState, af);
            // If dispatch leaves a remainder, the run stops without adding the delta to consumed.
            if (!ComposeUtils.isNearZero(af1)) {
                run.cancel();
                return Unit.INSTANCE;
            }
            consumed.value += af;
        }

        // The stop condition is checked against the running total on every frame, including frames
        // with a near-zero delta.
        if ((Boolean) onPredict.check(consumed.value)) {
            run.cancel();
        }

        return Unit.INSTANCE;
    }

    private Unit originInvokeImpl8(LayoutEvent event) {
        final Function1 first = (Function1) target;
        final Function1 second = (Function1) config;
        final MutableState firstState = (MutableState) permissions;
        final MutableState secondState = (MutableState) flow;
        ListenerBinder.bind(first, second, firstState, secondState);
        return Unit.INSTANCE;
    }

    /* 权限请求返回后，按需申请通知权限 */
    private Unit originInvokeImpl9(Boolean p) {
        final SetupStatusHolder onDone = (SetupStatusHolder) target;
        final SetupStatus status = (SetupStatus) config;
        final PermissionLauncher launcher = (PermissionLauncher) permissions;
        final MutableState pending = (MutableState) flow;
        boolean granted = p;
        // onDone runs for every result, whether granted or not.
        onDone.invoke();
        // Notification permission is requested only when a request was pending, the result was
        // granted, and status has not requested it yet.
        if ((Boolean) pending.getValue() && granted && !status.requested) {
            launcher.launch("android.permission.POST_NOTIFICATIONS");
        }
        // pending is always cleared, so one result triggers at most one launch.
        pending.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    Unit originInvokeImpl10(final ListScope scope) {
        final List items = (List) target;
        final Function1 select = (Function1) config;
        final Function1 borderColorItems = (Function1) permissions;
        final Function1 overlay = (Function1) flow;

        // The item count is fixed at call time. The key and type factories index into the same
        // list.
        final int count = items.size();
        ItemLambda keyFactory = new ItemLambda((byte) 3);
        keyFactory.items = items;
        VarHandle.storeStoreFence();
        final ItemLambda typeFactory = new ItemLambda((byte) 4);
        typeFactory.items = items;
        VarHandle.storeStoreFence();
        final ItemContent itemContent = new ItemContent();
        itemContent.items = items;
        itemContent.select = select;
        itemContent.borderColor = borderColorItems;
        itemContent.overlay = overlay;
        VarHandle.storeStoreFence();
        scope.items(count, keyFactory, typeFactory, new ComposableLambda(-1117249557, true, itemContent));
        return Unit.INSTANCE;
    }

    /* 选择权限之后 */
    private Unit originInvokeImpl11(final Boolean granted) {

        final SetupStatusHolder onGranted = (SetupStatusHolder) target;
        final Function2 callback = (Function2) config;
        final MutableState state = (MutableState) permissions;
        final ValueHolder index = (MutableState) flow;

        boolean value = granted;
        if (value) {
            onGranted.invoke();
        }

        state.setValue(granted);
        // A denied result reports index -1. A granted result reads the current index.
        callback.invoke(granted, value ? ((Number) index.getValue()).intValue() : -1);

        return Unit.INSTANCE;
    }

    /* 选择权限之后 */
    private Unit originInvokeImpl12(final Boolean p) {

        final SetupStatusHolder onGranted = (SetupStatusHolder) target;
        final KeyInfo key = (KeyInfo) config;
        final Function2 callback = (Function2) permissions;
        final MutableState state = (MutableState) flow;

        if (p) {
            onGranted.invoke();
        }

        state.setValue(p);
        // Only character keys notify the callback, and always with index -1.
        if (key.type == KeyType.CHARACTER) {
            callback.invoke(p, -1);
        }

        return Unit.INSTANCE;
    }

    /* 在匹配文本的每一行底部画线 */
    Unit originInvokeImpl13(final DrawContext drawContext) {

        final String query = (String) target;
        final ArrayList lists = (ArrayList) config;
        final LinkedHashMap opt = (LinkedHashMap) permissions;
        final ValueHolder layoutState = (MutableState) flow;

        final TextLayout value = (TextLayout) layoutState.getValue();
        final Paragraphs paragraphs;
        if (value != null) {
            paragraphs = value.paragraphs;

            // Underlines are drawn only while the laid-out text equals query exactly, so that
            // offsets line up.
            if (ObjectUtils.areEqual(value.layoutInput.annotatedString.text, query)) {
                for (Object entry : lists) {
                    SearchItem textSelection = (SearchItem) entry;

                    // The end is clamped to the query length and empty ranges are skipped, which
                    // keeps lineForOffset(to - 1) in range.
                    int to = Math.min(textSelection.end, query.length());
                    int start = textSelection.start;

                    if (start >= to) {
                        continue;
                    }

                    final int st = paragraphs.lineForOffset(start);
                    final int end = paragraphs.lineForOffset(to - 1);

                    for (int i = st; i <= end; i++) {

                        // Each line gets only its share of the range. For example, range 5..12
                        // over a line ending at 8 draws 5..8 on that line and 8..12 on the next.
                        final int sp = Math.max(start, value.lineStart(i));
                        final int eo = Math.min(to, paragraphs.lineEnd(i, false));

                        if (eo > sp) {
                            // The line sits toPx(1) above the line bottom.
                            final float lineY = paragraphs.lineBottom(i) - drawContext.toPx(1.0f);
                            long color = ((Constants) MapFactory.getValue(opt, textSelection)).color;
                            int startX = Float.floatToRawIntBits(value.horizontalPosition(sp, true));
                            int startY = Float.floatToRawIntBits(lineY);
                            long endX = Float.floatToRawIntBits(value.horizontalPosition(eo, true));
                            // Offsets pack x into the high 32 bits and y into the low 32 bits as
                            // raw float bits. The stroke width is toPx(2).
                            DrawContext.drawLine(
                                    drawContext,
                                    color,
                                    startY & 0xffffffffL | (long) startX << 32,
                                    Float.floatToRawIntBits(lineY) & 0xffffffffL | endX << 32,
                                    drawContext.toPx(2.0f),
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
        // An unknown tag falls to the drawing body, where p must be a DrawContext.
        switch (tag) {
            case 0 -> {
                return this.originInvokeImpl0((EffectScope) p);
            }
            case 1 -> {
                return this.originInvokeImpl1((AnimationRun) p);
            }
            case 2 -> {
                return this.originInvokeImpl2((ActivityResult) p);
            }
            case 3 -> {
                return this.originInvokeImpl3((Long) p);
            }
            case 4 -> {
                return this.originInvokeImpl4((LineResult) p);
            }
            case 5 -> {
                return this.originInvokeImpl5((EffectScope) p);
            }
            case 6 -> {
                return this.originInvokeImpl6((EffectScope) p);
            }
            case 7 -> {
                return this.originInvokeImpl7((AnimationRun) p);
            }
            case 8 -> {
                return this.originInvokeImpl8((LayoutEvent) p);
            }
            case 9 -> {
                return this.originInvokeImpl9((Boolean) p);
            }
            case 10 -> {
                return this.originInvokeImpl10((ListScope) p);
            }
            case 11 -> {
                return this.originInvokeImpl11((Boolean) p);
            }
            case 12 -> {
                return this.originInvokeImpl12((Boolean) p);
            }
            default -> {
                return this.originInvokeImpl13((DrawContext) p);
            }
        }
    }
}
