// Stand-in (stubs/): com.crypto.aes, which no registry serves. The app hides its key and addresses
// behind it; this stand-in decodes nothing and hands the value back as given, so the settings
// (API_KEY, EMAIL_API, PASSWORD_API, ALL_BREACH_API, through the api-keys library) are used as they are.
package com.crypto.aes;

public final class Aes {
    private Aes() {
    }

    public static String decryptUsingKey(String key, String value) {
        return value;
    }
}
