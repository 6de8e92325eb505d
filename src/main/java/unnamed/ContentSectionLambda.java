package unnamed;

import java.util.List;

/** Restart lambda of ContentSection. */
public final class ContentSectionLambda implements BinaryFunction {
    private final ValueCallback run;

    public ContentSectionLambda(ScreenInfo screenInfo, List labels, boolean searching, List items, Object section, boolean proEnabled, ListState listState, boolean showBanner, Callback callback, int i) {
        run = c -> {
            PasswordScreensKt.ContentSection(screenInfo, labels, searching, items, section, proEnabled, listState, showBanner, callback, (Composer) c, i | 1);
            return null;
        };
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return run.invoke(composer);
    }
}
