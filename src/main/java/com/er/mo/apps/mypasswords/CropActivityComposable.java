/*
 * Activity that reads an image URI from the launching intent and shows the crop screen for it in a
 * Compose host.
 */
package com.er.mo.apps.mypasswords;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.CropScreen;
import unnamed.EdgeToEdgeSupport;
import unnamed.IntentCompatHelper;

public final class CropActivityComposable extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        Uri imageUri = null;

        // API 33 and up use the typed extra lookup through the helper, older releases the untyped
        // getParcelableExtra; a missing extra leaves imageUri null and it goes to CropScreen as
        // is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imageUri = IntentCompatHelper.getStreamExtra(this.getIntent());
        }
        else {
            imageUri = this.getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        }

        CropScreen cropScreen = new CropScreen(imageUri, this, 0);

        ComposeHost.setContent(this, new ComposableBlock(-1080688774, cropScreen, true));
    }


}
