/*
 * Binds a list row's checkbox, drag handle and text views to a CustomizedWidgetViewHolder and
 * keeps them in step with its two observable Boolean fields, itemMovable and itemChecked. Each of
 * these sets a bit in mDirtyFlags and asks for a rebind: setting the view model, calling
 * invalidateAll, or a change in either observed field. executeBindings later takes and clears
 * those bits under the object lock and recomputes the views whose masks they hit. The checkbox is
 * enabled when itemMovable holds TRUE. The drag handle is visible only when both fields hold TRUE;
 * otherwise it is INVISIBLE, so it keeps its layout space. The static inflate and bind methods
 * build an instance from the customized_widget_item layout.
 */
package de.eltetro.news.databinding;

import android.view.View;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.home.customization.view.CustomizedWidgetViewHolder;

public class CustomizedWidgetItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The text view has no bound expression, so it is found by id and put in slot 3, and unlike
     * the other three views its tag is left alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    public final android.widget.CheckBox check;
    public final android.widget.ImageView dragHandle;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView text;
    // variables
    private CustomizedWidgetViewHolder mViewModel;

    public CustomizedWidgetItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding can register: slot 0 for
        // itemChecked and slot 1 for itemMovable, matching the localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Returns the four views in slot order: 0 root layout, 1 checkbox, 2 drag handle, 3 text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.check = (android.widget.CheckBox) bindings[1];
        this.check.setTag(null);
        this.dragHandle = (android.widget.ImageView) bindings[2];
        this.dragHandle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones starting value is replaced
        // by the single full-invalidation bit before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in both masks 0xf and 0xe tested in executeBindings, so the next pass
            // rereads the view model and updates both the checkbox and the drag handle.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 11, the viewModel, is recognised; any other id returns false so the
        // caller knows this layout ignored it.
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 11:
                setViewModel((de.eltetro.news.home.customization.view.CustomizedWidgetViewHolder) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(de.eltetro.news.home.customization.view.CustomizedWidgetViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in masks 0xf and 0xe, so a new view model refreshes both the checkbox
            // and the drag handle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public de.eltetro.news.home.customization.view.CustomizedWidgetViewHolder getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // asks for a rebind, false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeItemChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemMovable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemChecked(android.databinding.ObservableField<java.lang.Boolean> ItemChecked, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies in mask 0xf but not 0xe, so a checked change updates the drag
                    // handle only, never the checkbox.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemMovable(android.databinding.ObservableField<java.lang.Boolean> ItemMovable, int fieldId) {
        // Like onChangeItemChecked, only fieldId 0, a change of the whole value, counts; it sets
        // bit 0x2, which is in mask 0xe and so also refreshes the checkbox's enabled state.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized (this) {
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
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and schedules another pass. Bits from 0x10 upward never come from
        // outside; they are added locally below to record which branch was taken.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> itemChecked = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelItemMovable = null;
        boolean viewModelItemMovableGet = false;
        java.lang.Boolean viewModelItemMovableGet1 = null;
        java.lang.Boolean viewModelItemCheckedGet1 = null;
        java.lang.Boolean viewModelItemMovableAndChecked = null;
        de.eltetro.news.home.customization.view.CustomizedWidgetViewHolder viewModel = mViewModel;
        int viewModelItemMovableViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemMovable
                    viewModelItemMovable = viewModel.getItemMovable();
                }
                // Observes the current itemMovable field in slot 1 so its later changes reach
                // onChangeItemMovable.
                updateRegistration(1, viewModelItemMovable);


                if (viewModelItemMovable != null) {
                    // read viewModel.itemMovable.get()
                    viewModelItemMovableGet1 = viewModelItemMovable.get();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // 0x20 is set only when itemMovable holds TRUE; a null or FALSE value sets 0x10
                // instead, and this bit alone decides below whether itemChecked is read.
                if(java.lang.Boolean.TRUE.equals(viewModelItemMovableGet1)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(java.lang.Boolean.TRUE.equals(viewModelItemMovableGet1)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if((dirtyFlags & 0xeL) != 0) {

                        // read viewModelItemMovableGet1 ? true : false
                        viewModelItemMovableGet = java.lang.Boolean.TRUE.equals(viewModelItemMovableGet1) ? true : false;
                }
        }
        // itemChecked is read and observed only when itemMovable is TRUE; otherwise
        // viewModelItemCheckedGet1 stays null.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemChecked
                    itemChecked = viewModel.getItemChecked();
                }
                updateRegistration(0, itemChecked);


                if (itemChecked != null) {
                    // read viewModel.itemChecked.get()
                    viewModelItemCheckedGet1 = itemChecked.get();
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // Worked cases: movable TRUE and checked TRUE gives true, so the handle is
                // VISIBLE; movable TRUE with checked null or FALSE gives false; movable FALSE or
                // null gives false without reading checked, so the handle is INVISIBLE.
                if (viewModelItemMovableGet1 != null) {
                    // read viewModelItemMovableGet1 ? viewModelItemCheckedGet1 : false
                    viewModelItemMovableAndChecked = viewModelItemMovableGet1 ? java.lang.Boolean.TRUE.equals(viewModelItemCheckedGet1) : false;
                }
                else {
                    viewModelItemMovableAndChecked = false;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelItemMovableAndChecked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (viewModelItemMovableAndChecked != null) {

                        // read viewModelItemMovableAndChecked ? View.VISIBLE : View.INVISIBLE
                        viewModelItemMovableViewVISIBLEViewINVISIBLE = viewModelItemMovableAndChecked ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only for bits in 0xe, so an itemChecked change alone leaves the checkbox's
            // enabled state unchanged.
            this.check.setEnabled(viewModelItemMovableGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.dragHandle.setVisibility(viewModelItemMovableViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static CustomizedWidgetItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CustomizedWidgetItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CustomizedWidgetItemBinding>inflate(inflater, R.layout.customized_widget_item, root, attachToRoot, bindingComponent);
    }

    public static CustomizedWidgetItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CustomizedWidgetItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // is still checked.
        return bind(inflater.inflate(R.layout.customized_widget_item, null, false), bindingComponent);
    }

    public static CustomizedWidgetItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CustomizedWidgetItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/customized_widget_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomizedWidgetItemBinding(bindingComponent, view);
    }
}
