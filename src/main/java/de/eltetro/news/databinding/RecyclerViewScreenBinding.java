/*
 * Wraps the recycler_view_screen layout, whose root view is itself the RecyclerView, exposed as
 * recyclerList. Inflate overloads reach the constructor through DataBindingUtil.inflate or through
 * bind, which checks the root tag first. The constructor maps the single view, drops its layout
 * tag, and sets a dirty flag that executeBindings later clears under the instance lock; with no
 * variables, a rebind changes no view.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.axelspringer.weltmobil.R;

public class RecyclerViewScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView recyclerList;
    private long mDirtyFlags = -1L;

    public RecyclerViewScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: bindings[0] is the root, which is the RecyclerView, so no separate container
        // is cast.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerList = (RecyclerView) bindings[0];
        // Once cleared, the tag no longer matches, so calling bind again on this view throws.
        this.recyclerList.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets a single dirty bit and asks the base class to run executeBindings later; calling it
     * twice before that pass just rewrites the same value.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Returns false for any field, so observed changes never trigger a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind = false;
        return rebind;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static RecyclerViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecyclerViewScreenBinding) DataBindingUtil.inflate(inflater, R.layout.recycler_view_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycler_view_screen, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static RecyclerViewScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared with equals on the literal, so a null tag fails the check rather
        // than throwing NullPointerException, and the exception message then shows "null".
        if (!"layout/recycler_view_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RecyclerViewScreenBinding(bindingComponent, view);
        }
    }
}
