/*
 * Activity that turns on edge-to-edge drawing and shows the label screen inside a Compose host,
 * with no intent input or state of its own.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.EdgeToEdgeSupport;
import unnamed.LabelScreen;

public final class LabelActivityComposable extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        LabelScreen labelScreen = new LabelScreen(this, 0);

        ComposeHost.setContent(this, new ComposableBlock(-1872085682, labelScreen, true));
    }

}
