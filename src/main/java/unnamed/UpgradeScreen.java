/*
 * Shows the upgrade title, the feature text and a buy button; the result of the purchase is kept
 * in remembered state.
 */
package unnamed;

import static unnamed.LoginScreen.*;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.UpgradeActivityComposable;

public final class UpgradeScreen implements BinaryFunction {
    private final UpgradeActivityComposable activity;

    public UpgradeScreen(UpgradeActivityComposable activity, int changed) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        Composer composer = (Composer) c;
        // Stays null until the purchase callback runs, so no outcome text shows before a purchase
        // attempt.
        MutableState bought = state(null, composer);
        text(R.string.upgrade_title, composer);
        text(R.string.upgrade_features, composer);
        button(R.string.upgrade_buy, () -> BillingStore.purchase(activity, result -> {
            bought.setValue(result);
            return null;
        }), composer);
        // A Boolean true shows the done text. Any other non-null result, such as false, shows the
        // not-made text.
        if (bought.getValue() != null) text(Boolean.TRUE.equals(bought.getValue()) ? R.string.upgrade_done : R.string.upgrade_not_made, composer);
        return null;
    }
}
