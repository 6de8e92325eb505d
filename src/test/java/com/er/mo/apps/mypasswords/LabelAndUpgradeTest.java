package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.LoginActivityTest.click;
import static com.er.mo.apps.mypasswords.LoginActivityTest.find;
import static com.er.mo.apps.mypasswords.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.BillingStore;
import unnamed.DataState;
import unnamed.DatabaseManager;
import unnamed.StoredEntry;

@RunWith(RobolectricTestRunner.class)
public class LabelAndUpgradeTest {

    @Test
    public void labelsAddRenameDelete() {
        App.instance.sessionPassword = "secret";
        DataState.entriesChanged = false;
        LabelActivityComposable a = Robolectric.buildActivity(LabelActivityComposable.class).setup().get();
        click(a, R.string.label_add);
        assertEquals(a.getString(R.string.label_empty), ShadowToast.getTextOfLatestToast());
        type(a, "Work");
        click(a, R.string.label_add);
        assertTrue(DataState.entriesChanged);
        ((View) find(a, "Work").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(a, "Home");
        click(a, R.string.label_rename);
        List<StoredEntry> labels = DatabaseManager.getInstance().loadLabels(a);
        assertEquals(1, labels.size());
        assertEquals("Home", labels.get(0).name);
        click(a, R.string.label_delete);
        assertTrue(DatabaseManager.getInstance().loadLabels(a).isEmpty());
    }

    @Test
    public void upgradeAnswersUnpaidUntilBought() {
        App.instance.sessionPassword = "secret";
        UpgradeActivityComposable a = Robolectric.buildActivity(UpgradeActivityComposable.class).setup().get();
        click(a, R.string.upgrade_buy);
        assertEquals(a.getString(R.string.upgrade_not_made), find(a, a.getString(R.string.upgrade_not_made)).getText().toString());
        assertFalse(a.hasAccess());
        BillingStore.setPurchasedForTest(true);
        try {
            assertTrue(Robolectric.buildActivity(UpgradeActivityComposable.class).setup().get().hasAccess());
        } finally {
            BillingStore.setPurchasedForTest(false);
        }
    }
}
