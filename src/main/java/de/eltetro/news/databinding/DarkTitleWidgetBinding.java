/*
 * Binds a title bar (root frame, title text and action image) to a TitleWidgetViewExtension and
 * its three observable fields clickable, actionVisible and title. Each source of change sets its
 * own bit in mDirtyFlags: clickable 0x1, actionVisible 0x2, title 0x4, a new view model 0x8 and
 * invalidateAll 0x10. executeBindings takes those bits and updates only the views whose mask
 * contains one of them. Clicks on the root frame go to the view model's onClick, and clicks on the
 * action image go to its onActionClick, through two reusable listener objects. The static inflate
 * and bind methods build an instance from the dark_title_widget layout.
 */
package de.eltetro.news.databinding;

import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension;

public class DarkTitleWidgetBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    public final android.widget.TextView tvTitle;
    // variables
    private TitleWidgetViewExtension mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;

    public DarkTitleWidgetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 clickable, 1 actionVisible, 2 title, the same numbers used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Returns the three views in slot order: 0 root frame, 1 title text, 2 action image.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask executeBindings tests (0x19, 0x1a, 0x1c and 0x18) and is the
            // only bit that reapplies the title font.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 11:
                setViewModel((TitleWidgetViewExtension) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TitleWidgetViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model rebinds both
            // listeners, the clickable state, the action visibility and the title, but not the
            // font.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public TitleWidgetViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration; in each handler only fieldId
        // 0, a change of the whole value, sets a dirty bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClickable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActionVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClickable(android.databinding.ObservableField<java.lang.Boolean> Clickable, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized (this) {
                    // 0x1 lies only in mask 0x19, so a clickable change updates the root frame's
                    // click handling and nothing else.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActionVisible(android.databinding.ObservableField<java.lang.Boolean> ActionVisible, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized (this) {
                    // 0x2 lies only in mask 0x1a, so an actionVisible change updates just the
                    // action image's visibility.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized (this) {
                    // 0x4 lies only in mask 0x1c, so a title change updates just the title text.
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
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets new
        // bits and triggers another pass. Bits 0x20 and 0x40 are only added locally below,
        // recording whether actionVisible was TRUE.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelActionVisibleGet1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelClickable = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelActionVisible = null;
        OnClickListenerImpl viewModelAndroidViewViewOnClickAndroidViewViewOnClickValue = null;
        OnClickListenerImpl1 viewModelAndroidViewViewOnCl11 = null;
        java.lang.Boolean viewModelClickableGet = null;
        int viewModelActionVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // When the view model is null this line is skipped and the listener variable
                    // stays null, so the root frame is bound with no listener.
                    viewModelAndroidViewViewOnClickAndroidViewViewOnClickValue = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel);
                    // read viewModel.clickable
                    viewModelClickable = viewModel.getClickable();
                }
                // Observes the current clickable field in slot 0 so its later changes reach
                // onChangeClickable.
                updateRegistration(0, viewModelClickable);


                if (viewModelClickable != null) {
                    // read viewModel.clickable.get()
                    viewModelClickableGet = viewModelClickable.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.actionVisible
                        viewModelActionVisible = viewModel.getActionVisible();
                    }
                    updateRegistration(1, viewModelActionVisible);


                    if (viewModelActionVisible != null) {
                        // read viewModel.actionVisible.get()
                        viewModelActionVisibleGet1 = viewModelActionVisible.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(java.lang.Boolean.TRUE.equals(viewModelActionVisibleGet1)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // Worked cases: TRUE gives View.VISIBLE, and FALSE gives View.GONE, so the
                    // image takes no space; null leaves the value at its initial 0, which equals
                    // View.VISIBLE.
                    if (viewModelActionVisibleGet1 != null) {
                        // read viewModelActionVisibleGet1 ? View.VISIBLE: View.GONE
                        viewModelActionVisibleViewVISIBLEViewGONE = viewModelActionVisibleGet1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // The action image listener depends on no observable field, so it is
                        // rebound only on bits in 0x18: a new view model or full invalidation.
                        viewModelAndroidViewViewOnCl11 = ((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the listener together with the clickable flag; a null or FALSE clickable
            // value becomes false.
            ViewBindingAdapter.setOnClick(this.mboundView0, viewModelAndroidViewViewOnClickAndroidViewViewOnClickValue, java.lang.Boolean.TRUE.equals(viewModelClickableGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnClickListener(viewModelAndroidViewViewOnCl11);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelActionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Applied only on full invalidation (at construction and on each invalidateAll),
            // because the font path is a fixed string resource that no view model field affects.
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_path_markoffc_heavy));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension value;
        /**
         * Returning null for a null view model lets the caller give the view no listener rather
         * than one with no target.
         */
        public OnClickListenerImpl setValue(de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards a click on the root frame to the view model's onClick.
            this.value.onClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension value;
        public OnClickListenerImpl1 setValue(de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards a click on the action image to the view model's onActionClick.
            this.value.onActionClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static DarkTitleWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DarkTitleWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DarkTitleWidgetBinding>inflate(inflater, R.layout.dark_title_widget, root, attachToRoot, bindingComponent);
    }

    public static DarkTitleWidgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DarkTitleWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.dark_title_widget, null, false), bindingComponent);
    }

    public static DarkTitleWidgetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DarkTitleWidgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; otherwise a RuntimeException naming
        // the tag it found is thrown.
        if (!"layout/dark_title_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DarkTitleWidgetBinding(bindingComponent, view);
    }
}
