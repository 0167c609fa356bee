/*
 * Binds an author statistics layout to an AuthorStatisticsWidgetExtension. The root FrameLayout
 * forwards clicks to the widget, one TextView shows the widget's name and another shows its number
 * of read articles. Three things set bits in mDirtyFlags and request a rebind: setting the widget,
 * a change in either observed ObservableField, and invalidateAll. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose bits are set. Every
 * static inflate and bind overload ends in the constructor, which maps the views and forces a
 * first full binding.
 */
package de.eltetro.news.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.statistics.author.view.AuthorStatisticsWidgetExtension;

public class AuthorStatisticsWidgetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have no binding expression to slots 3 and 4 of the bindings array,
     * so mapBindings finds them by id and the constructor can read container and imageView from
     * those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.image_view, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private AuthorStatisticsWidgetExtension mAuthorWidget;
    // OnClickListener
    @Nullable
    private AuthorStatisticsWidgetBinding.OnClickListenerImpl mAuthorWidgetOnClickAndroidViewViewOnClickListener;
    @NonNull
    public final android.support.percent.PercentRelativeLayout container;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8. Each bit
     * marks an input whose views must be refreshed on the next executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AuthorStatisticsWidgetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching localFieldId 0 (read count) and 1
        // (name) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Five slots: 0 to 2 are the tagged root and the two text views, and 3 and 4 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (android.support.percent.PercentRelativeLayout) bindings[3];
        this.imageView = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the listener and both texts even before a
        // widget is set; with no widget they all end up null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of the masks 0xc, 0xd and 0xe, so a full invalidation on its own
            // refreshes every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change still awaits executeBindings, which is the only place the
            // flags are reset to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id that setAuthorWidget reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable does
        // not belong to this layout, and a value of the wrong type for id 2 throws
        // ClassCastException.
        switch (variableId) {
            case 2:
                setAuthorWidget((AuthorStatisticsWidgetExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAuthorWidget(@Nullable AuthorStatisticsWidgetExtension AuthorWidget) {
        this.mAuthorWidget = AuthorWidget;
        synchronized (this) {
            // Bit 0x4 is in all three masks, so replacing the widget rebuilds the listener,
            // rereads both texts and moves the observers to the new widget's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AuthorStatisticsWidgetExtension getAuthorWidget() {
        return mAuthorWidget;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 holds the
        // read-count field and 1 holds the name field.
        switch (localFieldId) {
            case 0:
                return onChangeNumberOfRead((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeNameAuthorWi((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNumberOfRead(android.databinding.ObservableField<java.lang.String> NumberOfRead, int fieldId) {
        // fieldId 0 means the ObservableField's whole value changed. Only then is the matching
        // dirty bit set and true returned to report that the binding became dirty.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNameAuthorWi(android.databinding.ObservableField<java.lang.String> NameAuthorWi, int fieldId) {
        switch (fieldId) {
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
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authorWidgetNumberOfReadArticlesGet = null;
        android.databinding.ObservableField<java.lang.String> authorWidgetNumberOfReadArticles = null;
        de.eltetro.news.statistics.author.view.AuthorStatisticsWidgetExtension authorWidget = mAuthorWidget;
        de.eltetro.news.databinding.AuthorStatisticsWidgetBinding.OnClickListenerImpl authorWidgetOnClickAndroidViewViewOnClickListener = null;
        java.lang.String authorWidgetNameAuthorWidgetGet = null;
        android.databinding.ObservableField<java.lang.String> authorWidgetNameAuthorWidget = null;

        // 0xf covers all four bits, and the inner masks split them: 0xc means the widget changed
        // or a full refresh, 0xd adds the read-count bit, and 0xe adds the name bit. For example,
        // if only the name field changed, dirtyFlags is 0x2, so only the 0xe blocks run and the
        // read-count text is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null widget the listener stays null, and the 0xc block below removes the
                // root's click listener.
                if (authorWidget != null) {
                    // read authorWidget.onClick
                    authorWidgetOnClickAndroidViewViewOnClickListener = (((mAuthorWidgetOnClickAndroidViewViewOnClickListener == null) ? (mAuthorWidgetOnClickAndroidViewViewOnClickListener = new AuthorStatisticsWidgetBinding.OnClickListenerImpl()) : mAuthorWidgetOnClickAndroidViewViewOnClickListener).setValue(authorWidget));
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (authorWidget != null) {
                    // read authorWidget.numberOfReadArticles
                    authorWidgetNumberOfReadArticles = authorWidget.getNumberOfReadArticles();
                }
                // Registers slot 0 even when the field is null, which drops any observer left on a
                // previous widget's field.
                updateRegistration(0, authorWidgetNumberOfReadArticles);

                // A null field or a null value leaves the text null.
                if (authorWidgetNumberOfReadArticles != null) {
                    // read authorWidget.numberOfReadArticles.get()
                    authorWidgetNumberOfReadArticlesGet = authorWidgetNumberOfReadArticles.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (authorWidget != null) {
                    // read authorWidget.name
                    authorWidgetNameAuthorWidget = authorWidget.getName();
                }
                updateRegistration(1, authorWidgetNameAuthorWidget);

                if (authorWidgetNameAuthorWidget != null) {
                    // read authorWidget.name.get()
                    authorWidgetNameAuthorWidgetGet = authorWidgetNameAuthorWidget.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(authorWidgetOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, authorWidgetNameAuthorWidgetGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The name goes to mboundView1 and the read count to mboundView2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authorWidgetNumberOfReadArticlesGet);
        }
    }

    @NonNull
    public static AuthorStatisticsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorStatisticsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AuthorStatisticsWidgetBinding)android.databinding.DataBindingUtil.<AuthorStatisticsWidgetBinding>inflate(inflater, R.layout.author_statistics_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AuthorStatisticsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorStatisticsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, and bind then checks the root's layout tag.
        return bind(inflater.inflate(R.layout.author_statistics_widget, null, false), bindingComponent);
    }

    @NonNull
    public static AuthorStatisticsWidgetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorStatisticsWidgetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here with a RuntimeException
        // rather than with a cast error in the constructor.
        if (!"layout/author_statistics_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuthorStatisticsWidgetBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): authorWidget.numberOfReadArticles
        flag 1 (0x2L): authorWidget.name
        flag 2 (0x4L): authorWidget
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The widget that clicks are forwarded to, replaced on each binding pass that sees a
         * non-null widget.
         */
        @Nullable
        private de.eltetro.news.statistics.author.view.AuthorStatisticsWidgetExtension value;

        @Nullable
        public OnClickListenerImpl setValue(@Nullable de.eltetro.news.statistics.author.view.AuthorStatisticsWidgetExtension value) {
            this.value = value;
            // Returning null for a null widget lets the caller treat "no widget" as "no listener".
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding the listener is installed only after setValue has received a
            // non-null widget.
            this.value.onClick(arg0);
        }
    }
}
