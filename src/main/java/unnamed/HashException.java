/*
 * An unchecked exception built from either a message or a wrapped cause.
 */
package unnamed;

public class HashException extends RuntimeException {

    public HashException(String message, int code) {
        super(message);
    }

    public HashException(Throwable cause) {
        super(cause);
    }
}
