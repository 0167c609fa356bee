/*
 * Binds the about_the_app_activity layout to an AboutTheAppViewExtension. A text view shows the
 * extension's observable build number, and two containers forward clicks to onBuildNumberClicked
 * and onLicensesClicked. Setters and observable changes only set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views they cover. The build-number field is watched through updateRegistration
 * slot 0, so its changes come back through onFieldChange.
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
import de.eltetro.news.preferences.about_the_app.view.AboutTheAppViewExtension;

public class AboutTheAppActivityBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no id lookups: mapBindings finds all four views by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // variables
    private AboutTheAppViewExtension mViewExtension;
    /**
     * The bits mean: 1, the build-number field changed; 2, the view extension was replaced; 4,
     * everything is invalid. The starting value sets every bit, and the constructor's
     * invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public AboutTheAppActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, the slot 0 that updateRegistration and
        // onFieldChange use later.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is captured; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed. 4 alone passes both the 6 and 7 masks in
            // executeBindings, so the next pass rebinds the listeners and the text.
            mDirtyFlags = 4;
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
            // Only variable id 10 is known here, and it goes to setViewExtension. Other ids return
            // false, so the caller can tell the variable does not belong to this layout.
            case 10:
                setViewExtension((AboutTheAppViewExtension) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewExtension(AboutTheAppViewExtension ViewExtension) {
        this.mViewExtension = ViewExtension;
        synchronized (this) {
            // Bit 2 falls inside both masks, so a new extension rebuilds the listeners and reads
            // the build number again.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public AboutTheAppViewExtension getViewExtension() {
        return mViewExtension;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBuildNumberV((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBuildNumberV(ObservableField<String> BuildNumberV, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1 and reports a change; other ids leave the flags
            // untouched.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String BuildNumberVGet = null;
        AboutTheAppViewExtension viewExtension = mViewExtension;
        android.databinding.ObservableField<String> BuildNumberV = null;
        OnClickListenerImpl AndroidViewViewOnClViewExtension = null;
        OnClickListenerImpl1 AndroidViewViewOnClViewExtension1 = null;

        if ((dirtyFlags & 7) != 0) {


            if ((dirtyFlags & 6) != 0) {

                // With a null extension both listener locals stay null, so the click listeners are
                // removed below.
                if (viewExtension != null) {
                    // read viewExtension::onLicensesClicked
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    // The listener object is reused and only pointed at the new extension.
                    // setValue returns the listener itself because the value is non-null here.
                    AndroidViewViewOnClViewExtension = mAndroidViewViewOnCl.setValue(viewExtension);

                    // read viewExtension::onBuildNumberClicked
                    if (mAndroidViewViewOnCl1 == null) {
                        mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                    }
                    AndroidViewViewOnClViewExtension1 = mAndroidViewViewOnCl1.setValue(viewExtension);
                }
            }
            if ((dirtyFlags & 7) != 0) {

                if (viewExtension != null) {
                    // read viewExtension::BuildNumberV
                    BuildNumberV = viewExtension.getBuildNumber();
                }
                // Moves observation to the current field. A null field stops watching the previous
                // one, so an old extension's field no longer sets bit 1.
                updateRegistration(0, BuildNumberV);


                if (BuildNumberV != null) {
                    // read viewExtension::BuildNumberV.get()
                    BuildNumberVGet = BuildNumberV.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 6) != 0) {
            // Example: dirty flags of 1, meaning only the build number changed, give 1 & 6 = 0, so
            // the listeners are left as they are. 1 & 7 is non-zero, so the text is reset.
            this.mboundView1.setOnClickListener(AndroidViewViewOnClViewExtension1);
            this.mboundView3.setOnClickListener(AndroidViewViewOnClViewExtension);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, BuildNumberVGet);
        }
    }

    public static AboutTheAppActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Variants without a DataBindingComponent use the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AboutTheAppActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AboutTheAppActivityBinding) DataBindingUtil.inflate(inflater, R.layout.about_the_app_activity, root, attachToRoot, bindingComponent);
    }

    public static AboutTheAppActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AboutTheAppActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root tag check in bind applies.
        return bind(inflater.inflate(R.layout.about_the_app_activity, null, false), bindingComponent);
    }

    public static AboutTheAppActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutTheAppActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag is not this layout's marker, such
        // as a view inflated from another layout.
        if (!"layout/about_the_app_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutTheAppActivityBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to onLicensesClicked. setValue returns null for a null extension, so the
     * view gets no listener rather than one that would call through null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AboutTheAppViewExtension value;
        public OnClickListenerImpl setValue(AboutTheAppViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLicensesClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern for the build-number container, forwarding clicks to
     * onBuildNumberClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AboutTheAppViewExtension value;
        public OnClickListenerImpl1 setValue(AboutTheAppViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuildNumberClicked(arg0); 
        }
    }
}
