package com.er.mo.apps.mypasswords.settings;

import android.os.Bundle;

import unnamed.ActivityWindowSetup;
import unnamed.AppearanceScreenContent;
import unnamed.BaseComposeActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeContentSetter;

/**
 * Settings screen for appearance options; it only sets up the window and installs the composed
 * screen.
 */
public final class AppearanceSettingsActivityComposable extends BaseComposeActivity {
    public static final int appearanceDefaultIndex = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWindowSetup.apply(this);
        AppearanceScreenContent content = new AppearanceScreenContent(this, appearanceDefaultIndex);
        // The content is built only after super.onCreate and the window setup have run, and always
        // starts at index 0.
        ComposeContentSetter.setContent(this, new ComposableBlock(-970471527, content, true));
    }
}
