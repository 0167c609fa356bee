/*
 * Binds the stock exchange details layout to a single variable, the
 * StockExchangeDetailViewExtension named view, and routes clicks on the source logo to it.
 * setView, or setVariable with id 9, stores the view, sets dirty bit 0x1, notifies property 9 and
 * requests a rebind; invalidateAll sets 0x2 instead. On either bit, executeBindings installs a
 * shared OnClickListenerImpl aimed at the current view. When the view is null it removes the
 * logo's listener instead. The instrument container is only exposed for callers to fill; the
 * binding writes nothing to it.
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

import de.axelspringer.weltmobil.R;

/**
 * Binds the stock_exchange_details_activity layout to a StockExchangeDetailViewExtension
 * (variable view): the container the instrument rows are added to, and the source logo that
 * opens the data source.
 */
public class StockExchangeDetailsActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView sourceLogo;
    @NonNull
    public final android.widget.LinearLayout stockDetailsInstrumentContainer;
    // variables
    @Nullable
    private de.eltetro.news.stockexchange.view.StockExchangeDetailViewExtension mView;
    /**
     * Created on the first rebind that has a non-null view and reused after that; each such rebind
     * repoints it through setValue.
     */
    private OnClickListenerImpl mOnClickListener0;
    /**
     * Dirty bits: 0x1 view replaced, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StockExchangeDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, one per observed field.
        super(bindingComponent, root, 0);
        // Four views are mapped: 0 the scroll root, 1 its inner LinearLayout, 2 the instrument
        // container and 3 the logo. The fields are therefore not assigned in index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sourceLogo = (android.widget.ImageView) bindings[3];
        this.sourceLogo.setTag(null);
        this.stockDetailsInstrumentContainer = (android.widget.LinearLayout) bindings[2];
        this.stockDetailsInstrumentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to rewire the logo, since executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 9 is the id this layout uses for view; any other id leaves the binding unchanged and
            // returns false.
            case 9:
                setView((de.eltetro.news.stockexchange.view.StockExchangeDetailViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable de.eltetro.news.stockexchange.view.StockExchangeDetailViewExtension view) {
        // Stored before the flag is raised, so the rebind requested below reads the new view.
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.stockexchange.view.StockExchangeDetailViewExtension getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the null check and the listener both use the same view, even if setView
        // runs meanwhile.
        de.eltetro.news.stockexchange.view.StockExchangeDetailViewExtension view = mView;
        android.view.View.OnClickListener viewOnSourceLogoClickedListener = null;

        // 0x3 covers a replaced view (0x1) and a full rebind (0x2); with a null view the listener
        // stays null.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            // read (view::onSourceLogoClicked)
            viewOnSourceLogoClickedListener = (((mOnClickListener0 == null) ? (mOnClickListener0 = new OnClickListenerImpl()) : mOnClickListener0).setValue(view));
        }

        // Applied even when the listener is null, so after setView(null) the logo no longer
        // forwards clicks to the old view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sourceLogo.setOnClickListener(viewOnSourceLogoClickedListener);
        }
    }

    @NonNull
    public static StockExchangeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockExchangeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StockExchangeDetailsActivityBinding>inflate(inflater, R.layout.stock_exchange_details_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StockExchangeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockExchangeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.stock_exchange_details_activity, null, false), bindingComponent);
    }

    @NonNull
    public static StockExchangeDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockExchangeDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/stock_exchange_details_activity_0".equals(view.getTag())) {
            // The message includes whatever tag was found, possibly null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockExchangeDetailsActivityBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onSourceLogoClicked of the current view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private de.eltetro.news.stockexchange.view.StockExchangeDetailViewExtension value;

        /**
         * Returns null for a null value, so a caller can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(de.eltetro.news.stockexchange.view.StockExchangeDetailViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings only calls setValue with a non-null
            // view and installs no listener otherwise.
            this.value.onSourceLogoClicked(arg0);
        }
    }
}
