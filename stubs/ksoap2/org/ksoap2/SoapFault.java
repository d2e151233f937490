/*
 * Stand-in for ksoap2-android (org.ksoap2): SoapFault, the Fault a SOAP service answered with, thrown by
 * SoapSerializationEnvelope.getResponse.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
    private static final long serialVersionUID = 1L;

    public final String faultcode;
    public final String faultstring;
    /**
     * Text here; ksoap2 holds a kDOM Node in detail and also has a faultactor field.
     */
    public final String detail;

    public SoapFault(String faultcode, String faultstring, String detail) {
        this.faultcode = faultcode;
        this.faultstring = faultstring;
        this.detail = detail;
    }

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "' detail: " + detail;
    }
}
