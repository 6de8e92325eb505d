/*
 * Activity that turns on edge-to-edge drawing and shows the upgrade screen in a Compose host; it
 * holds no state of its own.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.EdgeToEdgeSupport;
import unnamed.UpgradeScreen;

public final class UpgradeActivityComposable extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        UpgradeScreen upgradeScreen = new UpgradeScreen(this, 0);

        ComposeHost.setContent(this, new ComposableBlock(-1359702530, upgradeScreen, true));
    }

}
