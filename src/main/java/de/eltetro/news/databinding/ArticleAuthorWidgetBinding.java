/*
 * Binds the article author widget layout, which has no variables and no observable fields; its
 * only work is to apply the font named by a string resource to the author text view. The
 * constructor finds the four views, clears the binding tags of the root and the author view, and
 * calls invalidateAll. invalidateAll sets the single dirty bit, so the next executeBindings sets
 * the font. Static inflate and bind helpers create instances, and bind refuses any view that is
 * not tagged for this layout.
 */
package de.eltetro.news.databinding;

import de.axelspringer.weltmobil.R;

public class ArticleAuthorWidgetBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go into the slots given here; slots 0 and 1 hold the root and the author
        // text view, which are found by their binding tags.
        sViewsWithIds.put(R.id.v_separator, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    // views
    public final android.widget.ImageView ivImage;
    private final android.widget.LinearLayout mboundView0;
    public final de.eltetro.news.common.androidview.ResizableTextView tvAuthor;
    public final android.view.View vSeparator;
    // variables
    private long mDirtyFlags = -1L;

    public ArticleAuthorWidgetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observable fields, since nothing in this binding is registered for change tracking.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor = (de.eltetro.news.common.androidview.ResizableTextView) bindings[1];
        this.tvAuthor.setTag(null);
        this.vSeparator = (android.view.View) bindings[2];
        setRootTag(root);
        // Schedules the first bind, so the author font is applied when executeBindings runs, not
        // within the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and it means the font still has to be applied.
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

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvAuthorAndroidResourcesGetString = null;
        // The font is set only on a pass that follows construction or invalidateAll; a later bind
        // with no dirty bit skips the resource lookup and setFont.
        if ((dirtyFlags & 0x1L) != 0) {



                // read @string/font_path_markoffc_book
                tvAuthorAndroidResourcesGetString = tvAuthor.getResources().getString(R.string.font_path_markoffc_book);


                // read ViewExtensionsKt.setFont(tvAuthor, @string/font_path_markoffc_book)
                de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(tvAuthor, tvAuthorAndroidResourcesGetString);
        }
    }
    public static ArticleAuthorWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleAuthorWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates article_author_widget and returns its binding, attaching the
        // view to root only when attachToRoot is true.
        return (ArticleAuthorWidgetBinding)android.databinding.DataBindingUtil.<ArticleAuthorWidgetBinding>inflate(inflater, R.layout.article_author_widget, root, attachToRoot, bindingComponent);
    }
    public static ArticleAuthorWidgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleAuthorWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root through the tag check below.
        return bind(inflater.inflate(R.layout.article_author_widget, null, false), bindingComponent);
    }
    public static ArticleAuthorWidgetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleAuthorWidgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // "layout/article_author_widget_0" marks this layout's root; any other tag, or none,
        // throws a RuntimeException before a binding is created.
        if (!"layout/article_author_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleAuthorWidgetBinding(bindingComponent, view);
    }
}
