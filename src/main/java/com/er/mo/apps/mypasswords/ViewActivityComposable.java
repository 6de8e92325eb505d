/*
 * Activity that shows one selected password entry, seeding its lazily created EntryViewModel with
 * that entry, or finishes straight away when none is selected.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;
import android.view.WindowManager;

import unnamed.BaseActivity;
import unnamed.ClassRefs;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.EdgeToEdgeSupport;
import unnamed.PasswordItem;
import unnamed.EntryScreen;
import unnamed.EntryViewModel;
import unnamed.NavigationProducer;
import unnamed.StateCell;
import unnamed.ValueHolder;

public final class ViewActivityComposable extends BaseActivity {

    public final ValueHolder viewModel;

    {
        final NavigationProducer ownerProducer = new NavigationProducer(this, 0);
        final NavigationProducer factoryProducer = new NavigationProducer(this, 1);
        this.viewModel = new ValueHolder(ClassRefs.of(EntryViewModel.class), factoryProducer, ownerProducer, new NavigationProducer(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so it is set while the base class's onCreate runs.
        this.activityName = ViewActivityComposable.class.getName();
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        final PasswordItem entry = getSelectedEntry();
        if (entry != null) {
            StateCell entryState = ((EntryViewModel) this.viewModel.getValue()).entryState;
            // Sets the entry only while the state is still null, so an entry the view model
            // already holds is kept.
            entryState.compareAndSet(null, entry);

            EntryScreen entryScreen = new EntryScreen(this, entry, 0);
            ComposeHost.setContent(this, new ComposableBlock(1070750874, entryScreen, true));

            // Keeps the display awake while viewing; the setting defaults to on.
            boolean keepScreenOn = getAppPreferences().shared.getBoolean("security_stay_awake3", true);
            if (keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else {
            // With no selected entry nothing is shown and the activity closes.
            this.finish();
        }
    }

}
