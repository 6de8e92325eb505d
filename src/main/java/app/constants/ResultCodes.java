/*
 * Holds four fixed int result codes as public constants; the final class is never subclassed.
 */
package app.constants;

public final class ResultCodes {

    public static final int CODE_SCANNED_TEXT = -819114070;

    public static final int CODE_GENERATED_PASSWORD = -309277348;

    public static final int CODE_WEAR_OS_PASSWORD = 1858076429;

    public static final int CODE_FOUR = -1619056788;

}
