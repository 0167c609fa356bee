// Stand-in for SublimeNavigationView (com.appeaser.sublimenavigationviewlibrary, not served by any
// registry): a drawer panel that shows the items of a standard menu resource (given by the layout
// attribute snvMenu) as a scrolling list of rows; a tap on a row reports the item to the listener.
package com.appeaser.sublimenavigationviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds its rows from the menu resource named by the snvMenu layout attribute, which is read only
 * in the constructor; inflateMenu copies each item's id, title, visibility and checked state into
 * the SublimeMenu and hooks each item to render, so any setVisible or setChecked call rebuilds
 * every row, and a tap passes the item to the listener, whose returned flag is ignored.
 */
public class SublimeNavigationView extends FrameLayout {

    public interface OnNavigationMenuEventListener {
        enum Event { CLICKED }

        /**
         * Returns true when the event was handled.
         */
        boolean onNavigationMenuEvent(Event event, SublimeBaseMenuItem menuItem);
    }

    private final SublimeMenu menu = new SublimeMenu();
    private final LinearLayout list;
    private OnNavigationMenuEventListener listener;

    public SublimeNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        ScrollView scrollView = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int menuRes = findMenuResource(attrs);
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    private static int findMenuResource(AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("snvMenu".equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    /**
     * Reads the items of a standard menu resource (groups are flattened in order).
     */
    private void inflateMenu(int menuRes) {
        Menu source = new PopupMenu(getContext(), this).getMenu();
        new android.view.MenuInflater(getContext()).inflate(menuRes, source);
        for (int i = 0; i < source.size(); i++) {
            MenuItem item = source.getItem(i);
            SublimeBaseMenuItem sublimeItem = new SublimeBaseMenuItem(item.getItemId(), item.getTitle(),
                    item.isVisible(), item.isChecked());
            sublimeItem.setOnChange(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
            menu.add(sublimeItem);
        }
        render();
    }

    public SublimeMenu getMenu() {
        return menu;
    }

    public void setNavigationMenuEventListener(OnNavigationMenuEventListener listener) {
        this.listener = listener;
    }

    private void render() {
        list.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (final SublimeBaseMenuItem item : menu.getVisibleItems()) {
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTypeface(null, item.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
            row.setBackgroundColor(item.isChecked() ? 0x1F000000 : Color.TRANSPARENT);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNavigationMenuEvent(OnNavigationMenuEventListener.Event.CLICKED, item);
                    }
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
