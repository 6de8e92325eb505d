/*
 * Composes the edit form on a private working copy, so the passed entry is never changed. Fields
 * and switches write straight into the copy. Adding or removing extra fields and the generator
 * result increment the changes counter. Save requires a title, stamps the time and hands the copy
 * to the activity. It also publishes the copy in DataState.selectedEntry, optionally brings the
 * calling activity back, and then finishes.
 */
package unnamed;

import static unnamed.LoginScreen.*;

import android.content.Intent;
import android.text.TextUtils;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.EditActivityComposable;
import com.er.mo.apps.mypasswords.PasswordGeneratorActivityComposable;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.ScannerActivity;

import java.util.ArrayList;

public final class EditScreen implements BinaryFunction {
    /**
     * A fresh object. For a new entry (null) it keeps PasswordItem's defaults.
     */
    private final PasswordItem item = new PasswordItem();
    private final String caller;
    private final EditActivityComposable activity;
    private final ArrayList<StoredEntry> labels;
    private final MutableState changes = SnapshotStateKt.mutableStateOf(0);

    public EditScreen(PasswordItem entry, String caller, EditActivityComposable activity, int flags) {
        this.caller = caller;
        this.activity = activity;
        // Labels load only while the app is unlocked, and otherwise the form has no label
        // switches.
        labels = App.instance.isUnlocked() ? DatabaseManager.getInstance().loadLabels(activity) : new ArrayList<>();
        if (entry != null) {
            item.id = entry.id;
            item.title = entry.title;
            item.name = entry.name;
            item.email = entry.email;
            item.password = entry.password;
            item.url = entry.url;
            item.note = entry.note;
            item.iconColor = entry.iconColor;
            item.accent = entry.accent;
            item.favorite = entry.favorite;
            item.archived = entry.archived;
            // The lists are copied into the copy's own lists, and each extra field becomes a new
            // PasswordEntry, so editing field text leaves the original's fields alone. Attachment
            // elements are the same objects in both lists.
            item.labelIds.addAll(entry.labelIds);
            for (PasswordEntry field : entry.fields) item.fields.add(new PasswordEntry(field.kind, field.text));
            item.attachments.addAll(entry.attachments);
        }
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        ManagedActivityResultLauncher generator = ActivityResultRegistryKt.rememberLauncherForActivityResult(new StartActivityForResult(3), result -> {
            if (result != null) {
                // The generated password arrives as EXTRA_TEXT and replaces the current one. A
                // null result keeps it.
                item.password = ((Intent) result).getStringExtra(Intent.EXTRA_TEXT);
                changed();
            }
            return null;
        }, c);
        ManagedActivityResultLauncher scanner = ActivityResultRegistryKt.rememberLauncherForActivityResult(new StartActivityForResult(3), result -> {
            // Scanned text becomes a new secret field (kind 1).
            if (result != null) add(1, ((Intent) result).getStringExtra(Intent.EXTRA_TEXT));
            return null;
        }, c);
        field(item.title, v -> item.title = v, R.string.entries_title, 0, c);
        field(item.name, v -> item.name = v, R.string.entries_name, 0, c);
        field(item.email, v -> item.email = v, R.string.entries_email, 0, c);
        field(item.password, v -> item.password = v, R.string.login_password, 2, c);
        button(R.string.entries_generate, () -> generator.launch(new Intent(activity, PasswordGeneratorActivityComposable.class)), c);
        field(item.url, v -> item.url = v, R.string.entries_url, 0, c);
        field(item.note, v -> item.note = v, R.string.entries_note, 0, c);
        for (StoredEntry label : labels) {
            // Each switch shows and toggles whether the copy's labelIds holds that label's id.
            SwitchKt.switchRow(label.name, item.labelIds.contains(label.id), on -> (Boolean) on ? item.labelIds.add(label.id) : item.labelIds.remove(label.id), c);
        }
        switchRow(R.string.entries_favorite, item.favorite, on -> item.favorite = on, c);
        switchRow(R.string.entries_archived, item.archived, on -> item.archived = on, c);
        // Iterates the live list. Removal happens later in a click callback, not during this loop.
        for (PasswordEntry field : item.fields) {
            // Kind 1 fields get the secret label and all others the plain field label.
            field(field.text, v -> field.text = v, field.kind == 1 ? R.string.entries_secret : R.string.entries_field, 0, c);
            button(R.string.entries_remove, () -> {
                item.fields.remove(field);
                changed();
            }, c);
        }
        button(R.string.entries_add_field, () -> add(0, ""), c);
        button(R.string.entries_add_secret, () -> add(1, ""), c);
        button(R.string.entries_scan, () -> scanner.launch(new Intent(activity, ScannerActivity.class)), c);
        button(R.string.settings_save, this::save, c);
        return null;
    }

    private void add(int kind, String text) {
        item.fields.add(new PasswordEntry(kind, text));
        changed();
    }

    private void changed() {
        changes.setValue((Integer) changes.getValue() + 1);
    }

    private void save() {
        // A null or empty title stops the save with a toast, and nothing is stored.
        if (TextUtils.isEmpty(item.title)) {
            Toasts.show(activity, R.string.entries_title_empty);
            return;
        }
        // This timestamp drives the newest-first and oldest-first orders of the main list.
        item.timestamp = System.currentTimeMillis();
        activity.saveEntry(item);
        // The entry viewer reads this when the editor returns, to replace the entry it shows.
        DataState.selectedEntry = item;
        if (caller != null) {
            // The caller is a class name. CLEAR_TOP with SINGLE_TOP brings an existing instance
            // forward instead of stacking a new one.
            activity.startActivity(new Intent().setClassName(activity, caller)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        activity.finish();
    }
}
