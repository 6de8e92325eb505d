package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.AboutScreenContent;
import unnamed.ActivityWindowSetup;
import unnamed.BaseComposeActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeContentSetter;

/**
 * Settings screen that shows the About content; it does nothing beyond setting up the window and
 * installing the composed screen.
 */
public final class AboutSettingsActivityComposable extends BaseComposeActivity {
    public static final int aboutDefaultIndex = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWindowSetup.apply(this);
        AboutScreenContent content = new AboutScreenContent(this, aboutDefaultIndex);
        // The content is built only after super.onCreate and the window setup have run, and always
        // starts at index 0.
        ComposeContentSetter.setContent(this, new ComposableBlock(-707666123, content, true));
    }
}
