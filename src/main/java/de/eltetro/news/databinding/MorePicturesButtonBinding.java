/*
 * Shows the count from a PicturesOfTheDayWidgetViewExtension as a "+N" label in the
 * more_pictures_button layout. setViewExtension, or a change of the extension's observed count
 * field, sets a dirty bit and asks for a rebind. executeBindings takes and clears the bits under
 * the lock, registers the current field in slot 0 and writes the label. The heavy font is applied
 * only on a full rebind.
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
 * Binds the more_pictures_button layout to a PicturesOfTheDayWidgetViewExtension (variable
 * viewExtension): the "+N" count of the pictures not shown in the widget.
 */
public class MorePicturesButtonBinding extends ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no extra id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView morePicturesCount;
    // variables
    @Nullable
    private de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetViewExtension mViewExtension;
    /**
     * Dirty bits: 0x1 viewExtension.moreThanDisplayedPictures changed, 0x2 viewExtension replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Needs a root inflated from more_pictures_button, since views are found by that layout's
     * tags.
     */
    public MorePicturesButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, one per observed field.
        super(bindingComponent, root, 1);
        // Two tagged views: index 0 is the root FrameLayout and 1 is the count text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag each view was found by.
        this.mboundView0.setTag(null);
        this.morePicturesCount = (android.widget.TextView) bindings[1];
        this.morePicturesCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies both in the text mask 0x7 and in the font mask, so a full rebind redoes the
            // label and the font.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 10 is the same id setViewExtension reports through notifyPropertyChanged; other
            // ids return false.
            case 10:
                setViewExtension((de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewExtension(@Nullable de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetViewExtension viewExtension) {
        // Null is accepted; the next pass then drops the field registration and shows "+0".
        this.mViewExtension = viewExtension;
        synchronized (this) {
            // 0x2 lies in the text mask 0x7 but not in the font mask 0x4, so a new extension only
            // rewrites the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetViewExtension getViewExtension() {
        return mViewExtension;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot executeBindings passes to updateRegistration for the count field.
        switch (localFieldId) {
            case 0:
                return onChangeViewExtensionMoreThanDisplayedPictures(fieldId);
        }
        // Any other slot is ignored, and no bit is set.
        return false;
    }

    private boolean onChangeViewExtensionMoreThanDisplayedPictures(int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one lock, so a count change during the pass sets a fresh
        // bit for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetViewExtension viewExtension = mViewExtension;
        // Both stay null when the extension or its field is missing.
        android.databinding.ObservableField<java.lang.Integer> viewExtensionMoreThanDisplayedPictures = null;
        java.lang.Integer viewExtensionMoreThanDisplayedPicturesGet = null;

        // 0x7 is count change 0x1, new extension 0x2 or full rebind 0x4, so any of them rereads
        // the field and renews the slot 0 registration.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewExtension != null) {
                // read viewExtension.moreThanDisplayedPictures
                viewExtensionMoreThanDisplayedPictures = viewExtension.getMoreThanDisplayedPictures();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, viewExtensionMoreThanDisplayedPictures);
            if (viewExtensionMoreThanDisplayedPictures != null) {
                viewExtensionMoreThanDisplayedPicturesGet = viewExtensionMoreThanDisplayedPictures.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null count becomes 0, so a missing extension shows "+0", while a count of 5 shows
            // "+5".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.morePicturesCount, "+" + (viewExtensionMoreThanDisplayedPicturesGet == null ? 0 : viewExtensionMoreThanDisplayedPicturesGet));
        }
        // The font is independent of the extension, so only the full-rebind bit applies it.
        if ((dirtyFlags & 0x4L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.morePicturesCount, this.morePicturesCount.getResources().getString(R.string.font_path_markoffc_heavy));
        }
    }

    @NonNull
    public static MorePicturesButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePicturesButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates more_pictures_button and builds the binding
        // for its root.
        return DataBindingUtil.<MorePicturesButtonBinding>inflate(inflater, R.layout.more_pictures_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MorePicturesButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePicturesButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.more_pictures_button, null, false), bindingComponent);
    }

    @NonNull
    public static MorePicturesButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePicturesButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/more_pictures_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MorePicturesButtonBinding(bindingComponent, view);
    }
}
