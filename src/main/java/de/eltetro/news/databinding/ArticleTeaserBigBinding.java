/*
 * Binds an article teaser layout to an ArticleTeaserViewExtension view model, so that a headline,
 * a detail text, a favorite check box, a click target and an included topic section all follow the
 * model. Setting the model, or a change in any observed field, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * values whose bits are set, writes them to the views and then flushes the included binding. The
 * static inflate and bind methods build an instance from the layout, and the constructor ends with
 * invalidateAll so that the first pass applies everything.
 */
package de.eltetro.news.databinding;

public class ArticleTeaserBigBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The topic section layout is included inside the view in slot 1, and
        // its binding is stored in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"article_teaser_topic_section"},
            new int[] {5},
            new int[] {de.axelspringer.weltmobil.R.layout.article_teaser_topic_section});
        // Views that have an id but no binding expression get slots 6 and 7, so they can be
        // exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.axelspringer.weltmobil.R.id.iv_teaser, 6);
        sViewsWithIds.put(de.axelspringer.weltmobil.R.id.iv_annotation, 7);
    }
    // views
    public final android.widget.CheckBox cbFavorite;
    public final android.widget.ImageView ivAnnotation;
    public final android.widget.ImageView ivTeaser;
    // variables
    private de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension mViewModel;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Both listener stubs are created once, on first need, and then pointed at whichever view
     * model is current, so swapping models does not allocate new listeners.
     */
    private OnCheckedChangeListe mOnCheckedChangeListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the dirty bits under the lock. A change that arrives while the views
        // are being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDetailGet = null;
        de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension viewModel = mViewModel;
        boolean viewModelFavoriteGet = false;
        OnClickListenerImpl viewModelHandleOnClick = null;
        OnCheckedChangeListe viewModelOnFavoriteClicked = null;

        // 0x37 covers every bit that feeds a value. A full rebind (0x20) enters this block and
        // each inner test, since 0x20 is part of 0x30, 0x31, 0x32 and 0x34.
        if ((dirtyFlags & 0x37L) != 0) {


            // Listeners depend only on the model (0x10) or a full rebind. With a null model both
            // stay null, so the views below get their listeners cleared.
            if (((dirtyFlags & 0x30L) != 0)) {
                if (viewModel != null) {
                    if (mOnCheckedChangeListener == null) {
                        mOnCheckedChangeListener = new OnCheckedChangeListe();
                    }
                    viewModelOnFavoriteClicked = mOnCheckedChangeListener.setValue(viewModel);

                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelHandleOnClick = mOnClickListener.setValue(viewModel);
                }
            }
            // Entered for a detail change (0x1) or a model change. updateRegistration moves the
            // observer for slot 0 onto the current detail field, or drops it when that field is
            // null, so later changes arrive in onFieldChange with id 0.
            if ((dirtyFlags & 0x31L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelDetail = null;
                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                    updateRegistration(0, viewModelDetail);
                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
            }
            // A title-only change leaves dirtyFlags at 0x2. That passes 0x32 but not 0x31, 0x34 or
            // 0x30, so only the headline is rewritten.
            if ((dirtyFlags & 0x32L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // When the model or its field is null, viewModelFavoriteGet keeps its false default
            // and the box is shown unchecked.
            if ((dirtyFlags & 0x34L) != 0) {
                    android.databinding.ObservableBoolean viewModelIsFavorite = null;
                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    updateRegistration(2, viewModelIsFavorite);
                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        viewModelFavoriteGet = viewModelIsFavorite.get();
                    }
            }
        }
        // All reads are done before any view is written, and each write is gated by the same mask
        // as its value.
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFavorite, viewModelFavoriteGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The inverse listener is null, so checked state only flows from the model through
            // setChecked; the box reports user changes through onFavoriteClicked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFavorite, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnFavoriteClicked, (android.databinding.InverseBindingListener)null);
            this.contentLayout.setOnClickListener(viewModelHandleOnClick);
            // The included section receives the same model. Its own pending work is run by
            // executePendingBindings at the end.
            this.top.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, viewModelTitleGet);
        }
        // The font paths come from constant string resources, so they are applied only on a full
        // rebind (0x20).
        if ((dirtyFlags & 0x20L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvHeadline, this.tvHeadline.getResources().getString(de.axelspringer.weltmobil.R.string.font_path_markoffc_heavy));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvPublicationTime, this.tvPublicationTime.getResources().getString(de.axelspringer.weltmobil.R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublicationTime, viewModelDetailGet);
        }
        // Runs the included binding synchronously, so the whole teaser is up to date when this
        // method returns.
        this.top.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension value;
        /**
         * Returns null for a null model, so executeBindings installs no listener at all.
         */
        public OnClickListenerImpl setValue(de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleOnClick(view); 
        }
    }
    public static class OnCheckedChangeListe implements android.widget.CompoundButton.OnCheckedChangeListener{
        private de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension value;
        /**
         * Same rule as the click stub: a null model yields a null listener.
         */
        public OnCheckedChangeListe setValue(de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton button,boolean isChecked) {
            // Hands the check box and its new checked state to the model.
            this.value.onFavoriteClicked(button,isChecked); 
        }
    }
    /**
     * Binding of the included topic section. It keeps its own dirty state, which invalidateAll and
     * hasPendingBindings also cover.
     */
    public final de.eltetro.news.databinding.ArticleTeaserTopicSectionBinding top;
    public final android.widget.TextView tvHeadline;
    public final android.widget.TextView tvPublicationTime;
    private final android.widget.LinearLayout outerLayout;
    private final android.support.percent.PercentRelativeLayout contentLayout;
    // bits: 0x1 detail, 0x2 title, 0x4 favorite, 0x8 top, 0x10 view model, 0x20 full rebind
    private long mDirtyFlags = -1;

    public ArticleTeaserBigBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 4 is the number of observable slots, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the root and the tagged, included and id-bearing views into an eight-element
        // array, indexed as in the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbFavorite = (android.widget.CheckBox) bindings[3];
        this.cbFavorite.setTag(null);
        this.ivAnnotation = (android.widget.ImageView) bindings[7];
        this.ivTeaser = (android.widget.ImageView) bindings[6];
        this.outerLayout = (android.widget.LinearLayout) bindings[0];
        this.outerLayout.setTag(null);
        this.contentLayout = (android.support.percent.PercentRelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.top = (de.eltetro.news.databinding.ArticleTeaserTopicSectionBinding) bindings[5];
        this.tvHeadline = (android.widget.TextView) bindings[2];
        this.tvHeadline.setTag(null);
        this.tvPublicationTime = (android.widget.TextView) bindings[4];
        this.tvPublicationTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // mDirtyFlags starts at -1 from its initializer. This call replaces it with 0x20, so the
        // first pass is a full rebind, and it also invalidates the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x20 matches every mask in executeBindings, so
                // any other pending bit adds nothing.
                mDirtyFlags = 0x20L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any own bit is set, or while the included binding reports work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 11 is the only variable id this layout accepts, and it is routed to setViewModel.
            // Any other id returns false, telling the caller the value was ignored.
            case 11 :
                setViewModel((de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension) variable);
                return true;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number passed to updateRegistration: 0 detail, 1 title, 2
        // favorite, 3 the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsFavorite((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTop((de.eltetro.news.databinding.ArticleTeaserTopicSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(android.databinding.ObservableField<java.lang.String> Detail, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole observable, marks the detail bit. Returning
            // true asks the base class for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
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
    private boolean onChangeIsFavorite(android.databinding.ObservableBoolean IsFavorite, int fieldId) {
        switch (fieldId) {
            // Marks 0x4, which executeBindings turns into a fresh read of isFavorite and a
            // setChecked call.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTop(de.eltetro.news.databinding.ArticleTeaserTopicSectionBinding Top, int fieldId) {
        switch (fieldId) {
            // Sets 0x8. No mask in executeBindings tests this bit, so it only keeps
            // hasPendingBindings true until the next pass clears the flags.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 belongs to 0x30, 0x31, 0x32 and 0x34, so the next pass re-reads every value and
            // both listeners from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's property 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension getViewModel() {
        return mViewModel;
    }

    public static ArticleTeaserBigBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument form lets DataBindingUtil inflate the
        // layout, attaching it to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTeaserBigBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ArticleTeaserBigBinding>inflate(inflater, de.axelspringer.weltmobil.R.layout.article_teaser_big, root, attachToRoot, bindingComponent);
    }
    public static ArticleTeaserBigBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTeaserBigBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the layout tag.
        return bind(inflater.inflate(de.axelspringer.weltmobil.R.layout.article_teaser_big, null, false), bindingComponent);
    }
    public static ArticleTeaserBigBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTeaserBigBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from. A view from any other layout is rejected
        // with a RuntimeException that shows its tag.
        if (!"layout/article_teaser_big_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleTeaserBigBinding(bindingComponent, view);
    }
}
