// Stand-in for SublimeNavigationView's menu item (not served by any registry): id, title,
// visibility and checked state; a change redraws the navigation view that shows it.
package com.appeaser.sublimenavigationviewlibrary;

public class SublimeBaseMenuItem {

    private final int itemId;
    private final CharSequence title;
    private boolean visible;
    private boolean checked;
    private Runnable onChange;

    SublimeBaseMenuItem(int itemId, CharSequence title, boolean visible, boolean checked) {
        this.itemId = itemId;
        this.title = title;
        this.visible = visible;
        this.checked = checked;
    }

    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    public int getItemId() {
        return itemId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public SublimeBaseMenuItem setVisible(boolean visible) {
        this.visible = visible;
        changed();
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public SublimeBaseMenuItem setChecked(boolean checked) {
        this.checked = checked;
        changed();
        return this;
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
