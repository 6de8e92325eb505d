package unnamed;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.UpgradeActivityComposable;

/** What pro adds and a buy button; shows how the purchase ended. */
public final class UpgradeScreen implements BinaryFunction {
    private final UpgradeActivityComposable activity;

    public UpgradeScreen(UpgradeActivityComposable activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        Composer composer = (Composer) c;
        MutableState bought = (MutableState) RememberKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(null));
        LoginScreen.text(activity.getString(R.string.upgrade_title), composer);
        LoginScreen.text(activity.getString(R.string.upgrade_features), composer);
        ButtonKt.button(activity.getString(R.string.upgrade_buy), () -> {
            BillingStore.purchase(activity, result -> {
                bought.setValue(result);
                return null;
            });
            return null;
        }, composer);
        if (bought.getValue() != null) {
            LoginScreen.text(activity.getString(Boolean.TRUE.equals(bought.getValue()) ? R.string.upgrade_done : R.string.upgrade_not_made), composer);
        }
        return null;
    }
}
