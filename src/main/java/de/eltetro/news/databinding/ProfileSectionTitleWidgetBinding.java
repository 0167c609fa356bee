/*
 * Connects the profile section title layout to a TitleWidgetViewExtension model. setViewModel
 * stores the model and marks it dirty. The model's Clickable and Title observable fields are
 * watched through registration slots 0 and 1, and each change sets one bit of mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and touches only
 * the views whose bits are set, so a title change rewrites the text without resetting visibility,
 * listener or fonts. Fonts are applied only when all bindings are invalidated, and bind rejects
 * any view whose tag does not name this layout.
 */
package de.eltetro.news.databinding;

import android.databinding.ViewDataBinding;

import de.axelspringer.weltmobil.R;

public class ProfileSectionTitleWidgetBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are indexed by resource id, so mapBindings finds all three views through their
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView profileTitle;
    public final android.widget.TextView profileTitleButtonAll;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension mViewModel;
    /**
     * Created on the first pass that has a model and reused after that; setValue only changes
     * which model it forwards to.
     */
    private OnClickListenerImpl onClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ProfileSectionTitleWidgetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observable slots, used as local field ids 0 (Clickable) and 1
        // (Title) in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the inflated tree into an array of 3 views: index 0 is the root, 1 the all button
        // and 2 the title, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the mapping step read from each bound view; setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.profileTitle = (android.widget.TextView) bindings[2];
        this.profileTitle.setTag(null);
        this.profileTitleButtonAll = (android.widget.TextView) bindings[1];
        this.profileTitleButtonAll.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so fonts, text, visibility and listener are all set on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the all-bindings bit 0x8 is part of every mask
                // executeBindings tests, so this bit alone forces every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any change until executeBindings has cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 belongs to this layout; any other id returns false so the caller
        // knows the value was not taken.
        if (11 == variableId) {
            setViewModel((de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced, which makes the next pass re-read both
            // observable fields and re-point the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 11 changed, then requests the rebind that
        // applies it.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the Clickable field and 1
        // the Title field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClickableVie((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleViewMod((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickableVie(android.databinding.ObservableField<java.lang.Boolean> ViewModelClickableVie, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableField reports when its whole value is set; other ids
            // return false, so no rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleViewMod(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewModelClickableVie = null;
        java.lang.Boolean viewModelClickableViewBoolean1 = null;
        de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListenerImpl = null;
        int viewModelClickableViewBooleanViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the model bit 0x4 plus the all bit 0x8. With a null model the listener stays
            // null, so the button below loses its click handler.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                        if (onClickListener == null) {
                            viewModelOnClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                            onClickListener = viewModelOnClickAndroidViewViewOnClickListenerImpl;
                        }
                        else {
                            viewModelOnClickAndroidViewViewOnClickListenerImpl = onClickListener;
                        }
                        viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListenerImpl.setValue(viewModel);
            }
            // 0xd is Clickable 0x1, model 0x4 and all 0x8. Example: after only the title changed
            // the flags are 0x2, 0x2 & 0xd is 0, and visibility is left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.Clickable
                    viewModelClickableVie = viewModel.getClickable();
                }
                // Moves slot 0 to the model's current Clickable field so its later changes reach
                // onFieldChange; passing null, when there is no model, just drops the old
                // registration.
                updateRegistration(0, viewModelClickableVie);


                if (viewModelClickableVie != null) {
                    // read viewModel.Clickable.get()
                    viewModelClickableViewBoolean1 = viewModelClickableVie.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelClickableViewBoolean1 != null && viewModelClickableViewBoolean1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // a missing value leaves the button visible
                if (viewModelClickableViewBoolean1 != null) {
                    // Example: Clickable holding true gives View.VISIBLE, false gives View.GONE.
                    viewModelClickableViewBooleanViewVISIBLEViewGONE = ((viewModelClickableViewBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0xe is Title 0x2, model 0x4 and all 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.Title
                        viewModelTitle = viewModel.getTitle();
                    }
                // Slot 1 follows the model's current Title field the same way slot 0 follows
                // Clickable.
                updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.Title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null title, from a missing model or field, is handed to the adapter as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileTitle, viewModelTitleGet);
        }
        // Fonts depend on no variable, so they are applied only when all bindings were
        // invalidated, as on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.profileTitle, this.profileTitle.getResources().getString(R.string.font_path_markoffc_heavy));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.profileTitleButtonAll, this.profileTitleButtonAll.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // May pass null, which removes the button's click handler when there is no model.
            this.profileTitleButtonAll.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.profileTitleButtonAll.setVisibility(viewModelClickableViewBooleanViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; it is replaced on each pass that re-points the
         * listener.
         */
        private de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension value;
        public OnClickListenerImpl setValue(de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all, instead
            // of one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the click and the clicked view to the model's onClick.
            this.value.onClick(arg0); 
        }
    }
    public static ProfileSectionTitleWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProfileSectionTitleWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and builds this
        // binding from it.
        return (ProfileSectionTitleWidgetBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_section_title_widget, root, attachToRoot, bindingComponent);
    }
    public static ProfileSectionTitleWidgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProfileSectionTitleWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, and then binds it.
        return bind(inflater.inflate(R.layout.profile_section_title_widget, null, false), bindingComponent);
    }
    public static ProfileSectionTitleWidgetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProfileSectionTitleWidgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view, including an
        // untagged one, fails with a RuntimeException that names the tag it found.
        if (!"layout/profile_section_title_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileSectionTitleWidgetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.Clickable
        flag 1 (0x2L): viewModel.Title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): viewModel.Clickable.get() is false
        flag 5 (0x20L): viewModel.Clickable.get() is true
    flag mapping end*/
}
