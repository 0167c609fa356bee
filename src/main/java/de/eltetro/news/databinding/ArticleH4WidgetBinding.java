/*
 * Binds the article_h4_widget layout, whose only view is the headline text view, and gives that
 * view the heavy font from the string resource font_path_markoffc_heavy. The layout has no
 * variables, so the only binding step is setting the font. The constructor marks the step dirty
 * and requests a rebind. executeBindings then runs the step once and clears the flags. The static
 * inflate and bind methods are the ways to create an instance. Each one ends in the constructor,
 * either directly or through DataBindingUtil.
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
import de.eltetro.news.common.androidview.ResizableTextView;
import de.eltetro.news.common.androidview.ViewExtensionsKt;

public class ArticleH4WidgetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ResizableTextView tvHeadline;

    public ArticleH4WidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is mapped from the root, and slot 0 is the headline view; clearing its tag
        // afterwards removes the marker used for this mapping.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvHeadline = (ResizableTextView) bindings[0];
        this.tvHeadline.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 0x1, the single step this binding
        // has, so the first pass sets the font.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means an invalidateAll that runs meanwhile
        // leaves 0x1 for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After the first pass the flags are 0, so the font is set again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewExtensionsKt.setFont(this.tvHeadline, this.tvHeadline.getResources().getString(R.string.font_path_markoffc_heavy));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ArticleH4WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleH4WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleH4WidgetBinding)DataBindingUtil.<ArticleH4WidgetBinding>inflate(inflater, R.layout.article_h4_widget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleH4WidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleH4WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached; the result is bound with the given
        // component.
        return bind(inflater.inflate(R.layout.article_h4_widget, null, false), bindingComponent);
    }
    @NonNull
    public static ArticleH4WidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleH4WidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from article_h4_widget carries this tag; any other view makes bind
        // throw instead of mapping the wrong hierarchy.
        if (!"layout/article_h4_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleH4WidgetBinding(bindingComponent, view);
    }
}
