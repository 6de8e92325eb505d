package unnamed;

import java.util.function.Consumer;

/** Content or a restart lambda that needs only the composer. */
public class ComposerLambda implements BinaryFunction {
    private final Consumer<Composer> run;

    public ComposerLambda(Consumer<Composer> run) {
        this.run = run;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        run.accept((Composer) composer);
        return null;
    }
}
