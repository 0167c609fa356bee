/*
 * Binds a view model to a layout made of a root PercentRelativeLayout, a headline text, a source
 * text and an image view. The view model's title and subtitle observables fill the two text views,
 * and its handleOnClick handles taps on the root. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only
 * the views whose inputs changed. The image view is exposed to callers but has no bound expression
 * here, and fonts are applied only on the pass after invalidateAll, which the constructor
 * triggers.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.ads.view.TaboolaPlacementViewExtension;
import de.eltetro.news.common.androidview.ResizableTextView;
import de.eltetro.news.common.androidview.ViewExtensionsKt;

public class TaboolaPlacementItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image view's id to slot 3 of the array that mapBindings fills, because that view
     * has no binding expression and has to be found by its id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_teaser, 3);
    }
    public final ImageView ivTeaser;
    private final PercentRelativeLayout mboundView0;
    public final ResizableTextView tvHeadline;
    public final TextView tvSource;
    /**
     * Bit set of pending updates: 0x1 means the title field changed, 0x2 the subtitle field
     * changed, 0x4 the view model was replaced and 0x8 a full refresh is due. It starts at -1, but
     * the constructor's invalidateAll overwrites it with 0x8. Every write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    private TaboolaPlacementViewExtension mViewModel;
    /**
     * Cached click listener, created on the first bind that has a view model and then pointed at
     * each new view model instead of being allocated again.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public TaboolaPlacementItemBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves two observable slots, matching slot 0 (title) and slot 1 (subtitle) used with
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2);
        // Walks the inflated tree once and returns four views indexed by binding position; index 3
        // comes from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivTeaser = (ImageView) bindings[3];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // mapBindings has already found these views, so their layout tags are cleared.
        this.mboundView0.setTag(null);
        this.tvHeadline = (ResizableTextView) bindings[1];
        this.tvHeadline.setTag(null);
        this.tvSource = (TextView) bindings[2];
        this.tvSource.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass, so fonts, texts and the listener are applied even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them: 0x8 alone matches every mask in
            // executeBindings, so one pass reapplies everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; the check takes the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 11, which must be of the view model type or the cast throws
     * ClassCastException. Any other id returns false, telling the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setViewModel((TaboolaPlacementViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TaboolaPlacementViewExtension ViewModel) {
        // A null view model is accepted; executeBindings then clears both texts and the click
        // listener.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model makes the next pass
            // reread the title, the subtitle and the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public TaboolaPlacementViewExtension getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * slot it was registered in.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleViewMod((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubTitleView((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleViewMod(ObservableField<String> TitleViewModObservable, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSubTitleView(ObservableField<String> SubTitleViewObservable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelSubTitle = null;
        android.view.View.OnClickListener androidViewViewOnClInLambdaViewModel = null;
        java.lang.String viewModelSubTitleGet = null;
        TaboolaPlacementViewExtension viewModel = mViewModel;

        // 0xf covers all four bits, so this guards every read of the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a title change, a new view model or a full refresh. For example, a title
            // set() leaves dirtyFlags at 0x1; 0x1 & 0xd is nonzero, so the title is reread, while
            // 0x1 & 0xe and 0x1 & 0xc are zero, so the subtitle, the listener and the fonts are
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                // Moves slot 0's listener onto the current title field, so later changes to it
                // come back through onFieldChange with id 0; with no view model the field is null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                updateRegistration(1, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
            }
        // 0xc covers a new view model or a full refresh; title and subtitle changes alone keep the
        // existing listener.
        if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read (viewModel::handleOnClick)
                        androidViewViewOnClInLambdaViewModel = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                    }
        }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the view model is null the listener stays null, and any earlier listener is
            // removed from the root.
            this.mboundView0.setOnClickListener(androidViewViewOnClInLambdaViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvHeadline, viewModelTitleGet);
        }
        // The fonts depend on nothing in the view model, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewExtensionsKt.setFont(this.tvHeadline, this.tvHeadline.getResources().getString(R.string.font_path_markoffc_heavy));
            ViewExtensionsKt.setFont(this.tvSource, this.tvSource.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvSource, viewModelSubTitleGet);
        }
    }

    public static TaboolaPlacementItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TaboolaPlacementItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout and can
        // attach the result to root.
        return DataBindingUtil.<TaboolaPlacementItemBinding>inflate(inflater, R.layout.taboola_placement_item, root, attachToRoot, bindingComponent);
    }

    public static TaboolaPlacementItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TaboolaPlacementItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.taboola_placement_item, null, false), bindingComponent);
    }

    public static TaboolaPlacementItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaboolaPlacementItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout the view was inflated from. A view from another layout
        // fails here with a RuntimeException before the constructor casts anything.
        if (!"layout/taboola_placement_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaboolaPlacementItemBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TaboolaPlacementViewExtension value;
        public OnClickListenerImpl setValue(TaboolaPlacementViewExtension value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the tap to the view model last passed to setValue.
            this.value.handleOnClick(arg0);
        }
    }
}
