package unnamed;

import com.er.mo.apps.mypasswords.R;

/** The remember-password banner (kind 0): its text and a button that calls onSetUp. */
public final class SwitchContent extends ComposerLambda {
    public SwitchContent(Callback onSetUp, int kind) {
        super(c -> {
            LoginScreen.text(c.activity.getString(R.string.main_banner), c);
            ButtonKt.button(c.activity.getString(R.string.main_banner_action), onSetUp, c);
        });
    }
}
