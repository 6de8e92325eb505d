/*
 * Generates random passwords from the chosen character classes and length, and lets the user copy
 * one or return it to the caller. The constructor generates once so a password exists for the
 * first render; later runs come from the generate button. The password lives in a MutableState,
 * while length and the class choices are plain fields read by generate.
 */
package unnamed;

import static unnamed.LoginScreen.*;

import android.content.Intent;

import app.constants.ResultCodes;

import com.er.mo.apps.mypasswords.PasswordGeneratorActivityComposable;
import com.er.mo.apps.mypasswords.R;

import java.security.SecureRandom;

public final class PasswordGeneratorScreen implements BinaryFunction {
    /**
     * With all four classes chosen the alphabet is 26 + 26 + 10 + 18 = 80 characters.
     */
    private static final String[] CLASSES = {"abcdefghijklmnopqrstuvwxyz", "ABCDEFGHIJKLMNOPQRSTUVWXYZ", "0123456789", "!#$%&*+-=?@^_~.,:;"};
    private static final int[] NAMES = {R.string.entries_lower, R.string.entries_upper, R.string.entries_digits, R.string.entries_symbols};
    private final PasswordGeneratorActivityComposable activity;
    private final boolean[] chosen = {true, true, true, true};
    private String length = "16";
    private final MutableState password = SnapshotStateKt.mutableStateOf(null);

    public PasswordGeneratorScreen(PasswordGeneratorActivityComposable activity, int flags) {
        this.activity = activity;
        generate();
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        String pw = (String) password.getValue();
        text(pw, c);
        field(length, v -> length = v, R.string.entries_length, 1, c);
        for (int i = 0; i < CLASSES.length; i++) {
            int index = i;
            switchRow(NAMES[i], chosen[i], on -> chosen[index] = on, c);
        }
        button(R.string.entries_generate, this::generate, c);
        // pw is the value read at this composition, so copy and use act on the password currently
        // shown.
        button(R.string.entries_copy, () -> ClickHandler.copy(activity, pw), c);
        button(R.string.entries_use, () -> {
            activity.setResult(ResultCodes.CODE_GENERATED_PASSWORD, new Intent().putExtra(Intent.EXTRA_TEXT, pw));
            activity.finish();
        }, c);
        return null;
    }

    private void generate() {
        StringBuilder alphabet = new StringBuilder();
        for (int i = 0; i < CLASSES.length; i++) if (chosen[i]) alphabet.append(CLASSES[i]);
        // Accepts one to four digits, so at most 9999; "0", "" or "12345" give 0 and are refused,
        // leaving the previous password in place.
        int n = length.matches("[0-9]{1,4}") ? Integer.parseInt(length) : 0;
        if (n == 0 || alphabet.length() == 0) {
            Toasts.show(activity, R.string.entries_generator_refused);
            return;
        }
        SecureRandom random = new SecureRandom();
        StringBuilder pw = new StringBuilder();
        // Each character is drawn independently and uniformly from the alphabet, so a chosen class
        // may be missing from a short password.
        for (int i = 0; i < n; i++) pw.append(alphabet.charAt(random.nextInt(alphabet.length())));
        password.setValue(pw.toString());
    }
}
