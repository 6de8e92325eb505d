// Stand-in for Material 3's Button with a text label.
package unnamed;

import android.widget.Button;

public final class ButtonKt {
    public static void button(String text, Callback onClick, Composer composer) {
        Button view = composer.add(new Button(composer.activity), null);
        view.setText(text);
        view.setOnClickListener(v -> onClick.invoke());
    }
}
