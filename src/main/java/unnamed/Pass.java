package unnamed;

import java.util.List;

/** One model run of TextCorrector on a chunk: the words, the input ids, each word's start and the decisions. */
public final class Pass {
    public List words;
    public List ids;
    public List starts;
    public List decisions;
}
