/*
 * Byte arrays that SecureStore's default constructor turns into its file name and its value key.
 */
package unnamed;

public class StoreSecrets {

    public static final byte[] idBytes = "yyytLmVyLmvLmFwcHMubXlw".getBytes();
    public static final byte[] keyBytes = "hMubXlwYXNzdooyZHMmdjcn".getBytes();
}
