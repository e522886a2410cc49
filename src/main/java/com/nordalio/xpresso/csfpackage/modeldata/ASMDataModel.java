/*
 * Holds an asmid and asmname pair as two mutable strings, set together by the constructor and read
 * or replaced through plain getters and setters.
 */
package com.nordalio.xpresso.csfpackage.modeldata;

public class ASMDataModel {
    private String asmid;
    private String asmname;

    public ASMDataModel(String asmid, String asmname) {
        this.asmid = asmid;
        this.asmname = asmname;
    }

    public String getAsmid() {
        return asmid;
    }

    public void setAsmid(String asmid) {
        this.asmid = asmid;
    }

    public String getAsmname() {
        return asmname;
    }

    public void setAsmname(String asmname) {
        this.asmname = asmname;
    }
}
