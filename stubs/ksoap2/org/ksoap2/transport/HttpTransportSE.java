// Stand-in for ksoap2-android (org.ksoap2), which is not served.
package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Posts a SOAP 1.1 envelope over HttpURLConnection and parses the reply into it. */
public class HttpTransportSE {

    /**
     * When set (e.g. http://127.0.0.1:41234), every call goes to this scheme, host and port instead,
     * keeping the URL's path: how tests and the start reach the backend stand-in.
     */
    public static final String REDIRECT_PROPERTY = "ksoap2.redirect";

    private final String url;
    private final int timeout;
    private int readTimeout;

    public HttpTransportSE(String url, int timeout) {
        // Reading the ksoap2.redirect property is this stub's own addition; the real ksoap2
        // HttpTransportSE posts to the URL exactly as given.
        String base = System.getProperty(REDIRECT_PROPERTY);
        if (base != null && !base.isEmpty()) {
            URI u = URI.create(url);
            url = base.replaceAll("/+$", "") + u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
        }
        this.url = url;
        this.timeout = timeout;
        this.readTimeout = timeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] request = envelope.write().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(timeout);
            c.setReadTimeout(readTimeout);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // This content type is sent for every envelope, whatever its SOAP version; ksoap2
            // itself sends application/soap+xml for a SOAP 1.2 envelope.
            c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            c.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            c.setFixedLengthStreamingMode(request.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(request);
            }
            int status = c.getResponseCode();
            boolean ok = status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_ACCEPTED;
            byte[] reply = readAll(ok ? c.getInputStream() : c.getErrorStream());
            if (!ok) {
                // .asmx services answer a fault with status 500; anything else is a plain HTTP error.
                try {
                    parse(reply, envelope);
                } catch (XmlPullParserException | RuntimeException e) {
                    throw new IOException("HTTP request failed, HTTP status: " + status);
                }
                if (envelope.bodyIn instanceof SoapFault) {
                    throw (SoapFault) envelope.bodyIn;
                }
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            parse(reply, envelope);
        } finally {
            c.disconnect();
        }
    }

    private static void parse(byte[] reply, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        XmlPullParser p = Xml.newPullParser();
        p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        p.setInput(new ByteArrayInputStream(reply), null);
        envelope.parse(p);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream is = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            return bytes.toByteArray();
        }
    }
}
