/*
 * Runs one pass of pointer dispatch. It opens a response from the source session, pushes the
 * selected pointers to the hit target, hands any gathered results to the collector, and returns a
 * bit mask. The inProgress flag makes a re-entrant call return 0, and the finally block clears the
 * flag even when a step throws. The collector, source, sink and state fields must already hold the
 * types they are cast to.
 */
package unnamed;

public final class RequestLoopGuard {
    public Object collector;
    public boolean inProgress;
    public Object source;
    public Object sink;
    public Object state;
    public int collect(Request request, Options options, boolean eventsAtStart) {
        Collector collector = (Collector) this.collector;
        ResultBuffer results = (ResultBuffer) this.state;
        if (this.inProgress) {
            return 0;
        }
        int mask;
        this.inProgress = true;
        try {
            Response response = ((SessionHolder) this.source).open(request, options);
            PointerList pointers = (PointerList) response.pointers;
            // If any pointer was pressed or released, only changed pointers are pushed; otherwise
            // every pointer is pushed.
            boolean processAllPointers = true;
            int count1 = pointers.size();
            for (int i = 0; i < count1; i++) {
                Pointer pointer = (Pointer)pointers.get(i);
                if (pointer.pressed || pointer.released) {
                    processAllPointers = false;
                    break;
                }
            }
            int count2 = pointers.size();
            for (int i = 0; i < count2; i++) {
                Pointer pointer = (Pointer)pointers.get(i);
                if (processAllPointers || PointerUtils.isChanged(pointer)) {
                    ((HitTarget) this.sink).push(pointer.id, (ResultBuffer)this.state, pointer.timestamp, true);
                    // The shared state buffer is cleared after each record, so the next pointer
                    // starts with it empty.
                    if (!results.items.isEmpty()) {
                        collector.record(pointer.key, results, PointerUtils.isChanged(pointer));
                        results.clear();
                    }
                }
            }
            mask = 0;
            int result = collector.shouldFlush(response, eventsAtStart) ? 1 : 0;
            int count3 = pointers.size();
            for (int i = 0; i < count3; i++) {
                Pointer pointer = (Pointer)pointers.get(i);
                // Bit 1 means a down pointer has a nonzero position, and bit 2 means any pointer
                // is down. For example, a flush plus one down pointer at a nonzero position gives
                // 1|2|4 = 7.
                if (!Longs.equal(PointerUtils.positionOf(pointer, true), 0L) && pointer.isDown()) {
                    mask |= 1 << 1;
                    break;
                }
            }

            int count4 = pointers.size();
            for (int i = 0; i < count4; i++) {
                Pointer pointer = (Pointer)pointers.get(i);
                if (pointer.isDown()) {
                    mask |= 1 << 2;
                    break;
                }
            }

            // bit 0 carries the collector's flush result
            mask |= result;
        } finally {
            this.inProgress = false;
        }

        return mask;
    }
}
