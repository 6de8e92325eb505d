/*
 * Application subclass holding the static instance, the session password whose presence means
 * unlocked, and a component built once in onCreate after process lifecycle observation and a
 * screen-off receiver are registered. Screens read the password through isUnlocked and the
 * encryptor and decryptor factories. clearSessionIfExpired drops the password once the app has
 * been in the background too long.
 */
package com.er.mo.apps.mypasswords;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;

import unnamed.AppLifecycleObserver;
import unnamed.AppSetup;
import unnamed.ErrorUtil;
import unnamed.ProcessLifecycle;
import unnamed.ReadOnlyStateCell;
import unnamed.ScreenOffReceiver;
import unnamed.SecureStore;
import unnamed.EncryptionHelper;
import unnamed.StateFactory;
import unnamed.StoreSecrets;
import unnamed.ValueHolder;

public class App extends Application {

    // static
    public static App instance;

    // variables
    public ValueHolder appComponent;

    /**
     * Null means locked; volatile so a clear on one thread is seen by readers on others.
     */
    public volatile String sessionPassword = null;
    /**
     * Zero means no background time is recorded, which turns off expiry in clearSessionIfExpired.
     */
    public long lastBackgroundMillis = 0L;
    public final ScreenOffReceiver screenOffReceiver = new ScreenOffReceiver(0, this);

    public App() {
        instance = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // Observe the process lifecycle
        AppLifecycleObserver lifecycleCallbacks = new AppLifecycleObserver(this);
        ProcessLifecycle.instance.lifecycle.addObserver(lifecycleCallbacks);

        // Register the receiver
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver, filter);

        ValueHolder component = new ValueHolder(0);

        String storeKey;
        String storeId;
        try {
            byte[] idBytes = StoreSecrets.idBytes;
            storeId = new String(idBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorUtil.rethrow(e);
            // Ends the catch branch abruptly, so storeId is definitely assigned on every path that
            // reaches the next block.
            throw null;
        }

        try {
            byte[] keyBytes = StoreSecrets.keyBytes;
            storeKey = new String(keyBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorUtil.rethrow(e);
            throw null;
        }

        component.store = new SecureStore(this, component, storeId, storeKey);
        component.intState = StateFactory.create(0);
        component.intStateView = new ReadOnlyStateCell(component.intState);
        component.objectState = StateFactory.create(null);
        component.objectStateView = new ReadOnlyStateCell(component.objectState);
        AppSetup.apply(0, 7, null);
        // Published last, so appComponent is only non-null once every field of the component is
        // set.
        this.appComponent = component;
    }

    public final EncryptionHelper getDecryptor() {
        // Built from the current password, so it receives null while the session is locked.
        return new EncryptionHelper(Cipher.DECRYPT_MODE, this.sessionPassword);
    }

    public final EncryptionHelper getEncryptor() {
        return new EncryptionHelper(Cipher.ENCRYPT_MODE, this.sessionPassword);
    }

    public final void clearSessionIfExpired(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        boolean isSecurityModeOn = prefs.getBoolean("security_auto_exit3", true);
        // Example: backgrounded at 1,000,000 ms and checked at 1,061,000 ms gives 61,000 > 60,000,
        // so the session is cleared; with the setting off (default on) nothing is cleared.
        if((isSecurityModeOn && lastBackgroundMillis > 0) && System.currentTimeMillis() - lastBackgroundMillis > 60000L) {
            sessionPassword = null;
        }
    }

    public final boolean isUnlocked() {
        return sessionPassword != null;
    }
}
