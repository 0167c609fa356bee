/*
 * Holds the one tagged view of the licenses_activity layout, a RecyclerView, for the code that
 * fills it. The layout has no variables or observed fields, so executeBindings only clears the
 * dirty bits. Instances come from the inflate methods, or from bind on a root that carries this
 * layout's tag.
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
 * Binds no variables. The list of the libraries the app uses.
 */
public class LicensesActivityBinding extends ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no extra id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView dependenciesRecyclerView;
    /**
     * Dirty bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Needs a root inflated from licenses_activity, since bind and inflate only pass such roots.
     */
    public LicensesActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, one per observed field.
        super(bindingComponent, root, 0);
        // mapBindings is asked for one view, so the RecyclerView is index 0 of a one-entry array.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.dependenciesRecyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        // Clears the tag the view was found by.
        this.dependenciesRecyclerView.setTag(null);
        setRootTag(root);
        // Sets the only bit and schedules a pass, which here just resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with the single bit 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so no slot can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock is the whole pass, since no view depends on
        // data; afterwards hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


    }

    @NonNull
    public static LicensesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LicensesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates licenses_activity and builds the binding
        // for its root.
        return DataBindingUtil.<LicensesActivityBinding>inflate(inflater, R.layout.licenses_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LicensesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LicensesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.licenses_activity, null, false), bindingComponent);
    }

    @NonNull
    public static LicensesActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LicensesActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/licenses_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LicensesActivityBinding(bindingComponent, view);
    }
}
