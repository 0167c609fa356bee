/*
 * Binds a view model to a layout made of a root LinearLayout and two text views: the initials
 * observable fills the first text view and the name observable fills tvName. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * them to update only the affected text. Both text views get their font only on the full pass
 * started by invalidateAll, which the constructor calls. No click handling is bound.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.androidview.ViewExtensionsKt;
import de.eltetro.news.home.profile.view.UserProfileViewExtension;

public class UserProfileWidgetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final TextView tvName;
    /**
     * Pending-update bits: 0x1 means the name field changed, 0x2 the initials field changed, 0x4
     * the view model was replaced and 0x8 a full refresh is due. Every write happens inside
     * synchronized(this), and the constructor replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1;
    private UserProfileViewExtension mViewModel;

    public UserProfileWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the name field and 1 for the initials field.
        super(bindingComponent, root, 2);
        // Three views by binding position: 0 is the root, 1 the initials text and 2 the name text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so the fonts are applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
                setViewModel((UserProfileViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UserProfileViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so the name and the initials are both reread from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public UserProfileViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name field and slot 1 the initials field, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeNameViewMode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInitialsView((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNameViewMode(ObservableField<String> NameViewModeObservable, int fieldId) {
        // Only fieldId 0 marks the name dirty; other ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInitialsView(ObservableField<String> InitialsViewObservable, int fieldId) {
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
        // Copying and clearing the flags under the lock keeps any change made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelInitialsGet = null;
        // viewModelName1 holds the observable field, while viewModelName holds its current string.
        ObservableField<String> viewModelName1 = null;
        UserProfileViewExtension viewModel = mViewModel;
        ObservableField<String> viewModelInitials = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a name change, a new view model or a full refresh. For example, after
            // only the initials change, dirtyFlags is 0x2 and 0x2 & 0xd is zero, so the name is
            // neither reread nor reset on screen.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.getName();
                    }
                // Attaches slot 0's listener to the current name field, so its later changes
                // return through onFieldChange.
                updateRegistration(0, viewModelName1);


                if (viewModelName1 != null) {
                    // read viewModel.name.get()
                    viewModelName = viewModelName1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initials
                        viewModelInitials = viewModel.getInitials();
                    }
                // Does the same for slot 1 and the initials field; with no view model both fields
                // stay null and the texts are cleared.
                updateRegistration(1, viewModelInitials);


                if (viewModelInitials != null) {
                    // read viewModel.initials.get()
                    viewModelInitialsGet = viewModelInitials.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The initials go to the first text view, not to tvName.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelInitialsGet);
        }
        // The fonts depend only on resources, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewExtensionsKt.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_path_markoffc_heavy));
            ViewExtensionsKt.setFont(this.tvName, this.tvName.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
    }

    public static UserProfileWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserProfileWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserProfileWidgetBinding>inflate(inflater, R.layout.user_profile_widget, root, attachToRoot, bindingComponent);
    }

    public static UserProfileWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserProfileWidgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.user_profile_widget, null, false), bindingComponent);
    }

    public static UserProfileWidgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserProfileWidgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, throwing a RuntimeException
        // before any cast.
        if (!"layout/user_profile_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserProfileWidgetBinding(bindingComponent, view);
    }
}
