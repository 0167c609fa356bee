/*
 * Ties the taboola_headline_widget layout to a TaboolaHeadlineViewExtension: it shows the model's
 * title and subtitle in two ResizableTextViews and forwards subtitle clicks to the model. Dirty
 * bits 0x1, 0x2 and 0x4 come from the title, subTitle and showIcon observable fields through
 * onFieldChange. Bit 0x8 comes from setViewModel and bit 0x10 from invalidateAll. executeBindings
 * takes and clears these bits, re-reads only the fields whose masks match and re-registers
 * observers on them with updateRegistration. It writes to the views under the same masks, and it
 * sets the fonts only on a full invalidation.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.ads.view.TaboolaHeadlineViewExtension;
import de.eltetro.news.common.androidview.ViewExtensionsKt;

public class TaboolaHeadlineWidgetBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id-to-slot entries exist, so all three slots of the bindings array are filled without an
     * id map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    public final de.eltetro.news.common.androidview.ResizableTextView tvHeadline;
    public final de.eltetro.news.common.androidview.ResizableTextView tvSubHeadline;
    // variables
    private TaboolaHeadlineViewExtension mViewModel;
    private OnClickListenerImpl mViewModelOnSubTitleClickedAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 showIcon, 0x8 view model, 0x10 full rebind. The field
     * starts as all ones, and the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TaboolaHeadlineWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Three local field slots, 0, 1 and 2, hold the observers for title, subTitle and showIcon
        // that executeBindings registers.
        this(bindingComponent, root, 3);
    }
    private TaboolaHeadlineWidgetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tvHeadline = (de.eltetro.news.common.androidview.ResizableTextView) bindings[1];
        this.tvHeadline.setTag(null);
        this.tvSubHeadline = (de.eltetro.news.common.androidview.ResizableTextView) bindings[2];
        this.tvSubHeadline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets only 0x10, yet every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c) includes that
     * bit. A full invalidation therefore re-reads all three fields, rebinds the listener and
     * resets both fonts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Accepts only variable id 11; others return false. A value of another type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 11 :
                setViewModel((TaboolaHeadlineViewExtension) variable);
                return true;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x8 even for the same or a null model. The next rebind re-reads every field and
     * re-registers slots 0 to 2 against the new model's fields.
     */
    public void setViewModel(@Nullable TaboolaHeadlineViewExtension viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public TaboolaHeadlineViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable changes. localFieldId is the slot passed to
        // updateRegistration, so 0 is the title, 1 the subtitle and 2 showIcon. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewMod((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubTitleView((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeShowIconView((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewMod(ObservableField<String> titleViewMod, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets title bit 0x1. Returning true
        // asks for a rebind; other ids are ignored.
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
    private boolean onChangeSubTitleView(ObservableField<String> subTitleView, int fieldId) {
        // Same rule as the title handler, here setting subtitle bit 0x2.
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
    private boolean onChangeShowIconView(ObservableField<Boolean> showIconView, int fieldId) {
        // Same rule again, setting showIcon bit 0x4.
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
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets new bits
        // and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitleViewModSubTitle = null;
        java.lang.String titleViewModTitle = null;
        android.databinding.ObservableField<java.lang.String> titleViewMod = null;
        java.lang.Boolean showIconViewModGet = null;
        android.graphics.drawable.Drawable showIconViewModGetBooleanTvSubHeadlineAndroidDrawableRightAndroidDrawableIconAdchoices = null;
        android.databinding.ObservableField<java.lang.String> subTitleView = null;
        android.databinding.ObservableField<java.lang.Boolean> showIconView = null;
        de.eltetro.news.common.ads.view.TaboolaHeadlineViewExtension viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSubTitleClickedAndroidViewViewOnClickListener = null;

        // 0x1f covers every input bit. When none is set, nothing is read, and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {
                // The subtitle listener depends only on the model or a full rebind (0x8 or 0x10).
                // The lazily created OnClickListenerImpl is reused and only retargeted.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel::onSubTitleClicked
                    viewModelOnSubTitleClickedAndroidViewViewOnClickListener = (((mViewModelOnSubTitleClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSubTitleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSubTitleClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            // Example: after the title field fires, dirtyFlags is 0x1. Since 0x1 & 0x19 is
            // nonzero, the title is re-read and set. 0x1a and 0x1c miss, so the subtitle text and
            // the icon stay as they are.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        titleViewMod = viewModel.getTitle();
                    }
                    // Registers even when titleViewMod is null, which keeps slot 0 matched to the
                    // current model: with no model, nothing stays observed there.
                    updateRegistration(0, titleViewMod);


                    if (titleViewMod != null) {
                        // read viewModel.title.get()
                        titleViewModTitle = titleViewMod.get();
                    }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        subTitleView = viewModel.getSubTitle();
                    }
                    // Same re-registration for the subtitle field in slot 1.
                    updateRegistration(1, subTitleView);


                    if (subTitleView != null) {
                        // read viewModel.subTitle.get()
                        subTitleViewModSubTitle = subTitleView.get();
                    }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showIcon
                        showIconView = viewModel.getShowIcon();
                    }
                    updateRegistration(2, showIconView);


                    // A null Boolean counts as false, so a missing field or value yields no
                    // adchoices drawable.
                    if (showIconView != null) {
                        // read viewModel.showIcon.get()
                        showIconViewModGet = showIconView.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(showIconViewModGet != null && showIconViewModGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read showIcon.get() ? R.drawable.icon_adchoices : no drawable
                    showIconViewModGetBooleanTvSubHeadlineAndroidDrawableRightAndroidDrawableIconAdchoices = (showIconViewModGet != null && showIconViewModGet) ? DynamicUtil.getDrawableFromResource(tvSubHeadline, R.drawable.icon_adchoices) : null;
            }
        }
        // With no model or no title field, the headline text is set to null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeadline, titleViewModTitle);
        }
        // Fonts are set only on a full invalidation; model or field changes never reapply them.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtensionsKt.setFont(this.tvHeadline, this.tvHeadline.getResources().getString(R.string.font_path_markoffc_book));
            ViewExtensionsKt.setFont(this.tvSubHeadline, this.tvSubHeadline.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null drawable here replaces any right-hand drawable shown before.
            TextViewBindingAdapter.setDrawableRight(this.tvSubHeadline, showIconViewModGetBooleanTvSubHeadlineAndroidDrawableRightAndroidDrawableIconAdchoices);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listener is null when the model is null, because setValue returns null, so the
            // subtitle then loses its click handler.
            this.tvSubHeadline.setOnClickListener(viewModelOnSubTitleClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvSubHeadline, subTitleViewModSubTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.eltetro.news.common.ads.view.TaboolaHeadlineViewExtension value;
        /**
         * Returning null for a null model keeps the binding from installing a listener with no
         * target.
         */
        public OnClickListenerImpl setValue(de.eltetro.news.common.ads.view.TaboolaHeadlineViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubTitleClicked(arg0); 
        }
    }
    @NonNull
    public static TaboolaHeadlineWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaboolaHeadlineWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TaboolaHeadlineWidgetBinding>inflate(inflater, R.layout.taboola_headline_widget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TaboolaHeadlineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaboolaHeadlineWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.taboola_headline_widget, null, false), bindingComponent);
    }
    @NonNull
    public static TaboolaHeadlineWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaboolaHeadlineWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the taboola_headline_widget marker tag, or a RuntimeException
        // naming the actual tag is thrown.
        if (!"layout/taboola_headline_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaboolaHeadlineWidgetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel.showIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showIcon.get() is false
        flag 6 (0x40L): viewModel.showIcon.get() is true
    flag mapping end*/
}
