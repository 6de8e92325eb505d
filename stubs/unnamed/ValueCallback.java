// Stand-in for Kotlin's Function1, the type of compiled lambdas with one argument.
package unnamed;

public interface ValueCallback {
    Object invoke(Object value);
}
