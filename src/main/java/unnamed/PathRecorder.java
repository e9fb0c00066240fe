package unnamed;

import java.util.List;

/** Closes the run of unmatched steps in GrammarChecker's edit script. */
public final class PathRecorder {
    private PathRecorder() {
    }

    /**
     * When a run is open (pending holds the i and j where it began), adds the hunk from there to
     * the current i and j, shifted by the common prefix, and closes the run.
     */
    public static void recordStep(ObjectRef pending, List out, IntRef prefix, IntRef i, IntRef j) {
        int[] begin = (int[]) pending.value;
        if (begin != null) {
            out.add(new Hunk(prefix.value + begin[0], prefix.value + i.value, prefix.value + begin[1], prefix.value + j.value));
            pending.value = null;
        }
    }
}
