/*
 * Connects the empty-section layout to a SectionEmptyViewExtension, whose two ObservableInt fields
 * give the image and text resource ids. setViewModel and the field callbacks routed by
 * onFieldChange only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads and re-registers the matching fields, and updates
 * the image and text views. The text font is set only on a full rebind.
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
 * Binds the section_empty_widget layout to a SectionEmptyViewExtension: image and text of an
 * empty section, both given as resource ids (0 shows nothing).
 */
public class SectionEmptyWidgetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView text;
    // variables
    @Nullable
    private de.eltetro.news.sections.view.SectionEmptyViewExtension mViewModel;
    /**
     * Dirty bits: 0x1 viewModel.imageResourceId changed, 0x2 viewModel.textResourceId changed, 0x4 viewModel replaced, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Wraps a root view that is already inflated; the bind and inflate overloads reach this
     * constructor only after the root's tag has been checked.
     */
    public SectionEmptyWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots, one per observed field.
        super(bindingComponent, root, 2);
        // Collects the three tagged views into an array indexed 0 to 2. Each slot is cast below to
        // the view type it holds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        // The tags only serve to find the views, so each one is cleared once its view has been
        // taken.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (android.widget.TextView) bindings[2];
        this.text.setTag(null);
        // Links this binding to the root so the library can find the binding from that view, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x8 alone passes all three masks in executeBindings
            // (0xd, 0xe and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is handled. Its value must be a SectionEmptyViewExtension or null,
        // or the cast throws ClassCastException; other ids return false.
        switch (variableId) {
            case 11:
                setViewModel((de.eltetro.news.sections.view.SectionEmptyViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.eltetro.news.sections.view.SectionEmptyViewExtension viewModel) {
        // A null model is accepted. The next executeBindings then unregisters both fields and
        // passes 0 to both view setters.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.sections.view.SectionEmptyViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration: 0 is imageResourceId and 1
        // is textResourceId. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageResourceId(fieldId);
            case 1:
                return onChangeViewModelTextResourceId(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageResourceId(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextResourceId(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a field change arriving mid-update sets a
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.sections.view.SectionEmptyViewExtension viewModel = mViewModel;
        android.databinding.ObservableInt viewModelImageResourceId = null;
        // These defaults of 0 reach the views when the model or one of its fields is null.
        int viewModelImageResourceIdGet = 0;
        android.databinding.ObservableInt viewModelTextResourceId = null;
        int viewModelTextResourceIdGet = 0;

        // Mask 0xd is full rebind (0x8), new model (0x4) or image change (0x1). Example: a
        // textResourceId change alone gives flags 0x2. Since 0x2 & 0xd is 0, the image is
        // untouched, while 0x2 & 0xe rebinds the text.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.imageResourceId
                viewModelImageResourceId = viewModel.getImageResourceId();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, viewModelImageResourceId);
            if (viewModelImageResourceId != null) {
                viewModelImageResourceIdGet = viewModelImageResourceId.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.textResourceId
                viewModelTextResourceId = viewModel.getTextResourceId();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(1, viewModelTextResourceId);
            if (viewModelTextResourceId != null) {
                viewModelTextResourceIdGet = viewModelTextResourceId.get();
            }
        }

        // The writes follow the reads and reuse the same masks, so each view is written only when
        // its value was just read.
        if ((dirtyFlags & 0xdL) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setImageResource(this.image, viewModelImageResourceIdGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setText(this.text, viewModelTextResourceIdGet);
        }
        // The font ignores the model and is set only under bit 0x8, not when the model is
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.text, this.text.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    @NonNull
    public static SectionEmptyWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionEmptyWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SectionEmptyWidgetBinding>inflate(inflater, R.layout.section_empty_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SectionEmptyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionEmptyWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then binds the new root through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.section_empty_widget, null, false), bindingComponent);
    }

    @NonNull
    public static SectionEmptyWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionEmptyWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/section_empty_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SectionEmptyWidgetBinding(bindingComponent, view);
    }
}
