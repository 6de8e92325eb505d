package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

/** The search bar's input field (query, onQueryChange, input, expanded, onExpandedChange), or (kind 3) PasswordDetails' restart lambda. */
public final class DialogButtons implements BinaryFunction {
    private final ValueCallback run;

    public DialogButtons(String query, ValueCallback onQueryChange, InputHandle input, boolean expanded, ValueCallback onExpandedChange) {
        run = c -> {
            Composer composer = (Composer) c;
            TextFieldKt.textField(query, onQueryChange, composer.activity.getString(R.string.main_search), 0, composer);
            if (expanded) ButtonKt.button(composer.activity.getString(R.string.main_close), () -> onExpandedChange.invoke(false), composer);
            return null;
        };
    }

    public DialogButtons(Context context, PasswordItem item, boolean showPassword, Callback onEdit, Callback onDelete, int i, int kind) {
        run = c -> {
            PasswordScreensKt.PasswordDetails(context, item, showPassword, onEdit, onDelete, (Composer) c, i | 1);
            return null;
        };
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        return run.invoke(composer);
    }
}
