/*
 * Binds the pictures-of-the-day widget layout to a PicturesOfTheDayWidgetViewExtension. The five
 * images share one click listener, a separate area forwards its clicks as a more-pictures action,
 * and an included more_pictures_button layout receives the same view extension through its own
 * binding. No observable fields are tracked, so executeBindings only does work after the view
 * extension is set or everything is invalidated. Invalidation and pending-binding checks are
 * passed on to the included binding, and each executeBindings pass ends by flushing it.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetViewExtension;

@SuppressWarnings("unchecked")
public class PicturesOfTheDayWidgetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine bindings in total; the included layout sits inside the view at index 5,
        // and its binding is stored at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(5, 
            new String[] {"more_pictures_button"},
            new int[] {8},
            new int[] {R.layout.more_pictures_button});
        sViewsWithIds = null;
    }
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    private final RelativeLayout container;
    private final MorePicturesButtonBinding morePicturesButton;
    private final View morePicturesArea;
    public final PercentRelativeLayout root;
    /**
     * May be null, in which case all image and area listeners are cleared and null is passed to
     * the included binding.
     */
    private PicturesOfTheDayWidgetViewExtension mViewExtension;
    private MorePicturesClickListener morePicturesClickListener;
    private ImageClickListener imageClickListener;

    /**
     * Dirty bits: 0x1 means the view extension was replaced and 0x2 means full invalidation; the
     * initial -1 is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = -1;
    public PicturesOfTheDayWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.image1 = (ImageView) bindings[1];
        this.image1.setTag(null);
        this.image2 = (ImageView) bindings[2];
        this.image2.setTag(null);
        this.image3 = (ImageView) bindings[3];
        this.image3.setTag(null);
        this.image4 = (ImageView) bindings[4];
        this.image4.setTag(null);
        // image5 comes from index 6 because index 5 is the container that holds the include.
        this.image5 = (ImageView) bindings[6];
        this.image5.setTag(null);
        this.container = (RelativeLayout) bindings[5];
        this.container.setTag(null);
        // This is an included binding, not a view, so it has no tag to clear.
        this.morePicturesButton = (MorePicturesButtonBinding) bindings[8];
        this.morePicturesArea = (View) bindings[7];
        this.morePicturesArea.setTag(null);
        this.root = (PercentRelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh here also rebinds the button.
        morePicturesButton.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this binding.
        if (morePicturesButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // Only variable id 10 is accepted; any other id returns false.
                case 10 :
                    setViewExtension((PicturesOfTheDayWidgetViewExtension) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setViewExtension(PicturesOfTheDayWidgetViewExtension ViewExtension) {
        this.mViewExtension = ViewExtension;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public PicturesOfTheDayWidgetViewExtension getViewExtension() {
        return mViewExtension;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PicturesOfTheDayWidgetViewExtension viewExtension = mViewExtension;
        MorePicturesClickListener morePicturesListener = null;
        ImageClickListener imageListener = null;

        // Either bit triggers the same work: listeners are rebuilt and attached again on a new
        // view extension or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewExtension != null) {
                    morePicturesListener = (((morePicturesClickListener == null) ? (morePicturesClickListener = new MorePicturesClickListener()) : morePicturesClickListener).setValue(viewExtension));
                    imageListener = (((imageClickListener == null) ? (imageClickListener = new ImageClickListener()) : imageClickListener).setValue(viewExtension));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five images share one listener, and imageViewClicked receives the view that was
            // clicked.
            this.image1.setOnClickListener(imageListener);
            this.image2.setOnClickListener(imageListener);
            this.image3.setOnClickListener(imageListener);
            this.image4.setOnClickListener(imageListener);
            this.image5.setOnClickListener(imageListener);
            // Forwards the same view extension, possibly null, to the included button binding.
            this.morePicturesButton.setViewExtension(viewExtension);
            this.morePicturesArea.setOnClickListener(morePicturesListener);
        }
        // Runs on every pass, even when no bit here was set, so pending changes in the included
        // binding are applied along with this layout.
        morePicturesButton.executePendingBindings();
    }
    public static PicturesOfTheDayWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PicturesOfTheDayWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PicturesOfTheDayWidgetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pictures_of_the_day_widget, root, attachToRoot, bindingComponent);
    }
    public static PicturesOfTheDayWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PicturesOfTheDayWidgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.pictures_of_the_day_widget, null, false), bindingComponent);
    }
    public static PicturesOfTheDayWidgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PicturesOfTheDayWidgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without this layout's tag, including one with a null tag, raises a
        // RuntimeException.
        if (!"layout/pictures_of_the_day_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PicturesOfTheDayWidgetBinding(bindingComponent, view);
    }
    public static class MorePicturesClickListener implements View.OnClickListener{
        private PicturesOfTheDayWidgetViewExtension value;
        public MorePicturesClickListener setValue(PicturesOfTheDayWidgetViewExtension value) {
            this.value = value;
            // A null view extension returns null, which removes the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.morePicturesButtonClicked(view); 
        }
    }
    public static class ImageClickListener implements View.OnClickListener{
        private PicturesOfTheDayWidgetViewExtension value;
        public ImageClickListener setValue(PicturesOfTheDayWidgetViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.imageViewClicked(view); 
        }
    }
}
