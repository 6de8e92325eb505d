package unnamed;

/** A list row's leading avatar (kind 16). */
public final class ItemContent implements BinaryFunction {
    private final PasswordItem item;

    public ItemContent(int kind, PasswordItem item) {
        this.item = item;
    }

    @Override
    public Object invoke(Object c, Object scope) {
        AvatarKt.avatar(item.title, (int) item.iconColor, item.accent, EmptyModifier.INSTANCE, (Composer) c, 0);
        return null;
    }
}
