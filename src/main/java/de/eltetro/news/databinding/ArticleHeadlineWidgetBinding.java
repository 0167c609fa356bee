/*
 * Keeps tvHeadline showing the text of the view model's observable title and gives it the heavy
 * font. Three dirty bits drive the work: setViewModel sets 0x2, a change of the registered title
 * field sets 0x1, and invalidateAll sets 0x4. Each path ends in a requested rebind, and the queued
 * work then runs in executeBindings. That method takes the mask under the lock, registers the
 * current title field and writes its value. The text is rewritten for any of the three bits, while
 * the font is set only after invalidateAll.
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
 * Binds the article_headline_widget layout to an ArticleHeadlineViewExtension: its title goes
 * into the root text view tvHeadline.
 */
public class ArticleHeadlineWidgetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final de.eltetro.news.common.androidview.ResizableTextView tvHeadline;
    // variables
    @Nullable
    private de.eltetro.news.article.widgets.header.view.ArticleHeadlineViewExtension mViewModel;
    /**
     * Dirty bits: 0x1 viewModel.title changed, 0x2 viewModel replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleHeadlineWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, one per observed field.
        super(bindingComponent, root, 1);
        // A single slot holds the root itself, which is cast to ResizableTextView just below.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvHeadline = (de.eltetro.news.common.androidview.ResizableTextView) bindings[0];
        // Clears the binding tag that mapBindings read, so the view's tag is free for other use.
        this.tvHeadline.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first pass sets both the text and
        // the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x4 alone already selects every step of executeBindings, so
            // dropping a pending 0x1 or 0x2 loses nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setViewModel, a title change or invalidateAll until the next
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted and goes to setViewModel; any other id changes nothing and
        // returns false, so callers can tell it was ignored.
        switch (variableId) {
            case 11:
                setViewModel((de.eltetro.news.article.widgets.header.view.ArticleHeadlineViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.eltetro.news.article.widgets.header.view.ArticleHeadlineViewExtension viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that id 11, the id setVariable routes here, has
        // changed.
        notifyPropertyChanged(11);
        // Only schedules the pass; the previous model's title field stays registered until
        // executeBindings replaces that registration.
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.article.widgets.header.view.ArticleHeadlineViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the title field that executeBindings registers with updateRegistration(0,
            // ...).
            case 0:
                return onChangeViewModelTitle(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind, where the new title value is
            // read.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the title read and the text update below use the same model
        // even if setViewModel runs meanwhile.
        de.eltetro.news.article.widgets.header.view.ArticleHeadlineViewExtension viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // 0x7 is the union of all three bits. Example: a title change leaves the mask at 0x1, 0x1
        // & 0x7 = 0x1, so the field is re-registered and its current value read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, viewModelTitle);
            // With a null model or a null field the value stays null, and setText then shows no
            // text.
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, viewModelTitleGet);
        }
        // Example: after setViewModel the mask is 0x2 and 0x2 & 0x4 = 0, so the font lookup is
        // skipped and only the text changes.
        if ((dirtyFlags & 0x4L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvHeadline, this.tvHeadline.getResources().getString(R.string.font_path_markoffc_heavy));
        }
    }

    @NonNull
    public static ArticleHeadlineWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleHeadlineWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleHeadlineWidgetBinding>inflate(inflater, R.layout.article_headline_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleHeadlineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleHeadlineWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's XML layout params are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.article_headline_widget, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleHeadlineWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleHeadlineWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/article_headline_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleHeadlineWidgetBinding(bindingComponent, view);
    }
}
