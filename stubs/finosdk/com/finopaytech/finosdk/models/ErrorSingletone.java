// Stand-in for the Fino mATM SDK (com.finopaytech.finosdk), which is not served.
package com.finopaytech.finosdk.models;

/** The last error the SDK's screens reported; the client clears it after each transaction. */
public class ErrorSingletone {

    private static ErrorSingletone instance = new ErrorSingletone();

    /** "message|code" of the last failed request, or null. */
    public String errorDtls;

    public static ErrorSingletone getInstance() {
        return instance;
    }

    public static ErrorSingletone getFreshInstance() {
        instance = new ErrorSingletone();
        return instance;
    }
}
