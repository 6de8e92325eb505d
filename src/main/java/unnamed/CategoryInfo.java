package unnamed;

public class CategoryInfo {

    public String name;
    public int percent;
}
