package com.nordalio.xpresso.models;

/**
 * One category chip of the transaction lists: its text (a TransactionFilters name), an id, and
 * whether it is the chip pressed now.
 */
public class TransactionFilterButton {
    private final String text;
    private final int id;
    private boolean pressed;

    public TransactionFilterButton(String text, int id, boolean pressed) {
        this.text = text;
        this.id = id;
        this.pressed = pressed;
    }

    public String getText() {
        return text;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
}
