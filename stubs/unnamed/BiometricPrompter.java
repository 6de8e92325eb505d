// Stand-in for androidx.biometric's BiometricPrompt: a scan succeeds only through scanSucceeds().
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

public final class BiometricPrompter {
    private static BiometricPrompter pending;
    private final Context context;
    private final BiometricCallback callback;

    public BiometricPrompter(int kind, Context context, BiometricCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public boolean canAuthenticate() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getSystemService(BiometricManager.class).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * No dialog appears, unlike BiometricPrompt; the callback waits for scanSucceeds.
     */
    public void authenticate() {
        pending = this;
    }

    public static boolean scanSucceeds() {
        BiometricPrompter prompt = pending;
        pending = null;
        if (prompt != null) prompt.callback.onAuthenticated();
        return prompt != null;
    }
}
