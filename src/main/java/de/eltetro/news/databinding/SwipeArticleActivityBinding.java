/*
 * Holds typed references to the swipe_article_activity layout's root RelativeLayout and its
 * ViewPager, both found once in the constructor through mapBindings. The binding declares no
 * variables and observes no fields. setVariable refuses every id, and executeBindings only clears
 * the dirty bits, so a rebind changes no view. The static inflate and bind methods create
 * instances after checking the root view's tag.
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

public class SwipeArticleActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives the ViewPager's id slot 1 of the two-slot bindings array; slot 0 is the root
        // content layout.
        sViewsWithIds.put(R.id.articleViewPager, 1);
    }
    // views
    public final android.support.v4.view.ViewPager articleViewPager;
    public final android.widget.RelativeLayout content;
    /**
     * Starts as all ones, and the constructor's invalidateAll narrows it to 0x1. That bit only
     * makes hasPendingBindings report true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public SwipeArticleActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
    }
    private SwipeArticleActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.articleViewPager = (android.support.v4.view.ViewPager) bindings[1];
        this.content = (android.widget.RelativeLayout) bindings[0];
        // Only the root layout's tag is reset here, before setRootTag handles the root.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Every variable id is refused with false, because this binding has no variables to set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags is the whole pass, since no expression exists to apply. Zero
     * flags then let hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SwipeArticleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SwipeArticleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SwipeArticleActivityBinding>inflate(inflater, R.layout.swipe_article_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SwipeArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SwipeArticleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and routes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.swipe_article_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SwipeArticleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SwipeArticleActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not the swipe_article_activity marker,
        // that is, when the view was not inflated from this layout.
        if (!"layout/swipe_article_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SwipeArticleActivityBinding(bindingComponent, view);
    }
}
