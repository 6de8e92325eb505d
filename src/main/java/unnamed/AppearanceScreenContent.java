package unnamed;

import android.content.SharedPreferences;

import com.er.mo.apps.mypasswords.R;

/** The main list's sort order and whether its label list starts open. */
public final class AppearanceScreenContent implements BinaryFunction {
    private final BaseComposeActivity activity;

    public AppearanceScreenContent(BaseComposeActivity activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        AppPreferences settings = activity.settings();
        SharedPreferences prefs = settings.preferences;
        String[] names = activity.getResources().getStringArray(R.array.sorting_names);
        MutableState sorting = (MutableState) RememberKt.remember(c,
                () -> SnapshotStateKt.mutableStateOf(Integer.parseInt(prefs.getString("appearance_sorting3", "0"))));
        TopAppBarKt.settingsScaffold(activity.getString(R.string.settings_appearance), () -> {
            activity.finish();
            return null;
        }, null, ComposableLambdaKt.rememberComposableLambda(0, (c2, s) -> {
            int current = (Integer) sorting.getValue();
            ButtonKt.button(activity.getString(R.string.settings_sorting, names[current]), () -> {
                int next = (current + 1) % names.length;
                settings.putString("appearance_sorting3", String.valueOf(next));
                sorting.setValue(next);
                return null;
            }, c);
            SwitchKt.switchRow(activity.getString(R.string.settings_open_label_list), prefs.getBoolean("appearance_open_label_list3", false), on -> {
                settings.putBoolean("appearance_open_label_list3", (Boolean) on);
                return null;
            }, c);
            return null;
        }, c), c, 0, 0);
        return null;
    }
}
