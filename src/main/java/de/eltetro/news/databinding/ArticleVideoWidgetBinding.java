package de.eltetro.news.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import de.axelspringer.weltmobil.R;

public class ArticleVideoWidgetBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are mapped, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views put here are found by resource id and land in binding slots 5 to 7;
        // slots 0 to 4 hold the root and the views that carry bound expressions, which mapBindings
        // locates by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_tap_layout, 5);
        sViewsWithIds.put(R.id.iv_video_poster, 6);
        sViewsWithIds.put(R.id.iv_play_button, 7);
    }
    // views
    @NonNull
    public final android.support.percent.PercentFrameLayout flTapLayout;
    /**
     * ivPlayButton, ivVideoPoster and flTapLayout are never written by executeBindings; they are
     * exposed only so callers can configure them.
     */
    @NonNull
    public final android.widget.ImageView ivPlayButton;
    @NonNull
    public final android.widget.ImageView ivVideoPoster;
    /**
     * The root LinearLayout stays private because no expression targets it; its tag is cleared in
     * the constructor and then set again by setRootTag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final de.eltetro.news.common.androidview.ResizableTextView tvVideoCaption;
    @NonNull
    public final de.eltetro.news.common.androidview.ResizableTextView tvVideoCopyright;
    @NonNull
    public final de.eltetro.news.common.androidview.ResizableTextView tvVideoHeadline;
    @NonNull
    public final android.widget.LinearLayout vgInfoContainer;
    // variables
    @Nullable
    private de.eltetro.news.article.widgets.video.view.SafeArticleVideoWidgetViewExtension mViewModel;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x100. Bits 0
     * to 6 follow the seven observables, bit 7 the view model and bit 8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ArticleVideoWidgetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable listener slots, matching the localFieldIds 0 to 6 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Fills an array of 8 slots: 0 is the root, 1 to 4 are the tagged bound views and 5 to 7
        // are the views looked up through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flTapLayout = (android.support.percent.PercentFrameLayout) bindings[5];
        this.ivPlayButton = (android.widget.ImageView) bindings[7];
        this.ivVideoPoster = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping so the views keep no binding markers; this is done only
        // for views that were located by tag.
        this.mboundView0.setTag(null);
        this.tvVideoCaption = (de.eltetro.news.common.androidview.ResizableTextView) bindings[3];
        this.tvVideoCaption.setTag(null);
        this.tvVideoCopyright = (de.eltetro.news.common.androidview.ResizableTextView) bindings[4];
        this.tvVideoCopyright.setTag(null);
        this.tvVideoHeadline = (de.eltetro.news.common.androidview.ResizableTextView) bindings[1];
        this.tvVideoHeadline.setTag(null);
        this.vgInfoContainer = (android.widget.LinearLayout) bindings[2];
        this.vgInfoContainer.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Queues the first pass with bit 0x100, which every mask in executeBindings includes, so
        // all views get their values and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is overwritten rather than ORed: 0x100 alone is enough, because every
                // check in executeBindings contains that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 11 is the id of the viewModel variable; any other id returns false, so callers can
            // tell that the variable does not belong to this layout.
            case 11 :
                setViewModel((de.eltetro.news.article.widgets.video.view.SafeArticleVideoWidgetViewExtension) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.eltetro.news.article.widgets.video.view.SafeArticleVideoWidgetViewExtension ViewModel) {
        // The field is written before the flag so the next pass reads the new model. Bit 0x80 is
        // part of every mask, so all seven observables are re-read, and listeners on the old
        // model's observables are replaced.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public de.eltetro.news.article.widgets.video.view.SafeArticleVideoWidgetViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot n maps
        // to dirty bit 1<<n; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoContaine((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeadlineView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCopyrightVis((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCopyrightVie((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCaptionViewM((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCaptionVisib((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeHeadlineVisi((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole value changed; only that case sets the bit and returns
     * true, which makes the base class schedule a rebind. Example: infoContainerVisible.set(false)
     * marks 0x1, and the next pass runs only the 0x181 read block and the vgInfoContainer
     * visibility write.
     */
    private boolean onChangeInfoContaine(android.databinding.ObservableBoolean ViewModelInfoContainerVisible, int fieldId) {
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
    /**
     * Same rule as onChangeInfoContaine, applied to the headline string.
     */
    private boolean onChangeHeadlineView(android.databinding.ObservableField<java.lang.String> ViewModelHeadline, int fieldId) {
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
    private boolean onChangeCopyrightVis(android.databinding.ObservableBoolean ViewModelCopyrightVisible, int fieldId) {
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
    private boolean onChangeCopyrightVie(android.databinding.ObservableField<java.lang.String> ViewModelCopyright, int fieldId) {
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
    /**
     * Same rule, for the caption string.
     */
    private boolean onChangeCaptionViewM(android.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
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
    /**
     * Same rule, for the caption visibility flag.
     */
    private boolean onChangeCaptionVisib(android.databinding.ObservableBoolean ViewModelCaptionVisible, int fieldId) {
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
    /**
     * Same rule, for the headline visibility flag.
     */
    private boolean onChangeHeadlineVisi(android.databinding.ObservableBoolean ViewModelHeadlineVisible, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model or one of its observables is null, the matching get value stays null
        // or false, so the text is cleared and the view is set to GONE.
        int ViewModelInfoContainerVisibleViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelHeadlineViewGet = null;
        java.lang.String ViewModelCopyrightGet = null;
        int ViewModelCopyrightVisibleViewVISIBLEViewGONE = 0;
        int ViewModelCaptionVisibleViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelCaptionViewGet = null;
        boolean ViewModelInfoContainerVisibleGet = false;
        boolean ViewModelCopyrightVisibleViewGet = false;
        boolean ViewModelCaptionVisibleViewGet = false;
        boolean ViewModelHeadlineVisibleViewGet = false;
        android.databinding.ObservableBoolean ViewModelHeadlineVisible = null;
        int ViewModelHeadlineVisibleViewVISIBLEViewGONE = 0;
        de.eltetro.news.article.widgets.video.view.SafeArticleVideoWidgetViewExtension ViewModel = mViewModel;
        android.databinding.ObservableBoolean ViewModelCopyrightVisible = null;
        android.databinding.ObservableBoolean ViewModelInfoContainerVisible = null;
        android.databinding.ObservableField<java.lang.String> ViewModelHeadline = null;
        android.databinding.ObservableField<java.lang.String> ViewModelCopyright = null;
        android.databinding.ObservableBoolean ViewModelCaptionVisible = null;
        android.databinding.ObservableField<java.lang.String> ViewModelCaption = null;

        // 0x1ff covers bits 0 to 8; each block below tests its own bit plus 0x80 (a new view
        // model) and 0x100 (a full refresh).
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.infoContainerVisible
                        ViewModelInfoContainerVisible = ViewModel.getInfoContainerVisible();
                    }
                    // Points listener slot 0 at the current observable and drops any earlier one;
                    // with a null view model, null is passed and the slot is unregistered.
                    updateRegistration(0, ViewModelInfoContainerVisible);


                    if (ViewModelInfoContainerVisible != null) {
                        // read ViewModel.infoContainerVisible.get()
                        ViewModelInfoContainerVisibleGet = ViewModelInfoContainerVisible.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(ViewModelInfoContainerVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.infoContainerVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelInfoContainerVisibleViewVISIBLEViewGONE = ViewModelInfoContainerVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Worked case: headline.set(x) gives dirtyFlags 0x2. Since 0x2 & 0x182 is nonzero,
            // only this block reads the string, and only the 0x182 write below sets
            // tvVideoHeadline's text.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.headline
                        ViewModelHeadline = ViewModel.getHeadline();
                    }
                    updateRegistration(1, ViewModelHeadline);


                    if (ViewModelHeadline != null) {
                        // read ViewModel.headline.get()
                        ViewModelHeadlineViewGet = ViewModelHeadline.get();
                    }
            }
            // Visibility blocks follow one shape: register the ObservableBoolean, read it, and map
            // true to VISIBLE and false or missing to GONE.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.copyrightVisible
                        ViewModelCopyrightVisible = ViewModel.getCopyrightVisible();
                    }
                    updateRegistration(2, ViewModelCopyrightVisible);


                    if (ViewModelCopyrightVisible != null) {
                        // read ViewModel.copyrightVisible.get()
                        ViewModelCopyrightVisibleViewGet = ViewModelCopyrightVisible.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(ViewModelCopyrightVisibleViewGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.copyrightVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelCopyrightVisibleViewVISIBLEViewGONE = ViewModelCopyrightVisibleViewGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Text blocks register their ObservableField and read its string; a missing field
            // leaves the string null.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.copyright
                        ViewModelCopyright = ViewModel.getCopyright();
                    }
                    updateRegistration(3, ViewModelCopyright);


                    if (ViewModelCopyright != null) {
                        // read ViewModel.copyright.get()
                        ViewModelCopyrightGet = ViewModelCopyright.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.caption
                        ViewModelCaption = ViewModel.getCaption();
                    }
                    updateRegistration(4, ViewModelCaption);


                    if (ViewModelCaption != null) {
                        // read ViewModel.caption.get()
                        ViewModelCaptionViewGet = ViewModelCaption.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.captionVisible
                        ViewModelCaptionVisible = ViewModel.getCaptionVisible();
                    }
                    updateRegistration(5, ViewModelCaptionVisible);


                    if (ViewModelCaptionVisible != null) {
                        // read ViewModel.captionVisible.get()
                        ViewModelCaptionVisibleViewGet = ViewModelCaptionVisible.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(ViewModelCaptionVisibleViewGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.captionVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelCaptionVisibleViewVISIBLEViewGONE = ViewModelCaptionVisibleViewGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.headlineVisible
                        ViewModelHeadlineVisible = ViewModel.getHeadlineVisible();
                    }
                    updateRegistration(6, ViewModelHeadlineVisible);


                    if (ViewModelHeadlineVisible != null) {
                        // read ViewModel.headlineVisible.get()
                        ViewModelHeadlineVisibleViewGet = ViewModelHeadlineVisible.get();
                    }

                if((dirtyFlags & 0x1c0L) != 0) {
                    if(ViewModelHeadlineVisibleViewGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewModel.headlineVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelHeadlineVisibleViewVISIBLEViewGONE = ViewModelHeadlineVisibleViewGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Writes come after all reads, and each uses the same mask as its read block, so a view is
        // touched only when its source or the model changed, or on a full refresh.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoCaption, ViewModelCaptionViewGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tvVideoCaption.setVisibility(ViewModelCaptionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvVideoCaption, tvVideoCaption.getResources().getString(R.string.font_path_markoffc_book));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvVideoCopyright, tvVideoCopyright.getResources().getString(R.string.font_path_markoffc_book));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvVideoHeadline, tvVideoHeadline.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoCopyright, ViewModelCopyrightGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvVideoCopyright.setVisibility(ViewModelCopyrightVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoHeadline, ViewModelHeadlineViewGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvVideoHeadline.setVisibility(ViewModelHeadlineVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.vgInfoContainer.setVisibility(ViewModelInfoContainerVisibleViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleVideoWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleVideoWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and returns its
        // binding, which is cast to this class.
        return (de.eltetro.news.databinding.ArticleVideoWidgetBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, de.axelspringer.weltmobil.R.layout.article_video_widget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleVideoWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleVideoWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(de.axelspringer.weltmobil.R.layout.article_video_widget, null, false), bindingComponent);
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleVideoWidgetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleVideoWidgetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with a null
        // tag, is rejected before a binding is built.
        if (!"layout/article_video_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new de.eltetro.news.databinding.ArticleVideoWidgetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.infoContainerVisible
        flag 1 (0x2L): viewModel.headline
        flag 2 (0x4L): viewModel.copyrightVisible
        flag 3 (0x8L): viewModel.copyright
        flag 4 (0x10L): viewModel.caption
        flag 5 (0x20L): viewModel.captionVisible
        flag 6 (0x40L): viewModel.headlineVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.infoContainerVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.infoContainerVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.captionVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.captionVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.headlineVisible.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.headlineVisible.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.copyrightVisible.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.copyrightVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
