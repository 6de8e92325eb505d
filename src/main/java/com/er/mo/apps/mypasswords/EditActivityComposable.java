/*
 * Activity that shows the edit screen for the selected entry and saves entries into the password
 * database. saveEntry encrypts the item, writes it under the DatabaseManager lock and flags the
 * entry list as changed.
 */
package com.er.mo.apps.mypasswords;

import android.os.Bundle;
import android.view.WindowManager;

import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.DataState;
import unnamed.PasswordDatabase;
import unnamed.EdgeToEdgeSupport;
import unnamed.EditScreen;
import unnamed.PasswordItem;
import unnamed.DatabaseManager;
import unnamed.Toasts;

public final class EditActivityComposable extends BaseActivity {

    public final void saveEntry(PasswordItem newEntry) {
        // Encrypts the item in place with an encryptor built from the current session password,
        // before anything is written.
        newEntry.encryptWith(App.instance.getEncryptor());

        // Get database instance
        DatabaseManager dbInstance = DatabaseManager.getInstance();

        // Save the new entry to database
        synchronized (dbInstance) {
            PasswordDatabase wdb = null;
            try {
                wdb = new PasswordDatabase(this, "maessostrdsworagessafe");
                wdb.open();
                dbInstance.saveEntry(wdb, newEntry);
                wdb.close();

                // Only set after a successful write; NavigationActivityComposable reloads its
                // entries on resume when it sees this flag.
                DataState.entriesChanged = true;

            } catch (Exception e) {
                // On failure the connection is closed, the flag stays unchanged and a toast is shown.
                if (wdb != null) wdb.close();
                Toasts.show(this, R.string.toast_database_server_error);
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        final PasswordItem currentOrOldEntry = getSelectedEntry();

        // Class name of the caller, handed to the edit screen; null when the extra is absent.
        String parentCallerActivityClassName = this.getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_TUVMRUNRURTEFCRUTFNR");

        EditScreen editScreen = new EditScreen(currentOrOldEntry, parentCallerActivityClassName, this, 0);
        ComposeHost.setContent(this, new ComposableBlock(767806394, editScreen, true));

        // Keeps the display on while editing unless the setting is off; it defaults to on.
        boolean keepScreenOn = getAppPreferences().shared.getBoolean("security_stay_awake3", true);
        if (keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
