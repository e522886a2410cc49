// Stand-in for ksoap2-android (org.ksoap2), which is not served: a small SOAP 1.1 client with only
// the members WebAPIRequest uses.
package org.ksoap2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * The SOAP 1.1 envelope: writes the outgoing body and reads the reply's first body element (or its
 * Fault) into bodyIn. What goes inside the body is left to the subclass.
 */
public abstract class SoapEnvelope {

    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public final int version;
    /** The request object that goes into the body. */
    public Object bodyOut;
    /** The reply's first body element, or a SoapFault. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** The whole request document. */
    public String write() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:xsi=\"").append(XSI).append("\" xmlns:xsd=\"").append(XSD)
                .append("\" xmlns:soap=\"").append(ENV).append("\"><soap:Body>");
        writeBody(sb);
        return sb.append("</soap:Body></soap:Envelope>").toString();
    }

    /** Reads a reply document; the parser must process namespaces. */
    public void parse(XmlPullParser p) throws IOException, XmlPullParserException {
        p.nextTag();
        p.require(XmlPullParser.START_TAG, ENV, "Envelope");
        // Skip a Header, if any, up to the Body.
        while (p.nextTag() == XmlPullParser.START_TAG && !"Body".equals(p.getName())) {
            skip(p);
        }
        p.require(XmlPullParser.START_TAG, ENV, "Body");
        if (p.nextTag() != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("SOAP Body is empty", p, null);
        }
        bodyIn = ENV.equals(p.getNamespace()) && "Fault".equals(p.getName()) ? readFault(p) : readBody(p);
    }

    protected abstract void writeBody(StringBuilder sb);

    /** Reads the element the parser stands on, up to and including its end tag. */
    protected abstract Object readBody(XmlPullParser p) throws IOException, XmlPullParserException;

    private static SoapFault readFault(XmlPullParser p) throws IOException, XmlPullParserException {
        String code = null, text = null;
        while (p.nextTag() == XmlPullParser.START_TAG) {
            if ("faultcode".equals(p.getName())) {
                code = p.nextText();
            } else if ("faultstring".equals(p.getName())) {
                text = p.nextText();
            } else {
                skip(p);
            }
        }
        return new SoapFault(code, text);
    }

    protected static void skip(XmlPullParser p) throws IOException, XmlPullParserException {
        for (int depth = 1; depth > 0; ) {
            int e = p.next();
            if (e == XmlPullParser.START_TAG) depth++;
            else if (e == XmlPullParser.END_TAG) depth--;
            else if (e == XmlPullParser.END_DOCUMENT) throw new XmlPullParserException("unexpected end", p, null);
        }
    }

    protected static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\r': sb.append("&#13;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
