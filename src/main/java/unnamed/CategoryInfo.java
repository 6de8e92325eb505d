package unnamed;

/** A one-time code: name = the 6-digit code, percent = share of its period left (0-100). */
public class CategoryInfo {

    public String name;
    public int percent;
}
