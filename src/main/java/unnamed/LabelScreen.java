/*
 * Drives the label editor: it loads the labels, keeps the typed name and the selected label across
 * recompositions, and hands PasswordList the callbacks for select, delete, cancel and save.
 * Selecting copies the label's name into the shared one-element name array; delete and save both
 * end by running reset, which clears the name and the selection so the form returns to add mode.
 */
package unnamed;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.LabelActivityComposable;
import com.er.mo.apps.mypasswords.R;

import java.util.ArrayList;
import java.util.List;

public final class LabelScreen implements BinaryFunction {
    private final LabelActivityComposable activity;

    public LabelScreen(LabelActivityComposable activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        // A one-element array so the lambdas below can change the typed name; remember keeps it
        // across recompositions.
        String[] name = (String[]) RememberKt.remember((Composer) c, () -> new String[] {""});
        MutableState selected = LoginScreen.state(null, (Composer) c);
        DatabaseManager manager = DatabaseManager.getInstance();
        // While the app is locked an empty list is shown instead of reading the database.
        List labels = App.instance.isUnlocked() ? manager.loadLabels(activity) : new ArrayList();
        Callback reset = () -> {
            name[0] = "";
            selected.setValue(null);
            return null;
        };
        PasswordScreensKt.PasswordList(labels, 0, 0, 0, 0, name, selected.getValue() != null, label -> {
            selected.setValue(label);
            name[0] = ((StoredEntry) label).name;
            return null;
        }, () -> {
            // Needs a selected label; PasswordListContent selects the row before calling this.
            manager.deleteLabel(activity, ((StoredEntry) selected.getValue()).id);
            DataState.entriesChanged = true;
            return reset.invoke();
        }, reset, () -> {
            if (name[0].trim().isEmpty()) {
                Toasts.show(activity, R.string.label_empty);
                return null;
            }
            // With no selection a new entry with id 0 is built, the value
            // PasswordDatabase.commitEntry treats as not yet inserted.
            StoredEntry label = selected.getValue() == null ? new StoredEntry(0, null) : (StoredEntry) selected.getValue();
            label.name = name[0];
            manager.saveLabel(activity, label);
            DataState.entriesChanged = true;
            return reset.invoke();
        }, (Composer) c, 0);
        return null;
    }
}
