package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.LoginActivityTest.*;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.ComposeHost;
import unnamed.DataState;
import unnamed.PasswordItem;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    @Test
    public void listsSearchesFiltersAndOpensEntries() {
        App.instance.sessionPassword = "pw";
        PasswordItem bank = item("Bank", "alice", null);
        bank.favorite = true;
        save(bank, item("Amazon", "bob", null));
        NavigationActivityComposable activity = open(NavigationActivityComposable.class, null);
        List<View> shown = views(activity);
        int amazon = shown.indexOf(find(activity, "Amazon"));
        assertTrue(amazon >= 0 && amazon < shown.indexOf(find(activity, "Bank")));

        type(activity, "ALI");
        assertNotNull(find(activity, "Bank"));
        assertNull(find(activity, "Amazon"));
        assertTrue(ComposeHost.handleBack(activity));
        assertNotNull(find(activity, "Amazon"));

        click(activity, "Menu");
        click(activity, R.string.main_count, activity.getString(R.string.main_favorites), 1);
        assertNotNull(find(activity, "Bank"));
        assertNull(find(activity, "Amazon"));
        click(activity, "Menu");
        click(activity, R.string.main_count, activity.getString(R.string.main_archived), 0);
        assertNotNull(find(activity, activity.getString(R.string.list_is_empty)));

        click(activity, "Menu");
        click(activity, R.string.main_count, activity.getString(R.string.main_all), 2);
        click(activity, "Amazon");
        assertEquals("Amazon", DataState.selectedEntry.title);
        assertEquals(ViewActivityComposable.class.getName(), startedClass(activity));
    }
}
