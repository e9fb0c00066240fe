package unnamed;

/** A suspending target taking a string and an nm3 action (WritingSuggestionsKt.performSuspend). */
public interface xi2 {
    Object a(String str, nm3 action, h50 continuation);
}
