/*
 * Shows or hides a network error panel from a CriticalNetworkErrorViewExtension. The root
 * LinearLayout is VISIBLE when the model's shown ObservableField holds true and GONE when it holds
 * false, and its two text views get fonts from string resources. Changes come from three sources:
 * setViewModel (bit 0x2), a change of the observed shown field (bit 0x1) and invalidateAll (bit
 * 0x4). executeBindings takes and clears those bits under the lock before applying them. Every
 * inflate and bind overload reaches the constructor, which maps three views and forces a first
 * full pass.
 */
package de.eltetro.news.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.errors.CriticalNetworkErrorViewExtension;

public class CriticalNetworkErrorWidgetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private CriticalNetworkErrorViewExtension mViewModel;
    private long mDirtyFlags = -1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public CriticalNetworkErrorWidgetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the shown field as localFieldId 0.
        super(bindingComponent, root, 1);
        // Three tagged views: slot 0 is the root and slots 1 and 2 are the text views; none are
        // looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x7, so a full refresh updates visibility, and on its own it
            // selects the font step, so fonts are set only on the first pass or after
            // invalidateAll.
            mDirtyFlags = 0x4L;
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
            // Only variable id 11 is handled, the same id setViewModel reports through
            // notifyPropertyChanged; any other id returns false.
            case 11:
                setViewModel((CriticalNetworkErrorViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CriticalNetworkErrorViewExtension viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread shown from the new model and move the observer
            // registration onto that model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public CriticalNetworkErrorViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShownViewMod((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShownViewMod(android.databinding.ObservableField<java.lang.Boolean> ShownViewMod, int fieldId) {
        // fieldId 0 means the field's whole value changed. Only then is bit 0x1 set and true
        // returned to report that the binding is dirty.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change during this pass sets fresh bits for another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShownGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShown = null;
        int viewModelShownViewGONEViewVISIBLE = 0;
        de.eltetro.news.common.errors.CriticalNetworkErrorViewExtension viewModel = mViewModel;

        // Mask 0x7 covers all three input bits, so any change re-evaluates visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shown
                    viewModelShown = viewModel.getShown();
                }
            // Registers slot 0 even when the field is null, which drops any observer left on a
            // previous model's field.
            updateRegistration(0, viewModelShown);

            if (viewModelShown != null) {
                // read viewModel.shown.get()
                viewModelShownGet = viewModelShown.get();
            }

                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelShownGet != null && viewModelShownGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Only a non-null value picks the visibility. If there is no model, no field or a
                // null value, the variable keeps its initial 0, which equals View.VISIBLE. For
                // example, shown holding false gives GONE, while shown holding null leaves the
                // panel visible.
                if (viewModelShownGet != null) {
                    // read viewModel.shown.get() ? View.VISIBLE : View.GONE
                    viewModelShownViewGONEViewVISIBLE = ((viewModelShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(viewModelShownViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mboundView2 gets the book font and mboundView1 gets the heavy font, both read from
            // each view's own resources.
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_path_markoffc_book));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_path_markoffc_heavy));
        }
    }

    @NonNull
    public static CriticalNetworkErrorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CriticalNetworkErrorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CriticalNetworkErrorWidgetBinding)android.databinding.DataBindingUtil.<CriticalNetworkErrorWidgetBinding>inflate(inflater, R.layout.critical_network_error_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CriticalNetworkErrorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CriticalNetworkErrorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.critical_network_error_widget, null, false), bindingComponent);
    }

    @NonNull
    public static CriticalNetworkErrorWidgetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CriticalNetworkErrorWidgetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's fails with a RuntimeException before
        // construction.
        if (!"layout/critical_network_error_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CriticalNetworkErrorWidgetBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.shown
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.shown.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.shown.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
