/*
 * Backs an expandable drawer list in which the groups list gives the top-level entries in order
 * and the children map, keyed by each group item, gives its sub-items. childrenOf turns a missing
 * map entry into an empty list, so an entry without children reports zero children and shows no
 * arrow. Every call inflates a new view and ignores convertView. IDs are plain positions, so
 * hasStableIds reports false.
 */
package com.nordalio.xpresso.views.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.nordalio.xpresso.databinding.DropDownItemBinding;
import com.nordalio.xpresso.databinding.DropDownListItemBinding;
import com.nordalio.xpresso.models.DrawerItem;

import java.util.ArrayList;
import java.util.HashMap;

/** The drawer's entries; an entry with children opens to list them. */
public class DrawerAdapter extends BaseExpandableListAdapter {
    private final Activity activity;
    private final ArrayList<DrawerItem> groups;
    /**
     * Looked up with the DrawerItem objects from groups as keys, so a lookup finds an entry only
     * if the key equals that item under DrawerItem's equals and hashCode.
     */
    private final HashMap<DrawerItem, ArrayList<DrawerItem>> children;

    public DrawerAdapter(Activity activity, ArrayList<DrawerItem> groups, HashMap<DrawerItem, ArrayList<DrawerItem>> children) {
        this.activity = activity;
        this.groups = groups;
        this.children = children;
    }

    /**
     * For a missing key it returns a new empty list that is not stored in the map, so adding to it
     * changes nothing.
     */
    private ArrayList<DrawerItem> childrenOf(int group) {
        ArrayList<DrawerItem> list = children.get(groups.get(group));
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int group) {
        return childrenOf(group).size();
    }

    @Override
    public Object getGroup(int group) {
        return groups.get(group);
    }

    @Override
    public Object getChild(int group, int child) {
        return childrenOf(group).get(child);
    }

    @Override
    public long getGroupId(int group) {
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        // A child's id is its index inside its group, so children of different groups share ids.
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
        DrawerItem item = groups.get(group);
        DropDownItemBinding b = DropDownItemBinding.inflate(activity.getLayoutInflater(), parent, false);
        b.ddmIcon.setImageResource(item.iconId);
        b.ddmText.setText(item.text);
        // The arrow appears only for entries with children and turns 180 degrees while the group
        // is open.
        b.ddmDrop.setVisibility(getChildrenCount(group) > 0 ? View.VISIBLE : View.GONE);
        b.ddmDrop.setRotation(expanded ? 180 : 0);
        return b.getRoot();
    }

    @Override
    public View getChildView(int group, int child, boolean isLast, View convertView, ViewGroup parent) {
        DropDownListItemBinding b = DropDownListItemBinding.inflate(activity.getLayoutInflater(), parent, false);
        // The child layout's root is itself the text view, so the text is set on it directly.
        b.getRoot().setText(childrenOf(group).get(child).text);
        return b.getRoot();
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        // Every child can be tapped.
        return true;
    }
}
