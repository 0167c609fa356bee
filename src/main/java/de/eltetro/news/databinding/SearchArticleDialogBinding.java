/*
 * Wraps search_article_dialog, a FrameLayout root with one EditText under it, exposed as
 * etArticleId. The static factories either let DataBindingUtil.inflate build the binding or
 * inflate the layout themselves and pass the root through bind, which checks its tag before
 * calling the constructor. The constructor maps the two views, clears the root tag, links the
 * binding to the root and sets the dirty flag; executeBindings resets it and binds nothing, since
 * the binding has no variables.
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
import android.widget.EditText;
import android.widget.FrameLayout;

import de.axelspringer.weltmobil.R;

public class SearchArticleDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etArticleId;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only et_article_id is looked up, at slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.et_article_id, 1);
    }

    public SearchArticleDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the EditText.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.etArticleId = (EditText) bindings[1];
        // bindings[0] is the root found by its layout tag; clearing that tag afterwards means a
        // later bind on the same view throws.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used here; any nonzero value counts as pending.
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
     * Refuses every variable id by returning false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Never asks for a rebind on an observed field change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind = false;
        return rebind;
    }

    /**
     * Reads and zeroes mDirtyFlags under the lock the other flag methods use; no view is modified.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SearchArticleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchArticleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent, if given, supplies layout parameters; attachToRoot decides whether the new
        // view is added to it.
        return (SearchArticleDialogBinding) DataBindingUtil.inflate(inflater, R.layout.search_article_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchArticleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchArticleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout_ attributes on the XML root are not resolved
        // against one.
        return bind(inflater.inflate(R.layout.search_article_dialog, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static SearchArticleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchArticleDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Matches the literal root tag of this layout; a view from another layout, or one already
        // bound, throws.
        if (!"layout/search_article_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SearchArticleDialogBinding(bindingComponent, view);
        }
    }
}
