/*
 * Connects a ResizableTextView to the paragraph text of a ParagraphWidgetViewExtension. Setting
 * the extension marks bit 0x2. The extension's ObservableField paragraphText is watched in
 * observable slot 0, and a change to it arrives through onFieldChange and marks bit 0x1.
 * executeBindings then reads the field, turns its HTML into styled text and sets it on the view.
 * It applies the book font only on a full rebind (bit 0x4). All changes to the flags happen while
 * holding the binding's own lock.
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
 * Binds the article_paragraph layout to a ParagraphWidgetViewExtension. The paragraph text is
 * HTML; it is shown as styled text, so its links become tappable spans.
 */
public class ArticleParagraphBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final de.eltetro.news.common.androidview.ResizableTextView tvText;
    // variables
    @Nullable
    private de.eltetro.news.article.widgets.paragraph.view.ParagraphWidgetViewExtension mViewExtension;
    /**
     * Dirty bits: 0x1 viewExtension.paragraphText changed, 0x2 viewExtension replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleParagraphBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, one per observed field.
        super(bindingComponent, root, 1);
        // One entry: the text view is the root itself, so it sits at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvText = (de.eltetro.news.common.androidview.ResizableTextView) bindings[0];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x4 stands for everything: the text step's mask 0x7 includes it, and
            // the font step tests it alone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 10 is accepted and cast to the extension type, so a value of another
        // type for id 10 throws ClassCastException; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 10:
                setViewExtension((de.eltetro.news.article.widgets.paragraph.view.ParagraphWidgetViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the extension and marks 0x2 without touching observation; the new extension's
     * paragraphText field is registered only in the next executeBindings.
     */
    public void setViewExtension(@Nullable de.eltetro.news.article.widgets.paragraph.view.ParagraphWidgetViewExtension viewExtension) {
        this.mViewExtension = viewExtension;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets callbacks listening on this binding know that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.article.widgets.paragraph.view.ParagraphWidgetViewExtension getViewExtension() {
        return mViewExtension;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding viewExtension.paragraphText, is the only registered slot; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewExtensionParagraphText(fieldId);
        }
        return false;
    }

    private boolean onChangeViewExtensionParagraphText(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under one lock, so changes during the pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.article.widgets.paragraph.view.ParagraphWidgetViewExtension viewExtension = mViewExtension;
        android.databinding.ObservableField<java.lang.String> viewExtensionParagraphText = null;
        java.lang.String viewExtensionParagraphTextGet = null;

        // Any of the three bits means the text must be read again: a field change (0x1), a new
        // extension (0x2) or a full rebind (0x4). Example: after setViewExtension alone dirtyFlags
        // is 0x2, 0x2 & 0x7 is nonzero, so the text is re-read, while 0x2 & 0x4 is 0 and the font
        // is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewExtension != null) {
                // read viewExtension.paragraphText
                viewExtensionParagraphText = viewExtension.getParagraphText();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, viewExtensionParagraphText);
            // A null extension or a null field leaves the text null.
            if (viewExtensionParagraphText != null) {
                viewExtensionParagraphTextGet = viewExtensionParagraphText.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null text becomes the empty string before Html.fromHtml, so a missing extension or
            // value clears the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, android.text.Html.fromHtml(viewExtensionParagraphTextGet == null ? "" : viewExtensionParagraphTextGet));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The font is set only on a full rebind; its path is read from a string resource of
            // the view's resources.
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvText, this.tvText.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    @NonNull
    public static ArticleParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleParagraphBinding>inflate(inflater, R.layout.article_paragraph, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back detached, and goes through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.article_paragraph, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleParagraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleParagraphBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/article_paragraph_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleParagraphBinding(bindingComponent, view);
    }
}
