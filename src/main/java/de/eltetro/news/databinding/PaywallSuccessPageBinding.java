/*
 * Binds the paywall success page to a PaywallSuccessViewExtension view model: it sets fonts on the
 * headline, the body and three buttons, wires button clicks to the model, and switches which
 * buttons show by whether the account is active. Updates follow a dirty-bit scheme: setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings takes
 * and clears those bits under the lock before touching views. Bit 1 marks a change of the
 * account-active value, bit 2 a new view model, and bit 4 a full refresh that also applies fonts.
 * Instances come from the static inflate and bind methods.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.androidview.ViewExtensionsKt;
import de.eltetro.news.mypass.paywall.view.PaywallSuccessViewExtension;

public class PaywallSuccessPageBinding extends ViewDataBinding {
    public final TextView paywallSuccessActivateButton;
    public final TextView paywallSuccessBody;
    public final TextView paywallSuccessHeadline;
    public final TextView paywallSuccessLaterButton;
    public final TextView paywallSuccessReadButton;
    /**
     * Root PercentRelativeLayout of the page, kept so its tag can be cleared after mapping.
     */
    private final PercentRelativeLayout mboundView0;
    /**
     * Created on first bind with a non-null model and reused afterwards; only the model they
     * forward to changes.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private PaywallSuccessViewExtension mViewModel;
    /**
     * Pending-update bits, read and written only inside synchronized(this); the initial -1 is
     * overwritten with 4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public PaywallSuccessPageBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, reserved for the account-active field.
        super(bindingComponent, root, 1);
        // Six entries: 0 root, 1 body, 2 headline, 3 read button, 4 activate button, 5 later
        // button; the indices below must match the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.paywallSuccessActivateButton = (TextView) bindings[4];
        this.paywallSuccessActivateButton.setTag((Object) null);
        this.paywallSuccessBody = (TextView) bindings[1];
        this.paywallSuccessBody.setTag((Object) null);
        this.paywallSuccessHeadline = (TextView) bindings[2];
        this.paywallSuccessHeadline.setTag((Object) null);
        this.paywallSuccessLaterButton = (TextView) bindings[5];
        this.paywallSuccessLaterButton.setTag((Object) null);
        this.paywallSuccessReadButton = (TextView) bindings[3];
        this.paywallSuccessReadButton.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces pending bits and passes the 4, 6 and 7 masks, so fonts,
            // listeners and visibility are all redone.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 routes to setViewModel; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        switch (variableId) {
            case 11:
                this.setViewModel((PaywallSuccessViewExtension) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable PaywallSuccessViewExtension ViewModel) {
        // Bit 2 makes the next pass rebuild the listeners and re-read the account-active field
        // from the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public PaywallSuccessViewExtension getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Unchecked cast: slot 0 only ever holds the account-active field registered in
                // executeBindings.
                return this.onChangeAccountActiv((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAccountActiv(ObservableField<Boolean> accountActiv, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            // Field id 0 sets bit 1, which recomputes button visibility without touching listeners
            // or fonts.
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
            // Snapshot and clear under the lock so a change arriving mid-pass sets new bits for
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PaywallSuccessViewExtension viewModel = this.mViewModel;
        OnClickListenerImpl viewModelDismissButtonClickedAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<Boolean> viewModelAccountActiv = null;
        OnClickListenerImpl1 viewModelActivateButtonClickedAndroidViewViewOnClickListener = null;
        // Defaults to false, so a missing model or field is shown as an inactive account.
        Boolean viewModelAccountActivGet = false;
        Boolean accountInactiveAndroidViewVisibility = null;
        int paywallSuccessReadButtonAndroidVisibility = 0;
        int paywallSuccessActivateButtonAndroidVisibility = 0;
        if ((dirtyFlags & 7L) != 0L) {
            // Listeners are rebuilt only for a new model or a full refresh; with a null model they
            // stay null and the buttons lose their click handlers.
            if ((dirtyFlags & 6L) != 0L) {
                if (viewModel != null) {
                    if (this.mAndroidViewViewOnCl == null) {
                        this.mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }

                    viewModelDismissButtonClickedAndroidViewViewOnClickListener =
                        this.mAndroidViewViewOnCl.setValue(viewModel);
                    if (this.mAndroidViewViewOnCl1 == null) {
                        this.mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                    }

                    viewModelActivateButtonClickedAndroidViewViewOnClickListener =
                        this.mAndroidViewViewOnCl1.setValue(viewModel);
                }
            }

            if (viewModel != null) {
                viewModelAccountActiv = viewModel.getAccountActive();
            }

            // Registers the current field in slot 0 so its changes reach onFieldChange; null drops
            // the old registration.
            this.updateRegistration(0, viewModelAccountActiv);
            if (viewModelAccountActiv != null) {
                // Boolean.TRUE.equals treats a null content as false without unboxing it, so an
                // unset field also gives the inactive layout.
                viewModelAccountActivGet = Boolean.TRUE.equals(viewModelAccountActiv.get());
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (viewModelAccountActivGet) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            accountInactiveAndroidViewVisibility = !viewModelAccountActivGet;
            if ((dirtyFlags & 7L) != 0L) {
                if (accountInactiveAndroidViewVisibility) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. For an active account the read button gets 0
            // and the activate and later buttons get 8; for false or null it is the reverse, so
            // exactly one of the two groups is visible.
            paywallSuccessReadButtonAndroidVisibility = viewModelAccountActivGet ? 0 : 8;
            paywallSuccessActivateButtonAndroidVisibility = accountInactiveAndroidViewVisibility ? 0 : 8;
        }

        // Fonts depend on no variable and run only on a full refresh; the body uses the book font,
        // and the headline and all three buttons use the heavy font.
        if ((dirtyFlags & 4L) != 0L) {
            ViewExtensionsKt.setFont(
                this.paywallSuccessActivateButton,
                this.paywallSuccessActivateButton.getResources().getString(R.string.font_path_markoffc_heavy)
            );
            ViewExtensionsKt.setFont(
                this.paywallSuccessBody, this.paywallSuccessBody.getResources().getString(R.string.font_path_markoffc_book)
            );
            ViewExtensionsKt.setFont(
                this.paywallSuccessHeadline, this.paywallSuccessHeadline.getResources().getString(R.string.font_path_markoffc_heavy)
            );
            ViewExtensionsKt.setFont(
                this.paywallSuccessLaterButton, this.paywallSuccessLaterButton.getResources().getString(R.string.font_path_markoffc_heavy)
            );
            ViewExtensionsKt.setFont(
                this.paywallSuccessReadButton, this.paywallSuccessReadButton.getResources().getString(R.string.font_path_markoffc_heavy)
            );
        }

        // The later and read buttons share the dismiss listener, and only the activate button
        // calls activateButtonClicked.
        if ((dirtyFlags & 6L) != 0L) {
            this.paywallSuccessActivateButton.setOnClickListener(viewModelActivateButtonClickedAndroidViewViewOnClickListener);
            this.paywallSuccessLaterButton.setOnClickListener(viewModelDismissButtonClickedAndroidViewViewOnClickListener);
            this.paywallSuccessReadButton.setOnClickListener(viewModelDismissButtonClickedAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.paywallSuccessActivateButton.setVisibility(paywallSuccessActivateButtonAndroidVisibility);
            // The later button always shares the activate button's visibility, appearing only for
            // an inactive account.
            this.paywallSuccessLaterButton.setVisibility(paywallSuccessActivateButtonAndroidVisibility);
            this.paywallSuccessReadButton.setVisibility(paywallSuccessReadButtonAndroidVisibility);
        }
    }

    public static PaywallSuccessPageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaywallSuccessPageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent
    ) {
        return (PaywallSuccessPageBinding) DataBindingUtil.inflate(inflater, R.layout.paywall_success_page, root,
            attachToRoot, bindingComponent);
    }

    public static PaywallSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PaywallSuccessPageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // Inflates without a parent, so no parent layout params are applied, then goes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.paywall_success_page, (ViewGroup) null, false), bindingComponent);
    }

    public static PaywallSuccessPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaywallSuccessPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other view, including one without a tag, throws
        // RuntimeException.
        if (!"layout/paywall_success_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PaywallSuccessPageBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards activate-button clicks to activateButtonClicked; setValue is only called with a
     * non-null model, so onClick has a target.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PaywallSuccessViewExtension value;

        public OnClickListenerImpl1 setValue(PaywallSuccessViewExtension value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.activateButtonClicked(view);
        }
    }

    /**
     * Forwards later and read button clicks to dismissButtonClicked, set up the same way as the
     * activate listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PaywallSuccessViewExtension value;

        public OnClickListenerImpl setValue(PaywallSuccessViewExtension value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.dismissButtonClicked(view);
        }
    }
}
