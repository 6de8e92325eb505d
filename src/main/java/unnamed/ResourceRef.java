package unnamed;

import com.er.mo.apps.mypasswords.R;

/** A section named by a string resource: favourites or archived. */
public final class ResourceRef {
    static final ResourceRef FAVORITES = new ResourceRef(R.string.main_favorites), ARCHIVED = new ResourceRef(R.string.main_archived);
    public final int resId;

    private ResourceRef(int resId) {
        this.resId = resId;
    }
}
