/*
 * Shows one attachment as an image decoded from its bytes, or a no-image message when the
 * attachment is null.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.ViewImageActivityComposable;

public final class ImageScreen implements BinaryFunction {
    private final Attachment attachment;
    private final ViewImageActivityComposable activity;

    public ImageScreen(Attachment attachment, ViewImageActivityComposable activity, int flags) {
        this.attachment = attachment;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        if (attachment == null) {
            LoginScreen.text(R.string.entries_no_image, c);
        } else {
            // Decodes the whole byte array in one call. Wrapping it with the activity's resources
            // makes the drawable scale for the screen density.
            ImageKt.image(new BitmapDrawable(activity.getResources(), BitmapFactory.decodeByteArray(attachment.image, 0, attachment.image.length)),
                    null, null, null, null, 1f, c, 0, 0);
        }
        return null;
    }
}
