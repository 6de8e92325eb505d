// Stand-in for Compose foundation's WindowInsetsHolder.
package unnamed;

public final class InsetsHolder {
    public final WindowInsets ime = new WindowInsets();

    public static InsetsHolder current(Composer composer) {
        return new InsetsHolder();
    }
}
