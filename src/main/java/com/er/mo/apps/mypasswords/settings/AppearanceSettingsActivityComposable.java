/*
 * Shows the appearance settings screen: after the base activity is created it turns on
 * edge-to-edge drawing and gives the Compose host a screen-content object built from this activity
 * and a start index.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.EdgeToEdgeSupport;
import unnamed.AppearanceScreenContent;
import unnamed.BaseComposeActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;

public final class AppearanceSettingsActivityComposable extends BaseComposeActivity {
    /**
     * Fixed at 0 and passed as the last constructor argument of the screen content in onCreate.
     */
    public static final int appearanceDefaultIndex = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);
        AppearanceScreenContent content = new AppearanceScreenContent(this, appearanceDefaultIndex);
        ComposeHost.setContent(this, new ComposableBlock(-970471527, content, true));
    }
}
