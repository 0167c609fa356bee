/*
 * Keeps the three text views and the click target of a library_item row in step with a
 * LicenseViewModel. setViewModel, or a change to one of the model's observable fields, sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose masks they hit. Each observable field is registered in
 * its own slot, and onFieldChange maps a slot number back to its dirty bit, so the slot numbers in
 * executeBindings and onFieldChange must agree. Fonts are set only on a full rebind.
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
 * Binds the library_item layout to a LicenseViewModel: library name, copyright and licence
 * name; a tap on the root opens the licence text.
 */
public class LibraryItemBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id map, and only tagged
     * views land in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.TextView libraryCopyright;
    @NonNull
    public final android.widget.TextView libraryName;
    @NonNull
    public final android.widget.TextView licenseName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private de.eltetro.news.legal.licenses.view.LicenseViewModel mViewModel;
    /**
     * Created the first time a model reaches the listener block, then reused; each later pass only
     * points it at the current model.
     */
    private OnClickListenerImpl mOnClickListener0;
    /**
     * Dirty bits: 0x1 viewModel.libraryName changed, 0x2 viewModel.libraryCopyright changed, 0x4 viewModel.licenseName changed, 0x8 viewModel replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Needs a root inflated from library_item, because the bindings array is filled by the tags of
     * that layout's views.
     */
    public LibraryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots, one per observed field.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.libraryCopyright = (android.widget.TextView) bindings[2];
        // Clears the tag the view was found by, once it has been taken from the array.
        this.libraryCopyright.setTag(null);
        this.libraryName = (android.widget.TextView) bindings[1];
        this.libraryName.setTag(null);
        this.licenseName = (android.widget.TextView) bindings[3];
        this.licenseName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the root can be mapped back to it later.
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 alone lies in every mask executeBindings
            // tests (0x19, 0x1a, 0x1c, 0x18 and 0x10), so all texts, the listener and the fonts
            // are redone.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 11 is the same id setViewModel reports through notifyPropertyChanged; any other
            // id falls to default and returns false, telling the caller the variable is not part
            // of this layout.
            case 11:
                setViewModel((de.eltetro.news.legal.licenses.view.LicenseViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.eltetro.news.legal.licenses.view.LicenseViewModel viewModel) {
        // Null is accepted; the next pass then drops all three field registrations, passes null
        // texts and removes the click listener.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 lies in all four value masks but not in the font mask 0x10, so a new model
            // refreshes texts and listener while the fonts stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.legal.licenses.view.LicenseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the first argument of updateRegistration in executeBindings: 0
        // libraryName, 1 libraryCopyright, 2 licenseName.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLibraryName(fieldId);
            case 1:
                return onChangeViewModelLibraryCopyright(fieldId);
            case 2:
                return onChangeViewModelLicenseName(fieldId);
        }
        // An unknown slot reports no change, so no dirty bit is set for it.
        return false;
    }

    private boolean onChangeViewModelLibraryName(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // True tells the caller that a bit was set and a rebind is needed.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLibraryCopyright(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLicenseName(int fieldId) {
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
        // Snapshot and reset happen in one lock, so a change arriving while views are being
        // written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.legal.licenses.view.LicenseViewModel viewModel = mViewModel;
        // Each local stays null when the model or its field is missing, and that null text is what
        // setText later receives.
        android.databinding.ObservableField<java.lang.String> viewModelLibraryName = null;
        java.lang.String viewModelLibraryNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLibraryCopyright = null;
        java.lang.String viewModelLibraryCopyrightGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLicenseName = null;
        java.lang.String viewModelLicenseNameGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;

        // 0x19 is full rebind 0x10, new model 0x8 or libraryName change 0x1; for example, flags of
        // 0x1 alone run only this block and its setText, since 0x1 & 0x1a and 0x1 & 0x1c are both
        // 0.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.libraryName
                viewModelLibraryName = viewModel.getLibraryName();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, viewModelLibraryName);
            if (viewModelLibraryName != null) {
                viewModelLibraryNameGet = viewModelLibraryName.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.libraryCopyright
                viewModelLibraryCopyright = viewModel.getLibraryCopyright();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(1, viewModelLibraryCopyright);
            if (viewModelLibraryCopyright != null) {
                viewModelLibraryCopyrightGet = viewModelLibraryCopyright.get();
            }
        }
        // 0x1c combines the licence-name bit 0x4 with 0x18.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.licenseName
                viewModelLicenseName = viewModel.getLicenseName();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(2, viewModelLicenseName);
            if (viewModelLicenseName != null) {
                viewModelLicenseNameGet = viewModelLicenseName.get();
            }
        }
        // Only a new model or a full rebind touches the listener; with a null model it stays null.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // read (viewModel::onClick)
            viewModelOnClickListener = (((mOnClickListener0 == null) ? (mOnClickListener0 = new OnClickListenerImpl()) : mOnClickListener0).setValue(viewModel));
        }

        // The write phase uses the same masks as the read phase, so a view is written only when
        // its value was read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.libraryName, viewModelLibraryNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.libraryCopyright, viewModelLibraryCopyrightGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.licenseName, viewModelLicenseNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model this passes null, which removes the listener of the previous
            // model.
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        // The fonts depend on no variable, so only the full-rebind bit applies them: after
        // construction and after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.libraryName, this.libraryName.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.libraryCopyright, this.libraryCopyright.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.licenseName, this.licenseName.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    @NonNull
    public static LibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and goes through DataBindingUtil, which inflates library_item
        // and builds the binding for its root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LibraryItemBinding>inflate(inflater, R.layout.library_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the root to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.library_item, null, false), bindingComponent);
    }

    @NonNull
    public static LibraryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibraryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/library_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibraryItemBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onClick of the current viewModel.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to; it is replaced whenever a pass reaches the
         * listener block.
         */
        private de.eltetro.news.legal.licenses.view.LicenseViewModel value;

        public OnClickListenerImpl setValue(de.eltetro.news.legal.licenses.view.LicenseViewModel value) {
            this.value = value;
            // Returns null for a null model, so executeBindings then sets no listener; otherwise
            // it returns itself for use in setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
