package unnamed;

/** Names of the preference file and key of the SecureStore. */
public class StoreSecrets {

    public static final byte[] idBytes = "yyytLmVyLmvLmFwcHMubXlw".getBytes();
    public static final byte[] keyBytes = "hMubXlwYXNzdooyZHMmdjcn".getBytes();
}
