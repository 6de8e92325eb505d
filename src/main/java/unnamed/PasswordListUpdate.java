/*
 * Reruns PasswordScreensKt.PasswordList with every captured argument in the same order, only
 * adding the low bit to the flags value i.
 */
package unnamed;

import java.util.List;

/** Restart lambda of PasswordList. */
public final class PasswordListUpdate extends ComposerLambda {
    public PasswordListUpdate(List pwList, int sortMode, int adjust, int bg, int fg, Object scoreColor, boolean tvMode, ValueCallback onSelect, Callback onDelete, Callback dSel, Callback sort, int i) {
        super(c -> PasswordScreensKt.PasswordList(pwList, sortMode, adjust, bg, fg, scoreColor, tvMode, onSelect, onDelete, dSel, sort, c, i | 1));
    }
}
