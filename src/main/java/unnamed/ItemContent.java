package unnamed;

/** A list row's leading avatar (kind 16). */
public final class ItemContent extends ComposerLambda {
    public ItemContent(int kind, PasswordItem item) {
        super(c -> AvatarKt.avatar(item.title, (int) item.iconColor, item.accent, EmptyModifier.INSTANCE, c, 0));
    }
}
