/*
 * Activity that turns on edge-to-edge drawing and shows the password generator screen in a Compose
 * host; it reads nothing from the intent or saved state.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.EdgeToEdgeSupport;
import unnamed.PasswordGeneratorScreen;

public final class PasswordGeneratorActivityComposable extends BaseActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        PasswordGeneratorScreen generatorScreen = new PasswordGeneratorScreen(this, 0);

        ComposeHost.setContent(this, new ComposableBlock(-1228119738, generatorScreen, true));
    }

}
