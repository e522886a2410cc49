/*
 * Holds a fare rules response: a success flag and message, a list of description and rule text
 * pairs, and an untyped error message.
 */
package com.nordalio.xpresso.travelsrvices.models;

import java.util.ArrayList;

public class FareRulesModel {

    public boolean isSuccess;
    public String successMessage;
    public ArrayList<Datum> data;
    public Object errorMessage;

    private static class Datum {
        public String description;
        public String farerule;
    }
}
