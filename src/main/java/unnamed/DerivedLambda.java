package unnamed;

import android.util.Pair;

import java.util.ArrayList;

/** The selected section and its entries (kind 2): all unarchived ones, favourites, archived or those of a label. */
public final class DerivedLambda implements Callback {
    private final MutableState selected, entries;

    public DerivedLambda(MutableState selected, MutableState entries, int kind) {
        this.selected = selected;
        this.entries = entries;
    }

    @Override
    public Object invoke() {
        Object s = selected.getValue();
        ArrayList<PasswordItem> list = new ArrayList<>();
        for (PasswordItem e : (ArrayList<PasswordItem>) entries.getValue()) {
            if (s == ResourceRef.FAVORITES ? e.favorite : s == ResourceRef.ARCHIVED ? e.archived
                    : s instanceof StoredEntry ? e.labelIds.contains(((StoredEntry) s).id) : !e.archived) list.add(e);
        }
        return Pair.create(s, list);
    }
}
