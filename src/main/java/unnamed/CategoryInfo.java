/*
 * Holds a six-digit one-time code and the percent of its window left.
 */
package unnamed;

public class CategoryInfo {

    public String code;
    public int percent;
}
