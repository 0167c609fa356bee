package de.eltetro.news.databinding;

import android.view.View;

import de.axelspringer.weltmobil.R;

public class ImageGalleryActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 14 of the bindings array; slots 0 to 8 hold the views that carry
     * binding expressions, which mapBindings finds by their layout tags instead of by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.close_button, 10);
        sViewsWithIds.put(R.id.sv_image_info, 11);
        sViewsWithIds.put(R.id.iv_lower_gradient, 12);
        sViewsWithIds.put(R.id.v_fill_background, 13);
        sViewsWithIds.put(R.id.tap_catcher, 14);
    }
    // views
    public final android.widget.ImageView closeButton;
    public final android.widget.ImageView ivLowerGradient;
    /**
     * Root of the layout (slot 0); it is kept only so its binding tag can be cleared.
     */
    private final android.support.percent.PercentRelativeLayout mboundView0;
    /**
     * Unnamed FrameLayout in slot 2 that receives the close-button click listener; closeButton
     * itself gets no listener in this class.
     */
    private final android.widget.FrameLayout mboundView2;
    public final android.widget.RelativeLayout rlImageInfo;
    public final android.widget.ScrollView svImageInfo;
    public final android.view.View tapCatcher;
    public final android.widget.TextView tvCaption;
    public final android.widget.TextView tvCopyright;
    public final android.widget.TextView tvPosition;
    public final android.widget.TextView tvTitle;
    public final android.view.View vFillBackground;
    public final android.widget.RelativeLayout vgInfoContainer;
    public final android.widget.RelativeLayout vgUpperInfo;
    public final de.eltetro.news.gallery.view.ViewPagerFixed viewPager;
    // variables
    private de.eltetro.news.gallery.view.ImageGalleryViewExtension mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Listener instances are cached across rebinds and only re-pointed at the current view model
     * through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnCloseButtonClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageGalleryActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven local observable slots, numbered 0 to 6, which match the cases in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7);
        // Fifteen slots, indices 0 to 14, which covers both the tagged views and the six id-mapped
        // views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.ImageView) bindings[10];
        this.ivLowerGradient = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.support.percent.PercentRelativeLayout) bindings[0];
        // Bound views have their layout tag cleared once found; views taken only by id, such as
        // closeButton, keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlImageInfo = (android.widget.RelativeLayout) bindings[6];
        this.rlImageInfo.setTag(null);
        this.svImageInfo = (android.widget.ScrollView) bindings[11];
        this.tapCatcher = (android.view.View) bindings[14];
        this.tvCaption = (android.widget.TextView) bindings[7];
        this.tvCaption.setTag(null);
        this.tvCopyright = (android.widget.TextView) bindings[8];
        this.tvCopyright.setTag(null);
        this.tvPosition = (android.widget.TextView) bindings[4];
        this.tvPosition.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.vFillBackground = (android.view.View) bindings[13];
        this.vgInfoContainer = (android.widget.RelativeLayout) bindings[5];
        this.vgInfoContainer.setTag(null);
        this.vgUpperInfo = (android.widget.RelativeLayout) bindings[1];
        this.vgUpperInfo.setTag(null);
        this.viewPager = (de.eltetro.news.gallery.view.ViewPagerFixed) bindings[9];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and applies the
        // fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which loses no pending work: every mask tested in
                // executeBindings contains 0x100, so this bit alone runs every block, and the font
                // block runs only on this bit.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable; any other id returns false so the caller can
        // tell the variable does not belong to this layout. A non-null value of the wrong type
        // fails the cast with ClassCastException.
        switch (variableId) {
            // variable id of viewModel
            case 11 :
                setViewModel((de.eltetro.news.gallery.view.ImageGalleryViewExtension) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Stores the model first, then flags it, so the next executeBindings reads the new reference.
     */
    public void setViewModel(de.eltetro.news.gallery.view.ImageGalleryViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every mask except the font-only check, so a new model makes all
            // seven observables be re-read and re-registered and both click listeners be rebuilt.
            mDirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding that property 11 (viewModel) changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public de.eltetro.news.gallery.view.ImageGalleryViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by local slot to the handler that owns that observable's
        // dirty bit; an unknown slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeIndicator((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCopyright((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCaption((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangePageIndication((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeInfoIsVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTitleIsVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeIndicator(android.databinding.ObservableField<String> ViewModelIndicator, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1 and returns true, which lets the
        // base class schedule a rebind; any other field id returns false and leaves the flags
        // alone.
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
    private boolean onChangeCopyright(android.databinding.ObservableField<String> ViewModelCopyright, int fieldId) {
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
    private boolean onChangeTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        // Same rule, for the title text and bit 0x4.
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
    private boolean onChangeCaption(android.databinding.ObservableField<android.text.Spanned> ViewModelCaption, int fieldId) {
        // Same rule, for the caption and bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageIndication(android.databinding.ObservableField<java.lang.Boolean> ViewModelPageIndicationIsVisible, int fieldId) {
        // Same rule, for the page-indication visibility and bit 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoIsVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelInfoIsVisible, int fieldId) {
        // Same rule, for the info visibility and bit 0x20.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleIsVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelTitleIsVisible, int fieldId) {
        // Same rule, for the title visibility and bit 0x40.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelCopyright = null;
        android.databinding.ObservableField<java.lang.String> viewModelIndicator = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelCaption = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelPageIndicationIsVisible = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelInfoIsVisible = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelTitleIsVisible = null;
        android.text.Spanned viewModelCaptionAndroidDatabindingObservableFieldGetView = null;
        java.lang.String viewModelTitleAndroidDatabindingObservableFieldGetView = null;
        java.lang.String viewModelCopyrightAndroidDatabindingObservableFieldGetView = null;
        java.lang.String viewModelIndicatorAndroidDatabindingObservableFieldGetView = null;
        java.lang.Boolean viewModelPageIndicationIsVisibleAndroidDatabindingObservableFieldGetView = null;
        java.lang.Boolean viewModelInfoIsVisibleAndroidDatabindingObservableFieldGetView = null;
        java.lang.Boolean viewModelTitleIsVisibleAndroidDatabindingObservableFieldGetView = null;
        int viewModelPageIndicationIsVisibleAndroidDatabindingObservableFieldGetViewInt8Int0 = 0;
        int viewModelInfoIsVisibleAndroidDatabindingObservableFieldGetViewInt8Int0 = 0;
        int viewModelTitleIsVisibleAndroidDatabindingObservableFieldGetViewInt8Int0 = 0;
        // mViewModel is read once, so the whole pass uses the same model even if setViewModel runs
        // concurrently.
        de.eltetro.news.gallery.view.ImageGalleryViewExtension viewModel = mViewModel;

        // 0x1ff covers all nine bits from 0x1 to 0x100; when none is set, every value-reading
        // block is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is the indicator bit plus the model and full-invalidation bits. Example: an
            // indicator change alone gives dirtyFlags 0x1, which passes this test but fails 0x182
            // through 0x1c0 and 0x180, so only tvPosition's text is updated.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel::indicator
                    viewModelIndicator = viewModel.getIndicator();
                }
                // Re-points slot 0's change listener at the current observable, so a swapped field
                // or a new model stops notifying through the old one; with a null model the
                // observable is null and the slot listens to nothing.
                updateRegistration(0, viewModelIndicator);
                // A null observable or null model leaves the string null, which then clears
                // tvPosition's text.
                if (viewModelIndicator != null) {
                    // read viewModel::indicator.get()
                    viewModelIndicatorAndroidDatabindingObservableFieldGetView = viewModelIndicator.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel::copyright
                    viewModelCopyright = viewModel.getCopyright();
                }
                updateRegistration(1, viewModelCopyright);
                if (viewModelCopyright != null) {
                    // read viewModel::copyright.get()
                    viewModelCopyrightAndroidDatabindingObservableFieldGetView = viewModelCopyright.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel::title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel::title.get()
                    viewModelTitleAndroidDatabindingObservableFieldGetView = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel::caption
                    viewModelCaption = viewModel.getCaption();
                }
                updateRegistration(3, viewModelCaption);
                if (viewModelCaption != null) {
                    // read viewModel::caption.get()
                    viewModelCaptionAndroidDatabindingObservableFieldGetView = viewModelCaption.get();
                }
            }
            // With a null value the int stays at its default 0, so tvPosition ends up visible
            // rather than gone.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel::pageIndicationIsVisible
                    viewModelPageIndicationIsVisible = viewModel.getPageIndicationIsVisible();
                }
                updateRegistration(4, viewModelPageIndicationIsVisible);
                if (viewModelPageIndicationIsVisible != null) {
                    // read viewModel::pageIndicationIsVisible.get()
                    viewModelPageIndicationIsVisibleAndroidDatabindingObservableFieldGetView = viewModelPageIndicationIsVisible.get();
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelPageIndicationIsVisibleAndroidDatabindingObservableFieldGetView != null && viewModelPageIndicationIsVisibleAndroidDatabindingObservableFieldGetView) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // visible (0) when true, gone (8) when false
                if (viewModelPageIndicationIsVisibleAndroidDatabindingObservableFieldGetView != null) {
                    viewModelPageIndicationIsVisibleAndroidDatabindingObservableFieldGetViewInt8Int0 = ((viewModelPageIndicationIsVisibleAndroidDatabindingObservableFieldGetView) ? (0) : (8));
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::infoIsVisible
                    viewModelInfoIsVisible = viewModel.getInfoIsVisible();
                }
                updateRegistration(5, viewModelInfoIsVisible);
                if (viewModelInfoIsVisible != null) {
                    // read viewModel::infoIsVisible.get()
                    viewModelInfoIsVisibleAndroidDatabindingObservableFieldGetView = viewModelInfoIsVisible.get();
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelInfoIsVisibleAndroidDatabindingObservableFieldGetView != null && viewModelInfoIsVisibleAndroidDatabindingObservableFieldGetView) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Same mapping for info visibility. Example: get() returns false, the int becomes
                // 8, and both vgInfoContainer and vgUpperInfo become gone; if get() returns null,
                // the int stays 0 and both stay visible.
                if (viewModelInfoIsVisibleAndroidDatabindingObservableFieldGetView != null) {
                    viewModelInfoIsVisibleAndroidDatabindingObservableFieldGetViewInt8Int0 = ((viewModelInfoIsVisibleAndroidDatabindingObservableFieldGetView) ? (0) : (8));
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::titleIsVisible
                    viewModelTitleIsVisible = viewModel.getTitleIsVisible();
                }
                updateRegistration(6, viewModelTitleIsVisible);
                if (viewModelTitleIsVisible != null) {
                    // read viewModel::titleIsVisible.get()
                    viewModelTitleIsVisibleAndroidDatabindingObservableFieldGetView = viewModelTitleIsVisible.get();
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelTitleIsVisibleAndroidDatabindingObservableFieldGetView != null && viewModelTitleIsVisibleAndroidDatabindingObservableFieldGetView) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Same mapping, driving only tvTitle's visibility.
                if (viewModelTitleIsVisibleAndroidDatabindingObservableFieldGetView != null) {
                    viewModelTitleIsVisibleAndroidDatabindingObservableFieldGetViewInt8Int0 = ((viewModelTitleIsVisibleAndroidDatabindingObservableFieldGetView) ? (0) : (8));
                }
            }
        }
        // Listener stuff
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnCloseButtonClickAndroidViewViewOnClickListener = null;
        // Listeners are rebuilt only when the model changed (0x80) or everything was invalidated
        // (0x100); with a null model both locals stay null, so the views below lose their click
        // listeners.
        if ((dirtyFlags & 0x180L) != 0) {
            if (viewModel != null) {
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached instance after pointing it at this model.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if (viewModel != null) {
                if (mViewModelOnCloseButtonClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnCloseButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnCloseButtonClickAndroidViewViewOnClickListener = mViewModelOnCloseButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView2.setOnClickListener(viewModelOnCloseButtonClickAndroidViewViewOnClickListener);
            this.rlImageInfo.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvCaption.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvCopyright.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The caption is a Spanned, so its styling spans reach the TextView intact.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, viewModelCaptionAndroidDatabindingObservableFieldGetView);
        }
        // Runs only on a full invalidation, because the fonts come from string resources and not
        // from the model; the title uses a different font resource than the other three texts.
        if ((dirtyFlags & 0x100L) != 0) {

            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvCaption, this.tvCaption.getResources().getString(de.axelspringer.weltmobil.R.string.font_path_markoffc_book));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvCopyright, this.tvCopyright.getResources().getString(de.axelspringer.weltmobil.R.string.font_path_markoffc_book));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvPosition, this.tvPosition.getResources().getString(de.axelspringer.weltmobil.R.string.font_path_markoffc_book));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvTitle, this.tvTitle.getResources().getString(de.axelspringer.weltmobil.R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopyright, viewModelCopyrightAndroidDatabindingObservableFieldGetView);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewModelIndicatorAndroidDatabindingObservableFieldGetView);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // tvPosition's text and visibility are driven separately: text by bit 0x1, visibility
            // by bit 0x10.
            this.tvPosition.setVisibility(viewModelPageIndicationIsVisibleAndroidDatabindingObservableFieldGetViewInt8Int0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleAndroidDatabindingObservableFieldGetView);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvTitle.setVisibility(viewModelTitleIsVisibleAndroidDatabindingObservableFieldGetViewInt8Int0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Both info containers share one visibility value, so they always show or hide
            // together.
            this.vgInfoContainer.setVisibility(viewModelInfoIsVisibleAndroidDatabindingObservableFieldGetViewInt8Int0);
            this.vgUpperInfo.setVisibility(viewModelInfoIsVisibleAndroidDatabindingObservableFieldGetViewInt8Int0);
        }
    }
    /**
     * Click listener that forwards to the view model's onClick; it holds the model so the same
     * instance can be reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.eltetro.news.gallery.view.ImageGalleryViewExtension value;
        public OnClickListenerImpl setValue(de.eltetro.news.gallery.view.ImageGalleryViewExtension value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl, but forwards to onCloseButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.eltetro.news.gallery.view.ImageGalleryViewExtension value;
        public OnClickListenerImpl1 setValue(de.eltetro.news.gallery.view.ImageGalleryViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseButtonClick(arg0); 
        }
    }
    public static ImageGalleryActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImageGalleryActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding for it.
        return android.databinding.DataBindingUtil.<ImageGalleryActivityBinding>inflate(inflater, de.axelspringer.weltmobil.R.layout.image_gallery_activity, root, attachToRoot, bindingComponent);
    }
    public static ImageGalleryActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImageGalleryActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(de.axelspringer.weltmobil.R.layout.image_gallery_activity, null, false), bindingComponent);
    }
    public static ImageGalleryActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImageGalleryActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout, or one
        // whose tag was already cleared, throws instead of being bound.
        if (!"layout/image_gallery_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageGalleryActivityBinding(bindingComponent, view);
    }
}
