// Stand-in for Kotlin's Function0, the type of compiled lambdas without arguments.
package unnamed;

public interface Callback {
    Object invoke();
}
