package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import unnamed.ComposeHost;
import unnamed.DataState;
import unnamed.PasswordItem;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    private NavigationActivityComposable activity;

    @Test
    public void listsSearchesFiltersAndOpensEntries() {
        App.instance.sessionPassword = "pw";
        EditActivityComposable edit = Robolectric.buildActivity(EditActivityComposable.class).get();
        edit.saveEntry(entry("Bank", "alice", true));
        edit.saveEntry(entry("Amazon", "bob", false));
        activity = Robolectric.buildActivity(NavigationActivityComposable.class).setup().get();
        ShadowLooper.idleMainLooper();
        ArrayList<TextView> shown = texts(root(), new ArrayList<>());
        assertTrue(indexOf(shown, "Amazon") >= 0 && indexOf(shown, "Amazon") < indexOf(shown, "Bank"));

        find(EditText.class, "").setText("ALI");
        ShadowLooper.idleMainLooper();
        assertTrue(has("Bank"));
        assertFalse(has("Amazon"));
        assertTrue(ComposeHost.handleBack(activity));
        ShadowLooper.idleMainLooper();
        assertTrue(has("Amazon"));

        click("Menu");
        click(activity.getString(R.string.main_count, activity.getString(R.string.main_favorites), 1));
        assertTrue(has("Bank"));
        assertFalse(has("Amazon"));
        click("Menu");
        click(activity.getString(R.string.main_count, activity.getString(R.string.main_archived), 0));
        assertTrue(has(activity.getString(R.string.list_is_empty)));

        click("Menu");
        click(activity.getString(R.string.main_count, activity.getString(R.string.main_all), 2));
        click("Amazon");
        assertEquals("Amazon", DataState.selectedEntry.title);
        assertEquals(ViewActivityComposable.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lockedStartGoesToLogin() {
        App.instance.sessionPassword = null;
        activity = Robolectric.buildActivity(NavigationActivityComposable.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivityComposable.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static PasswordItem entry(String title, String name, boolean favorite) {
        PasswordItem item = new PasswordItem();
        item.title = title;
        item.name = name;
        item.favorite = favorite;
        return item;
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private static ArrayList<TextView> texts(View v, ArrayList<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static int indexOf(ArrayList<TextView> views, String text) {
        for (int i = 0; i < views.size(); i++) if (views.get(i).getText().toString().equals(text)) return i;
        return -1;
    }

    private boolean has(String text) {
        return indexOf(texts(root(), new ArrayList<>()), text) >= 0;
    }

    private <T extends TextView> T find(Class<T> type, String text) {
        for (TextView v : texts(root(), new ArrayList<>())) if (type.isInstance(v) && v.getText().toString().equals(text)) return type.cast(v);
        throw new AssertionError("no " + text);
    }

    private void click(String text) {
        View v = find(TextView.class, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }
}
