/*
 * Handles back presses on the entry list by unwinding one layer of the interface per press. Of its
 * constructor arguments, it keeps only the drawer, the context and the two search states.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** Back closes the search, else the drawer, else the screen. */
public final class BackHandlerLambda implements Callback {
    private final DrawerState drawer;
    private final Context context;
    private final MutableState searchActive, searchQuery;

    public BackHandlerLambda(DrawerState drawer, ActionHandler handler, ModalState modalState, EntryListViewModel settings, Context context,
            MutableState searchActive, MutableState searchQuery, ReadOnlyState section, MutableState selected) {
        this.drawer = drawer;
        this.context = context;
        this.searchActive = searchActive;
        this.searchQuery = searchQuery;
    }

    @Override
    public Object invoke() {
        if ((Boolean) searchActive.getValue()) {
            searchActive.setValue(false);
            // Clearing the query as well means a reopened search starts empty.
            searchQuery.setValue("");
        } else if (drawer.isOpen()) {
            drawer.close();
        } else {
            ((Activity) context).finish();
        }
        return null;
    }
}
