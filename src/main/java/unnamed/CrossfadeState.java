/*
 * Groups values built once in the constructor: enabled starts true and running false (both made by
 * d12.A), progress at 0, play time at 0, scale at 1, two nodes labelled from the given string, and
 * four long timestamps.
 */
package unnamed;

public final class CrossfadeState {
    public final pe2 enabled;
    public final pe2 running;
    public final le2 progress;
    public final ne2 playTime;
    public final le2 scale;
    public final bc1 sourceNode;
    public final bc1 targetNode;
    public long startTime;
    public long endTime;
    public long lastTime;
    public long resetTime;

    public CrossfadeState(String str) {
        Boolean bool = Boolean.TRUE;
        this.enabled = d12.A(bool);
        this.running = d12.A(Boolean.FALSE);
        this.progress = new le2(0.0f);
        this.playTime = new ne2(0L);
        this.scale = new le2(1.0f);
        // Both labels derive from str, so "main" yields "main source" and "main target".
        this.sourceNode = t02.g(str.concat(" source"));
        this.targetNode = t02.g(str.concat(" target"));
        // All four timestamps start at -1 rather than 0.
        this.startTime = -1L;
        this.endTime = -1L;
        this.lastTime = -1L;
        this.resetTime = -1L;
    }
}
