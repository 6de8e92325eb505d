/*
 * Static state shared across screens; background tasks write the volatile flag.
 */
package unnamed;

public class DataState {

    public static volatile boolean entriesChanged;
    public static PasswordItem selectedEntry;
}
