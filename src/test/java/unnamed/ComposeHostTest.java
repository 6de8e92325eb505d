/*
 * Runs ComposeHost and Composer under Robolectric with content built from a lambda. The first test
 * clicks a composed button twice and checks that the text shows the new count and that remember
 * gives back the same state object on every pass. The second test checks two things. A
 * LaunchedEffect block runs once per distinct key value. A remembered slot that leaves composition
 * is created anew when it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {

    @Test
    public void stateWriteRecomposesAndKeepsRememberedValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Keeps the state object from the first pass so later passes can be compared with it; an
        // array, because the lambda can only capture effectively final locals.
        Object[] first = new Object[1];
        ComposeHost.setContent(activity, new ComposableBlock(1, (c, scope) -> {
            Composer composer = (Composer) c;
            MutableState count = (MutableState) RememberKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(0));
            if (first[0] == null) first[0] = count;
            assertSame(first[0], count);
            TextKt.text("count " + count.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            ButtonKt.button("add", () -> {
                count.setValue((Integer) count.getValue() + 1);
                return null;
            }, composer);
            return null;
        }, true));
        // HOSTS is read directly to reach the root layout, whose children follow call order: the
        // text view at index 0, the button at index 1.
        Composer composer = ComposeHost.HOSTS.get(activity);
        for (int i = 0; i < 2; i++) {
            ((Button) composer.root.getChildAt(1)).performClick();
            // Idling runs whatever the click posted to the main looper before the next iteration
            // looks the button up again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Still two children after two rebuilds, because Composer.compose removes all views before
        // adding them again.
        assertEquals(2, composer.root.getChildCount());
        assertEquals("count 2", ((TextView) composer.root.getChildAt(0)).getText().toString());
    }

    @Test
    public void effectsRunWhenTheirKeyChangesAndLeftSlotsAreForgotten() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState key = SnapshotStateKt.mutableStateOf("a");
        MutableState shown = SnapshotStateKt.mutableStateOf(true);
        StringBuilder runs = new StringBuilder();
        Object[] kept = new Object[2];
        ComposeHost.setContent(activity, new ComposableBlock(1, (c, scope) -> {
            Composer composer = (Composer) c;
            EffectsKt.LaunchedEffect((s, k) -> runs.append(key.getValue()), composer, key.getValue());
            // runs.length() > 1 stays false until the "b" run, so the first object lands in
            // kept[0] and the one remembered after reshowing in kept[1].
            if ((Boolean) shown.getValue()) kept[runs.length() > 1 ? 1 : 0] = RememberKt.remember(composer, Object::new);
            return null;
        }, true));
        shadowOf(Looper.getMainLooper()).idle();
        // A pass with shown false skips remember, so that slot goes unvisited and Composer.compose
        // drops it from slots.
        shown.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        key.setValue("b");
        shadowOf(Looper.getMainLooper()).idle();
        shown.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        // One run per distinct key, "a" then "b"; the passes that only toggled shown added none.
        assertEquals("ab", runs.toString());
        assertNotSame(kept[0], kept[1]);
    }
}
