/*
 * Composes the view of the entry held in the activity's view model. It shows the details, the
 * non-empty lines, the non-secret extra fields and a masked password that can be revealed. It also
 * offers copy, edit and delete buttons and one button per attached image. Returning from the
 * editor replaces the shown entry with DataState.selectedEntry. Deleting asks first, then removes
 * the entry, sets the changed flag and closes.
 */
package unnamed;

import static unnamed.LoginScreen.*;

import android.content.Intent;
import android.text.TextUtils;

import com.er.mo.apps.mypasswords.EditActivityComposable;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.ViewActivityComposable;
import com.er.mo.apps.mypasswords.ViewImageActivityComposable;

public final class EntryScreen implements BinaryFunction {
    private final ViewActivityComposable activity;
    /**
     * Both flags live in this object, so they keep their values across recompositions of this
     * screen.
     */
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
        ManagedActivityResultLauncher editor = ActivityResultRegistryKt.rememberLauncherForActivityResult(new StartActivityForResult(3), result -> {
            // Runs whatever the editor's result and reads the value that the editor's save
            // publishes.
            entryState.setValue(DataState.selectedEntry);
            return null;
        }, c);
        Callback edit = callback(() -> editor.launch(new Intent(activity, EditActivityComposable.class)));
        Callback delete = callback(() -> confirmDelete.setValue(true));
        ClockLambda.host = activity;
        PasswordScreensKt.PasswordDetails(activity, item, show, edit, delete, c, 0);
        line(c, R.string.entries_name, item.name);
        line(c, R.string.entries_email, item.email);
        // The mask has a fixed length, whatever the password's length.
        line(c, R.string.login_password, show ? item.password : "••••••••");
        line(c, R.string.entries_url, item.url);
        line(c, R.string.entries_note, item.note);
        // Kind 1 fields (secrets) are not listed.
        for (PasswordEntry field : item.fields) if (field.kind != 1) line(c, R.string.entries_field, field.text);
        // Uses the value read in this composition, so each tap flips what was on screen.
        button(show ? R.string.entries_hide : R.string.entries_show, () -> showPassword.setValue(!show), c);
        button(R.string.entries_copy, () -> ClickHandler.copy(activity, item.password), c);
        button(R.string.entries_edit, edit::invoke, c);
        button(R.string.label_delete, delete::invoke, c);
        for (int i = 0; i < item.attachments.size(); i++) {
            // A local copy lets each image button's callback keep its own id.
            long id = item.attachments.get(i).id;
            ButtonKt.button(activity.getString(R.string.entries_image, i + 1), callback(() -> activity.startActivity(
                    new Intent(activity, ViewImageActivityComposable.class).putExtra("com.er.mo.apps.mypasswords.EXTRA_SUBRVTUERU", id))), c);
        }
        if ((Boolean) confirmDelete.getValue()) {
            // The dialog exists only while confirmDelete is true, and dismissing it resets the
            // flag.
            DialogKt.alertDialog(activity.getString(R.string.entries_delete_confirm), item.title, activity.getString(R.string.label_delete), () -> {
                DatabaseManager.getInstance().deleteItem(activity, item.id);
                DataState.entriesChanged = true;
                activity.finish();
                return null;
            }, callback(() -> confirmDelete.setValue(false)), c);
        }
        return null;
    }

    private static void line(Composer c, int label, String value) {
        // A null or empty value produces no line. For example, an entry without a URL shows no URL
        // row.
        if (!TextUtils.isEmpty(value)) text(c.activity.getString(label) + ": " + value, c);
    }
}
