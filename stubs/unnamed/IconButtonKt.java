// Stand-in for Material 3's IconButton: a Button that shows its icon's name.
package unnamed;

import android.widget.Button;

public final class IconButtonKt {
    public static void button(Callback onClick, Object animation, boolean enabled, Modifier modifier, Object colors, String icon, Composer composer, int changed, int defaults) {
        ButtonKt.button(icon, onClick, composer);
    }
}
