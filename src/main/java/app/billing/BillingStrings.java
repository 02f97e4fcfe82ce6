package app.billing;


/**
 * Hidden-string helper of BillingPayClient. Nothing is decoded: every call answers an empty
 * string.
 */
public final class BillingStrings {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
