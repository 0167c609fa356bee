/*
 * Connects one onboarding page layout to an OnboardingViewModel, whose three ObservableInt fields
 * supply the picture, title and description resource ids. Changes arrive through setViewModel or
 * through field callbacks routed by onFieldChange. Each of these only ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads and re-registers only the fields whose masks match, and updates the matching views. The
 * two text fonts are set only on a full rebind.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.axelspringer.weltmobil.R;

/**
 * Binds the onboarding_view_page layout to an OnboardingViewModel: picture, title and
 * description of one onboarding page, all given as resource ids.
 */
public class OnboardingViewPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.ImageView ivHighlight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private de.eltetro.news.onboarding.view.OnboardingViewModel mViewModel;
    /**
     * Dirty bits: 0x1 viewModel.imageRes changed, 0x2 viewModel.titleRes changed, 0x4 viewModel.descriptionRes changed, 0x8 viewModel replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Wraps a root view that is already inflated; the bind and inflate overloads below reach this
     * constructor only after the root's tag has been checked.
     */
    public OnboardingViewPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots, one per observed field.
        super(bindingComponent, root, 3);
        // Collects the layout's four tagged views into an array indexed 0 to 3. Each slot is cast
        // below to the view type it holds, and a mismatch would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.description = (android.widget.TextView) bindings[3];
        // The tags only serve to find the views, so each one is cleared once its view has been
        // taken.
        this.description.setTag(null);
        this.ivHighlight = (android.widget.ImageView) bindings[1];
        this.ivHighlight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        // Links this binding to the root so the library can look the binding up from that view.
        setRootTag(root);
        // Schedules the first full bind, which is the only pass that applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x10 alone passes every mask in executeBindings
            // (0x19, 0x1a, 0x1c and 0x10), so other bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a lone 0x10, counts as pending until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is handled. Its value must be an OnboardingViewModel or null, or the
        // cast throws ClassCastException; any other id leaves this binding untouched and returns
        // false.
        switch (variableId) {
            case 11:
                setViewModel((de.eltetro.news.onboarding.view.OnboardingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.eltetro.news.onboarding.view.OnboardingViewModel viewModel) {
        // A null model is accepted. The next executeBindings then drops all three field
        // registrations and passes 0 to every view setter.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's own listeners that the model property changed, then schedules a
        // rebind with bit 0x8 set.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.onboarding.view.OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings: 0 is
        // imageRes, 1 is titleRes and 2 is descriptionRes. A true result makes the base class
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageRes(fieldId);
            case 1:
                return onChangeViewModelTitleRes(fieldId);
            case 2:
                return onChangeViewModelDescriptionRes(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageRes(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleRes(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionRes(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A field change that arrives while the views
        // are being updated then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.onboarding.view.OnboardingViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelImageRes = null;
        // These defaults of 0 are what the views receive when the model or one of its fields is
        // null.
        int viewModelImageResGet = 0;
        android.databinding.ObservableInt viewModelTitleRes = null;
        int viewModelTitleResGet = 0;
        android.databinding.ObservableInt viewModelDescriptionRes = null;
        int viewModelDescriptionResGet = 0;

        // Mask 0x19 is full rebind, new model or imageRes change. Example: a titleRes change alone
        // gives flags 0x2. Since 0x2 & 0x19 is 0, the image is neither re-read nor rebound, while
        // 0x2 & 0x1a is 0x2, so the title is.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.imageRes
                viewModelImageRes = viewModel.getImageRes();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, viewModelImageRes);
            if (viewModelImageRes != null) {
                viewModelImageResGet = viewModelImageRes.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.titleRes
                viewModelTitleRes = viewModel.getTitleRes();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(1, viewModelTitleRes);
            if (viewModelTitleRes != null) {
                viewModelTitleResGet = viewModelTitleRes.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.descriptionRes
                viewModelDescriptionRes = viewModel.getDescriptionRes();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(2, viewModelDescriptionRes);
            if (viewModelDescriptionRes != null) {
                viewModelDescriptionResGet = viewModelDescriptionRes.get();
            }
        }

        // The writes run after all the reads and reuse the same masks, so a view is written only
        // when its value was just read.
        if ((dirtyFlags & 0x19L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setImageResource(this.ivHighlight, viewModelImageResGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setText(this.title, viewModelTitleResGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setText(this.description, viewModelDescriptionResGet);
        }
        // The fonts do not depend on the model, so they are applied only under bit 0x10, as set by
        // invalidateAll, and not when the model is replaced.
        if ((dirtyFlags & 0x10L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.title, this.title.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.description, this.description.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    @NonNull
    public static OnboardingViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OnboardingViewPageBinding>inflate(inflater, R.layout.onboarding_view_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OnboardingViewPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then binds the new root through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.onboarding_view_page, null, false), bindingComponent);
    }

    @NonNull
    public static OnboardingViewPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingViewPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/onboarding_view_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnboardingViewPageBinding(bindingComponent, view);
    }
}
