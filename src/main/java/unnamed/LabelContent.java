package unnamed;

/** A list row's headline (kind 8): title, subtitle and time. */
public final class LabelContent implements BinaryFunction {
    private final String time, subtitle;
    private final PasswordItem item;

    public LabelContent(String time, PasswordItem item, String subtitle, int kind) {
        this.time = time;
        this.item = item;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        SurfaceKt.surface(null, null, null, null, new ComposableFunction(0, (composer, s) -> {
            LoginScreen.text(item.title, (Composer) composer);
            LoginScreen.text(subtitle, (Composer) composer);
            LoginScreen.text(time, (Composer) composer);
            return null;
        }), (Composer) c, 0, 0);
        return null;
    }
}
