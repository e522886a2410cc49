// Stand-in for ksoap2-android (org.ksoap2), which is not served.
package org.ksoap2;

import java.io.IOException;

/** A soap:Fault from the server. */
public class SoapFault extends IOException {

    public final String faultcode;
    public final String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultcode + ": " + faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
