package unnamed;

import android.content.Context;

import com.er.mo.apps.mypasswords.R;

import java.util.List;

/** PasswordList's content on the label screen: the label rows, then the name field and its buttons. */
public final class PasswordListContent implements BinaryFunction {
    private final Object name;
    private final ValueCallback onSelect;
    private final List labels;
    private final Callback onDelete, onCancel, onSave;
    private final boolean renaming;

    public PasswordListContent(Object name, ValueCallback onSelect, List labels, Callback onDelete, Callback onCancel, boolean renaming, Callback onSave, int sortMode, int fg, int adjust, int bg) {
        this.name = name;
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
        Context context = composer.activity;
        LoginScreen.text(context.getString(R.string.label_title), composer);
        for (Object label : labels) {
            ListItemKt.listItem(new ComposableFunction(0, (c1, s) -> {
                LoginScreen.text(((StoredEntry) label).name, composer);
                return null;
            }), ClickableKt.clickable(EmptyModifier.INSTANCE, true, null, () -> onSelect.invoke(label), 0), new ComposableFunction(1, (c1, s) -> {
                ButtonKt.button(context.getString(R.string.label_delete), () -> {
                    onSelect.invoke(label);
                    return onDelete.invoke();
                }, composer);
                return null;
            }), null, composer, 0);
        }
        String[] text = (String[]) name;
        TextFieldKt.textField(text[0], v -> text[0] = (String) v, context.getString(R.string.label_name), 0, composer);
        ButtonKt.button(context.getString(renaming ? R.string.label_rename : R.string.label_add), onSave, composer);
        if (renaming) ButtonKt.button(context.getString(R.string.label_cancel), onCancel, composer);
        return null;
    }
}
