/*
 * Wraps refreshable_recycler_view_screen: a FrameLayout root with a SwipeRefreshLayout, a
 * RecyclerView and a ProgressBar under it, each exposed as a public field. Views are found by
 * mapBindings using the id-to-slot table below, and the constructor then clears the root tag,
 * registers the binding on the root and invalidates it. The dirty flag is the only mutable state;
 * it is set by invalidateAll, read by hasPendingBindings and reset by executeBindings, each under
 * the instance lock. setVariable and onFieldChange return false, so variables and observed fields
 * never mark the binding dirty.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import de.axelspringer.weltmobil.R;

public class RefreshableRecyclerViewScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1 until the constructor's invalidateAll replaces it with 1; executeBindings leaves it at 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // pull_to_refresh takes slot 1, recycler_list slot 2 and progress_bar slot 3; the
        // constructor's casts rely on these numbers, so a view of another type at one of these ids
        // fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_to_refresh, 1);
        sViewsWithIds.put(R.id.recycler_list, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public RefreshableRecyclerViewScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, one for the root plus one per id in the table; an id absent from the
        // inflated layout leaves its slot null and the matching field null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.pullToRefresh = (SwipeRefreshLayout) bindings[1];
        this.recyclerList = (RecyclerView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Writes the flag under the lock and calls requestRebind after releasing it, so the scheduling
     * call does not hold this binding's monitor.
     */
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
     * Declines every variable id with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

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

    /**
     * Delegates with the default component; the parent supplies layout params, and attachToRoot
     * decides whether the inflated view is added to it.
     */
    @NonNull
    public static RefreshableRecyclerViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshableRecyclerViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RefreshableRecyclerViewScreenBinding) DataBindingUtil.inflate(inflater, R.layout.refreshable_recycler_view_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefreshableRecyclerViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshableRecyclerViewScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Always inflates detached, then bind validates the root tag before the constructor runs.
        return bind(inflater.inflate(R.layout.refreshable_recycler_view_screen, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static RefreshableRecyclerViewScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshableRecyclerViewScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view but a fresh root of this layout fails here, so binding the same view twice
        // throws on the second call.
        if (!"layout/refreshable_recycler_view_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RefreshableRecyclerViewScreenBinding(bindingComponent, view);
        }
    }
}
