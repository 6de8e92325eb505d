package unnamed;

import com.er.mo.apps.mypasswords.R;

/** The remember-password banner (kind 0): its text and a button that calls onSetUp. */
public final class SwitchContent implements BinaryFunction {
    private final Callback onSetUp;

    public SwitchContent(Callback onSetUp, int kind) {
        this.onSetUp = onSetUp;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        Composer composer = (Composer) c;
        LoginScreen.text(composer.activity.getString(R.string.main_banner), composer);
        ButtonKt.button(composer.activity.getString(R.string.main_banner_action), onSetUp, composer);
        return null;
    }
}
