/*
 * Holds two composable bodies. The first is a search field, with a close button only while
 * expanded. The second re-invokes PasswordDetails with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

/** The search bar's input field, or (kind 3) PasswordDetails' restart lambda. */
public final class DialogButtons extends ComposerLambda {
    public DialogButtons(String query, ValueCallback onQueryChange, InputHandle input, boolean expanded, ValueCallback onExpandedChange) {
        super(c -> {
            TextFieldKt.textField(query, onQueryChange, c.activity.getString(R.string.main_search), 0, c);
            // Closing reports false through onExpandedChange, and the query itself is left as it
            // is.
            if (expanded) ButtonKt.button(c.activity.getString(R.string.main_close), () -> onExpandedChange.invoke(false), c);
        });
    }

    public DialogButtons(Context context, PasswordItem item, boolean showPassword, Callback onEdit, Callback onDelete, int i, int kind) {
        // The incoming flags are passed on with their lowest bit set.
        super(c -> PasswordScreensKt.PasswordDetails(context, item, showPassword, onEdit, onDelete, c, i | 1));
    }
}
