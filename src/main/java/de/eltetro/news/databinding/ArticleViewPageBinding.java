/*
 * Switches an article page between a progress bar and a recycler list according to an optional
 * view extension's observable loading flag. setViewExtension and the listener on isLoading set
 * dirty bits and request a rebind. executeBindings takes those bits, re-registers the single
 * listener, unboxes the flag and gives the two views opposite visibilities. The constructor finds
 * all three views by tag and queues a first pass, and the static inflate and bind methods create
 * instances after checking the root tag.
 */
package de.eltetro.news.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ArticleViewPageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the root and both bound views are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout overlayContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerList;
    // variables
    @Nullable
    private de.eltetro.news.article.view.ArticleViewPageExtension mViewExtension;
    /**
     * Starts fully set, and invalidateAll in the constructor narrows it to 0x4. Bit 0 follows
     * isLoading, bit 1 the view extension and bit 2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ArticleViewPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One listener slot, used for the isLoading field.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root FrameLayout, 1 is recyclerList and 2 is progressBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.overlayContainer = (android.widget.FrameLayout) bindings[0];
        // The root view is exposed as overlayContainer; its tag is cleared here and then set again
        // by setRootTag.
        this.overlayContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so the first pass sets
                // both visibilities.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 10 is the id of the viewExtension variable; any other id returns false.
            case 10 :
                setViewExtension((de.eltetro.news.article.view.ArticleViewPageExtension) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewExtension(@Nullable de.eltetro.news.article.view.ArticleViewPageExtension ViewExtension) {
        // Bit 0x2 makes the next pass fetch isLoading from the new extension and move the listener
        // off the old one.
        this.mViewExtension = ViewExtension;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public de.eltetro.news.article.view.ArticleViewPageExtension getViewExtension() {
        return mViewExtension;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching updateRegistration(0, …) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoadingVie((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0, the whole-value change sent by ObservableField.set; it marks 0x1 and
     * returns true, so the base class schedules a rebind.
     */
    private boolean onChangeIsLoadingVie(android.databinding.ObservableField<java.lang.Boolean> ViewExtensionIsLoading, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a loading change that arrives during
        // the pass causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewExtensionIsLoadingViewVISIBLEViewGONE = 0;
        int ViewExtensionIsLoadingViewVISIBLEViewGONE1 = 0;
        boolean ViewExtensionIsLoadingGet = false;
        de.eltetro.news.article.view.ArticleViewPageExtension ViewExtension = mViewExtension;
        android.databinding.ObservableField<java.lang.Boolean> ViewExtensionIsLoading = null;
        java.lang.Boolean ViewExtensionIsLoadingGet1 = null;

        // Every bit this class sets lies in 0x7, so any pending change recomputes both
        // visibilities; there is no per-view split.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (ViewExtension != null) {
                        // read ViewExtension.isLoading
                        ViewExtensionIsLoading = ViewExtension.isLoading();
                    }
                    // Points slot 0 at the current isLoading field, or clears it when the
                    // extension or its field is null, in which case the get is skipped and the
                    // list shows.
                    updateRegistration(0, ViewExtensionIsLoading);


                    // safeUnbox below maps a null Boolean to false. The null check further down
                    // then gives the same visibilities as false.
                    if (ViewExtensionIsLoading != null) {
                        // read ViewExtension.isLoading.get()
                        ViewExtensionIsLoadingGet1 = ViewExtensionIsLoading.get();
                    }

                    // read ViewExtension.isLoading.get()
                    ViewExtensionIsLoadingGet = android.databinding.ViewDataBinding.safeUnbox(ViewExtensionIsLoadingGet1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(ViewExtensionIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // an unset loading state shows the list and hides the progress bar
                    if (ViewExtensionIsLoadingGet1 != null) {
                    // read ViewExtension.isLoading.get() ? View.VISIBLE : View.GONE
                    ViewExtensionIsLoadingViewVISIBLEViewGONE = ViewExtensionIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read !ViewExtension.isLoading.get() ? View.VISIBLE : View.GONE
                    ViewExtensionIsLoadingViewVISIBLEViewGONE1 = !ViewExtensionIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                    else {
                    ViewExtensionIsLoadingViewVISIBLEViewGONE = android.view.View.GONE;
                    ViewExtensionIsLoadingViewVISIBLEViewGONE1 = android.view.View.VISIBLE;
                    }
            }
        }
        // Worked cases: true gives progressBar VISIBLE and recyclerList GONE; false gives the
        // reverse; null is treated as false.
        if ((dirtyFlags & 0x7L) != 0) {

            // The two values are always opposite, so exactly one of progressBar and recyclerList
            // is visible after each pass.
            this.progressBar.setVisibility(ViewExtensionIsLoadingViewVISIBLEViewGONE);
            this.recyclerList.setVisibility(ViewExtensionIsLoadingViewVISIBLEViewGONE1);
        }
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleViewPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleViewPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and the returned
        // binding is cast to this class.
        return (de.eltetro.news.databinding.ArticleViewPageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, de.axelspringer.weltmobil.R.layout.article_view_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleViewPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleViewPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(de.axelspringer.weltmobil.R.layout.article_view_page, null, false), bindingComponent);
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleViewPageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static de.eltetro.news.databinding.ArticleViewPageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view, including one with a null tag,
        // is rejected before construction.
        if (!"layout/article_view_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new de.eltetro.news.databinding.ArticleViewPageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewExtension.isLoading
        flag 1 (0x2L): viewExtension
        flag 2 (0x4L): null
        flag 3 (0x8L): viewExtension.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewExtension.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !viewExtension.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !viewExtension.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
