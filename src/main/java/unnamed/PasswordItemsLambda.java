package unnamed;

import android.content.Context;

import java.util.List;

/** Restart lambda of PasswordItems. */
public final class PasswordItemsLambda implements BinaryFunction {
    private final ValueCallback run;

    public PasswordItemsLambda(List pwList, List subsetList, Context context, boolean proEnabled, boolean allSection, ListState listState, PaddingValues paddingValues, int i, int defaults) {
        run = c -> {
            PasswordScreensKt.PasswordItems(pwList, subsetList, context, proEnabled, allSection, listState, paddingValues, (Composer) c, i | 1, defaults);
            return null;
        };
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return run.invoke(composer);
    }
}
