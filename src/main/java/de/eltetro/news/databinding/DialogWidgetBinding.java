/*
 * Keeps a card holding a message line and two text buttons in step with a
 * DialogWidgetViewExtension view model. The constructor looks up the views once. Each observable
 * the model exposes (positive text, negative visibility, message, negative text, positive
 * visibility) is watched under its own local id from 0 to 4. A change to one of them sets a
 * matching bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and re-reads and re-applies only the groups whose masks match, so setViewModel or
 * invalidateAll refresh every view while a single observable change touches only its own view.
 */
package de.eltetro.news.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension;

public class DialogWidgetBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings collects only the four tagged views, with no included
     * layouts and no views kept by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits used: 0x1 positive text, 0x2 negative visibility, 0x4 message, 0x8 negative text, 0x10
     * positive visibility, 0x20 view model replaced, 0x40 full invalidate. Each view's mask ORs
     * its own bit with 0x20 and 0x40, for example 0x64 for the message. Starting at -1 sets every
     * bit, so hasPendingBindings is true even before the constructor narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final android.support.v7.widget.CardView card;
    @NonNull
    private final android.widget.TextView messageView;
    @NonNull
    private final android.widget.TextView positiveButton;
    @NonNull
    private final android.widget.TextView negativeButton;
    // variables
    @Nullable
    private DialogWidgetViewExtension mViewModel;
    // listeners
    @Nullable
    private OnClickListenerImpl positiveClickListener;
    @Nullable
    private OnClickListenerImpl1 negativeClickListener;

    public DialogWidgetBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of local observable ids (0 to 4) that onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // 4 views are mapped; the array order is card, message, positive button, negative button,
        // and the casts below depend on it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        // Clearing each view's tag removes the layout's binding marker, so the view's tag is free
        // for other uses.
        this.card.setTag(null);
        this.messageView = (android.widget.TextView) bindings[1];
        this.messageView.setTag(null);
        this.positiveButton = (android.widget.TextView) bindings[2];
        this.positiveButton.setTag(null);
        this.negativeButton = (android.widget.TextView) bindings[3];
        this.negativeButton.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x40 is in every mask, so this single bit already
            // makes the next pass rebind every view.
            mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; the views are not updated until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this binding uses for its view model, as setViewModel shows. Other ids
        // return false so the caller knows the variable was not taken. A wrongly typed value for
        // 11 fails the cast.
        switch (variableId) {
            case 11 :
                setViewModel((de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension viewModel) {
        // Only the flag update is done under the lock; the field itself is written outside it.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every mask, so the next pass re-reads all five observables from the
            // new model and rewires both click listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its view-model property (id 11) changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. An unknown
        // slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePositiveButt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNegativeButt((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMessageViewM((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNegativeButt1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePositiveButt1((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePositiveButt(android.databinding.ObservableField<java.lang.String> PositiveButt, int fieldId) {
        // ObservableField and ObservableBoolean report a change with field id 0; any other id is
        // ignored. Returning true lets the base class request a rebind, and bit 0x1 later selects
        // only the positive text group.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
                }
        }
        return false;
    }
    private boolean onChangeNegativeButt(android.databinding.ObservableBoolean NegativeButt, int fieldId) {
        // Bit 0x2 selects the 0x62 group, which re-reads the negative button's visibility.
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
    private boolean onChangeMessageViewM(android.databinding.ObservableField<java.lang.String> MessageViewM, int fieldId) {
        // Bit 0x4 selects the 0x64 group, which re-reads and re-sets the message text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
                }
        }
        return false;
    }
    private boolean onChangeNegativeButt1(android.databinding.ObservableField<java.lang.String> NegativeButt1, int fieldId) {
        // Bit 0x8 selects the 0x68 group, which re-reads the negative button's text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
                }
        }
        return false;
    }
    private boolean onChangePositiveButt1(android.databinding.ObservableBoolean PositiveButt1, int fieldId) {
        // Bit 0x10 selects the 0x70 group, which re-reads the positive button's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPositiveButtonVisibilityGet = false;
        boolean viewModelNegativeButtonVisibilityGet = false;
        OnClickListenerImpl1 viewModelOnNegativeButtonClicked = null;
        OnClickListenerImpl viewModelOnPositiveButtonClicked = null;
        java.lang.String viewModelMessageGet = null;
        int viewModelNegativeButtonVisibilityViewVISIBLEViewGONE = 0;
        int viewModelPositiveButtonVisibilityViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableBoolean viewModelNegativeButtonVisibility = null;
        java.lang.String viewModelPositiveButtonTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNegativeButtonText = null;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelNegativeButtonTextGet = null;
        android.databinding.ObservableBoolean viewModelPositiveButtonVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelPositiveButtonText = null;
        // The model is read once, so the whole pass works from one consistent model even if
        // setViewModel runs meanwhile.
        de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension viewModel = mViewModel;

        // 0x7f covers every bit, so an empty snapshot skips all the reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: a full invalidate, a new model or a positive-text change.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel.positiveButtonText
                    if (viewModel != null) {
                        viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                    }
                    // Moves this binding's watch in slot 0 to the current observable, or drops it
                    // when the value is null, so a replaced model's field no longer triggers this
                    // binding.
                    updateRegistration(0, viewModelPositiveButtonText);


                    if (viewModelPositiveButtonText != null) {
                        // read viewModel.positiveButtonText.get()
                        viewModelPositiveButtonTextGet = viewModelPositiveButtonText.get();
                    }
                }
            // Listeners are refreshed only for a new model or a full invalidate. With a null model
            // both locals stay null and the setters below clear the click listeners.
            if (((dirtyFlags & 0x60L) != 0)
                        && (viewModel != null)) {
                    // read viewModel::onPositiveButtonClicked
                    if (positiveClickListener == null) {
                        positiveClickListener = new OnClickListenerImpl();
                    }
                    // With a non-null model setValue returns the same instance, so the view keeps
                    // one listener object across passes.
                    viewModelOnPositiveButtonClicked = positiveClickListener.setValue(viewModel);
                    // read viewModel::onNegativeButtonClicked
                    if (negativeClickListener == null) {
                        negativeClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnNegativeButtonClicked = negativeClickListener.setValue(viewModel);


                }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.negativeButtonVisibility
                    viewModelNegativeButtonVisibility = null;
                    if (viewModel != null) {
                        viewModelNegativeButtonVisibility = viewModel.getNegativeButtonVisibility();
                    }
                    // Slot 1 follows the current negative-visibility observable; a null model or
                    // field leaves the boolean false.
                    updateRegistration(1, viewModelNegativeButtonVisibility);
                    if (viewModelNegativeButtonVisibility != null) {
                        // read viewModel.negativeButtonVisibility.get()
                        viewModelNegativeButtonVisibilityGet = viewModelNegativeButtonVisibility.get();
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelNegativeButtonVisibilityGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // read viewModel.negativeButtonVisibility.get() ? View.VISIBLE : View.GONE
                viewModelNegativeButtonVisibilityViewVISIBLEViewGONE = ((viewModelNegativeButtonVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.message
                    viewModelMessage = null;
                    if (viewModel != null) {
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Slot 2 follows the message observable; without one the message text is set
                    // to null.
                    updateRegistration(2, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
                }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.negativeButtonText
                    viewModelNegativeButtonText = null;
                    if (viewModel != null) {
                        viewModelNegativeButtonText = viewModel.getNegativeButtonText();
                    }
                    // Slot 3 follows the negative-text observable.
                    updateRegistration(3, viewModelNegativeButtonText);


                    if (viewModelNegativeButtonText != null) {
                        // read viewModel.negativeButtonText.get()
                        viewModelNegativeButtonTextGet = viewModelNegativeButtonText.get();
                    }
                }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.positiveButtonVisibility
                    viewModelPositiveButtonVisibility = null;
                    if (viewModel != null) {
                        viewModelPositiveButtonVisibility = viewModel.getPositiveButtonVisibility();
                    }
                    // Slot 4 follows the positive-visibility observable.
                    updateRegistration(4, viewModelPositiveButtonVisibility);
                    if (viewModelPositiveButtonVisibility != null) {
                        // read viewModel.positiveButtonVisibility.get()
                        viewModelPositiveButtonVisibilityGet = viewModelPositiveButtonVisibility.get();
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelPositiveButtonVisibilityGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // read viewModel.positiveButtonVisibility.get() ? View.VISIBLE : View.INVISIBLE
                viewModelPositiveButtonVisibilityViewVISIBLEViewINVISIBLE = ((viewModelPositiveButtonVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Each setter uses the same mask as its read above, so it only uses locals that were
        // computed in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.negativeButton.setOnClickListener(viewModelOnNegativeButtonClicked);
            this.positiveButton.setOnClickListener(viewModelOnPositiveButtonClicked);
        }
        // A message change alone gives the snapshot 0x4; among the masks only 0x64 matches, so
        // only the message view is set.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, viewModelNegativeButtonTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.negativeButton.setVisibility(viewModelNegativeButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The positive text is applied with the same mask, 0x61, that read it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, viewModelPositiveButtonTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Applied only when 0x70 matched, after the INVISIBLE-or-VISIBLE value was derived
            // above.
            this.positiveButton.setVisibility(viewModelPositiveButtonVisibilityViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension value;
        public OnClickListenerImpl setValue(de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension value) {
            this.value = value;
            // Returns null for a null model so that setOnClickListener receives null and the click
            // handler is removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null model.
            this.value.onPositiveButtonClicked(arg0);
        }
    }
    /**
     * Forwards a click to the view model's negative handler, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension value;
        public OnClickListenerImpl1 setValue(de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNegativeButtonClicked(arg0);
        }
    }
    @NonNull
    public static DialogWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates dialog_widget through DataBindingUtil, using the parent for layout parameters
        // and optionally attaching to it.
        return android.databinding.DataBindingUtil.<DialogWidgetBinding>inflate(inflater, R.layout.dialog_widget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout parameters from XML are not
        // applied; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.dialog_widget, null, false), bindingComponent);
    }
    @NonNull
    public static DialogWidgetBinding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWidgetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of dialog_widget carries this tag. Any other view, including one with a
        // null tag, throws before the constructor casts its children.
        if (!"layout/dialog_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWidgetBinding(bindingComponent, view);
    }
}
