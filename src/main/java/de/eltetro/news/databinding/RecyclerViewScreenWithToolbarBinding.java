/*
 * Wraps recycler_view_screen_with_toolbar, a LinearLayout root with a Toolbar and a RecyclerView
 * under it, and exposes the two children as public fields. All static factories end in the
 * constructor, which fills the fields from the array mapBindings builds, strips the root's layout
 * tag, associates the binding with the root and marks it dirty. invalidateAll, hasPendingBindings
 * and executeBindings share the mDirtyFlags field under the instance lock; as no variables exist,
 * executeBindings only resets it.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.axelspringer.weltmobil.R;

public class RecyclerViewScreenWithToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerList;
    public final Toolbar toolbar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the indices read in the constructor: toolbar is 1,
        // recycler_list is 2, and 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_list, 2);
    }

    public RecyclerViewScreenWithToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, toolbar and list; a new id in the table needs a larger count here, or
        // its slot index falls outside the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root stays private; only the children are public, and the root's tag is cleared so
        // it no longer marks an unbound view.
        this.mboundView0.setTag(null);
        this.recyclerList = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.setRootTag(root);
        // invalidateAll sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports
        // true until the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Every variable id is rejected with false; callers cannot push data through this binding.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind = false;
        return rebind;
    }

    /**
     * Copies then zeroes the flags inside the lock, so an invalidateAll on another thread cannot
     * slip in between the read and the reset; no views change here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static RecyclerViewScreenWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewScreenWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for this layout, which the cast expects to
        // be this class.
        return (RecyclerViewScreenWithToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.recycler_view_screen_with_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerViewScreenWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewScreenWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycler_view_screen_with_toolbar, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static RecyclerViewScreenWithToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewScreenWithToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one already bound, since
        // the constructor nulls the tag.
        if (!"layout/recycler_view_screen_with_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RecyclerViewScreenWithToolbarBinding(bindingComponent, view);
        }
    }
}
