// Stand-in for Compose runtime's rememberSaveable, which is remember here.
package unnamed;

public final class SaveableKt {
    public static Object rememberSaveable(Object[] inputs, Callback init, Composer composer, int changed) {
        return RememberKt.remember(composer, init);
    }

    public static Object rememberSaveable(Object[] inputs, LambdaHolder saver, Callback init, Composer composer, int changed) {
        return RememberKt.remember(composer, init);
    }
}
