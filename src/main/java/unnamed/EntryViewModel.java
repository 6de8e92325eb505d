package unnamed;

/** The view activity's view model: the entry shown. */
public class EntryViewModel {
    public final StateCell entryState = StateFactory.create(null);
}
