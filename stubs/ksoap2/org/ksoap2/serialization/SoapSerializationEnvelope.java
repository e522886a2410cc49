// Stand-in for ksoap2-android (org.ksoap2), which is not served.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Vector;

/** Writes a SoapObject as the body and reads the reply body into SoapObjects and SoapPrimitives. */
public class SoapSerializationEnvelope extends SoapEnvelope {

    /** .NET services bind parameters in the operation's namespace, not in none. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The result element: the single child of the reply's body element, null if it has none, and a
     * Vector of them if it has several. A fault is thrown.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        if (body == null || body.properties.isEmpty()) {
            return null;
        }
        if (body.properties.size() == 1) {
            return body.properties.get(0).value;
        }
        Vector<Object> all = new Vector<>();
        for (PropertyInfo p : body.properties) {
            all.add(p.value);
        }
        return all;
    }

    @Override
    protected void writeBody(StringBuilder sb) {
        SoapObject op = (SoapObject) bodyOut;
        // With dotNet the operation's namespace is the default one, so the parameters are in it too;
        // otherwise the operation is prefixed and the parameters are in no namespace.
        String tag = dotNet ? op.name : "n0:" + op.name;
        sb.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(op.namespace)).append("\">");
        for (PropertyInfo p : op.properties) {
            sb.append('<').append(p.name);
            if (p.value == null) {
                sb.append(" xsi:nil=\"true\"/>");
                continue;
            }
            if (p.type == String.class) {
                sb.append(" xsi:type=\"xsd:string\"");
            }
            sb.append('>').append(escape(p.value.toString())).append("</").append(p.name).append('>');
        }
        sb.append("</").append(tag).append('>');
    }

    @Override
    protected Object readBody(XmlPullParser p) throws IOException, XmlPullParserException {
        return read(p, true);
    }

    /** An element with child elements becomes a SoapObject, one with only text a SoapPrimitive. */
    private static Object read(XmlPullParser p, boolean asObject) throws IOException, XmlPullParserException {
        String namespace = p.getNamespace(), name = p.getName();
        if ("true".equals(p.getAttributeValue(XSI, "nil"))) {
            skip(p);
            return null;
        }
        SoapObject object = asObject ? new SoapObject(namespace, name) : null;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = p.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                PropertyInfo child = new PropertyInfo();
                child.name = p.getName();
                child.value = read(p, false);
                object.addProperty(child);
            } else if (event == XmlPullParser.TEXT) {
                text.append(p.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end", p, null);
            }
        }
        return object != null ? object : new SoapPrimitive(namespace, name, text.toString());
    }
}
