/*
 * Runs a drag against a target read from targetSource on each call, handing positions to scroller.
 * a() stores the pointer event, starts through scroller.d and records anchorOffset and lastOffset.
 * e() folds deltas into pendingDelta and offers a position to scroller.b. b() and onCancel() both
 * call scroller.c() when d03.a holds for the threshold, then clear both anchors.
 */
package unnamed;

public final class DragGestureHandler implements dl3 {
    public xz2 targetSource;
    public xz2 thresholdSource;
    public c03 scroller;
    public qy2 pointerEvent;
    public long anchorOffset;
    public long lastOffset;
    public long pendingDelta;

    @Override
    public final void c() {
    }

    @Override
    public final void b() {
        c03 scroller = this.scroller;
        if (d03.a(scroller, ((Number) this.thresholdSource.a()).longValue())) {
            scroller.c();
        }
        // both packed coordinates are NaN: no offset recorded
        this.anchorOffset = 9205357640488583168L;
        this.lastOffset = 9205357640488583168L;
    }

    @Override
    public final void onCancel() {
        c03 scroller = this.scroller;
        if (d03.a(scroller, ((Number) this.thresholdSource.a()).longValue())) {
            scroller.c();
        }
        this.anchorOffset = 9205357640488583168L;
        this.lastOffset = 9205357640488583168L;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void a(long position, qy2 event) {
        this.pointerEvent = event;
        aj1 target = (aj1) this.targetSource.a();
        if (target != null) {
            c03 scroller = this.scroller;
            // A target failing B() returns early, leaving the anchors and pendingDelta unchanged.
            if (!target.B()) {
                return;
            }
            scroller.d(target, position, this.pointerEvent, true);
            this.anchorOffset = position;
            this.lastOffset = target.N(0L);
        }
        // Also reached when targetSource yields null.
        if (d03.a(this.scroller, ((Number) this.thresholdSource.a()).longValue())) {
            this.pendingDelta = 0L;
            return;
        }
    }

    @Override
    public final void e(long delta) {
        aj1 target = (aj1) this.targetSource.a();
        if (target != null) {
            c03 scroller = this.scroller;
            if (!target.B() || !d03.a(scroller, ((Number) this.thresholdSource.a()).longValue())) {
                return;
            }
            // Deltas pile up here until scroller.b accepts, so a rejected move carries into the
            // next one.
            this.pendingDelta = x72.f(this.pendingDelta, delta);
            long newOffset = target.N(0L);
            long diff = x72.e(newOffset, this.lastOffset);
            // Built from anchorOffset and pendingDelta through x72.f, then through x72.e with
            // diff, which comes from the target's current N(0L) and the value stored at the last
            // commit.
            long newOffset2 = x72.e(x72.f(this.anchorOffset, this.pendingDelta), diff);
            // Only on acceptance do both anchors advance and pendingDelta reset.
            if (scroller.b(target, newOffset2, this.anchorOffset, this.pointerEvent, true)) {
                this.anchorOffset = newOffset2;
                this.lastOffset = target.N(0L);
                this.pendingDelta = 0L;
            }
        }
    }
}
