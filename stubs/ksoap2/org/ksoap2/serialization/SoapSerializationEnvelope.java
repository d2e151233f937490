/*
 * Stand-in for ksoap2-android (org.ksoap2.serialization): SoapSerializationEnvelope, which writes the SoapObject to
 * send as the SOAP body (in .NET style when dotNet is set: the method element in the default namespace, the
 * parameters unqualified) and reads the body received into SoapObject / SoapPrimitive values or a SoapFault.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The answer in the body received: null when the response element is empty, its only child when it has one
     * (a SoapPrimitive for a text value), all children in a Vector otherwise. A Fault is thrown.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn == null) return null;
        if (bodyIn instanceof SoapFault) throw (SoapFault) bodyIn;
        if (!(bodyIn instanceof SoapObject)) return bodyIn;
        SoapObject response = (SoapObject) bodyIn;
        if (response.getPropertyCount() == 0) return null;
        if (response.getPropertyCount() == 1) return response.getProperty(0);
        Vector<Object> all = new Vector<>();
        for (int i = 0; i < response.getPropertyCount(); i++) all.add(response.getProperty(i));
        return all;
    }

    /** The whole envelope to send, as XML text. */
    public String write() {
        // Builds and returns the envelope as text; ksoap2's write takes an XmlSerializer and
        // returns nothing.
        StringBuilder xml = new StringBuilder();
        xml.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:c=\"").append(ENC).append("\" xmlns:v=\"").append(env).append("\">");
        xml.append("<v:Header />");
        xml.append("<v:Body>");
        if (bodyOut instanceof SoapObject) {
            SoapObject call = (SoapObject) bodyOut;
            writeObject(xml, call, true, dotNet ? "" : "n0:", dotNet ? " xmlns=\"" : " xmlns:n0=\"");
        }
        xml.append("</v:Body>");
        xml.append("</v:Envelope>");
        return xml.toString();
    }

    private void writeObject(StringBuilder xml, SoapObject object, boolean root, String prefix, String nsAttribute) {
        xml.append('<').append(prefix).append(object.getName());
        if (object.getNamespace() != null && !object.getNamespace().isEmpty()) {
            xml.append(nsAttribute).append(escape(object.getNamespace())).append('"');
        }
        if (root) xml.append(" id=\"o0\" c:root=\"1\"");
        xml.append('>');
        for (int i = 0; i < object.getPropertyCount(); i++) {
            String name = object.getPropertyName(i);
            Object value = object.getProperty(i);
            String element = dotNet ? name : prefix + name;
            if (value == null) {
                xml.append('<').append(element).append(" i:nil=\"true\" />");
            } else if (value instanceof SoapObject) {
                writeObject(xml, (SoapObject) value, false, prefix, nsAttribute);
            } else {
                xml.append('<').append(element).append(" i:type=\"d:").append(xsdType(value)).append("\">")
                        .append(escape(value.toString())).append("</").append(element).append('>');
            }
        }
        xml.append("</").append(prefix).append(object.getName()).append('>');
    }

    private static String xsdType(Object value) {
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Boolean) return "boolean";
        if (value instanceof Double) return "double";
        if (value instanceof Float) return "float";
        return "string";
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\r': out.append("&#13;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /** Reads a received envelope into bodyIn. */
    public void parse(InputStream in, String charset) throws IOException, XmlPullParserException {
        // Reads from a stream with a charset; ksoap2's parse takes an XmlPullParser instead.
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, charset);
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, "Envelope");
        bodyIn = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if ("Body".equals(parser.getName())) {
                if (parser.nextTag() == XmlPullParser.START_TAG) {
                    bodyIn = "Fault".equals(parser.getName()) ? readFault(parser) : readElement(parser);
                    while (parser.nextTag() == XmlPullParser.START_TAG) skip(parser);
                }
            } else {
                // The Header is dropped here; ksoap2 keeps its elements in headerIn.
                skip(parser);
            }
        }
    }

    private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) object = new SoapObject(namespace, name);
                String childName = parser.getName();
                object.addProperty(childName, readElement(parser));
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT
                    || event == XmlPullParser.ENTITY_REF) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document in " + name);
            }
        }
        if (object != null) return object;
        return nil ? null : new SoapPrimitive(namespace, name, text.toString());
    }

    /**
     * SOAP 1.2 Code and Reason also end up in a plain SoapFault here; ksoap2 builds a SoapFault12
     * for a 1.2 envelope.
     */
    private static SoapFault readFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        String code = null, reason = null, detail = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            Object value = readElement(parser);
            if ("faultcode".equals(name) || "Code".equals(name)) code = innerText(value);
            else if ("faultstring".equals(name) || "Reason".equals(name)) reason = innerText(value);
            else if ("detail".equals(name) || "Detail".equals(name)) detail = value == null ? null : value.toString();
        }
        return new SoapFault(code, reason, detail);
    }

    private static String innerText(Object value) {
        while (value instanceof SoapObject && ((SoapObject) value).getPropertyCount() > 0) {
            value = ((SoapObject) value).getProperty(0);
        }
        return value == null ? null : value.toString();
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
    }
}
