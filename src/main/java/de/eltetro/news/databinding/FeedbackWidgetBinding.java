/*
 * Keeps a feedback row, a message text and two action texts inside a RelativeLayout, in step with
 * a DialogWidgetViewExtension view model, using the same dirty-bit scheme as DialogWidgetBinding.
 * The first action text shows the model's negative text, visibility and click handler, and the
 * second shows the positive ones. Observable changes arrive through onFieldChange under local ids
 * 0 to 4; each sets one bit and requests a rebind. executeBindings then clears the bits and
 * re-applies only the matching views. A full invalidate also sets the three fonts, and the static
 * inflate and bind methods create instances.
 */
package de.eltetro.news.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension;

public class FeedbackWidgetBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings collects only the four tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits used: 0x1 positive text, 0x2 negative visibility, 0x4 message, 0x8 negative text, 0x10
     * positive visibility, 0x20 new model, 0x40 full invalidate. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the constructor narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    /**
     * Shows the model's negative text and visibility, and forwards clicks to
     * onNegativeButtonClicked.
     */
    @NonNull
    public final android.widget.TextView feedbackAction1Text;
    /**
     * Shows the model's positive text and visibility, and forwards clicks to
     * onPositiveButtonClicked.
     */
    @NonNull
    public final android.widget.TextView feedbackAction2Text;
    @NonNull
    public final android.widget.TextView feedbackMessageText;
    // variables
    @Nullable
    private DialogWidgetViewExtension mViewModel;
    // listeners
    @Nullable
    private OnClickListenerImpl positiveClickListener;
    @Nullable
    private OnClickListenerImpl1 negativeClickListener;

    public FeedbackWidgetBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of local observable ids (0 to 4) handled in onFieldChange.
        super(bindingComponent, root, 5);
        // The array order is root, message, second action, first action, and the casts below
        // depend on it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.feedbackAction1Text = (android.widget.TextView) bindings[3];
        this.feedbackAction1Text.setTag(null);
        this.feedbackAction2Text = (android.widget.TextView) bindings[2];
        this.feedbackAction2Text.setTag(null);
        this.feedbackMessageText = (android.widget.TextView) bindings[1];
        this.feedbackMessageText.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask and also gates the font step, so this single bit makes the
            // next pass apply every view and the fonts.
            mDirtyFlags = 0x40L;
        }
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
        switch (variableId) {
            // 11 is the id this binding uses for its view model. Other ids return false, and a
            // wrongly typed value for 11 fails the cast.
            case 11 :
                setViewModel((de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtension) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DialogWidgetViewExtension viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every read mask except the font one, so a new model re-reads every
            // observable but does not reset the fonts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public DialogWidgetViewExtension getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; an unknown
        // slot returns false and requests no rebind.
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
        // Observable fields report a change with field id 0, and returning true makes the base
        // class request a rebind. Bit 0x1 selects only the second action's text.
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
        // Bit 0x2 selects the 0x62 group: the first action's visibility.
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
        // Bit 0x4 selects the 0x64 group: the message text.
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
        // Bit 0x8 selects the 0x68 group: the first action's text.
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
        // Bit 0x10 selects the 0x70 group: the second action's visibility.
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
        // Takes a snapshot of the flags and clears them under the lock, so a change during this
        // pass schedules a later pass instead of being lost.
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
        int viewModelPositiveButtonVisibilityViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelNegativeButtonVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelNegativeButtonText = null;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelNegativeButtonTextGet = null;
        android.databinding.ObservableBoolean viewModelPositiveButtonVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelPositiveButtonText = null;
        // The model is read once so that every read in this pass comes from the same model.
        DialogWidgetViewExtension viewModel = mViewModel;
        java.lang.String viewModelPositiveButtonTextGet = null;

        // 0x7f covers every bit, so an empty snapshot skips all the reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel.positiveButtonText
                    if (viewModel != null) {
                        viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                    }
                    // Moves slot 0's watch to the current positive-text observable, or drops it
                    // when the value is null, so a replaced model stops triggering updates.
                    updateRegistration(0, viewModelPositiveButtonText);


                    if (viewModelPositiveButtonText != null) {
                        // read viewModel.positiveButtonText.get()
                        viewModelPositiveButtonTextGet = viewModelPositiveButtonText.get();
                    }
                }
            // Runs for a new model or a full invalidate. With a null model both listener locals
            // stay null, so the setters below remove the click handlers.
            if (((dirtyFlags & 0x60L) != 0)
                        && (viewModel != null)) {
                    // read viewModel::onPositiveButtonClicked
                    if (positiveClickListener == null) {
                        positiveClickListener = new OnClickListenerImpl();
                    }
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
                    // Slot 1 follows the negative-visibility observable; a missing model or field
                    // leaves the boolean false.
                    updateRegistration(1, viewModelNegativeButtonVisibility);
                    if (viewModelNegativeButtonVisibility != null) {
                        // read viewModel.negativeButtonVisibility.get()
                        viewModelNegativeButtonVisibilityGet = viewModelNegativeButtonVisibility.get();
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelNegativeButtonVisibilityGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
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
                    // Slot 2 follows the message observable.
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
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // read viewModel.positiveButtonVisibility.get() ? View.VISIBLE : View.GONE
                viewModelPositiveButtonVisibilityViewVISIBLEViewGONE = ((viewModelPositiveButtonVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The negative listener goes to the first action text and the positive listener to the
        // second, matching their texts and visibilities.
        if ((dirtyFlags & 0x60L) != 0) {

            this.feedbackAction1Text.setOnClickListener(viewModelOnNegativeButtonClicked);
            this.feedbackAction2Text.setOnClickListener(viewModelOnPositiveButtonClicked);
        }
        // A negative-text change alone gives the snapshot 0x8; only the 0x68 mask matches, so only
        // the first action's text is reset.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackAction1Text, viewModelNegativeButtonTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.feedbackAction1Text.setVisibility(viewModelNegativeButtonVisibilityViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x40, and the constructor calls it. The fonts are therefore
        // applied then and again after any later invalidateAll, but not after a model or
        // observable change.
        if ((dirtyFlags & 0x40L) != 0) {
            // fonts are only applied on the initial binding pass

            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.feedbackAction1Text, this.feedbackAction1Text.getResources().getString(R.string.font_path_markoffc_heavy));
            // Both action texts use the heavy font path and the message uses the book path; each
            // path comes from a string resource and is passed to setFont.
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.feedbackAction2Text, this.feedbackAction2Text.getResources().getString(R.string.font_path_markoffc_heavy));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.feedbackMessageText, this.feedbackMessageText.getResources().getString(R.string.font_path_markoffc_book));
        }
        // The second action's text uses the same 0x61 mask that read it.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackAction2Text, viewModelPositiveButtonTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.feedbackAction2Text.setVisibility(viewModelPositiveButtonVisibilityViewVISIBLEViewGONE);
        }
        // The message is applied last; the order of the setters does not matter because each one
        // touches a different view property.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackMessageText, viewModelMessageGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogWidgetViewExtension value;
        public OnClickListenerImpl setValue(DialogWidgetViewExtension value) {
            this.value = value;
            // Returns null for a null model so that the view's click listener is removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a model.
            this.value.onPositiveButtonClicked(arg0);
        }
    }
    /**
     * Forwards a click to the view model's negative handler, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DialogWidgetViewExtension value;
        public OnClickListenerImpl1 setValue(DialogWidgetViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNegativeButtonClicked(arg0);
        }
    }
    @NonNull
    public static FeedbackWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates feedback_widget through DataBindingUtil, using the parent for layout parameters
        // and optionally attaching to it.
        return android.databinding.DataBindingUtil.<FeedbackWidgetBinding>inflate(inflater, R.layout.feedback_widget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedbackWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the root's XML layout parameters are not applied; bind then checks
        // the root's tag.
        return bind(inflater.inflate(R.layout.feedback_widget, null, false), bindingComponent);
    }
    @NonNull
    public static FeedbackWidgetBinding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackWidgetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of feedback_widget carries this tag. Any other view, including one with a
        // null tag, throws a RuntimeException before any cast.
        if (!"layout/feedback_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackWidgetBinding(bindingComponent, view);
    }
}
