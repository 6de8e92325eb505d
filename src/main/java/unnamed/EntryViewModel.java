/*
 * Holds the shown entry in a state cell that starts as null.
 */
package unnamed;

public class EntryViewModel {
    public final StateCell entryState = StateFactory.create(null);
}
