/*
 * Runs the autofill service against a login form built in a test activity and checks its response
 * in the locked and the unlocked state. fill builds the form, reports it as belonging to another
 * package, sends one fill request and captures whatever the service passes to onSuccess.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.LoginActivityTest.item;
import static com.er.mo.apps.mypasswords.LoginActivityTest.save;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.os.CancellationSignal;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IFillCallback;
import android.text.InputType;
import android.view.View;
import android.view.autofill.AutofillValue;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.er.mo.apps.mypasswords.autofill.AutofillAuthService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutofillTest {

    // A login form of another app, filled through the service.
    private static FillResponse fill() {
        Activity site = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(site);
        // The username field is marked by an autofill hint, while the password field is marked
        // only by its input type.
        EditText user = new EditText(site);
        user.setAutofillHints(View.AUTOFILL_HINT_USERNAME);
        EditText password = new EditText(site);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        form.addView(user);
        form.addView(password);
        site.setContentView(form);
        AssistStructure structure = new AssistStructure(site, true, 0);
        // Set by reflection so that the request appears to come from another app's activity; the
        // unlocked test expects this package to match the Shop entry.
        ReflectionHelpers.setField(structure, "mActivityComponent", new ComponentName("com.example.shop", "Login"));
        // One fill context with request id 1, with the user field as the focused id.
        FillRequest request = new FillRequest(1, new ArrayList<>(List.of(new FillContext(1, structure, user.getAutofillId()))),
                new ArrayList<>(), null, 0, null, null);
        FillResponse[] response = new FillResponse[1];
        // A proxy stands in for the binder callback. Only onSuccess is recorded and every other
        // call returns null, so a response that is never sent leaves null.
        IFillCallback callback = (IFillCallback) Proxy.newProxyInstance(IFillCallback.class.getClassLoader(),
                new Class[] {IFillCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSuccess")) {
                        response[0] = (FillResponse) args[0];
                    }
                    return null;
                });
        Robolectric.setupService(AutofillAuthService.class).onFillRequest(request, new CancellationSignal(), new FillCallback(callback, 1));
        return response[0];
    }

    @Test
    public void lockedRequestAsksToUnlock() {
        App.instance.sessionPassword = null;
        FillResponse response = fill();
        // With no session password, the service must answer with an authentication step and no
        // datasets.
        assertNotNull(response.getAuthentication());
        assertNull(response.getDatasets());
    }

    @Test
    public void unlockedRequestFillsTheMatchingEntry() {
        App.instance.sessionPassword = "pw";
        // Two entries are saved, but only the one named after the requesting package should be
        // offered. Its second field value, which belongs to the password field added second, must
        // hold that entry's password.
        save(item("Shop", "me", "Shop-secret"), item("Bank", "me", "Bank-secret"));
        FillResponse response = fill();
        assertEquals(1, response.getDatasets().size());
        assertEquals(AutofillValue.forText("Shop-secret"), response.getDatasets().get(0).getFieldValues().get(1));
    }
}
