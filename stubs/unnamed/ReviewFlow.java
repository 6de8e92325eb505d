// Stand-in for Play Core's ReviewManager.
package unnamed;

public final class ReviewFlow {
    public final ReviewService service;

    public ReviewFlow(ReviewService service) {
        this.service = service;
    }
}
