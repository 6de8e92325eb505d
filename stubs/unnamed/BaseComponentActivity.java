// Stand-in for androidx.activity.ComponentActivity's result API, on Activity's own request codes.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class BaseComponentActivity extends Activity {
    private final ArrayList<ValueCallback> resultCallbacks = new ArrayList<>();

    /**
     * Request codes are indexes into resultCallbacks, unlike ComponentActivity, whose registry
     * draws its own codes and parses results through the contract.
     */
    public final ResultLauncher registerForResult(ValueCallback callback, ResultContract contract) {
        resultCallbacks.add(callback);
        return new ResultLauncher(this, resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        resultCallbacks.get(requestCode).invoke(resultCode == RESULT_CANCELED ? null : data != null ? data : new Intent());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        resultCallbacks.get(requestCode).invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    // A screen shows again what changed while it was hidden.
    @Override
    protected void onResume() {
        super.onResume();
        ComposeHost.invalidate();
    }

    @Override
    public void onBackPressed() {
        if (!ComposeHost.handleBack(this)) super.onBackPressed();
    }
}
