/*
 * Holds an airport lookup response: a success flag, messages and a list of entries, each with
 * airport name and code and city name and code; BookFlightFragment reads only the list's size.
 */
package com.nordalio.xpresso.travelsrvices.models;

import java.util.List;

public class ListAirportsModel {
    public boolean isSuccess;
    public String successMessage;
    public List<ListAirportsModelData> data;
    public String errorMessage;

    private static class ListAirportsModelData {
        public String airportname;
        public String airportcode;
        public String cityname;
        public String citycode;
    }
}
