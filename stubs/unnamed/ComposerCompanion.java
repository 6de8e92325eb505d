// Stand-in for Compose runtime's Composer.Companion: the "nothing remembered yet" sentinel.
package unnamed;

public final class ComposerCompanion {
    public static final ScopeInstance Empty = new ScopeInstance();
}
