package com.nordalio.xpresso.models;

/** One two-factor login mode of the code list; codelistsubtype is the mode's number. */
public class TwoFactorAuthData {

    private String codeListType, codeListSubType, codeListDesc, remarks;

    public TwoFactorAuthData(String codeListType, String codeListSubType, String codeListDesc, String remarks) {
        this.codeListType = codeListType;
        this.codeListSubType = codeListSubType;
        this.codeListDesc = codeListDesc;
        this.remarks = remarks;
    }

    public String getCodeListSubType() {
        return codeListSubType;
    }

    public String getCodeListDesc() {
        return codeListDesc;
    }
}
