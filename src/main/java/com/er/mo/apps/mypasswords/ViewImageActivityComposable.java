/*
 * Activity that finds one image attachment of the selected entry by the id in the intent and shows
 * it in the image screen.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.Attachment;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.EdgeToEdgeSupport;
import unnamed.PasswordItem;
import unnamed.ImageScreen;

public final class ViewImageActivityComposable extends BaseActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        final PasswordItem entry = getSelectedEntry();

        // Defaults to -1 when the extra is absent, which then matches only an attachment whose id
        // is -1.
        final long idOfSelectedImage = this.getIntent().getLongExtra("com.er.mo.apps.mypasswords.EXTRA_SUBRVTUERU", -1L);

        Attachment selectedImage = null;    // <- stays null if the entry or the image does not exist

        if (entry != null) {
            ArrayList attachments = entry.attachments;
            if (attachments != null) {
                int size = attachments.size();
                int i = 0;
                // Linear scan that stops at the first attachment with a matching id, so with
                // duplicate ids the earliest wins; i is advanced before the check.
                while (i < size) {
                    Object item = attachments.get(i);
                    i++;
                    if (((Attachment) item).id == idOfSelectedImage) {
                        selectedImage = (Attachment) item;
                        break;
                    }
                }
            }
        }

        // A null image, from a missing entry, missing list or unknown id, is passed on unchanged.
        ImageScreen imageScreen = new ImageScreen(selectedImage, this, 0);

        ComposeHost.setContent(this, new ComposableBlock(317397066, imageScreen, true));
    }

}
