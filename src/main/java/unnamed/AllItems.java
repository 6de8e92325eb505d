package unnamed;

/** The section of all entries that are not archived. */
public final class AllItems {
    public static final AllItems INSTANCE = new AllItems();
}
