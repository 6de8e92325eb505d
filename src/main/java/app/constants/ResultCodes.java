package app.constants;

/**
 * Integer result code constants; final, so the class cannot be subclassed.
 */
public final class ResultCodes {

    public static final int CODE_ONE = -819114070;

    public static final int CODE_TWO = -309277348;

    public static final int CODE_THREE = 1858076429;

    public static final int CODE_FOUR = -1619056788;

}
