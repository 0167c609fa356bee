/*
 * Connects the profile teaser layout to an ArticleTeaserViewExtension item. The headline shows the
 * item's Title, the favorite checkbox takes its checked state from IsFavorite and its visibility
 * from ShowFavorite, and row clicks and checkbox changes go back to the item through two listener
 * classes. setItem marks the item dirty, and the three observable fields are watched through
 * registration slots 0 (Title), 1 (ShowFavorite) and 2 (IsFavorite), each change setting one bit
 * of mDirtyFlags. executeBindings takes and clears those bits and updates only the views whose
 * masks match. The headline font is set only when all bindings were invalidated, and bind accepts
 * only a view tagged for this layout.
 */
package de.eltetro.news.databinding;

import android.databinding.ViewDataBinding;

import de.axelspringer.weltmobil.R;

public class ProfileTeaserWidgetBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image has an id but no bindings, so it is found by id at index 3 rather than through
        // a binding tag, and its tag is left untouched below.
        sViewsWithIds.put(R.id.profile_teaser_image, 3);
    }
    // views
    public final android.widget.CheckBox profileTeaserFavorite;
    public final de.eltetro.news.common.thirdparty.view.widget.EllipsizingTextView profileTeaserHeadline;
    public final android.widget.ImageView profileTeaserImage;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension mItem;
    /**
     * Both listener instances are created on the first pass that has an item and then reused;
     * setValue points them at the current item.
     */
    private OnCheckedChangeListenerImpl onCheckedChangeListener;
    private OnClickListenerImpl onClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ProfileTeaserWidgetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three observable slots, local field ids 0 to 2.
        super(bindingComponent, root, 3);
        // Four views: index 0 the root, 1 the checkbox, 2 the headline and 3 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.profileTeaserFavorite = (android.widget.CheckBox) bindings[1];
        this.profileTeaserFavorite.setTag(null);
        this.profileTeaserHeadline = (de.eltetro.news.common.thirdparty.view.widget.EllipsizingTextView) bindings[2];
        this.profileTeaserHeadline.setTag(null);
        this.profileTeaserImage = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask executeBindings tests, so setting it alone
                // refreshes every view, the font included.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is taken; any other id returns false and the value is ignored.
        if (8 == variableId) {
            setItem((de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 for a new item makes the next pass re-read all three fields and re-point
            // both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 Title, 1 ShowFavorite, 2 IsFavorite; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemShowFavorite((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsFavoriteIt((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(android.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemShowFavorite(android.databinding.ObservableBoolean ItemShowFavorite, int fieldId) {
        switch (fieldId) {
            // As in the other two handlers, only fieldId 0, a whole-value change, sets a bit and
            // asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemIsFavoriteIt(android.databinding.ObservableBoolean ItemIsFavoriteIt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving during this pass starts
            // another pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> itemTitle = null;
        boolean itemIsFavoriteItGet = false;
        java.lang.String itemTitleGet = null;
        android.databinding.ObservableBoolean itemShowFavorite = null;
        int itemShowFavoriteGetViewVISIBLEViewGONE = 0;
        boolean viewModelShowFavoriteViewBooleanGet = false;
        OnCheckedChangeListenerImpl viewModelOnClickFavoriteCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl viewModelHandleOnClickAndroidViewViewOnClickListener = null;
        de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension viewModel = mItem;
        android.databinding.ObservableBoolean viewModelIsFavoriteIt = null;
        OnClickListenerImpl viewModelHandleOnClickAndroidViewViewOnClickListenerImpl = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is item 0x8 plus all 0x10. With a null item both listener values stay null,
            // which detaches both handlers below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        if (onCheckedChangeListener == null) {
                            onCheckedChangeListener = new OnCheckedChangeListenerImpl();
                        }
                        viewModelOnClickFavoriteCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = onCheckedChangeListener.setValue(viewModel);

                        if (onClickListener == null) {
                            viewModelHandleOnClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                            onClickListener = viewModelHandleOnClickAndroidViewViewOnClickListenerImpl;
                        }
                        else {
                            viewModelHandleOnClickAndroidViewViewOnClickListenerImpl = onClickListener;
                        }
                        viewModelHandleOnClickAndroidViewViewOnClickListener = viewModelHandleOnClickAndroidViewViewOnClickListenerImpl.setValue(viewModel);
            }
            // 0x19 is Title 0x1, item 0x8 and all 0x10. Example: toggling IsFavorite sets only
            // 0x4, and 0x4 & 0x19 is 0, so the headline is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.Title
                        itemTitle = viewModel.getTitle();
                    }
                // Moves slot 0 to the current Title field so its later changes call onFieldChange;
                // null drops the old registration.
                updateRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read viewModel.Title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            // 0x1c is IsFavorite 0x4, item and all. Without the field the boolean stays false and
            // the checkbox is unchecked.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.IsFavorite
                        viewModelIsFavoriteIt = viewModel.isFavorite();
                    }
                updateRegistration(2, viewModelIsFavoriteIt);


                    if (viewModelIsFavoriteIt != null) {
                        // read viewModel.IsFavorite.get()
                        itemIsFavoriteItGet = viewModelIsFavoriteIt.get();
                    }
            }
            // 0x1a is ShowFavorite 0x2, item and all.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ShowFavorite
                        itemShowFavorite = viewModel.getShowFavorite();
                    }
                updateRegistration(1, itemShowFavorite);


                if (itemShowFavorite != null) {
                    // read viewModel.ShowFavorite.get()
                    viewModelShowFavoriteViewBooleanGet = itemShowFavorite.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowFavoriteViewBooleanGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.ShowFavorite.get() ? View.VISIBLE : View.GONE
                itemShowFavoriteGetViewVISIBLEViewGONE = ((viewModelShowFavoriteViewBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The whole root row is the click target that reaches the item's handleOnClick; a null
            // listener removes it.
            this.rootLayout.setOnClickListener(viewModelHandleOnClickAndroidViewViewOnClickListener);
            // Only the checked-change listener is installed; the null inverse listener means the
            // checkbox does not write back into IsFavorite.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.profileTeaserFavorite, viewModelOnClickFavoriteCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs after the listener above is attached, so when the bound value differs from the
            // box's current state, the change also reaches the item's onFavoriteClicked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.profileTeaserFavorite, itemIsFavoriteItGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.profileTeaserFavorite.setVisibility(itemShowFavoriteGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileTeaserHeadline, itemTitleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The font depends on no variable, so only a full invalidate applies it.
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.profileTeaserHeadline, this.profileTeaserHeadline.getResources().getString(R.string.font_path_markoffc_book));
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Item that checkbox changes are reported to; replaced whenever the item changes.
         */
        private de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension value;
        public OnCheckedChangeListenerImpl setValue(de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension value) {
            this.value = value;
            // A null item yields null, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state.
            this.value.onFavoriteClicked(arg0, arg1); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension value;
        public OnClickListenerImpl setValue(de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the root row to the item's handleOnClick.
            this.value.handleOnClick(arg0); 
        }
    }
    public static ProfileTeaserWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProfileTeaserWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ProfileTeaserWidgetBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_teaser_widget, root, attachToRoot, bindingComponent);
    }
    public static ProfileTeaserWidgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProfileTeaserWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, and then binds it.
        return bind(inflater.inflate(R.layout.profile_teaser_widget, null, false), bindingComponent);
    }
    public static ProfileTeaserWidgetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProfileTeaserWidgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including an untagged one, is rejected with a
        // RuntimeException.
        if (!"layout/profile_teaser_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileTeaserWidgetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.Title
        flag 1 (0x2L): item.ShowFavorite
        flag 2 (0x4L): item.IsFavorite
        flag 3 (0x8L): item
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): item.ShowFavorite.get() is false
        flag 6 (0x40L): item.ShowFavorite.get() is true
    flag mapping end*/
}
