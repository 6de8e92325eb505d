// Stand-in for Compose UI's SoftwareKeyboardController: hides the soft keyboard.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardController {
    private final Activity activity;

    KeyboardController(Activity activity) {
        this.activity = activity;
    }

    public void hide() {
        View view = activity.getWindow().getDecorView();
        activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
