/*
 * Binds the small article teaser layout to an ArticleTeaserViewExtension: a favorite checkbox, a
 * clickable container, headline and detail texts, and a nested topic-section binding that gets the
 * same view model. Changes to the view model or its observables set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose mask matches. The bits are 1 showFavorite, 2 detail, 4 title, 8 isFavorite,
 * 16 nested binding, 32 view model and 64 full refresh with fonts.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.androidview.ViewExtensionsKt;
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension;

public class ArticleTeaserSmallBinding extends ViewDataBinding {
    /**
     * Describes the include inside binding slot 1: the topic section layout is placed in slot 5 of
     * the bindings array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have no binding expressions but are found by id: the teaser image goes to slot 6
     * and the annotation image to slot 7.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbFavorite;
    /**
     * Kept across rebinds; it is created lazily in executeBindings the first time a non-null view
     * model is bound, then only retargeted.
     */
    private OnFavoriteCheckedChangeListener mCheckedChangeListener;
    public final ImageView ivAnnotation;
    public final ImageView ivTeaser;
    private OnClickListenerImpl mClickListener;
    /**
     * Bit set of pending view updates, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView4;
    private ArticleTeaserViewExtension mViewModel;
    /**
     * Binding for the included topic section; it receives this binding's view model and is
     * executed at the end of every executeBindings pass.
     */
    public final ArticleTeaserTopicSectionBinding top;
    public final TextView tvHeadline;

    /**
     * Delegates container clicks to the bound view model's handleOnClick; a single instance is
     * reused and retargeted on each view-model rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ArticleTeaserViewExtension value;

        /**
         * Returns null for a null view model, so the container ends up with no listener rather
         * than one pointing at nothing.
         */
        public OnClickListenerImpl setValue(ArticleTeaserViewExtension value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.handleOnClick(view);
        }
    }

    /**
     * Forwards checkbox changes to the view model's onFavoriteClicked with the button and its new
     * checked state.
     */
    public static class OnFavoriteCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ArticleTeaserViewExtension value;

        /**
         * Like the click listener, yields null for a null view model so the checkbox listener is
         * removed.
         */
        public OnFavoriteCheckedChangeListener setValue(ArticleTeaserViewExtension value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            this.value.onFavoriteClicked(button, isChecked);
        }
    }

    static {
        // Eight slots cover every mapped view: 0 to 4 are bound views, 5 is the include, and 6 and
        // 7 are the id-only images.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"article_teaser_topic_section"}, new int[]{5}, new int[]{R.layout.article_teaser_topic_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_teaser, 6);
        sViewsWithIds.put(R.id.iv_annotation, 7);
    }

    public ArticleTeaserSmallBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 reserves observable slots 0 to 4, which onFieldChange dispatches.
        super(bindingComponent, root, 5);
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbFavorite = (CheckBox) bindings[3];
        this.cbFavorite.setTag(null);
        this.ivAnnotation = (ImageView) bindings[7];
        this.ivTeaser = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.top = (ArticleTeaserTopicSectionBinding) bindings[5];
        this.tvHeadline = (TextView) bindings[2];
        this.tvHeadline.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone forces a full refresh, because every mask in executeBindings contains
            // 64 (for example, 97 & 64 is nonzero).
            this.mDirtyFlags = 64;
        }
        // The include is invalidated too, so its fonts and fields are applied on the next pass.
        this.top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested section also counts as pending here.
        if (this.top.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 11 is the only one this layout accepts; any other id returns false so
            // the caller knows it was not handled.
            case 11:
                setViewModel((ArticleTeaserViewExtension) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ArticleTeaserViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in every view-model mask (96, 97, 98, 100, 104), so a new view model
            // refreshes all bound views and re-registers every observable.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public ArticleTeaserViewExtension getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 showFavorite, 1 detail, 2
        // title, 3 isFavorite, 4 the nested binding.
        switch (localFieldId) {
            case 0:
                return onChangeShowFavorite((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDetailView((ObservableField) object, fieldId);
            case 2:
                return onChangeTitleView((ObservableField) object, fieldId);
            case 3:
                return onChangeIsFavoriteView((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeTop((ArticleTeaserTopicSectionBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeShowFavorite(ObservableBoolean showFavorite, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks a bit; other ids return false, so
        // no rebind is requested.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDetailView(ObservableField<String> detailView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(ObservableField<String> titleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsFavoriteView(ObservableBoolean isFavoriteView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTop(ArticleTeaserTopicSectionBinding top, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 16 is tested by no mask in executeBindings; returning true still causes
                    // a rebind, whose last step runs top.executePendingBindings.
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleViewGet = null;
        ObservableBoolean showFavorite = null;
        OnFavoriteCheckedChangeListener androidDatabindingAdapterCompoundButtonOnCheckedChangeAdapterSetListenerViewModel = null;
        int viewModelShowFavoriteGetViewVISIBLEViewVISIBLE = 0;
        String detailViewGet = null;
        boolean viewModelIsFavoriteViewGet = false;
        ObservableField<String> titleView = null;
        OnClickListenerImpl viewModelOnClickAndroidxDatabindingViewBindingAdapterOnClickListenerThis = null;
        ArticleTeaserViewExtension viewModel = this.mViewModel;
        ObservableField<String> detailView = null;
        ObservableBoolean isFavoriteView = null;
        // 111 is every bit except 16, so no observable is read when only the nested binding
        // changed.
        if ((111 & dirtyFlags) != 0) {
            if ((97 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    showFavorite = viewModel.getShowFavorite();
                }
                // Registering slot 0, even with null, swaps the watched observable, so later
                // showFavorite changes reach onChangeShowFavorite.
                updateRegistration(0, showFavorite);
                // A missing view model or observable reads as false, which hides the checkbox.
                boolean showFavoriteGet = showFavorite != null ? showFavorite.get() : false;
                if ((97 & dirtyFlags) != 0) {
                    if (showFavoriteGet) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden checkbox still keeps its
                // space in the layout.
                int i = showFavoriteGet ? 0 : 4;
                viewModelShowFavoriteGetViewVISIBLEViewVISIBLE = i;
            }
            // Listeners are built only for a non-null view model; otherwise both stay null and are
            // installed as null below, which removes them.
            if ((96 & dirtyFlags) != 0 && viewModel != null) {
                if (this.mCheckedChangeListener == null) {
                    this.mCheckedChangeListener = new OnFavoriteCheckedChangeListener();
                }
                androidDatabindingAdapterCompoundButtonOnCheckedChangeAdapterSetListenerViewModel = this.mCheckedChangeListener.setValue(viewModel);
                if (this.mClickListener == null) {
                    this.mClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidxDatabindingViewBindingAdapterOnClickListenerThis = this.mClickListener.setValue(viewModel);
            }
            if ((98 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    detailView = viewModel.getDetail();
                }
                updateRegistration(1, detailView);
                // A null observable leaves the detail text null.
                if (detailView != null) {
                    detailViewGet = (String) detailView.get();
                }
            }
            if ((100 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    titleView = viewModel.getTitle();
                }
                updateRegistration(2, titleView);
                if (titleView != null) {
                    titleViewGet = (String) titleView.get();
                }
            }
            if ((104 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    isFavoriteView = viewModel.isFavorite();
                }
                updateRegistration(3, isFavoriteView);
                if (isFavoriteView != null) {
                    viewModelIsFavoriteViewGet = isFavoriteView.get();
                }
            }
        }
        // Example: after isFavorite changes, dirtyFlags is 8. 104 & 8 is nonzero, so the checked
        // state is set, while 97 & 8 and 98 & 8 are zero, so those blocks are skipped.
        if ((104 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbFavorite, viewModelIsFavoriteViewGet);
        }
        if ((97 & dirtyFlags) != 0) {
            this.cbFavorite.setVisibility(viewModelShowFavoriteGetViewVISIBLEViewVISIBLE);
        }
        if ((96 & dirtyFlags) != 0) {
            // The null third argument attaches no inverse-binding listener, only the favorite
            // callback.
            CompoundButtonBindingAdapter.setListeners(this.cbFavorite, androidDatabindingAdapterCompoundButtonOnCheckedChangeAdapterSetListenerViewModel, null);
            this.mboundView1.setOnClickListener(viewModelOnClickAndroidxDatabindingViewBindingAdapterOnClickListenerThis);
            // Passing the same view model keeps the topic section in step with this teaser.
            this.top.setViewModel(viewModel);
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, detailViewGet);
        }
        // Fonts depend on no observable, so they are applied only on a full refresh (bit 64).
        if ((64 & dirtyFlags) != 0) {
            TextView textView = this.mboundView4;
            ViewExtensionsKt.setFont(textView, textView.getResources().getString(R.string.font_path_markoffc_book));
            textView = this.tvHeadline;
            ViewExtensionsKt.setFont(textView, textView.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((100 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvHeadline, titleViewGet);
        }
        // Runs on every pass after this binding's own updates, whatever bit 16 holds.
        this.top.executePendingBindings();
    }

    public static ArticleTeaserSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTeaserSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which picks this class for the layout and may attach
        // it to root.
        return (ArticleTeaserSmallBinding) DataBindingUtil.inflate(inflater, R.layout.article_teaser_small, root, attachToRoot, bindingComponent);
    }

    public static ArticleTeaserSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTeaserSmallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.article_teaser_small, null, false), bindingComponent);
    }

    public static ArticleTeaserSmallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTeaserSmallBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout variant this class maps; any other view is rejected
        // with an exception.
        if ("layout/article_teaser_small_0".equals(view.getTag())) {
            return new ArticleTeaserSmallBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
