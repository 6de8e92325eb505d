// Stand-in for Material 3's AlertDialog: drawn inline at the end of the screen.
package unnamed;

public final class DialogKt {
    public static void alertDialog(String title, String text, String confirm, Callback onConfirm, Callback onDismiss, Composer composer) {
        composer.dialog(new ComposableFunction(0, (c, scope) -> {
            TextKt.text(title, null, 0L, 0L, FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            if (text != null) TextKt.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            ButtonKt.button(confirm, onConfirm, composer);
            // Unlike Material, the stub adds its own Cancel button whenever onDismiss is given.
            if (onDismiss != null) ButtonKt.button(composer.activity.getString(android.R.string.cancel), onDismiss, composer);
            return null;
        }));
    }
}
