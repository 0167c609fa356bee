/*
 * Binds a title row of two text views, a title and a time, inside a LinearLayout. No variables or
 * observables are bound, so the only binding work is setting the book font on both text views.
 * That happens on the first pass after construction and again after each invalidateAll. The static
 * inflate and bind methods build the binding from the layout and check the root tag.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.androidview.ViewExtensionsKt;

public class YesterdayTitleWidgetBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Only the time layout is found by id, into slot 3. The other views are found through their
     * binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.time_layout, 3);
    }


    public final AppCompatTextView time;
    public final LinearLayout timeLayout;
    public final AppCompatTextView tvTitle;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public YesterdayTitleWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 title, 2 time, 3 time layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time = (AppCompatTextView) bindings[2];
        this.time.setTag(null);
        this.timeLayout = (LinearLayout) bindings[3];
        this.tvTitle = (AppCompatTextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, the only bit in use, so the first pass applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are defined, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taken and cleared under the lock, so hasPendingBindings turns false once this pass
            // has read the bit.
            this.dirtyFlags = 0;
        }
        // Both views get the same book face, with its path read from one string resource through
        // each view's own resources.
        if ((dirtyFlags & 0x1L) != 0) {

            AppCompatTextView timeandroidStringFontPathMarkoffcBook = time;
            ViewExtensionsKt.setFont(timeandroidStringFontPathMarkoffcBook, time.getResources().getString(R.string.font_path_markoffc_book));
            AppCompatTextView tvTitleandroidStringFontPathMarkoffcBook = tvTitle;
            ViewExtensionsKt.setFont(tvTitleandroidStringFontPathMarkoffcBook, tvTitle.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    public static YesterdayTitleWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static YesterdayTitleWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      DataBindingComponent bindingComponent) {
        return (YesterdayTitleWidgetBinding) DataBindingUtil.<YesterdayTitleWidgetBinding>inflate(inflater, R.layout.yesterday_title_widget, root, attachToRoot, bindingComponent);
    }

    public static YesterdayTitleWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static YesterdayTitleWidgetBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.yesterday_title_widget, null, false), bindingComponent);
    }

    public static YesterdayTitleWidgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static YesterdayTitleWidgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag unless the root carries this layout's
        // tag.
        if (!"layout/yesterday_title_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YesterdayTitleWidgetBinding(bindingComponent, view);
    }

}
