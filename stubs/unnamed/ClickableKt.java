// Stand-in for Compose foundation's clickable and combinedClickable modifiers.
package unnamed;

public final class ClickableKt {
    /**
     * enabled is ignored here, unlike Compose, where false turns clicks off.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, Object source, Callback onClick, int defaults) {
        Modifier m = new Modifier();
        m.click = onClick;
        return modifier.then(m);
    }

    public static Modifier combinedClickable(Modifier modifier, MutableInteractionSource source, Indication indication, Callback onLongClick, Callback onClick, int defaults) {
        Modifier m = clickable(modifier, true, source, onClick, defaults);
        m.longClick = onLongClick;
        return m;
    }
}
