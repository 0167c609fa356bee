/*
 * Binds the web view screen: a WebView, a ProgressBar and an included network timeout error widget
 * that has its own binding. The screen binds no data and accepts no variables. Its work is to pass
 * invalidation, pending checks and binding passes down to the error widget's binding. The layout's
 * views are found once in the constructor from static tables of included layouts and id-mapped
 * views.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import de.axelspringer.weltmobil.R;

public class WebViewActivityBinding extends ViewDataBinding {

    /**
     * Filled in the static block below, before any instance exists, because the constructor passes
     * it to mapBindings.
     */
    private static final IncludedLayouts includes;

    private static IncludedLayouts _binding_includes() {
        IncludedLayouts includes = new IncludedLayouts(4);
        // Root slot 0 includes one layout, and its binding is stored in slot 1 of the bindings
        // array.
        includes.setIncludes(0,
                new String[]{"network_timeout_error_widget"},
                new int[]{1},
                new int[]{R.layout.network_timeout_error_widget});
        return includes;
    }

    private static SparseIntArray _binding_viewsWithIds() {
        final SparseIntArray viewIdMap = new SparseIntArray();
        // These views are found by id rather than by tag: the WebView goes to slot 2 and the
        // progress bar to slot 3.
        viewIdMap.put(R.id.webView, 2);
        viewIdMap.put(R.id.progress_bar, 3);
        return viewIdMap;
    }

    private static final SparseIntArray viewsWithIds = _binding_viewsWithIds();
    static {
        includes = _binding_includes();
    }

    public final NetworkTimeoutErrorWidgetBinding errorWidget;
    public final WebView webView;
    public final ProgressBar progressBar;
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public WebViewActivityBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, for the error widget's binding.
        super(bindingComponent, root, 1);
        // Four slots: root, error widget binding, WebView and progress bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.errorWidget = (NetworkTimeoutErrorWidgetBinding) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included widget is invalidated too, so a full refresh reaches its views.
        errorWidget.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included widget has work left.
        if (errorWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are defined, so every id is refused.
        switch (variableId) {
            default:
                return false;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorWidget((NetworkTimeoutErrorWidgetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorWidget(NetworkTimeoutErrorWidgetBinding ErrorWidget, int fieldId) {
        switch (fieldId) {
            // A change of the whole included binding marks bit 0x1 and asks for a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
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
            // Clears the bits under the lock, so hasPendingBindings reports nothing left for this
            // binding after the pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The only binding work: the error widget's own pending bindings run within this pass.
        errorWidget.executePendingBindings();
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                 DataBindingComponent bindingComponent) {
        return (WebViewActivityBinding) DataBindingUtil.<WebViewActivityBinding>inflate(inflater, R.layout.web_view_activity, root, attachToRoot, bindingComponent);
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater,
                                                 DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.web_view_activity, null, false), bindingComponent);
    }

    public static WebViewActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the found tag unless the view carries this layout's root
     * tag.
     */
    public static WebViewActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/web_view_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActivityBinding(bindingComponent, view);
    }

}
