/*
 * Binds the paywall error page layout to a PaywallErrorViewExtension view model. The constructor
 * takes the headline, the two body texts, the email and phone contacts, the divider and the back
 * button out of the inflated tree, and executeBindings applies fonts, click handlers and phone
 * visibility to them. State changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock, then updates only the views
 * those bits cover. Bit 1 marks a change in the view model's show-call-button flag, bit 2 a new
 * view model, and bit 4 a full refresh.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.androidview.ViewExtensionsKt;
import de.eltetro.news.mypass.paywall.view.PaywallErrorViewExtension;

/**
 * One instance exists per inflated page. The public view fields stay fixed for its lifetime, while
 * the view model and the listener targets can be swapped.
 */
public class PaywallErrorPageBinding extends ViewDataBinding {
    public final TextView paywallErrorBackButton;
    public final TextView paywallErrorBody1;
    public final TextView paywallErrorBody2;
    public final TextView paywallErrorContactEmail;
    public final TextView paywallErrorContactPhone;
    public final View paywallErrorDivider;
    public final TextView paywallErrorHeadline;
    /**
     * Root LinearLayout of the page, kept so its tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;
    /**
     * Listener objects are created the first time a non-null view model is bound and are reused
     * after that; each rebind only replaces the view model they forward to.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private PaywallErrorViewExtension mViewModel;
    /**
     * Pending-update bits, read and written only inside synchronized(this); the initial -1 is
     * overwritten with 4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public PaywallErrorPageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used as slot 0 for the show-call-button flag.
        super(bindingComponent, root, 1);
        // mapBindings fills 8 entries: 0 root, 1 headline, 2 and 3 bodies, 4 email, 5 divider, 6
        // phone, 7 back button; the indices below must match the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped, so the tags used for mapping
        // are not left on the views.
        this.mboundView0.setTag((Object) null);
        this.paywallErrorBackButton = (TextView) bindings[7];
        this.paywallErrorBackButton.setTag((Object) null);
        this.paywallErrorBody1 = (TextView) bindings[2];
        this.paywallErrorBody1.setTag((Object) null);
        this.paywallErrorBody2 = (TextView) bindings[3];
        this.paywallErrorBody2.setTag((Object) null);
        this.paywallErrorContactEmail = (TextView) bindings[4];
        this.paywallErrorContactEmail.setTag((Object) null);
        this.paywallErrorContactPhone = (TextView) bindings[6];
        this.paywallErrorContactPhone.setTag((Object) null);
        this.paywallErrorDivider = (View) bindings[5];
        this.paywallErrorDivider.setTag((Object) null);
        this.paywallErrorHeadline = (TextView) bindings[1];
        this.paywallErrorHeadline.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first pass, so the first executeBindings applies fonts, listeners and
        // visibility together.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits; since 4 passes both the 6 and 7 masks, a full
            // refresh runs every section of executeBindings.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, until executeBindings clears them.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false so the caller knows this binding has
        // no such variable, and a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 11:
                this.setViewModel((de.eltetro.news.mypass.paywall.view.PaywallErrorViewExtension) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable PaywallErrorViewExtension ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized. Bit 2 makes
        // the next pass rebuild the listeners and re-read the flag from the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public PaywallErrorViewExtension getViewModel() {
        return this.mViewModel;
    }

    /**
     * Called when a registered observable changes; slot 0 is the only one registered, and changes
     * on any other slot are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeShowCallButt((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeShowCallButt(ObservableBoolean showCallButt, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            // Only field id 0 counts as a change and sets bit 1, which refreshes visibility but
            // leaves listeners and fonts untouched.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    result = true;
                }
                break;
            default:
                result = false;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PaywallErrorViewExtension viewModel = this.mViewModel;
        OnClickListenerImpl viewModelDismissButtonClickedAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelShowCallButton = null;
        OnClickListenerImpl1 viewModelContactEmailClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelContactPhoneClickedAndroidViewViewOnClickListener = null;
        boolean viewModelShowCallButtonGet = false;
        int paywallErrorContactPhoneAndroidVisibility = 0;
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 6: listeners are rebuilt only for a new view model or a full refresh; a flag
            // change alone (bit 1) keeps the current ones.
            if ((dirtyFlags & 6L) != 0L) {
                // With a null view model the three listener locals stay null, so the views below
                // get null listeners and stop reacting to clicks.
                if (viewModel != null) {
                    if (this.mAndroidViewViewOnCl == null) {
                        this.mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }

                    viewModelDismissButtonClickedAndroidViewViewOnClickListener =
                        this.mAndroidViewViewOnCl.setValue(viewModel);
                    if (this.mAndroidViewViewOnCl1 == null) {
                        this.mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                    }

                    viewModelContactEmailClickedAndroidViewViewOnClickListener =
                        this.mAndroidViewViewOnCl1.setValue(viewModel);
                    if (this.mAndroidViewViewOnCl2 == null) {
                        this.mAndroidViewViewOnCl2 = new OnClickListenerImpl2();
                    }

                    viewModelContactPhoneClickedAndroidViewViewOnClickListener =
                        this.mAndroidViewViewOnCl2.setValue(viewModel);
                }
            }

            if (viewModel != null) {
                viewModelShowCallButton = viewModel.getShowCallButton();
            }

            // Registers the current flag in slot 0 so its changes reach onFieldChange; passing
            // null drops the earlier registration, and a new model's flag replaces the old one.
            this.updateRegistration(0, viewModelShowCallButton);
            // A missing view model or flag leaves the value false, which hides the phone entry.
            if (viewModelShowCallButton != null) {
                viewModelShowCallButtonGet = viewModelShowCallButton.get();
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (viewModelShowCallButtonGet) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. For example, a flag of true gives 0, while
            // false or a missing flag gives 8, which also frees the entry's space in the layout.
            paywallErrorContactPhoneAndroidVisibility = viewModelShowCallButtonGet ? 0 : 8;
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.paywallErrorBackButton.setOnClickListener(viewModelDismissButtonClickedAndroidViewViewOnClickListener);
            this.paywallErrorContactEmail.setOnClickListener(viewModelContactEmailClickedAndroidViewViewOnClickListener);
            this.paywallErrorContactPhone.setOnClickListener(viewModelContactPhoneClickedAndroidViewViewOnClickListener);
        }

        // Fonts depend on no variable, so they are set only on a full refresh. The heavy font is
        // used for the headline, back button and both contacts, and the book font for the two body
        // texts.
        if ((dirtyFlags & 4L) != 0L) {
            ViewExtensionsKt.setFont(
                this.paywallErrorBackButton,
                this.paywallErrorBackButton.getResources().getString(R.string.font_path_markoffc_heavy)
            );
            ViewExtensionsKt.setFont(
                this.paywallErrorBody1, this.paywallErrorBody1.getResources().getString(R.string.font_path_markoffc_book)
            );
            ViewExtensionsKt.setFont(
                this.paywallErrorBody2, this.paywallErrorBody2.getResources().getString(R.string.font_path_markoffc_book)
            );
            ViewExtensionsKt.setFont(
                this.paywallErrorContactEmail,
                this.paywallErrorContactEmail.getResources().getString(R.string.font_path_markoffc_heavy)
            );
            ViewExtensionsKt.setFont(
                this.paywallErrorContactPhone,
                this.paywallErrorContactPhone.getResources().getString(R.string.font_path_markoffc_heavy)
            );
            ViewExtensionsKt.setFont(
                this.paywallErrorHeadline,
                this.paywallErrorHeadline.getResources().getString(R.string.font_path_markoffc_heavy)
            );
        }

        if ((dirtyFlags & 7L) != 0L) {
            // The divider shares the phone's visibility, so it disappears together with the phone
            // entry.
            this.paywallErrorContactPhone.setVisibility(paywallErrorContactPhoneAndroidVisibility);
            this.paywallErrorDivider.setVisibility(paywallErrorContactPhoneAndroidVisibility);
        }
    }

    public static PaywallErrorPageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaywallErrorPageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent
    ) {
        // DataBindingUtil.inflate creates the binding for this layout and attaches the view to
        // root only when attachToRoot is true.
        return (PaywallErrorPageBinding) DataBindingUtil.inflate(inflater, R.layout.paywall_error_page, root,
            attachToRoot, bindingComponent);
    }

    public static PaywallErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PaywallErrorPageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // Inflates without a parent, so no parent layout params are applied, then goes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.paywall_error_page, (ViewGroup) null, false), bindingComponent);
    }

    public static PaywallErrorPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaywallErrorPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other view, including one without a tag, throws
        // RuntimeException.
        if (!"layout/paywall_error_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PaywallErrorPageBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards back-button clicks to dismissButtonClicked. executeBindings calls setValue only
     * with a non-null model, so onClick always has a target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PaywallErrorViewExtension value;

        public OnClickListenerImpl setValue(PaywallErrorViewExtension value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.dismissButtonClicked(view);
        }
    }

    /**
     * Forwards email clicks to contactEmailClicked, set up the same way as the back-button
     * listener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PaywallErrorViewExtension value;

        public OnClickListenerImpl1 setValue(PaywallErrorViewExtension value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.contactEmailClicked(view);
        }
    }

    /**
     * Forwards phone clicks to contactPhoneClicked, set up the same way as the back-button
     * listener.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PaywallErrorViewExtension value;

        public OnClickListenerImpl2 setValue(PaywallErrorViewExtension value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.contactPhoneClicked(view);
        }
    }
}
