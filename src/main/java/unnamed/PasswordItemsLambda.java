/*
 * Reruns PasswordScreensKt.PasswordItems with exactly the captured arguments, passing the flags
 * with the low bit set and defaults unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** Restart lambda of PasswordItems. */
public final class PasswordItemsLambda extends ComposerLambda {
    public PasswordItemsLambda(List pwList, List subsetList, Context context, boolean proEnabled, boolean allSection, ListState listState, PaddingValues paddingValues, int i, int defaults) {
        super(c -> PasswordScreensKt.PasswordItems(pwList, subsetList, context, proEnabled, allSection, listState, paddingValues, c, i | 1, defaults));
    }
}
