/*
 * Appends the number to the text with no separator, so numbered(2, "Image ") gives "Image 2".
 */
package unnamed;

public final class TextUtil {
    public static String numbered(int number, String text) {
        return text + number;
    }
}
