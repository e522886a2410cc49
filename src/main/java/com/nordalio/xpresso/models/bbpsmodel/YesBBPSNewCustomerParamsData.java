package com.nordalio.xpresso.models.bbpsmodel;

/**
 * One customer field a Yes Bank BBPS biller asks for (BillerDetail), and the value typed for it.
 */
public class YesBBPSNewCustomerParamsData {
    private String paramName, dataType, optional, minLength, maxLength, paramsValue;

    public YesBBPSNewCustomerParamsData(String paramName, String dataType, String optional, String minLength, String maxLength, String paramsValue) {
        this.paramName = paramName;
        this.dataType = dataType;
        this.optional = optional;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.paramsValue = paramsValue;
    }

    public String getParamName() {
        return paramName;
    }

    public String getMinLength() {
        return minLength;
    }

    public String getParamsValue() {
        return paramsValue;
    }

    public void setParamsValue(String paramsValue) {
        this.paramsValue = paramsValue;
    }
}
