/*
 * Connects a FullArticleLinkoutViewExtension to a tappable row. The root LinearLayout forwards
 * taps to the extension's onClick, tvUrl shows its observable url, and tvLabel and tvUrl get their
 * fonts. Setting the model marks bit 0x2; its url field is watched in observable slot 0, and a
 * change to it marks 0x1. executeBindings uses those bits to choose what to refresh: the url text
 * on any bit, the click listener only on a new model or a full rebind, and the fonts only on a
 * full rebind. One OnClickListenerImpl is created on first need and reused for later models.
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
 * Binds the full_article_linkout_widget layout to a FullArticleLinkoutViewExtension: a tap on
 * the root opens the article on the web, the url is shown below the label.
 */
public class FullArticleLinkoutWidgetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvUrl;
    // variables
    @Nullable
    private de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension mViewModel;
    /**
     * Created on first need and kept; later passes only swap the model it forwards to.
     */
    private OnClickListenerImpl mOnClickListener0;
    /**
     * Dirty bits: 0x1 viewModel.url changed, 0x2 viewModel replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FullArticleLinkoutWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, one per observed field.
        super(bindingComponent, root, 1);
        // Three entries: the root at index 0, the label at 1 and the url text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.tvUrl = (android.widget.TextView) bindings[2];
        this.tvUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x4 stands for a full rebind; the url, listener and font steps all
            // include it in their masks.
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
        // Only variable id 11 is accepted and cast to the extension type, so a value of another
        // type for id 11 throws ClassCastException; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setViewModel((de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and marks 0x2; the new model's url field is registered, and the listener
     * rebuilt, only in the next executeBindings.
     */
    public void setViewModel(@Nullable de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets callbacks listening on this binding know that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding viewModel.url, is the only registered slot; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUrl(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUrl(int fieldId) {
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
        de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;

        // Any bit means the url must be read again: a url change (0x1), a new model (0x2) or a
        // full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.url
                viewModelUrl = viewModel.getUrl();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, viewModelUrl);
            // A null model or a null field leaves the url text null.
            if (viewModelUrl != null) {
                viewModelUrlGet = viewModelUrl.get();
            }
        }
        // The listener depends only on the model, not on its url. Example: after a url change
        // alone, 0x1 & 0x6 is 0 and the listener is left as it is; after setViewModel, 0x2 & 0x6
        // is nonzero and it is rebuilt. With a null model, the listener stays null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read (viewModel::onClick)
            viewModelOnClickListener = (((mOnClickListener0 == null) ? (mOnClickListener0 = new OnClickListenerImpl()) : mOnClickListener0).setValue(viewModel));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrl, viewModelUrlGet);
        }
        // With a null model this sets a null listener, so the root is left with no click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        // The heavy font on the label and the book font on the url are applied only on a full
        // rebind, from string resources.
        if ((dirtyFlags & 0x4L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvLabel, this.tvLabel.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvUrl, this.tvUrl.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    @NonNull
    public static FullArticleLinkoutWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FullArticleLinkoutWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout using root as parent, attaches it only if
        // attachToRoot is true, and builds this binding from the result.
        return DataBindingUtil.<FullArticleLinkoutWidgetBinding>inflate(inflater, R.layout.full_article_linkout_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FullArticleLinkoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FullArticleLinkoutWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back detached, and goes through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.full_article_linkout_widget, null, false), bindingComponent);
    }

    @NonNull
    public static FullArticleLinkoutWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FullArticleLinkoutWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/full_article_linkout_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FullArticleLinkoutWidgetBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onClick of the current viewModel.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model that clicks go to; it is replaced whenever a pass rebuilds the listener.
         */
        private de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension value;

        /**
         * Returns null for a null model, so the binding installs no listener instead of one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null here whenever this instance is the root's listener, because
            // setValue hands out the instance only for a non-null model.
            this.value.onClick(arg0);
        }
    }
}
