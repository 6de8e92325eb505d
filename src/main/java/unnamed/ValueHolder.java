package unnamed;

import android.app.Application;

import java.util.ArrayList;

/**
 * One holder for three uses: App's component (kind 0), the autofill fields (kind 2: first, second
 * and third are lists, fourth the web domain) and a view model created on the first getValue().
 */
public final class ValueHolder {
    public SecureStore store;
    public StateCell intState;
    public ReadOnlyStateCell intStateView;
    public StateCell objectState;
    public ReadOnlyStateCell objectStateView;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    private Class<?> type;
    private Callback factory;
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
        this.factory = factory;
    }

    /**
     * Creates the view model once, through its (Application) constructor or else its no-arg one.
     */
    public Object getValue() {
        if (value == null) {
            try {
                try {
                    value = type.getConstructor(Application.class).newInstance(factory.invoke());
                } catch (NoSuchMethodException e) {
                    value = type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
}
