// Stand-in for Material 3's ListItemColors.
package unnamed;

public final class ColorSet {
    public final long containerColor, headlineColor, leadingIconColor, overlineColor, supportingColor, trailingIconColor;
    public final long disabledHeadlineColor, disabledLeadingIconColor, disabledTrailingIconColor;

    public ColorSet(long container, long headline, long leadingIcon, long overline, long supporting, long trailingIcon, long disabledHeadline, long disabledLeadingIcon, long disabledTrailingIcon) {
        containerColor = container;
        headlineColor = headline;
        leadingIconColor = leadingIcon;
        overlineColor = overline;
        supportingColor = supporting;
        trailingIconColor = trailingIcon;
        disabledHeadlineColor = disabledHeadline;
        disabledLeadingIconColor = disabledLeadingIcon;
        disabledTrailingIconColor = disabledTrailingIcon;
    }
}
