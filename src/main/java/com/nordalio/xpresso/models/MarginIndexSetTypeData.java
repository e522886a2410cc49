/*
 * Pairs a service type id and name with an on/off flag, all set at construction; only the flag is
 * a primitive boolean.
 */
package com.nordalio.xpresso.models;

public class MarginIndexSetTypeData {
    private String sertype_id,sertype_name;
    private boolean sertype_enable;

    public MarginIndexSetTypeData(String sertype_id,String sertype_name,boolean sertype_enable){
        this.sertype_id=sertype_id;
        this.sertype_name=sertype_name;
        this.sertype_enable=sertype_enable;
    }

    /**
     * Uses the is prefix of the JavaBeans boolean convention, so bean tools see a property named
     * sertype_enable.
     */
    public boolean isSertype_enable() {
        return sertype_enable;
    }

    public void setSertype_enable(boolean sertype_enable) {
        this.sertype_enable = sertype_enable;
    }

    public String getSertype_id() {
        return sertype_id;
    }

    public void setSertype_id(String sertype_id) {
        this.sertype_id = sertype_id;
    }

    public String getSertype_name() {
        return sertype_name;
    }

    public void setSertype_name(String sertype_name) {
        this.sertype_name = sertype_name;
    }
}
