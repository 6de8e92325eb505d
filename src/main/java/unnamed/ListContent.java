/*
 * Emits one PasswordListItem per entry, none shown as selected; tapping a row stores that item in
 * DataState.selectedEntry and then opens ViewActivityComposable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.er.mo.apps.mypasswords.ViewActivityComposable;

import java.util.List;

/** The list's rows; a tap opens the entry. */
public final class ListContent implements ValueCallback {
    private final List<PasswordItem> entries;
    private final Context context;

    public ListContent(List entries, List labels, Context context, boolean proEnabled, boolean allSection) {
        this.entries = entries;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer) {
        for (PasswordItem item : entries) {
            PasswordScreensKt.PasswordListItem(item, false, () -> {
                // Set before starting the activity so the opened screen finds the tapped item
                // already in place.
                DataState.selectedEntry = item;
                context.startActivity(new Intent(context, ViewActivityComposable.class));
                return null;
            }, null, (Composer) composer, 0);
        }
        return null;
    }
}
