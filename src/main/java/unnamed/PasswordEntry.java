package unnamed;

/** An extra field of an entry; kind 1 is an authenticator (TOTP) secret. */
public class PasswordEntry {

    public int kind;
    public String text;

    public PasswordEntry(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
