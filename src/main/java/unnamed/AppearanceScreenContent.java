/*
 * Shows the appearance settings: a button that cycles the list sort order, and a switch for
 * opening the label list. The sort index is stored as a string under appearance_sorting3 and
 * mirrored in a state, so the button label follows each change.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

public final class AppearanceScreenContent implements BinaryFunction {
    private final BaseComposeActivity activity;

    public AppearanceScreenContent(BaseComposeActivity activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        AppPreferences settings = activity.settings();
        String[] names = activity.getResources().getStringArray(R.array.sorting_names);
        MutableState sorting = LoginScreen.state(Integer.parseInt(settings.preferences.getString("appearance_sorting3", "0")), c);
        return LoginScreen.page(R.string.settings_appearance, () -> {
            int current = (Integer) sorting.getValue();
            ButtonKt.button(activity.getString(R.string.settings_sorting, names[current]), () -> {
                // Wraps around: with three sort names, index 2 goes back to 0.
                int next = (current + 1) % names.length;
                settings.putString("appearance_sorting3", String.valueOf(next));
                sorting.setValue(next);
                return null;
            }, c);
            LoginScreen.prefSwitch(settings, R.string.settings_open_label_list, "appearance_open_label_list3", false, c);
        }, c);
    }
}
