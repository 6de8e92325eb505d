// Stand-in for Compose UI's TextStyle: a text size in sp.
package unnamed;

public final class TextStyle {
    final float size;

    TextStyle(float size) {
        this.size = size;
    }
}
