/*
 * Connects the overlay page layout to an OverlayViewExtension. Title, description, both button
 * texts and the footer come from String ObservableFields, the dismiss button's visibility comes
 * from a Boolean one, and clicks on both buttons are forwarded to the model. Replacing the model
 * and field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads and re-registers the matching fields, and writes the
 * matching views. Click listeners are refreshed only on a model change or a full rebind, and fonts
 * only on a full rebind.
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
 * Binds the overlay_page layout to an OverlayViewExtension: image, title, description, the
 * action button, the dismiss button (shown when the overlay has a dismiss text) and the footer.
 */
public class OverlayPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.Button dismissButton;
    @NonNull
    public final android.widget.TextView footer;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private de.eltetro.news.config.overlay.view.OverlayViewExtension mViewModel;
    /**
     * These two listener objects are created the first time they are needed in executeBindings. On
     * later model changes they are reused and simply pointed at the new model through setValue.
     */
    private OnClickListenerImpl mOnClickListener0;
    private OnClickListenerImpl1 mOnClickListener1;
    /**
     * Dirty bits: 0x1 viewModel.title changed, 0x2 viewModel.description changed, 0x4 viewModel.actionButtonText changed, 0x8 viewModel.dismissButtonText changed, 0x10 viewModel.showDismissButton changed, 0x20 viewModel.footer changed, 0x40 viewModel replaced, 0x80 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Wraps a root view that is already inflated; it is reached through bind or the inflate
     * overloads after the root's tag has been checked.
     */
    public OverlayPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 observable slots, one per observed field.
        super(bindingComponent, root, 6);
        // Collects the seven tagged views into an array indexed 0 to 6. Each slot is cast below to
        // the view type it holds, and a wrong type would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionButton = (android.widget.Button) bindings[4];
        // The tags only serve to find the views, so each one is cleared once its view has been
        // taken.
        this.actionButton.setTag(null);
        this.description = (android.widget.TextView) bindings[3];
        this.description.setTag(null);
        this.dismissButton = (android.widget.Button) bindings[5];
        this.dismissButton.setTag(null);
        this.footer = (android.widget.TextView) bindings[6];
        this.footer.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        // Links this binding to the root so the library can look the binding up from that view.
        setRootTag(root);
        // Schedules the first full bind, which is the only pass that sets the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x80 alone passes every mask in executeBindings, so
            // any older bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is handled. Its value must be an OverlayViewExtension or null, or
        // the cast throws ClassCastException; any other id returns false.
        switch (variableId) {
            case 11:
                setViewModel((de.eltetro.news.config.overlay.view.OverlayViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.eltetro.news.config.overlay.view.OverlayViewExtension viewModel) {
        // A null model is accepted. The next executeBindings then drops all six field
        // registrations, passes null texts, hides the dismiss button and removes both click
        // listeners.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells this binding's own listeners that the model property changed, then schedules a
        // rebind with bit 0x40 set.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.config.overlay.view.OverlayViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration: 0 title, 1 description, 2
        // action button text, 3 dismiss button text, 4 showDismissButton, 5 footer. A true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(fieldId);
            case 1:
                return onChangeViewModelDescription(fieldId);
            case 2:
                return onChangeViewModelActionButtonText(fieldId);
            case 3:
                return onChangeViewModelDismissButtonText(fieldId);
            case 4:
                return onChangeViewModelShowDismissButton(fieldId);
            case 5:
                return onChangeViewModelFooter(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionButtonText(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDismissButtonText(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowDismissButton(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooter(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a field change arriving while the views
        // are updated sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.config.overlay.view.OverlayViewExtension viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelActionButtonText = null;
        java.lang.String viewModelActionButtonTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDismissButtonText = null;
        java.lang.String viewModelDismissButtonTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowDismissButton = null;
        // Kept as a boxed Boolean because both the field and its value may be null; the visibility
        // check below treats null as false.
        java.lang.Boolean viewModelShowDismissButtonGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFooter = null;
        java.lang.String viewModelFooterGet = null;
        android.view.View.OnClickListener viewModelActionButtonClickedListener = null;
        android.view.View.OnClickListener viewModelDismissButtonClickedListener = null;

        // Each read mask is 0xc0 (full rebind or new model) plus the field's own bit, here 0x1 for
        // the title. Example: a footer change alone gives flags 0x20, and 0x20 & 0xc1 is 0, so the
        // title is skipped while 0x20 & 0xe0 reads the footer.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(1, viewModelDescription);
            if (viewModelDescription != null) {
                viewModelDescriptionGet = viewModelDescription.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                // read viewModel.actionButtonText
                viewModelActionButtonText = viewModel.getActionButtonText();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(2, viewModelActionButtonText);
            if (viewModelActionButtonText != null) {
                viewModelActionButtonTextGet = viewModelActionButtonText.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModel != null) {
                // read viewModel.dismissButtonText
                viewModelDismissButtonText = viewModel.getDismissButtonText();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(3, viewModelDismissButtonText);
            if (viewModelDismissButtonText != null) {
                viewModelDismissButtonTextGet = viewModelDismissButtonText.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (viewModel != null) {
                // read viewModel.showDismissButton
                viewModelShowDismissButton = viewModel.getShowDismissButton();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(4, viewModelShowDismissButton);
            if (viewModelShowDismissButton != null) {
                viewModelShowDismissButtonGet = viewModelShowDismissButton.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                // read viewModel.footer
                viewModelFooter = viewModel.getFooter();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(5, viewModelFooter);
            if (viewModelFooter != null) {
                viewModelFooterGet = viewModelFooter.get();
            }
        }
        // Listeners depend only on which model is set, so they are refreshed only under bits 0x40
        // or 0x80. With a null model both locals stay null.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            // read (viewModel::actionButtonClicked)
            viewModelActionButtonClickedListener = (((mOnClickListener0 == null) ? (mOnClickListener0 = new OnClickListenerImpl()) : mOnClickListener0).setValue(viewModel));
        }
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            // read (viewModel::dismissButtonClicked)
            viewModelDismissButtonClickedListener = (((mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setValue(viewModel));
        }

        // Every write follows every read and uses the same mask as its read. A missing model or
        // field reaches TextViewBindingAdapter.setText as a null text.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionButtonTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dismissButton, viewModelDismissButtonTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The button is VISIBLE only when the Boolean is present and true. Example: a
            // showDismissButton holding false or null, or no model at all, gives GONE, which also
            // removes the button from layout.
            this.dismissButton.setVisibility((viewModelShowDismissButtonGet != null && viewModelShowDismissButtonGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footer, viewModelFooterGet);
        }
        // With a null model the listener locals are null, so these calls remove any click handling
        // left over from an earlier model.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.actionButton.setOnClickListener(viewModelActionButtonClickedListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.dismissButton.setOnClickListener(viewModelDismissButtonClickedListener);
        }
        // Fonts ignore the model and are set only under bit 0x80, not when the model is replaced.
        if ((dirtyFlags & 0x80L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.title, this.title.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.description, this.description.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.footer, this.footer.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    @NonNull
    public static OverlayPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverlayPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OverlayPageBinding>inflate(inflater, R.layout.overlay_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OverlayPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverlayPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then binds the new root through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.overlay_page, null, false), bindingComponent);
    }

    @NonNull
    public static OverlayPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverlayPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/overlay_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OverlayPageBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to actionButtonClicked of the current viewModel.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the model that receives action clicks; setValue replaces it on each model change.
         */
        private de.eltetro.news.config.overlay.view.OverlayViewExtension value;

        /**
         * Stores the model and returns this listener, or null for a null model, so the result can
         * be passed straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(de.eltetro.news.config.overlay.view.OverlayViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.actionButtonClicked(arg0);
        }
    }

    /**
     * Forwards clicks to dismissButtonClicked of the current viewModel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Holds the model that receives dismiss clicks; setValue replaces it on each model change.
         */
        private de.eltetro.news.config.overlay.view.OverlayViewExtension value;

        /**
         * Stores the model and returns this listener, or null for a null model, so a null model
         * leaves the dismiss button without a listener.
         */
        public OnClickListenerImpl1 setValue(de.eltetro.news.config.overlay.view.OverlayViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.dismissButtonClicked(arg0);
        }
    }
}
