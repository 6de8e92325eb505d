// Stand-in for Compose UI's SoftwareKeyboardController: hides the soft keyboard.
package unnamed;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

/**
 * Only hide() exists here, while Compose's SoftwareKeyboardController interface also has show().
 */
public final class KeyboardController {
    private final Activity activity;

    KeyboardController(Activity activity) {
        this.activity = activity;
    }

    public void hide() {
        activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
