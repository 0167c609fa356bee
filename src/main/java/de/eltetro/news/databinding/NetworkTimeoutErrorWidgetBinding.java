/*
 * Ties a retry error panel to a view model: the panel's root is shown or hidden from the model's
 * observable shown flag, and the retry button forwards clicks to the model. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits in one locked step and updates only the views whose bits are set.
 * The fonts of title and message depend on no model value and are applied only on a full rebind.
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
 * Binds the network_timeout_error_widget layout to a NetworkTimeoutErrorViewExtension: the
 * root is shown while shown is true, and the button retries.
 */
public class NetworkTimeoutErrorWidgetBinding extends ViewDataBinding {

    /**
     * Both null: the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension mViewModel;
    /**
     * One listener per binding, created on first need and retargeted by setValue on each later
     * rebind, so the button keeps the same listener object across view models.
     */
    private OnClickListenerImpl mOnClickListener0;
    /**
     * Dirty bits: 0x1 viewModel.shown changed, 0x2 viewModel replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NetworkTimeoutErrorWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, one per observed field.
        super(bindingComponent, root, 1);
        // The array holds 4 views indexed as the layout numbers them: 0 root, 1 title, 2 message,
        // 3 retry button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message = (android.widget.TextView) bindings[2];
        this.message.setTag(null);
        this.retryButton = (android.widget.Button) bindings[3];
        this.retryButton.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        // Each tag is cleared once its view is read; setRootTag then stores this binding on the
        // root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: the full-rebind bit 0x4 already covers every other bit's work.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it, so several changes
        // before the next frame merge into one pass.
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
            // Variable id 11 routes to setViewModel; any other id returns false, so the caller
            // learns this layout has no such variable.
            case 11:
                setViewModel((de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null: the next pass then unregisters shown, hides the root and gives the button a
     * null click listener.
     */
    public void setViewModel(@Nullable de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 11 changed, before the rebind is
        // requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, registered on viewModel.shown in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShown(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShown(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a bit set by onFieldChange after this point
        // is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShown = null;
        java.lang.Boolean viewModelShownGet = null;
        android.view.View.OnClickListener viewModelButtonClickedListener = null;

        // 0x7 covers a shown change, a new viewModel or a full rebind. Example: if only shown
        // changed, dirtyFlags is 0x1, so this block and the visibility update run while the 0x6
        // blocks leave the click listener alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.shown
                viewModelShown = viewModel.getShown();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, viewModelShown);
            if (viewModelShown != null) {
                viewModelShownGet = viewModelShown.get();
            }
        }
        // Skipped when viewModel is null, so the listener stays null and the button loses its
        // previous handler.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read (viewModel::buttonClicked)
            viewModelButtonClickedListener = (((mOnClickListener0 == null) ? (mOnClickListener0 = new OnClickListenerImpl()) : mOnClickListener0).setValue(viewModel));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null field or a null value counts as false, so the root stays GONE until shown
            // holds true.
            this.mboundView0.setVisibility((viewModelShownGet != null && viewModelShownGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.retryButton.setOnClickListener(viewModelButtonClickedListener);
        }
        // Fonts come from string resources, so they are set only on a full rebind (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.title, this.title.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.message, this.message.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    @NonNull
    public static NetworkTimeoutErrorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkTimeoutErrorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NetworkTimeoutErrorWidgetBinding>inflate(inflater, R.layout.network_timeout_error_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NetworkTimeoutErrorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkTimeoutErrorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.network_timeout_error_widget, null, false), bindingComponent);
    }

    @NonNull
    public static NetworkTimeoutErrorWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkTimeoutErrorWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/network_timeout_error_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NetworkTimeoutErrorWidgetBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to buttonClicked of the current viewModel.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension value;

        public OnClickListenerImpl setValue(de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension value) {
            this.value = value;
            // Returns null for a null model so that no listener is set; otherwise returns this
            // same reused object.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the latest setValue, so a replaced viewModel receives
            // clicks only after the next rebind.
            this.value.buttonClicked(arg0);
        }
    }
}
