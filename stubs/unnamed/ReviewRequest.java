// Stand-in for Play Core's request for review info.
package unnamed;

public final class ReviewRequest {
    public ReviewRequest(ReviewService service, TaskSource source, TaskSource result) {}
}
