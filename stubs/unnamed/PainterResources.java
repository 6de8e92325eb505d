// Stand-in for Compose UI's painterResource: the drawable itself.
package unnamed;

import android.graphics.drawable.Drawable;

public final class PainterResources {
    public static Drawable painterResource(int id, Composer composer, int changed) {
        return composer.activity.getDrawable(id);
    }
}
