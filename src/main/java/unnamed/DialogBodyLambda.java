/*
 * Composes the found entries with PasswordItems, using the given bottom inset as the list's
 * content padding.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** The search results. */
public final class DialogBodyLambda extends ComposerLambda {
    public DialogBodyLambda(List found, List labels, Context context, boolean proEnabled, float bottom) {
        super(c -> PasswordScreensKt.PasswordItems(found, labels, context, proEnabled, false, null, PaddingKt.contentPadding(bottom), c, 0, 32));
    }
}
