/*
 * Maps the placeholder widget layout's root card and placeholder text view but binds no data, so
 * executeBindings only clears the dirty flags and the static methods only inflate and verify the
 * layout.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;

@SuppressWarnings("unchecked")
public class PlaceholderWidgetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The placeholder view is found by its id and placed at index 1, so unlike the tagged card
        // it has no binding tag to clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 1);
    }
    public final TextView placeholder;
    private final CardView card;

    /**
     * Bit 0x1, set by invalidateAll, is the only bit used; it makes hasPendingBindings report true
     * until executeBindings clears it.
     */
    private  long mDirtyFlags = -1;
    public PlaceholderWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0);
        // Two bindings: the root card at index 0 and the placeholder text view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.placeholder = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock; with no variables or expressions
            // there is nothing more to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static PlaceholderWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlaceholderWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlaceholderWidgetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.placeholder_widget, root, attachToRoot, bindingComponent);
    }
    public static PlaceholderWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PlaceholderWidgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result through bind.
        return bind(inflater.inflate(R.layout.placeholder_widget, null, false), bindingComponent);
    }
    public static PlaceholderWidgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlaceholderWidgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including one with a null tag, raises a
        // RuntimeException.
        if (!"layout/placeholder_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaceholderWidgetBinding(bindingComponent, view);
    }
}
