/*
 * One extra item field, a kind number and its text.
 */
package unnamed;

public class PasswordEntry {

    public int kind;
    public String text;

    public PasswordEntry(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
