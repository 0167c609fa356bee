/*
 * Binds the paywall widget layout to a PaywallWidgetViewExtension. It applies fonts to the labels
 * and buttons, sends clicks on the trial button, login button and arrow to the view model, and
 * shows or hides the login button and the plus description from two observable booleans. Setters
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and updates only the views they cover. The static inflate
 * and bind methods create instances, and the constructor maps the views once and then invalidates
 * everything so that the first pass binds all of them.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.article.widgets.paywall.view.PaywallWidgetViewExtension;
import de.eltetro.news.common.androidview.ViewExtensionsKt;

@SuppressWarnings("unchecked")
public class PaywallWidgetBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id map, mapBindings locates all ten views through their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout container;
    private final AppCompatTextView label1;
    private final AppCompatTextView label2;
    private final AppCompatTextView label3;
    private final AppCompatTextView label4;
    private final AppCompatTextView trialButton;
    private final AppCompatTextView loginButton;
    private final AppCompatTextView arrowLabel;
    private final ImageView arrowImage;
    private final AppCompatTextView plusDescription;
    /**
     * Set through setViewModel or setVariable and may be null; with a null view model
     * executeBindings leaves the listeners null and the visibilities at 0.
     */
    private PaywallWidgetViewExtension mViewModel;
    /**
     * The three listener wrappers are created on the first bind that has a non-null view model,
     * and are reused afterwards with only their target replaced.
     */
    private TrialButtonClickListener trialButtonClickListener;
    private ArrowClickListener arrowClickListener;
    private LoginButtonClickListener loginButtonClickListener;

    /**
     * Dirty bits: 0x1 means the plus-description field changed, 0x2 the login-button field
     * changed, 0x4 the view model was replaced, and 0x8 means full invalidation; the initial -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = -1;
    public PaywallWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding tracks; they are registered under
        // local ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        // The tag was needed only to locate the view during mapping, so it is cleared afterwards,
        // as for each view below.
        this.container.setTag(null);
        this.label1 = (AppCompatTextView) bindings[1];
        this.label1.setTag(null);
        this.label2 = (AppCompatTextView) bindings[2];
        this.label2.setTag(null);
        this.label3 = (AppCompatTextView) bindings[3];
        this.label3.setTag(null);
        this.label4 = (AppCompatTextView) bindings[4];
        this.label4.setTag(null);
        this.trialButton = (AppCompatTextView) bindings[5];
        this.trialButton.setTag(null);
        this.loginButton = (AppCompatTextView) bindings[6];
        this.loginButton.setTag(null);
        this.arrowLabel = (AppCompatTextView) bindings[7];
        this.arrowLabel.setTag(null);
        this.arrowImage = (ImageView) bindings[8];
        this.arrowImage.setTag(null);
        this.plusDescription = (AppCompatTextView) bindings[9];
        this.plusDescription.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets fonts, listeners and
        // visibilities.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x8 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
            switch (variableId) {
                // Only variable id 11 belongs to this layout; any other id returns false so the
                // caller can tell the variable was not taken.
                case 11 :
                    setViewModel((PaywallWidgetViewExtension) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(PaywallWidgetViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 rebinds the listeners and both visibilities on the next pass, but not the
            // fonts, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public PaywallWidgetViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is the
        // plus-description field and 1 is the login-button field.
        switch (localFieldId) {
            case 0 :
                return onChangePlusDescriptionVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginButtonVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlusDescriptionVisible(ObservableField<Boolean> field, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled: it marks bit 0x1 and returns true so the base class
            // requests a rebind; any other fieldId is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginButtonVisible(ObservableField<Boolean> field, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean plusDescriptionVisibleValue = null;
        PaywallWidgetViewExtension viewModel = mViewModel;
        Drawable arrowDrawable = null;
        ObservableField<Boolean> viewModelPlusDescriptionVisible = null;
        ObservableField<Boolean> viewModelLoginButtonVisible = null;
        Boolean loginButtonVisibleValue = null;
        TrialButtonClickListener trialButtonListener = null;
        ArrowClickListener arrowListener = null;
        int loginButtonVisibility = 0;
        int plusDescriptionVisibility = 0;
        LoginButtonClickListener loginButtonListener = null;

        // Mask 0xf covers all four source bits, so a pass with no bits set skips this whole block.
        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners depend only on the view model, so they are rebuilt on 0x4 or 0x8; with a
            // null view model they stay null and the click handlers are removed.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        trialButtonListener = (((trialButtonClickListener == null) ? (trialButtonClickListener = new TrialButtonClickListener()) : trialButtonClickListener).setValue(viewModel));
                        arrowListener = (((arrowClickListener == null) ? (arrowClickListener = new ArrowClickListener()) : arrowClickListener).setValue(viewModel));
                        loginButtonListener = (((loginButtonClickListener == null) ? (loginButtonClickListener = new LoginButtonClickListener()) : loginButtonClickListener).setValue(viewModel));
                    }
            }
            // Mask 0xd means the plus-description field changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        viewModelPlusDescriptionVisible = viewModel.getPlusDescriptionVisible();
                    }
                    // Observes the current field under local id 0 so that its later changes reach
                    // onFieldChange case 0; a null field is passed when there is no view model.
                    updateRegistration(0, viewModelPlusDescriptionVisible);


                    if (viewModelPlusDescriptionVisible != null) {
                        plusDescriptionVisibleValue = viewModelPlusDescriptionVisible.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(plusDescriptionVisibleValue != null && plusDescriptionVisibleValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // A null value leaves plusDescriptionVisibility at 0, which equals View.VISIBLE,
                // and arrowDrawable at null. For example, true gives VISIBLE with the up arrow,
                // and false gives GONE with the down arrow.
                if (plusDescriptionVisibleValue != null) {
                    plusDescriptionVisibility = ((plusDescriptionVisibleValue) ? (View.VISIBLE) : (View.GONE));
                    arrowDrawable = ((plusDescriptionVisibleValue) ? (DynamicUtil.getDrawableFromResource(arrowImage, R.drawable.icon_arrow_up)) : (DynamicUtil.getDrawableFromResource(arrowImage, R.drawable.icon_arrow_down)));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        viewModelLoginButtonVisible = viewModel.getLoginButtonVisible();
                    }
                    // Local id 1 matches case 1 in onFieldChange.
                    updateRegistration(1, viewModelLoginButtonVisible);


                    if (viewModelLoginButtonVisible != null) {
                        loginButtonVisibleValue = viewModelLoginButtonVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(loginButtonVisibleValue != null && loginButtonVisibleValue) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // As above, null leaves the login button at 0 (View.VISIBLE); true gives VISIBLE
                // and false gives GONE.
                if (loginButtonVisibleValue != null) {
                    loginButtonVisibility = ((loginButtonVisibleValue) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // Fonts are applied only on a full invalidation, such as the first pass; replacing the
        // view model alone does not apply them again.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewExtensionsKt.setFont(this.label1, this.label1.getResources().getString(R.string.font_path_markoffc_book));
            ViewExtensionsKt.setFont(this.label2, this.label2.getResources().getString(R.string.font_path_markoffc_book));
            ViewExtensionsKt.setFont(this.label3, this.label3.getResources().getString(R.string.font_path_markoffc_book));
            ViewExtensionsKt.setFont(this.label4, this.label4.getResources().getString(R.string.font_path_markoffc_book));
            ViewExtensionsKt.setFont(this.trialButton, this.trialButton.getResources().getString(R.string.font_path_markoffc_heavy));
            ViewExtensionsKt.setFont(this.loginButton, this.loginButton.getResources().getString(R.string.font_path_markoffc_heavy));
            ViewExtensionsKt.setFont(this.arrowLabel, this.arrowLabel.getResources().getString(R.string.font_path_markoffc_heavy));
            ViewExtensionsKt.setFont(this.plusDescription, this.plusDescription.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.trialButton.setOnClickListener(trialButtonListener);
            this.loginButton.setOnClickListener(loginButtonListener);
            // The arrow label and the arrow image share one listener, so a click on either calls
            // arrowClicked.
            this.arrowLabel.setOnClickListener(arrowListener);
            this.arrowImage.setOnClickListener(arrowListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loginButton.setVisibility(loginButtonVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The arrow image and the description visibility are updated under the same mask, so
            // the arrow direction stays in step with whether the description is shown.
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowDrawable);
            this.plusDescription.setVisibility(plusDescriptionVisibility);
        }
    }
    /**
     * Overloads without a component use the default DataBindingComponent.
     */
    public static PaywallWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PaywallWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout into the given parent, attaching it only when attachToRoot is true,
        // and lets DataBindingUtil create the binding.
        return (PaywallWidgetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.paywall_widget, root, attachToRoot, bindingComponent);
    }
    public static PaywallWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PaywallWidgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.paywall_widget, null, false), bindingComponent);
    }
    public static PaywallWidgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PaywallWidgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag,
        // fails with a RuntimeException.
        if (!"layout/paywall_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaywallWidgetBinding(bindingComponent, view);
    }
    public static class TrialButtonClickListener implements View.OnClickListener{
        private PaywallWidgetViewExtension value;
        public TrialButtonClickListener setValue(PaywallWidgetViewExtension value) {
            this.value = value;
            // Returns null for a null view model, so the view ends up with no click listener
            // rather than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.trialButtonClicked(view); 
        }
    }
    public static class ArrowClickListener implements View.OnClickListener{
        private PaywallWidgetViewExtension value;
        public ArrowClickListener setValue(PaywallWidgetViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.arrowClicked(view); 
        }
    }
    public static class LoginButtonClickListener implements View.OnClickListener{
        private PaywallWidgetViewExtension value;
        public LoginButtonClickListener setValue(PaywallWidgetViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.loginButtonClicked(view); 
        }
    }
}
