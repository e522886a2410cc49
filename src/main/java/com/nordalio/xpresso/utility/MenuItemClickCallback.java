package com.nordalio.xpresso.utility;

import com.nordalio.xpresso.models.DrawerItem;

/** A tap on a home or drawer menu item. */
public interface MenuItemClickCallback {
    void onClick(DrawerItem item);
}
