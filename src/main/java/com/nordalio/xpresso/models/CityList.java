package com.nordalio.xpresso.models;

/** A city of the gold-loan lead form. */
public class CityList {

    private int cityId;
    private String cityName;

    public CityList(int cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
