/*
 * Holds the views of the push preferences screen, a LinearLayout root and a RecyclerView, and
 * binds no data to them. It accepts no variables and watches no observables, so executeBindings
 * only clears the dirty flag, and the RecyclerView is reached through its public field. The static
 * inflate and bind methods build the instance, and bind throws a RuntimeException when the view is
 * not tagged for this layout.
 */
package de.eltetro.news.databinding;

import android.databinding.ViewDataBinding;

import de.axelspringer.weltmobil.R;

public class PushPreferencesActivityBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView has no bindings, so it is found by its id at index 1 rather than
        // through a binding tag.
        sViewsWithIds.put(R.id.pushTopicsRecyclerView, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView pushTopicsRecyclerView;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public PushPreferencesActivityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots, which is why onFieldChange below never has a field to handle.
        super(bindingComponent, root, 0);
        // Two views: index 0 the root, index 1 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.pushTopicsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for all bindings; with nothing to bind, it only keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and the value is dropped.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass; it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    public static PushPreferencesActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PushPreferencesActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PushPreferencesActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.push_preferences_activity, root, attachToRoot, bindingComponent);
    }
    public static PushPreferencesActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PushPreferencesActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result.
        return bind(inflater.inflate(R.layout.push_preferences_activity, null, false), bindingComponent);
    }
    public static PushPreferencesActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PushPreferencesActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views without this layout's tag, including untagged ones, are rejected.
        if (!"layout/push_preferences_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PushPreferencesActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}
