package unnamed;

import java.util.List;

/** Restart lambda of DialogContent. */
public final class DialogLambda implements BinaryFunction {
    private final ValueCallback run;

    public DialogLambda(boolean loadingDone, ValueCallback onDismiss, String str, ValueCallback confirm, Callback saveAction, Callback onTriggerAction, List pwList, List subsetList, boolean showPassword, int i) {
        run = c -> {
            PasswordScreensKt.DialogContent(loadingDone, onDismiss, str, confirm, saveAction, onTriggerAction, pwList, subsetList, showPassword, (Composer) c, i | 1);
            return null;
        };
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return run.invoke(composer);
    }
}
