package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.er.mo.apps.mypasswords.EditActivityComposable;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.ViewActivityComposable;
import com.er.mo.apps.mypasswords.ViewImageActivityComposable;

/** Shows the view model's entry: copy, edit, delete and its attachments. */
public final class EntryScreen implements BinaryFunction {
    private final ViewActivityComposable activity;
    private final MutableState showPassword = SnapshotStateKt.mutableStateOf(false);
    private final MutableState confirmDelete = SnapshotStateKt.mutableStateOf(false);

    public EntryScreen(ViewActivityComposable activity, PasswordItem entry, int flags) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        StateCell entryState = ((EntryViewModel) activity.viewModel.getValue()).entryState;
        PasswordItem item = (PasswordItem) entryState.getValue();
        boolean show = (Boolean) showPassword.getValue();
        StateLoader editor = LoaderKt.rememberLoader(new Wrapper(3), result -> {
            entryState.setValue(DataState.selectedEntry);
            return null;
        }, c);
        Callback edit = () -> {
            editor.launch(new Intent(activity, EditActivityComposable.class));
            return null;
        };
        Callback delete = () -> {
            confirmDelete.setValue(true);
            return null;
        };
        ClockLambda.host = activity;
        PasswordScreensKt.PasswordDetails(activity, item, show, edit, delete, c, 0);
        line(c, R.string.entries_name, item.name);
        line(c, R.string.entries_email, item.email);
        line(c, R.string.entries_password, show ? item.password : "••••••••");
        line(c, R.string.entries_url, item.url);
        line(c, R.string.entries_note, item.note);
        ButtonKt.button(activity.getString(show ? R.string.entries_hide : R.string.entries_show), () -> {
            showPassword.setValue(!show);
            return null;
        }, c);
        ButtonKt.button(activity.getString(R.string.entries_copy), () -> {
            ClickHandler.copy(activity, item.password);
            return null;
        }, c);
        ButtonKt.button(activity.getString(R.string.entries_edit), edit, c);
        ButtonKt.button(activity.getString(R.string.entries_delete), delete, c);
        for (int i = 0; i < item.attachments.size(); i++) {
            long id = item.attachments.get(i).id;
            ButtonKt.button(activity.getString(R.string.entries_image, i + 1), () -> {
                activity.startActivity(new Intent(activity, ViewImageActivityComposable.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_SUBRVTUERU", id));
                return null;
            }, c);
        }
        if ((Boolean) confirmDelete.getValue()) {
            DialogKt.alertDialog(activity.getString(R.string.entries_delete_confirm), item.title, activity.getString(R.string.entries_delete), () -> {
                DatabaseManager.getInstance().deleteItem(activity, item.id);
                DataState.entriesChanged = true;
                activity.finish();
                return null;
            }, () -> {
                confirmDelete.setValue(false);
                return null;
            }, c);
        }
        return null;
    }

    /** A "label: value" text, left out when the value is empty. */
    static void line(Composer c, int label, String value) {
        if (!TextUtils.isEmpty(value)) {
            text(c, c.activity.getString(label) + ": " + value);
        }
    }

    static void text(Composer c, String text) {
        TextKt.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
    }
}
