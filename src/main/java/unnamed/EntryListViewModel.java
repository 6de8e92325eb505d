/*
 * Keeps the entries loaded from the database and derives the main list's state cells from them.
 * loadEntries stores the labels as loaded and a name-sorted copy as categories, then calls
 * applySorting. applySorting orders the entries, collects favourites and archived ones, counts
 * entries per label id, and reruns the last search so the results follow the new order.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Stream;

/** The main list's state (the SettingsState of SettingsContent): entries, labels, counts and search results. */
public final class EntryListViewModel {
    /**
     * Every cell starts with an empty collection, so the screens can read them before the first
     * load.
     */
    public final StateCell labels = new StateCell(new ArrayList()), entries = new StateCell(new ArrayList()),
            labelCounts = new StateCell(new HashMap()), categories = new StateCell(new ArrayList()),
            favorites = new StateCell(new ArrayList()), archived = new StateCell(new ArrayList()), found = new StateCell(new ArrayList());
    /** 0 by title, 1 newest first, 2 oldest first (R.array.sorting_names). */
    public int sortingType;
    boolean access;
    private ArrayList<PasswordItem> items = new ArrayList<>();
    private String query;

    /** Loads nothing while locked: the screen then goes to the login screen on resume. */
    public void loadEntries(Context context, boolean access) {
        // Stored before the unlock check, so it is kept even while locked.
        this.access = access;
        if (!App.instance.isUnlocked()) return;
        ArrayList<StoredEntry> list = DatabaseManager.getInstance().loadLabels(context);
        items = DatabaseManager.getInstance().loadItems(context);
        labels.setValue(list);
        ArrayList<StoredEntry> byName = new ArrayList<>(list);
        // Sorting a copy keeps labels in database order while categories are ordered by name,
        // ignoring case.
        byName.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        categories.setValue(byName);
        applySorting();
    }

    public void applySorting() {
        ArrayList<PasswordItem> list = new ArrayList<>(items), fav = new ArrayList<>(), arch = new ArrayList<>();
        // Any sortingType other than 1 or 2 falls back to title order.
        list.sort(sortingType == 1 ? (a, b) -> Long.compare(b.timestamp, a.timestamp)
                : sortingType == 2 ? (a, b) -> Long.compare(a.timestamp, b.timestamp) : (a, b) -> a.title.compareToIgnoreCase(b.title));
        HashMap<Long, Integer> counts = new HashMap<>();
        for (PasswordItem e : list) {
            if (e.favorite) fav.add(e);
            if (e.archived) arch.add(e);
            // Adds one per listed id. For example, two entries carrying label 7 give {7=2}.
            for (Long id : e.labelIds) counts.merge(id, 1, Integer::sum);
        }
        favorites.setValue(fav);
        archived.setValue(arch);
        labelCounts.setValue(counts);
        entries.setValue(list);
        // The query stays null until the first search, so no results are computed before then.
        if (query != null) search(query);
    }

    void search(String query) {
        this.query = query;
        ArrayList<PasswordItem> list = new ArrayList<>();
        for (PasswordItem e : (ArrayList<PasswordItem>) entries.getValue()) {
            // Matches when title, name, email, URL or note contains the query, ignoring case. Null
            // fields are skipped, so an empty query matches every entry with at least one non-null
            // field.
            if (Stream.of(e.title, e.name, e.email, e.url, e.note).anyMatch(s -> s != null && s.toLowerCase().contains(query.toLowerCase()))) list.add(e);
        }
        found.setValue(list);
    }
}
