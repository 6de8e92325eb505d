package unnamed;

/** Shared state of the entry screens. */
public class DataState {

    /** Set after a write; the main list reloads its entries on resume while this is true. */
    public static volatile boolean entriesChanged;
    public static PasswordItem selectedEntry;
}
