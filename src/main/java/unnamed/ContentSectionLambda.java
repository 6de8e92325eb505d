/*
 * Calls ContentSection again with its nine captured arguments, the composer passed in, and the
 * flags with bit 0 set.
 */
package unnamed;

import java.util.List;

/** Restart lambda of ContentSection. */
public final class ContentSectionLambda extends ComposerLambda {
    public ContentSectionLambda(ScreenInfo screenInfo, List labels, boolean searching, List items, Object section, boolean proEnabled, ListState listState, boolean showBanner, Callback callback, int i) {
        super(c -> PasswordScreensKt.ContentSection(screenInfo, labels, searching, items, section, proEnabled, listState, showBanner, callback, c, i | 1));
    }
}
