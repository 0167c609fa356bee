/*
 * Gives the caption, source and page text views of the info row their typeface and hands all four
 * views to callers as public fields. With no variables and no observed fields, bit 0x1, set by
 * invalidateAll, is the only trigger for work. The constructor calls invalidateAll once. Later
 * passes find the mask at 0 and change nothing until invalidateAll runs again. When the row is
 * included in ArticleInlineImageItemBinding, that binding calls invalidateAll, hasPendingBindings
 * and executeBindingsOn on it.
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
 * Binds no variables. The info row below an article image: source, caption and page
 * indicator, all with the book font.
 */
public class ArticleImageItemInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final de.eltetro.news.common.androidview.ResizableTextView tvCaption;
    @NonNull
    public final de.eltetro.news.common.androidview.ResizableTextView tvPage;
    @NonNull
    public final de.eltetro.news.common.androidview.ResizableTextView tvSource;
    /**
     * Dirty bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleImageItemInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, one per observed field.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout and 1 to 3 are the text views, numbered caption
        // 1, source 2, page 3, which is not the order of the fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llInfo = (android.widget.LinearLayout) bindings[0];
        // Clears each binding tag after lookup, so the views' tags are free for other use.
        this.llInfo.setTag(null);
        this.tvCaption = (de.eltetro.news.common.androidview.ResizableTextView) bindings[1];
        this.tvCaption.setTag(null);
        this.tvPage = (de.eltetro.news.common.androidview.ResizableTextView) bindings[3];
        this.tvPage.setTag(null);
        this.tvSource = (de.eltetro.news.common.androidview.ResizableTextView) bindings[2];
        this.tvSource.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers all work, so overwriting the mask instead of ORing loses nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only from invalidateAll until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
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
        // Nothing is observed, so no field change can mark this binding dirty; only invalidateAll
        // can.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock keeps an invalidateAll that arrives during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // All three font calls test the same bit: with the mask at 0x1 all three run, with 0 none
        // do, so the three views always get their font in the same pass.
        if ((dirtyFlags & 0x1L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvCaption, this.tvCaption.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvSource, this.tvSource.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvPage, this.tvPage.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    @NonNull
    public static ArticleImageItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleImageItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleImageItemInfoBinding>inflate(inflater, R.layout.article_image_item_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleImageItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleImageItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's XML layout params are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.article_image_item_info, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleImageItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleImageItemInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/article_image_item_info_0".equals(view.getTag())) {
            // The message shows the tag that was found, which is null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleImageItemInfoBinding(bindingComponent, view);
    }
}
