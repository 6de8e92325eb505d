// Stand-in for Material 3's Switch in a labelled row: a Switch view.
package unnamed;

import android.widget.Switch;

public final class SwitchKt {
    public static void switchRow(String text, boolean checked, ValueCallback onCheckedChange, Composer composer) {
        Switch view = composer.add(new Switch(composer.activity), null);
        view.setText(text);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((v, isChecked) -> {
            onCheckedChange.invoke(isChecked);
            ComposeHost.invalidate();
        });
    }
}
