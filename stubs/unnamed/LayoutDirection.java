// Stand-in for Compose UI's LayoutDirection; screens are laid out left to right.
package unnamed;

public enum LayoutDirection {
    Ltr
}
