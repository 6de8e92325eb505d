package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.er.mo.apps.mypasswords.autofill.AutofillAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginScreen;
import unnamed.PasswordDatabase;
import unnamed.SecureStore;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    static List<View> views(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            views(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    static TextView find(Activity a, String text) {
        for (View v : views(a.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        }
        return null;
    }

    static void type(Activity a, String... texts) {
        int i = 0;
        for (View v : views(a.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof EditText) ((EditText) v).setText(texts[i++]);
        }
    }

    static void click(Activity a, int textId) {
        find(a, a.getString(textId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    @Test
    public void createPasswordRefusesMismatchThenUnlocks() {
        LoginActivityComposable login = Robolectric.buildActivity(LoginActivityComposable.class).setup().get();
        type(login, "one", "two");
        click(login, R.string.login_create);
        assertEquals(Boolean.TRUE, login.showErrorState.getValue());
        assertNotNull(find(login, login.getString(R.string.login_mismatch)));
        type(login, "secret", "secret");
        click(login, R.string.login_create);
        assertTrue(App.instance.isUnlocked());
        assertEquals(NavigationActivityComposable.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, LoginScreen.unlock(login, "secret", 0));
    }

    @Test
    public void unlockWrongThenRight() {
        LoginScreen.store(RuntimeEnvironment.getApplication(), "secret");
        LoginActivityComposable login = Robolectric.buildActivity(LoginActivityComposable.class).setup().get();
        type(login, "wrong");
        click(login, R.string.login_unlock);
        assertEquals(Boolean.TRUE, login.showErrorState.getValue());
        assertFalse(App.instance.isUnlocked());
        type(login, "secret");
        click(login, R.string.login_unlock);
        assertEquals("secret", App.instance.sessionPassword);
    }

    @Test
    public void selfDestructWipesOnTheNthWrongTry() {
        Context app = RuntimeEnvironment.getApplication();
        prefs().edit().putString("security_self_destruct3", "3").commit();
        LoginScreen.store(app, "secret");
        PasswordDatabase db = new PasswordDatabase(app, "maessostrdsworagessafe");
        db.open();
        db.close();
        LoginActivityComposable login = Robolectric.buildActivity(LoginActivityComposable.class).setup().get();
        for (int i = 0; i < 2; i++) {
            type(login, "wrong");
            click(login, R.string.login_unlock);
        }
        assertTrue(app.getDatabasePath("maessostrdsworagessafe").exists());
        type(login, "wrong");
        click(login, R.string.login_unlock);
        assertFalse(app.getDatabasePath("maessostrdsworagessafe").exists());
        assertEquals(Boolean.TRUE, login.showDialogState.getValue());
        click(login, R.string.login_ok);
        assertNotNull(find(login, login.getString(R.string.login_create_title)));
    }

    @Test
    public void autofillUnlockReturnsOk() {
        Context app = RuntimeEnvironment.getApplication();
        LoginScreen.store(app, "secret");
        new SecureStore(app).savePassword("secret");
        AutofillAuthActivity auth = Robolectric.buildActivity(AutofillAuthActivity.class).setup().get();
        type(auth, "secret");
        click(auth, R.string.login_unlock);
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertTrue(auth.isFinishing());
        assertEquals("secret", App.instance.sessionPassword);
    }
}
