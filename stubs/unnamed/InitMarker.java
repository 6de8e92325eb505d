// Stand-in for a CameraX marker object read before the provider is set up.
package unnamed;

public final class InitMarker {
    public static Object value;
}
