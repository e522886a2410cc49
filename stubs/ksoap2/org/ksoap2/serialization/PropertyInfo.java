// Stand-in for ksoap2-android (org.ksoap2), which is not served.
package org.ksoap2.serialization;

/** One named child of a SoapObject: a request parameter or a parsed reply element. */
public class PropertyInfo {

    String name;
    Object type;
    Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
