/*
 * Lets the user change the master password, which means re-encrypting the whole database. onCreate
 * reads the keyboard preference and builds the screen. If the fingerprint preference is on,
 * onResume asks for biometric authentication. On success, onAuthenticated loads the stored
 * password into the currentPassword state that the screen observes. reencryptAll holds the
 * DatabaseManager singleton's lock while it rewrites every item row and then every entry row. Each
 * row is decrypted with the old password and encrypted with the new one. It raises the
 * DataState.entriesChanged flag only when both passes finish.
 */
package com.er.mo.apps.mypasswords.settings;

import android.database.Cursor;
import android.os.Bundle;

import com.er.mo.apps.mypasswords.R;

import javax.crypto.Cipher;

import unnamed.EdgeToEdgeSupport;
import unnamed.BiometricCallback;
import unnamed.BaseComposeActivity;
import unnamed.BiometricPrompter;
import unnamed.ChangePasswordScreenContent;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.SnapshotStateKt;
import unnamed.DatabaseManager;
import unnamed.DataState;
import unnamed.EncryptionHelper;
import unnamed.MutableState;
import unnamed.PasswordDatabase;
import unnamed.PasswordItem;
import unnamed.SecureStore;
import unnamed.StoredEntry;
import unnamed.Toasts;

public final class ChangePasswordActivityComposable extends BaseComposeActivity implements BiometricCallback {
    public static final int changePasswordDefaultIndex = 0;

    /**
     * Set by onAuthenticated; once true, onResume stops showing the biometric prompt on later
     * resumes.
     */
    public boolean authenticated = false;
    /**
     * Compose state that starts as an empty string and changes only when onAuthenticated reads a
     * non-null password from the store.
     */
    public final MutableState currentPassword = SnapshotStateKt.mutableStateOf("");

    // Re-encrypts every stored item and entry from the old password to the new one.
    public final void reencryptAll(final String oldPassword, final String newPassword) {
        // Each record is decrypted with the first helper and then encrypted with the second, so
        // both passwords must be correct for the output to be readable.
        final EncryptionHelper oldEncryption = new EncryptionHelper(Cipher.DECRYPT_MODE, oldPassword);
        final EncryptionHelper newEncryption = new EncryptionHelper(Cipher.ENCRYPT_MODE, newPassword);

        // The singleton's monitor is held for the whole re-encryption, so other code that
        // synchronizes on it waits until every row has been rewritten.
        synchronized (DatabaseManager.getInstance()) {
            PasswordDatabase database = null;
            Cursor items = null;
            try {
                database = new PasswordDatabase(ChangePasswordActivityComposable.this,
                        "maessostrdsworagessafe");
                database.open();

                items = database.queryItems();
                if (items.getCount() > 0) {
                    while (items.moveToNext()) {
                        PasswordItem item = PasswordItem.fromCursor(items);
                        // prepareItemUpdate and finishItemUpdate bracket each item's updateItem
                        // call; keep that order when changing the loop.
                        DatabaseManager.getInstance().prepareItemUpdate(database, item);
                        item.decryptWith(oldEncryption);
                        item.encryptWith(newEncryption);
                        database.updateItem(item);
                        DatabaseManager.getInstance().finishItemUpdate(database, item);
                    }
                }

                // Closed here because the variable is about to point at a second cursor, and
                // finally only closes whichever cursor it holds last.
                items.close();

                items = database.sqlite.rawQuery("SELECT * FROM 'lmnablelxsaavcdweips'", null);
                if (items.getCount() > 0) {
                    while (items.moveToNext()) {
                        StoredEntry item = StoredEntry.fromCursor(items);
                        item.decryptWith(oldEncryption);
                        item.encryptWith(newEncryption);
                        database.updateEntry(item);
                        // Entries are written with updateEntry and then commitEntry, without the
                        // manager's prepare and finish calls used for items.
                        database.commitEntry(item);
                    }
                }
                items.close();

                // Reached only after both loops complete without an exception.
                DataState.entriesChanged = true;
            } catch (Exception e) {
                // Any exception ends the remaining work and shows a toast instead of propagating;
                // entriesChanged is then left unset.
                Toasts.show(this, R.string.toast_database_server_error);
            } finally {
                if (items != null)
                    items.close();
                if (database != null)
                    database.close();
            }
        }
    }

    // BiometricCallback

    @Override
    public final void onAuthenticated() {
        authenticated = true;
        SecureStore sec = new SecureStore(this);
        String currentPassword = null;
        synchronized (sec) {
            currentPassword = sec.readPassword();
        }

        // A null read leaves the state at its previous value, which is the empty string on the
        // first run.
        if (currentPassword != null) {
            this.currentPassword.setValue(currentPassword);
        }
    }

    // Activity

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);
        // The numeric keyboard is chosen only when the stored int is exactly 1; a missing key
        // reads as 0.
        boolean useNumericKeyboard = settings().preferences.getInt(
                "keyboard_type3",
                0
        ) == 1;
        ChangePasswordScreenContent content = new ChangePasswordScreenContent(this, useNumericKeyboard, changePasswordDefaultIndex);
        ComposeHost.setContent(this, new ComposableBlock(1215902737, content, true));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // If the device cannot authenticate, nothing happens and currentPassword stays empty.
        if (!authenticated && settings().preferences.getBoolean("security_fingerprint", false)) {
            BiometricPrompter fingerprint = new BiometricPrompter(12, this, this);
            if (fingerprint.canAuthenticate()) {
                fingerprint.authenticate();
            }
        }
    }
}
