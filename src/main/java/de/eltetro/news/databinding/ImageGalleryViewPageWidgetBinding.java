/*
 * Holds the views of one gallery page layout: a LinearLayout root and a zoomable PhotoView image
 * found by id. The layout has no variables or observables, so setting a variable or reporting a
 * field change does nothing, and executeBindings only clears the dirty flags. The static inflate
 * and bind factories build instances and check the root's layout tag.
 */
package de.eltetro.news.databinding;

import android.view.View;

import de.axelspringer.weltmobil.R;

public class ImageGalleryViewPageWidgetBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The PhotoView is found by id and placed in slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.imageView, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final uk.co.senab.photoview.PhotoView imageView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageGalleryViewPageWidgetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local observable slots, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the image view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = (uk.co.senab.photoview.PhotoView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because a rebind has nothing to update.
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
            // No variables exist, so every id is reported as not belonging to this layout.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flags, which makes hasPendingBindings return false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ImageGalleryViewPageWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImageGalleryViewPageWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ImageGalleryViewPageWidgetBinding>inflate(inflater, de.axelspringer.weltmobil.R.layout.image_gallery_view_page_widget, root, attachToRoot, bindingComponent);
    }
    public static ImageGalleryViewPageWidgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImageGalleryViewPageWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the new root view.
        return bind(inflater.inflate(de.axelspringer.weltmobil.R.layout.image_gallery_view_page_widget, null, false), bindingComponent);
    }
    public static ImageGalleryViewPageWidgetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImageGalleryViewPageWidgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException rather than being bound.
        if (!"layout/image_gallery_view_page_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageGalleryViewPageWidgetBinding(bindingComponent, view);
    }
}
