/*
 * Binds the button layout to a ButtonWidgetView: clicks on the root FrameLayout go to its
 * onButtonClick, and the text view gets a font taken from string resources. No fields are
 * observed, so only setButtonWidget (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty.
 * executeBindings takes and clears those bits under the lock and applies them. The inflate and
 * bind overloads all end in the constructor, which maps the two views and forces a first full
 * pass.
 */
package de.eltetro.news.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.home.start.view.ButtonWidgetView;

public class ButtonWidgetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private ButtonWidgetView mButtonWidget;
    // OnClickListener
    @Nullable
    private de.eltetro.news.databinding.ButtonWidgetBinding.OnClickListenerImpl mButtonWidgetOnButtonClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView buttonText;

    public ButtonWidgetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two tagged views: slot 0 is the root FrameLayout and slot 1 is the text view; no view is
        // looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.buttonText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.buttonText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is part of mask 0x3 and on its own selects the font step, so the font is set
            // only on the first pass or after invalidateAll, never when just the widget changes.
            mDirtyFlags = 0x2L;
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
            // Only variable id 3 is handled, the same id setButtonWidget reports through
            // notifyPropertyChanged; any other id returns false.
            case 3:
                setButtonWidget((ButtonWidgetView) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setButtonWidget(@Nullable ButtonWidgetView ButtonWidget) {
        this.mButtonWidget = ButtonWidget;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ButtonWidgetView getButtonWidget() {
        return mButtonWidget;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.home.start.view.ButtonWidgetView buttonWidget = mButtonWidget;
        de.eltetro.news.databinding.ButtonWidgetBinding.OnClickListenerImpl buttonWidgetOnButtonClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches a new widget or a full refresh. For example, after only setButtonWidget
        // dirtyFlags is 0x1, so the listener is rebuilt and installed but the 0x2 font step is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null widget the listener stays null, and the step below clears the root's
                // click listener.
                if (buttonWidget != null) {
                    // read buttonWidget.onButtonClick
                    buttonWidgetOnButtonClickAndroidViewViewOnClickListener = (((mButtonWidgetOnButtonClickAndroidViewViewOnClickListener == null) ? (mButtonWidgetOnButtonClickAndroidViewViewOnClickListener = new de.eltetro.news.databinding.ButtonWidgetBinding.OnClickListenerImpl()) : mButtonWidgetOnButtonClickAndroidViewViewOnClickListener).setValue(buttonWidget));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The font path is read from the text view's own resources each time this step runs.
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.buttonText, this.buttonText.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(buttonWidgetOnButtonClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ButtonWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ButtonWidgetBinding)android.databinding.DataBindingUtil.<ButtonWidgetBinding>inflate(inflater, R.layout.button_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ButtonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.button_widget, null, false), bindingComponent);
    }

    @NonNull
    public static ButtonWidgetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonWidgetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's fails with a RuntimeException before
        // construction.
        if (!"layout/button_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ButtonWidgetBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): buttonWidget
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        @Nullable
        private de.eltetro.news.home.start.view.ButtonWidgetView value;

        @Nullable
        public OnClickListenerImpl setValue(@Nullable de.eltetro.news.home.start.view.ButtonWidgetView value) {
            this.value = value;
            // Returns null for a null widget so the caller installs no listener.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only installed after setValue has received a non-null widget, so value is set when a
            // click arrives.
            this.value.onButtonClick(arg0);
        }
    }
}
