/*
 * Wraps an inflated push_topic_item layout, a RelativeLayout root with a SwitchCompat and a
 * TextView under it, and exposes those two views as fields. Each static factory ends in a binding
 * for this layout: either DataBindingUtil.inflate builds it, or the factory inflates the view
 * itself and passes it through bind, which checks the root tag before calling the constructor. The
 * constructor finds the views with mapBindings, clears the root's layout tag and marks the binding
 * dirty. The dirty flag is guarded by the instance lock and cleared by executeBindings; no
 * variables are accepted, so a rebind only resets that flag.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;

public class PushTopicItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SwitchCompat enablePushTopicCb;
    public final TextView pushTopicNames;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 (all bits set) and is overwritten with 1 by invalidateAll in the constructor; 0
     * means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps view ids to slots in the array mapBindings returns: the switch goes to slot 1 and
        // the text to slot 2, with slot 0 holding the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enablePushTopicCb, 1);
        sViewsWithIds.put(R.id.pushTopicNames, 2);
    }

    public PushTopicItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers the root plus the two ids above; an id missing from the inflated view
        // leaves its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.enablePushTopicCb = (SwitchCompat) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root once it has been mapped.
        this.mboundView0.setTag(null);
        this.pushTopicNames = (TextView) bindings[2];
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first pass.
        this.setRootTag(root);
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
     * Returns false for every id, since this binding has no variables to set.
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
     * Takes and zeroes the dirty flags under the lock so hasPendingBindings turns false; no view
     * is updated here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PushTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PushTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PushTopicItemBinding) DataBindingUtil.inflate(inflater, R.layout.push_topic_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PushTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PushTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then routes through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.push_topic_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PushTopicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PushTopicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root of push_topic_item; any other view, or one whose tag was already
        // cleared by an earlier binding, throws with the tag in the message (a null tag prints as
        // "null").
        if (!"layout/push_topic_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PushTopicItemBinding(bindingComponent, view);
        }
    }
}
