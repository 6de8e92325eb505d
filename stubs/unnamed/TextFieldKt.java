// Stand-in for Material 3's TextField: an EditText whose edits go to onValueChange.
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

public final class TextFieldKt {
    /** keyboardType: 0 text, 1 number, 2 password, 3 numeric password. */
    public static void textField(String value, ValueCallback onValueChange, String label, int keyboardType, Composer composer) {
        EditText view = composer.add(new EditText(composer.activity), null);
        view.setHint(label);
        int numeric = (keyboardType & 1) != 0 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
        int hidden = (keyboardType & 2) == 0 ? 0 : numeric == InputType.TYPE_CLASS_TEXT ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        view.setInputType(numeric | hidden);
        view.setText(value);
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike Compose's TextField, the EditText keeps the typed text even when the
                // caller ignores this value.
                onValueChange.invoke(s.toString());
            }
        });
    }
}
