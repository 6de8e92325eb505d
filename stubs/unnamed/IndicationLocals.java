// Stand-in for Compose foundation's LocalIndication.
package unnamed;

public final class IndicationLocals {
    public static final CompositionLocal localIndication = new CompositionLocal(new Indication());
}
