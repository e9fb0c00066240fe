/*
 * Counts a stream's total and acknowledged amounts under the counter's own lock. Unacknowledged is
 * their difference, and update keeps acknowledged from exceeding total.
 */
package unnamed;

public final class WindowCounter {

	public long total;

	public long acknowledged;

	public final synchronized long getUnacknowledged() {
		return this.total - this.acknowledged;
	}

	public static void update(WindowCounter counter, long totalDelta, long acknowledgedDelta, int defaults) {
		// Bit 1 of defaults zeroes totalDelta and bit 2 zeroes acknowledgedDelta before the checks
		// run.
		if ((defaults & 1) != 0) {
			totalDelta = 0;
		}
		if ((defaults & 2) != 0) {
			acknowledgedDelta = 0;
		}
		synchronized (counter) {
			if (totalDelta < 0) {
				throw new IllegalStateException("Check failed.".toString());
			}
			if (acknowledgedDelta < 0) {
				throw new IllegalStateException("Check failed.".toString());
			}
			// Both sums are applied before the final check, so a failed check leaves them applied.
			// For example, total 10 and acknowledged 4 with deltas 5 and 3 become 15 and 7,
			// leaving 8 unacknowledged.
			counter.total += totalDelta;
			counter.acknowledged += acknowledgedDelta;
			if (counter.acknowledged <= counter.total) {
			} else {
				throw new IllegalStateException("Check failed.".toString());
			}
		}
	}

	public final int streamId;

	public WindowCounter(int streamId) {
		super();
		this.streamId = streamId;
	}

	@Override
	public final String toString() {
		return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
	}

}
