// Stand-in for SublimeNavigationView's menu (not served by any registry): the items of the
// navigation view in menu order, found by id.
package com.appeaser.sublimenavigationviewlibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SublimeMenu {

    private final List<SublimeBaseMenuItem> items = new ArrayList<>();

    void add(SublimeBaseMenuItem item) {
        items.add(item);
    }

    /**
     * The item with the given id, or null when the menu has none.
     */
    public SublimeBaseMenuItem getMenuItem(int itemId) {
        for (SublimeBaseMenuItem item : items) {
            if (item.getItemId() == itemId) {
                return item;
            }
        }
        return null;
    }

    public List<SublimeBaseMenuItem> getVisibleItems() {
        List<SublimeBaseMenuItem> visible = new ArrayList<>();
        for (SublimeBaseMenuItem item : items) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return Collections.unmodifiableList(visible);
    }
}
