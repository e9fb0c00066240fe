package unnamed;

/** The subject found for a verb: the index of its head token, its number and its text. */
public final class SampleBuffer {
    public final int index;
    public final Object number;
    public final Object subject;

    public SampleBuffer(int index, GrammaticalNumber number, String subject) {
        this.index = index;
        this.number = number;
        this.subject = subject;
    }
}
