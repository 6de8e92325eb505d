/*
 * Reruns PasswordListItem with the captured item, selection and callbacks, passing the flags with
 * the low bit set.
 */
package unnamed;

/** Restart lambda of PasswordListItem (kind 2). */
public final class PasswordListItemLambda extends ComposerLambda {
    public PasswordListItemLambda(PasswordItem pwItem, boolean selected, Callback callback, Callback callback2, int i, int kind) {
        super(c -> PasswordScreensKt.PasswordListItem(pwItem, selected, callback, callback2, c, i | 1));
    }
}
