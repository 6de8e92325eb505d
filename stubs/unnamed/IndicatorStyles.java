// Stand-in for Material icons of the search bar: the label an icon button shows.
package unnamed;

public final class IndicatorStyles {
    public static final String startIcon = "Menu";
    public static final String endIcon = "More";
}
