/*
 * Draws the label list and the name form. Each row shows a label's name, selects it when clicked
 * and has a delete button; below the list a text field edits the shared name array, the save
 * button reads rename or add depending on whether a label is selected, and cancel appears only
 * while renaming.
 */
package unnamed;

import static unnamed.LoginScreen.*;

import com.er.mo.apps.mypasswords.R;

import java.util.List;

public final class PasswordListContent implements BinaryFunction {
    private final String[] name;
    private final ValueCallback onSelect;
    private final List labels;
    private final Callback onDelete, onCancel, onSave;
    private final boolean renaming;

    public PasswordListContent(Object name, ValueCallback onSelect, List labels, Callback onDelete, Callback onCancel, boolean renaming, Callback onSave, int sortMode, int fg, int adjust, int bg) {
        this.name = (String[]) name;
        this.onSelect = onSelect;
        this.labels = labels;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.renaming = renaming;
        this.onSave = onSave;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        Composer composer = (Composer) c;
        text(R.string.label_title, composer);
        for (Object label : labels) {
            ListItemKt.listItem(new ComposableFunction(0, (c1, s) -> {
                text(((StoredEntry) label).name, composer);
                return null;
            }), ClickableKt.clickable(EmptyModifier.INSTANCE, true, null, () -> onSelect.invoke(label), 0), new ComposableFunction(1, (c1, s) -> {
                button(R.string.label_delete, () -> {
                    // Selects first because the delete callback reads the selected label's id;
                    // calling onDelete alone would act on the previous selection or none.
                    onSelect.invoke(label);
                    onDelete.invoke();
                }, composer);
                return null;
            }), null, composer, 0);
        }
        field(name[0], v -> name[0] = v, R.string.label_name, 0, composer);
        button(renaming ? R.string.label_rename : R.string.label_add, onSave::invoke, composer);
        if (renaming) button(R.string.label_cancel, onCancel::invoke, composer);
        return null;
    }
}
