/*
 * Shows the Wear OS password screen: after the base activity is created it enables edge-to-edge
 * drawing and passes the Compose host a screen-content object built from this activity and a start
 * index.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.EdgeToEdgeSupport;
import unnamed.BaseComposeActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.WearOSPasswordScreenContent;

public final class WearOSPasswordActivityComposable extends BaseComposeActivity {
    /**
     * Fixed at 0 and passed as the last constructor argument of the screen content in onCreate.
     */
    public static final int wearOsPasswordDefaultIndex = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);
        WearOSPasswordScreenContent content = new WearOSPasswordScreenContent(this, wearOsPasswordDefaultIndex);
        ComposeHost.setContent(this, new ComposableBlock(-1620584661, content, true));
    }
}
