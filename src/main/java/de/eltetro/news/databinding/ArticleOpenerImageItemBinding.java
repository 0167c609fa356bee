/*
 * Wraps the article_opener_image_item layout: a root LinearLayout, a ViewPager and the nested
 * ArticleImageItemInfoBinding of the included info row. It binds no variables and observes no
 * fields. Its only work is to pass invalidation, pending checks and binding passes down to the
 * nested binding. The constructor maps three entries through mapBindings using sIncludes, then
 * invalidateAll schedules the first pass. The static inflate and bind methods are the ways to
 * create an instance.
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
 * Binds no variables. The opening image(s) of an article: the image pager and the included
 * info row (slot 2, included into the root).
 */
public class ArticleOpenerImageItemBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that the root (parent slot 0) holds one include, article_image_item_info,
     * whose binding is stored at index 2 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Views in total, then per parent slot the included layouts and their slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // With 3 entries the mapped array holds the root at index 0, the pager at 1 and the nested
        // info binding at 2, which is what the casts in the constructor expect.
        sIncludes.setIncludes(0,
            new String[] {"article_image_item_info"},
            new int[] {2},
            new int[] {R.layout.article_image_item_info});
    }

    // views
    @NonNull
    public final de.eltetro.news.databinding.ArticleImageItemInfoBinding imageInfo;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Dirty bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleOpenerImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, one per observed field.
        super(bindingComponent, root, 0);
        // The count 3 has to agree with sIncludes and with the index used by each cast below; a
        // mismatched index makes a cast fail here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageInfo = (de.eltetro.news.databinding.ArticleImageItemInfoBinding) bindings[2];
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag frees the view's tag once mapBindings has used it to find the view.
        this.llContainer.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The nested binding is reset as well, so a full rebind of this layout also rebinds the
        // info row.
        imageInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding is reported as pending here, so one check covers both
        // levels.
        if (imageInfo.hasPendingBindings()) {
            return true;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under one lock, so a change that arrives during this pass
        // sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // The only step of the pass: run the nested info binding's pending work.
        executeBindingsOn(imageInfo);
    }

    @NonNull
    public static ArticleOpenerImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleOpenerImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout using root as parent, attaches it only if
        // attachToRoot is true, and builds this binding from the result.
        return DataBindingUtil.<ArticleOpenerImageItemBinding>inflate(inflater, R.layout.article_opener_image_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleOpenerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleOpenerImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back detached, and goes through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.article_opener_image_item, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleOpenerImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleOpenerImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/article_opener_image_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleOpenerImageItemBinding(bindingComponent, view);
    }
}
