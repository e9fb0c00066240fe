/*
 * Tracks a stroke's anchors, points and packed size, with setValues reporting whether any of them
 * changed. Layer updates are allowed only for a newer time.
 */
package unnamed;

public final class StrokeState {

  public StrokeOwner owner;
  public StrokeLayer painter;
  public long startTime;
  public long anchorX;
  public long anchorY;
  public long packedSize;
  public float[] points;

  public final void updateIfNewer(StrokeLayer layer, long anchorX, long anchorY, float[] values, long time) {
    long currentTime = layer.lastTime;
    // Updates only when time is after lastTime. Long.MIN_VALUE marks a layer that was never
    // updated; it is checked on its own because time - Long.MIN_VALUE overflows. With lastTime
    // 100, time 150 updates and time 100 does not.
    boolean condition = (time - currentTime > 0L) || currentTime == Long.MIN_VALUE;
    if (condition) {
      layer.lastTime = time;
      layer.update(layer.start, layer.end, anchorX, anchorY, values);
    }
  }

  /**
   * Takes the Y anchor before the X anchor. Any non-null points array counts as a change, even if
   * it is the same array.
   */
  public final boolean setValues(long nextAnchorY, long nextAnchorX, float[] nextPoints, int i, int i2) {

    boolean z = false;
    if (!PackedSize.equal(nextAnchorX, this.anchorX)) {
        this.anchorX = nextAnchorX;
        z = true;
    }
    if (!PackedSize.equal(nextAnchorY, this.anchorY)) {
        this.anchorY = nextAnchorY;
        z = true;
    }
    if (nextPoints != null) {
        this.points = nextPoints;
        z = true;
    }

    // i fills the high 32 bits and i2 the low 32, masked so a negative i2 cannot spill into the
    // high half; i=3 and i2=5 give 12884901893.
    long packed = (((long) i) << 32) | (((long) i2) & 0xFFFFFFFFL);
    if (packed == this.packedSize) {
        return z;
    }
    this.packedSize = packed;
    return true;
  }
}
