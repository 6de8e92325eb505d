// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory.
package unnamed;

public final class StateFactory {
    public static StateCell create(Object value) {
        return new StateCell(value);
    }
}
