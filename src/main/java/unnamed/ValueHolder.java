/*
 * Holds loosely typed values for one call site. Kind 2 starts with three empty lists in the first
 * three slots, while the typed constructor allows getValue to create an instance lazily.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueHolder {
    public SecureStore store;
    public StateCell intState, objectState;
    public ReadOnlyStateCell intStateView, objectStateView;
    public Object first, second, third, fourth;
    private Class<?> type;
    private Object value;

    public ValueHolder(int kind) {
        if (kind == 2) {
            first = new ArrayList();
            second = new ArrayList();
            third = new ArrayList();
        }
    }

    public ValueHolder(Class<?> type, Callback factory, Callback owner, Callback extras) {
        this.type = type;
    }

    public Object getValue() {
        // The instance is created once through the public no-argument constructor and then cached.
        // A reflection failure is rethrown as an unchecked exception.
        if (value == null) {
            try {
                value = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
}
