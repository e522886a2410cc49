/*
 * Carries three public strings, charge, maxAmnt and minAmnt, accessed directly.
 */
package com.nordalio.xpresso.models;

public class ChangePgModel {
   public String  charge,maxAmnt,minAmnt;
}
