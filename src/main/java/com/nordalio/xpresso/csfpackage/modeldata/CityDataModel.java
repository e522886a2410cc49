/*
 * Pairs a city's name with its numeric id; both are set once in the constructor and are only read
 * back through getters.
 */
package com.nordalio.xpresso.csfpackage.modeldata;

/**
 * A city of the chosen district.
 */
public class CityDataModel {
    private String cityname;
    private int cityid;

    public CityDataModel(String cityname, int cityid) {
        this.cityname = cityname;
        this.cityid = cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public int getCityid() {
        return cityid;
    }
}
