/*
 * Wraps one inflated image pager page, a FrameLayout root holding ivImage, and hands out the image
 * view as a public field. No variables, observed fields or fonts exist, so a binding pass has
 * nothing to write to the views. executeBindings only clears the dirty mask, which turns
 * hasPendingBindings false after the first pass. The constructor still calls invalidateAll, which
 * makes the base class run that pass once.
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
 * Binds no variables. One page of an article image pager: the image view in a frame.
 */
public class ArticleImageViewPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.ImageView ivImage;
    /**
     * The root is kept only so its binding tag can be cleared in the constructor; callers get no
     * field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleImageViewPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, one per observed field.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root FrameLayout and 1 is the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        // Clears each binding tag after lookup, so the views' tags are free for other use.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x1 and requests a pass that only clears it
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask under the lock is the whole pass, since this layout has no bound
        // values.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


    }

    @NonNull
    public static ArticleImageViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleImageViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleImageViewPageBinding>inflate(inflater, R.layout.article_image_view_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleImageViewPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleImageViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's XML layout params are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.article_image_view_page, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleImageViewPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleImageViewPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/article_image_view_page_0".equals(view.getTag())) {
            // The message shows the tag that was found, which is null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleImageViewPageBinding(bindingComponent, view);
    }
}
