/*
 * Binds a view model to a layout made of a root RelativeLayout, a title text view and an image
 * view. The title observable fills the text, and the clickable observable decides whether taps on
 * the root reach onClick. Taps on the image view go to onActionClick. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings consumes those
 * bits to refresh only the affected views. The title font is applied only on the full pass started
 * by invalidateAll, which the constructor calls.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.androidview.ViewExtensionsKt;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension;

public class TitleWidgetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone; all three come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView2;
    public final TextView tvTitle;
    /**
     * Pending-update bits: 0x1 means the clickable field changed, 0x2 the title field changed, 0x4
     * the view model was replaced and 0x8 a full refresh is due. The constructor's invalidateAll
     * overwrites the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1;
    private TitleWidgetViewExtension mViewModel;
    /**
     * Listener for taps on the root, reused and pointed at each new view model.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Separate listener for taps on the image view, reused in the same way.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;

    public TitleWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the clickable field and 1 for the title field.
        super(bindingComponent, root, 2);
        // Three views indexed by binding position: 0 is the root, 1 the title text and 2 the
        // image.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so the font and both listeners are set up before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches every mask in executeBindings, so all bindings are reapplied on the next
            // pass.
            mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 11 is handled, and it must be of the view model type or the cast throws;
     * other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setViewModel((TitleWidgetViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TitleWidgetViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 sits in masks 0xd, 0xe and 0xc, so both listeners, the clickable value and the
            // title are all recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public TitleWidgetViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the clickable field and slot 1 the title field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeClickableVie((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeTitleViewMod((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClickableVie(ObservableField<Boolean> ClickableViewObservable, int fieldId) {
        // Only fieldId 0 marks the clickable value dirty; other ids are ignored and return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTitleViewMod(ObservableField<String> TitleViewModObservable, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener androidViewViewOnClInLambdaViewModel = null;
        java.lang.Boolean viewModelClickable = null;
        ObservableField<Boolean> viewModelClickable1 = null;
        android.view.View.OnClickListener androidViewViewOnClInLambdaViewModelOnActionClickAndroidViewVie = null;
        TitleWidgetViewExtension viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a clickable change, a new view model or a full refresh. The root listener
            // is rebuilt in this branch too, because setOnClick below takes the listener and the
            // clickable value together.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read (viewModel::onClick)
                        androidViewViewOnClInLambdaViewModel = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                    }


                    if (viewModel != null) {
                        // read viewModel.clickable
                        viewModelClickable1 = viewModel.getClickable();
                    }
                // Points slot 0 at the current clickable field, so its later changes come back as
                // localFieldId 0; with no view model the slot gets null.
                updateRegistration(0, viewModelClickable1);


                if (viewModelClickable1 != null) {
                    // read viewModel.clickable.get()
                    viewModelClickable = viewModelClickable1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                // Points slot 1 at the current title field, so title changes come back as
                // localFieldId 1.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        // 0xc covers a new view model or a full refresh; title or clickable changes alone leave
        // the image listener as it is.
        if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read (viewModel::onActionClick)
                        androidViewViewOnClInLambdaViewModelOnActionClickAndroidViewVie = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel));
                    }
        }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Boolean.TRUE.equals turns a null clickable value into false. For example, setting
            // clickable to false gives dirtyFlags 0x1; 0x1 & 0xd is nonzero, so the root gets the
            // listener with clickable false. The title and the image listener stay untouched,
            // because 0x1 & 0xe and 0x1 & 0xc are zero.
            ViewBindingAdapter.setOnClick(this.mboundView0, androidViewViewOnClInLambdaViewModel, java.lang.Boolean.TRUE.equals(viewModelClickable));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model the listener is null, so this clears the image view's handler.
            this.mboundView2.setOnClickListener(androidViewViewOnClInLambdaViewModelOnActionClickAndroidViewVie);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The font does not depend on the view model, so it is applied only on a full refresh.
            ViewExtensionsKt.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_path_markoffc_heavy));
        }
    }

    public static TitleWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TitleWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TitleWidgetBinding>inflate(inflater, R.layout.title_widget, root, attachToRoot, bindingComponent);
    }

    public static TitleWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TitleWidgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.title_widget, null, false), bindingComponent);
    }

    public static TitleWidgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TitleWidgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries another root tag and is rejected with a
        // RuntimeException.
        if (!"layout/title_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleWidgetBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TitleWidgetViewExtension value;
        public OnClickListenerImpl setValue(TitleWidgetViewExtension value) {
            this.value = value;
            // Null in gives null out, so a missing view model clears the root listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Taps on the root go to the view model's onClick.
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TitleWidgetViewExtension value;
        public OnClickListenerImpl1 setValue(TitleWidgetViewExtension value) {
            this.value = value;
            // Returns null for a null view model, so the image view's listener gets cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Taps on the image view go to onActionClick, apart from the root's handler.
            this.value.onActionClick(arg0);
        }
    }
}
