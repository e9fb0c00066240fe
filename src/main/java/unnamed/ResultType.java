package unnamed;

/** The result of a check: ValidResult with the accepted value, or InvalidResult with the reason. */
public interface ResultType {
}
