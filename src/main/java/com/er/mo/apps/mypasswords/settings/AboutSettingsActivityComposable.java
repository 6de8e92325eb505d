/*
 * Shows the about screen: once the base activity is created it turns on edge-to-edge drawing and
 * hands the Compose host a screen-content object built from this activity and a start index.
 */
package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.AboutScreenContent;
import unnamed.EdgeToEdgeSupport;
import unnamed.BaseComposeActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;

public final class AboutSettingsActivityComposable extends BaseComposeActivity {
    /**
     * Fixed at 0 and passed as the last constructor argument of the screen content in onCreate.
     */
    public static final int aboutDefaultIndex = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);
        AboutScreenContent content = new AboutScreenContent(this, aboutDefaultIndex);
        ComposeHost.setContent(this, new ComposableBlock(-707666123, content, true));
    }
}
