package unnamed;

import android.content.Context;

import java.util.List;

/** The search results. */
public final class DialogBodyLambda implements BinaryFunction {
    private final List found, labels;
    private final Context context;
    private final boolean proEnabled;
    private final float bottom;

    public DialogBodyLambda(List found, List labels, Context context, boolean proEnabled, float bottom) {
        this.found = found;
        this.labels = labels;
        this.context = context;
        this.proEnabled = proEnabled;
        this.bottom = bottom;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        PasswordScreensKt.PasswordItems(found, labels, context, proEnabled, false, null, PaddingKt.contentPadding(bottom), (Composer) c, 0, 32);
        return null;
    }
}
