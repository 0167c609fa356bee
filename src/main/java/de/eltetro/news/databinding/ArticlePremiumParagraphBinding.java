/*
 * Wraps the article_premium_paragraph layout: a root LinearLayout around an included
 * article_paragraph, exposed as the nested binding includeParagraph. It binds no variables and
 * observes nothing. Invalidation, pending checks and each binding pass are passed on to the nested
 * ArticleParagraphBinding. Text reaches the screen only through that nested binding's own
 * variable. The constructor maps two entries through sIncludes and schedules the first pass.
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
 * Binds no variables of its own. A premium paragraph: the included article_paragraph (slot 1),
 * whose view extension the widget sets directly.
 */
public class ArticlePremiumParagraphBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that the root (parent slot 0) holds one include of article_paragraph,
     * whose binding is stored at index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Views in total, then per parent slot the included layouts and their slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // With 2 entries the root LinearLayout is at index 0 and the nested paragraph binding at
        // index 1.
        sIncludes.setIncludes(0,
            new String[] {"article_paragraph"},
            new int[] {1},
            new int[] {R.layout.article_paragraph});
    }

    // views
    @NonNull
    public final de.eltetro.news.databinding.ArticleParagraphBinding includeParagraph;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ArticlePremiumParagraphBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, one per observed field.
        super(bindingComponent, root, 0);
        // The count 2 has to agree with sIncludes; the casts below rely on indexes 0 and 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.includeParagraph = (de.eltetro.news.databinding.ArticleParagraphBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag frees the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Also resets the nested paragraph binding to its full-rebind bit 0x4, so its text and
        // font are set again in the next pass.
        includeParagraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested paragraph binding is reported as pending here too.
        if (includeParagraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id, so a paragraph extension has to be set on includeParagraph, not
     * here.
     */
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
        // Reads and clears the flags under one lock; nothing of this layout depends on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // The only step of the pass: run the nested paragraph binding's pending work.
        executeBindingsOn(includeParagraph);
    }

    @NonNull
    public static ArticlePremiumParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticlePremiumParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout using root as parent, attaches it only if
        // attachToRoot is true, and builds this binding from the result.
        return DataBindingUtil.<ArticlePremiumParagraphBinding>inflate(inflater, R.layout.article_premium_paragraph, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticlePremiumParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticlePremiumParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back detached, and goes through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.article_premium_paragraph, null, false), bindingComponent);
    }

    @NonNull
    public static ArticlePremiumParagraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticlePremiumParagraphBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/article_premium_paragraph_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticlePremiumParagraphBinding(bindingComponent, view);
    }
}
