/*
 * Re-invokes DialogContent with exactly the captured arguments, passing the flags on with their
 * lowest bit set.
 */
package unnamed;

import java.util.List;

/** Restart lambda of DialogContent. */
public final class DialogLambda extends ComposerLambda {
    public DialogLambda(boolean loadingDone, ValueCallback onDismiss, String str, ValueCallback confirm, Callback saveAction, Callback onTriggerAction, List pwList, List subsetList, boolean showPassword, int i) {
        super(c -> PasswordScreensKt.DialogContent(loadingDone, onDismiss, str, confirm, saveAction, onTriggerAction, pwList, subsetList, showPassword, c, i | 1));
    }
}
