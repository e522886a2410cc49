package com.nordalio.xpresso.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of the home grid or the side drawer. Screens match entries by text, the label in the
 * current language. Serializable because HomeDetailsFragment gets its group through a Bundle.
 */
public class DrawerItem implements Serializable {
    public String text;
    /** Label of the group this entry sits in; null for a top-level entry. */
    public String parent;
    public int iconId;
    /** Entries shown when the group is opened; null or empty for a plain entry. */
    public ArrayList<DrawerItem> childData;
    /** Home grid row: 1, 2 and 3 pick the first three rows, anything else the fourth. */
    public int weight;

    public DrawerItem() {
    }

    public DrawerItem(String text, String parent, int iconId, int weight) {
        this.text = text;
        this.parent = parent;
        this.iconId = iconId;
        this.weight = weight;
    }
}
