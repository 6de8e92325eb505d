// Stand-in for Kotlin's Ref.ObjectRef, a captured variable.
package unnamed;

public final class MutableText {
    public Object text;
}
