/*
 * Wraps refreshable_recycler_view_screen_with_toolbar: a LinearLayout root and five views found by
 * id under it, a Toolbar, a FrameLayout, a SwipeRefreshLayout, a RecyclerView and a ProgressBar.
 * Every factory leads to the constructor, which takes each view from its slot in the array
 * mapBindings fills, clears the root tag and marks the binding dirty. Rebind state is a single
 * long flag shared by invalidateAll, hasPendingBindings and executeBindings under the instance
 * lock; no variables or observed fields exist, so executeBindings only clears it.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import de.axelspringer.weltmobil.R;

public class RefreshableRecyclerViewScreenWithToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;
    @NonNull
    public final RecyclerView recyclerList;
    public final Toolbar toolbar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Id-to-slot table: toolbar 1, content 2, pull_to_refresh 3, recycler_list 4, progress_bar
        // 5. The constructor reads bindings[n] with the same n, so renumbering one side without
        // the other swaps or miscasts fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.pull_to_refresh, 3);
        sViewsWithIds.put(R.id.recycler_list, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public RefreshableRecyclerViewScreenWithToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, root plus five ids; the highest slot used, 5, must stay below this size.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fields are filled out of slot order; each assignment reads a fixed index, so their order
        // does not matter.
        this.content = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the children's tags are left as they are.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.pullToRefresh = (SwipeRefreshLayout) bindings[3];
        this.recyclerList = (RecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        // setRootTag stores this binding against the root view, and invalidateAll sets mDirtyFlags
        // to 1 so hasPendingBindings is true until the first executeBindings.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings and invalidateAll write it under.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variable id matches, so every call returns false.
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
     * Resets the flags to 0 inside the lock; with no bound expressions, no view is touched.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static RefreshableRecyclerViewScreenWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshableRecyclerViewScreenWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RefreshableRecyclerViewScreenWithToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.refreshable_recycler_view_screen_with_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefreshableRecyclerViewScreenWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshableRecyclerViewScreenWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates the view with no parent and passes it through bind, so the tag check guards this
        // path too.
        return bind(inflater.inflate(R.layout.refreshable_recycler_view_screen_with_toolbar, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static RefreshableRecyclerViewScreenWithToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshableRecyclerViewScreenWithToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag ends in _0, the tag the constructor clears; a mismatch throws
        // RuntimeException quoting the actual tag.
        if (!"layout/refreshable_recycler_view_screen_with_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RefreshableRecyclerViewScreenWithToolbarBinding(bindingComponent, view);
        }
    }
}
