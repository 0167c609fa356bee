/*
 * Sets the heavy font on the gallery title and ties the included image info row to this binding's
 * own pass. mapBindings builds that row as an ArticleImageItemInfoBinding in slot 5.
 * invalidateAll, hasPendingBindings and executeBindings each forward to it, so one invalidateAll
 * marks both bindings and one pass sets the title font and then the row's three fonts. The other
 * views are handed out unchanged as public fields, and no variables or observed fields exist.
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
 * Binds no variables. An image gallery inside an article: title row with gallery icon, the
 * image pager and the included info row (slot 5, included into the root).
 */
public class ArticleInlineImageItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Views in total, then per parent slot the included layouts and their slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Parent slot 0 is the root llContainer; slot 5 of the bindings array will hold the row's
        // binding object, not a plain view.
        sIncludes.setIncludes(0,
            new String[] {"article_image_item_info"},
            new int[] {5},
            new int[] {R.layout.article_image_item_info});
    }

    // views
    @NonNull
    public final android.widget.FrameLayout flTitle;
    /**
     * Built by mapBindings from the include; its own dirty mask and fonts are driven through the
     * calls in this class.
     */
    @NonNull
    public final de.eltetro.news.databinding.ArticleImageItemInfoBinding imageInfo;
    @NonNull
    public final android.widget.ImageView ivGalleryIcon;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final de.eltetro.news.common.androidview.ResizableTextView tvTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * Dirty bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleInlineImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, one per observed field.
        super(bindingComponent, root, 0);
        // Six slots, not in field order: llContainer 0, flTitle 1, tvTitle 2, ivGalleryIcon 3,
        // viewPager 4, the included row 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flTitle = (android.widget.FrameLayout) bindings[1];
        this.flTitle.setTag(null);
        // No setTag(null) here, because slot 5 holds a binding object, not a view.
        this.imageInfo = (de.eltetro.news.databinding.ArticleImageItemInfoBinding) bindings[5];
        this.ivGalleryIcon = (android.widget.ImageView) bindings[3];
        this.ivGalleryIcon.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvTitle = (de.eltetro.news.common.androidview.ResizableTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        this.viewPager.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Marks this layout and the included row, so the first pass sets all four fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this layout's only bit, so overwriting the mask loses nothing.
            mDirtyFlags = 0x1L;
        }
        // Marks the row as well; its invalidateAll also requests a rebind of its own.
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
        // A pending row makes this binding pending too, even when its own mask is 0.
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
        // Nothing is observed here, so field changes never request a rebind.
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


        // Example: the first pass after invalidateAll sees 0x1 and sets the font; a later pass
        // sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        // Runs the row's pass whatever this mask holds; the row's own 0x1 bit decides whether its
        // fonts are set.
        executeBindingsOn(imageInfo);
    }

    @NonNull
    public static ArticleInlineImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleInlineImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleInlineImageItemBinding>inflate(inflater, R.layout.article_inline_image_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleInlineImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleInlineImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's XML layout params are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.article_inline_image_item, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleInlineImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleInlineImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/article_inline_image_item_0".equals(view.getTag())) {
            // The message shows the tag that was found, which is null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleInlineImageItemBinding(bindingComponent, view);
    }
}
