package unnamed;

public abstract class TypingFixes {
    public static final PropertyHandle[] PROPERTIES = {new PropertyPointer(TypingFixes.class, "typingFixStore", "getTypingFixStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final StoreDelegate TYPING_FIXES_STORE = StoreDelegates.createStore("typing_fixes", null, 14);
}
