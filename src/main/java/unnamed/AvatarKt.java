/*
 * Draws a letter avatar: the first character of the title, upper-cased, on the icon colour. The
 * accent is applied as text colour only when it is nonzero, and the cast keeps its low 32 bits.
 */
package unnamed;

import android.widget.TextView;

public final class AvatarKt {
    public static void avatar(String title, int iconColor, long accent, Modifier modifier, Composer composer, int changed) {
        TextView view = composer.add(new TextView(composer.activity), modifier);
        view.setText(title.isEmpty() ? "" : title.substring(0, 1).toUpperCase());
        view.setBackgroundColor(iconColor);
        if (accent != 0) view.setTextColor((int) accent);
    }
}
