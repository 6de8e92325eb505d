// Stand-in for Material 3's TextFieldColors.
package unnamed;

public final class FieldColors {
}
