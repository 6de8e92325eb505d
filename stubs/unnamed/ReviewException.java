// Stand-in for Play Core's ReviewException.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ReviewException extends Exception {
    public ReviewException(Status status) {}
}
