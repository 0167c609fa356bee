/*
 * Binds the ad banner layout to a BannerAdViewExtension view model and shows or hides two plain
 * views according to three observable booleans on that model. Setting the model, calling
 * invalidateAll, or a change in any registered field sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the model
 * fields those bits affect, re-registers for their changes and applies the visibilities. The
 * separator view shows when showSeparator and contentShown are both true, and the divider shows
 * when showDivider and contentShown are both true.
 */
package de.eltetro.news.databinding;

import android.view.View;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.ads.view.BannerAdViewExtension;

public class AdBannerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the banner view's id to slot 3 of the array that mapBindings fills; slots 0 to 2 hold
     * the root and the two visibility-bound views, which are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 3);
    }
    // views
    public final android.widget.LinearLayout bannerContent;
    public final com.smartadserver.android.library.SASBannerView bannerView;
    /**
     * Separator view, whose visibility comes from separatorVisibility in executeBindings.
     */
    private final android.view.View mboundView1;
    /**
     * Divider view, whose visibility comes from dividerVisibility in executeBindings.
     */
    private final android.view.View mboundView2;
    // variables
    private BannerAdViewExtension mViewModel;
    /**
     * Bit set of pending work: 0x1, 0x2 and 0x4 mark changes in showSeparator, contentShown and
     * showDivider, 0x8 marks a new view model and 0x10 a full invalidation. Starting at -1 leaves
     * every bit dirty until the first executeBindings clears it, and every access is guarded by
     * the instance lock.
     */
    private long mDirtyFlags = -1L;

    public AdBannerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of observable fields this binding may register, matching the local
        // ids 0 to 2 that executeBindings passes to updateRegistration.
        super(bindingComponent, root, 3);
        // 4 is the number of views mapBindings collects from the layout: three found by binding
        // tags and the banner view found by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bannerContent = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.bannerContent.setTag(null);
        this.bannerView = (com.smartadserver.android.library.SASBannerView) bindings[3];
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the model only after executeBindings
        // runs, not when the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the separator mask 0x1b and the divider mask 0x1e, so the
                // next bind recomputes both views.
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

    /**
     * Only variable id 11, the view model, is accepted; any other id leaves the binding unchanged
     * and returns false, and an object of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setViewModel((de.eltetro.news.common.ads.view.BannerAdViewExtension) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(de.eltetro.news.common.ads.view.BannerAdViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both masks, so a new model, including null, makes the next bind read all
            // of its fields and register against its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public de.eltetro.news.common.ads.view.BannerAdViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 is showSeparator, 1 is
        // contentShown and 2 is showDivider. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeShowSeparato((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContentShown((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShowDividerV((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowSeparato(android.databinding.ObservableField<java.lang.Boolean> ShowSeparator, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 counts; any other id returns false and sets no
            // dirty bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentShown(android.databinding.ObservableField<java.lang.Boolean> ContentShown, int fieldId) {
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
    private boolean onChangeShowDividerV(android.databinding.ObservableField<java.lang.Boolean> ShowDividerV, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.common.ads.view.BannerAdViewExtension viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowSeparator = null;
        java.lang.Boolean viewModelShowSeparatorGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowDivider = null;
        java.lang.Boolean viewModelShowDividerGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelContentShown = null;
        java.lang.Boolean viewModelContentShownGet = null;
        java.lang.Boolean dividerShowing = null;
        java.lang.Boolean separatorShowing = null;
        int dividerVisibility = 0;
        int separatorVisibility = 0;
        // 0x1f covers every input bit; when none is set, the model fields are not read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b holds every bit that can change the separator: showSeparator, contentShown, a
            // new model or invalidateAll.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read viewModel.showSeparator
                    viewModelShowSeparator = viewModel != null ? viewModel.getShowSeparator() : null;
                    // Registers for changes to the current showSeparator field, so that
                    // onFieldChange sets bit 0x1 when that field fires.
                    updateRegistration(0, viewModelShowSeparator);


                    // read viewModel.showSeparator.get()
                    viewModelShowSeparatorGet = viewModelShowSeparator != null ? viewModelShowSeparator.get() : null;
                    if ((dirtyFlags & 0x1bL) != 0) {
                        // Records the value read as 0x1000 for true or 0x800 for false; the
                        // contentShown read further down tests 0x1000.
                        if(viewModelShowSeparatorGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            // 0x1e holds every bit that can change the divider: contentShown, showDivider, a new
            // model or invalidateAll. For example, a showSeparator change alone (0x1) skips this
            // block.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read viewModel.showDivider
                    viewModelShowDivider = viewModel != null ? viewModel.getShowDivider() : null;
                    updateRegistration(2, viewModelShowDivider);


                    // read viewModel.showDivider.get()
                    viewModelShowDividerGet = viewModelShowDivider != null ? viewModelShowDivider.get() : null;
                    if ((dirtyFlags & 0x1eL) != 0) {
                        // Records the value read as 0x400 for true or 0x200 for false; the
                        // contentShown read tests 0x400.
                        if(viewModelShowDividerGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
        }
        // contentShown is only read when the separator or the divider is shown
        if ((dirtyFlags & 0x1400L) != 0) {

                // read viewModel.contentShown
                viewModelContentShown = viewModel != null ? viewModel.getContentShown() : null;
                updateRegistration(1, viewModelContentShown);


                // read viewModel.contentShown.get()
                viewModelContentShownGet = viewModelContentShown != null ? viewModelContentShown.get() : null;
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModel.showDivider.get() ? viewModel.contentShown.get() : false
                dividerShowing = viewModelShowDividerGet != null ? (viewModelShowDividerGet.booleanValue() ? viewModelContentShownGet.booleanValue() : false) : null;
                if ((dirtyFlags & 0x1eL) != 0) {
                    if(dividerShowing) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read dividerShowing ? View.VISIBLE : View.GONE
                dividerVisibility = dividerShowing != null ? (dividerShowing.booleanValue() ? View.VISIBLE : View.GONE) : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.showSeparator.get() ? viewModel.contentShown.get() : false
                separatorShowing = viewModelShowSeparatorGet != null ? (viewModelShowSeparatorGet.booleanValue() ? viewModelContentShownGet.booleanValue() : false) : null;
                if ((dirtyFlags & 0x1bL) != 0) {
                    if(separatorShowing) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read separatorShowing ? View.VISIBLE : View.GONE
                separatorVisibility = separatorShowing != null ? (separatorShowing.booleanValue() ? View.VISIBLE : View.GONE) : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // This view is only updated when a separator-related bit was set, so a change to
            // showDivider alone (0x4) leaves it as it was.
            this.mboundView1.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // This view is only updated when a divider-related bit was set, so a change to
            // showSeparator alone (0x1) leaves it as it was.
            this.mboundView2.setVisibility(dividerVisibility);
        }
    }
    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static AdBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the ad_banner layout and returns its binding, attaching the
        // view to root only when attachToRoot is true.
        return (AdBannerBinding)android.databinding.DataBindingUtil.<AdBannerBinding>inflate(inflater, R.layout.ad_banner, root, attachToRoot, bindingComponent);
    }
    public static AdBannerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdBannerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the new root
        // through the tag check below.
        return bind(inflater.inflate(R.layout.ad_banner, null, false), bindingComponent);
    }
    public static AdBannerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdBannerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // "layout/ad_banner_0" marks the root of this layout; any other view, including one with
        // no tag, throws before a binding is created.
        if (!"layout/ad_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdBannerBinding(bindingComponent, view);
    }
}
