// Stand-in for Material 3's SnackbarHostState: a message is shown as a toast.
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class SnackbarState {
    public void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
