/*
 * Ties the stockexchange_widget layout to a StockExchangeWidgetViewExtension. The constructor
 * finds the root container, the label and the instruments container once. setView stores the
 * extension and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes those
 * bits under the object lock. It then routes clicks on the root container to the extension's
 * onClick, and it sets the label's font only when bit 0x2 is set. The static inflate and bind
 * methods create instances.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.androidview.ViewExtensionsKt;
import de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidgetViewExtension;

public class StockexchangeWidgetBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Puts the instruments container's view id in slot 2 of the array that mapBindings fills. The
     * constructor reads slot 0 as the clickable root and slot 1 as the label.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.instrumentsItemContainer, 2);
    }
    // views
    public final LinearLayout instrumentsItemContainer;
    /**
     * Receives the click listener on every rebind that touches bit 0x1 or 0x2. The label only ever
     * gets its font. No expression writes to instrumentsItemContainer.
     */
    private final LinearLayout clickableContainer;
    private final TextView labelView;
    // variables
    private StockExchangeWidgetViewExtension mView;
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view variable changed, and bit 0x2 means a full rebind. The field starts
     * as all ones, but invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public StockexchangeWidgetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
    }
    private StockexchangeWidgetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Three is the size of the layout's bindings array, and the casts below rely on that slot
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.instrumentsItemContainer = (LinearLayout) bindings[2];
        this.clickableContainer = (LinearLayout) bindings[0];
        // Each bound child's tag is reset to null after mapping. setRootTag then handles the root
        // view.
        this.clickableContainer.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces the dirty bits with 0x2 instead of OR-ing them in. The next executeBindings still
     * reapplies the listener, because 0x2 falls inside the 0x3 mask, and it also resets the label
     * font.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9; any other id returns false and changes nothing. A value of
     * another type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 9 :
                setView((StockExchangeWidgetViewExtension) variable);
                return true;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 even for the same or a null extension. With null, the next rebind removes the
     * container's click handler.
     */
    public void setView(@Nullable StockExchangeWidgetViewExtension view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public StockExchangeWidgetViewExtension getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a change made during the pass sets new
     * bits and gets its own pass. Example: after setView alone, dirtyFlags is 0x1. The listener is
     * reapplied, but 0x1 & 0x2 is 0, so the font is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidgetViewExtension view = mView;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // One OnClickListenerImpl is created lazily and reused across rebinds; each pass only
            // swaps its target extension.
            if (view != null) {
                // read view::onClick
                viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener, which happens when no extension is set, clears any earlier handler
            // on the container.
            this.clickableContainer.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt.setFont(this.labelView, this.labelView.getResources().getString(R.string.font_path_markoffc_heavy));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidgetViewExtension value;
        /**
         * Returns null for a null value, so the binding installs no listener instead of one whose
         * target is missing.
         */
        public OnClickListenerImpl setValue(de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidgetViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static StockexchangeWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockexchangeWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StockexchangeWidgetBinding>inflate(inflater, R.layout.stockexchange_widget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockexchangeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockexchangeWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.stockexchange_widget, null, false), bindingComponent);
    }
    @NonNull
    public static StockexchangeWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockexchangeWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view inflated from this layout. The root's tag must equal the layout
        // marker string, or a RuntimeException naming the tag found is thrown.
        if (!"layout/stockexchange_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockexchangeWidgetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
