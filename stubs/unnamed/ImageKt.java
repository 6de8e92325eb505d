// Stand-in for Compose foundation's Image: an ImageView of the painter's drawable.
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageKt {
    public static void image(Drawable painter, String description, Modifier modifier, Object alignment, Object contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageView view = composer.add(new ImageView(composer.activity), modifier);
        view.setImageDrawable(painter);
        view.setContentDescription(description);
    }
}
