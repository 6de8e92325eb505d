// Stand-in for Material 3's Text: a TextView.
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextKt {
    /**
     * Align, spacing, decoration, lineHeight, overflow, softWrap and minLines are ignored here.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight weight, Object align, long spacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextView view = composer.add(new TextView(composer.activity), modifier);
        view.setText(text);
        if (color != 0 && color != ColorDefaults.unspecified) view.setTextColor((int) color);
        if (fontSize != 0) view.setTextSize(fontSize);
        else if (style != null) view.setTextSize(style.size);
        if (weight == FontWeight.bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        if (maxLines > 0) view.setMaxLines(maxLines);
    }
}
