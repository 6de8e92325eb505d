/*
 * Exercises the label screen's add, rename and delete steps against the database. It also checks
 * that the upgrade screen, under Robolectric, reports the purchase as not made and grants no
 * access.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.LoginActivityTest.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.DataState;
import unnamed.DatabaseManager;
import unnamed.StoredEntry;

@RunWith(RobolectricTestRunner.class)
public class LabelAndUpgradeTest {

    @Test
    public void labelsAddRenameDelete() {
        App.instance.sessionPassword = "secret";
        DataState.entriesChanged = false;
        LabelActivityComposable a = open(LabelActivityComposable.class, null);
        // Adding with no text must show the empty-label toast.
        click(a, R.string.label_add);
        assertEquals(a.getString(R.string.label_empty), ShadowToast.getTextOfLatestToast());
        type(a, "Work");
        click(a, R.string.label_add);
        assertTrue(DataState.entriesChanged);
        // Clicking the label selects it, so the newly typed name replaces it on rename.
        click(a, "Work");
        type(a, "Home");
        click(a, R.string.label_rename);
        List<StoredEntry> labels = DatabaseManager.getInstance().loadLabels(a);
        assertEquals(1, labels.size());
        assertEquals("Home", labels.get(0).name);
        click(a, R.string.label_delete);
        assertTrue(DatabaseManager.getInstance().loadLabels(a).isEmpty());
    }

    @Test
    public void upgradeAnswersUnpaid() {
        App.instance.sessionPassword = "secret";
        UpgradeActivityComposable a = open(UpgradeActivityComposable.class, null);
        // The purchase answers unpaid here, so the not-made text appears and access stays off.
        click(a, R.string.upgrade_buy);
        assertNotNull(find(a, a.getString(R.string.upgrade_not_made)));
        assertFalse(a.hasAccess());
    }
}
