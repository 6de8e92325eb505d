/*
 * Reruns EmptyListMessage through ComposerLambda with the captured modifier and i with its lowest
 * bit set.
 */
package unnamed;

/** Restart lambda of EmptyListMessage. */
public final class EmptyListLambda extends ComposerLambda {
    public EmptyListLambda(Modifier modifier, int i) {
        super(c -> PasswordScreensKt.EmptyListMessage(modifier, c, i | 1));
    }
}
