/*
 * Shows the Wear OS settings screen: after the base activity is created it enables edge-to-edge
 * drawing and passes the Compose host a screen-content object built from this activity and a start
 * index.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.EdgeToEdgeSupport;
import unnamed.BaseComposeActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.WearOSSettingsScreenContent;

public final class WearOSSettingsActivityComposable extends BaseComposeActivity {
    /**
     * Fixed at 0 and passed as the last constructor argument of the screen content in onCreate.
     */
    public static final int wearOsSettingsDefaultIndex = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);
        WearOSSettingsScreenContent content = new WearOSSettingsScreenContent(this, wearOsSettingsDefaultIndex);
        ComposeHost.setContent(this, new ComposableBlock(-1128125413, content, true));
    }
}
