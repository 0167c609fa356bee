/*
 * Holds the views of the video player layout: a FrameLayout root, the player view and a plain View
 * named touchDelegate, the last two found by id. The layout has no variables or observables, so
 * setVariable and onFieldChange always return false and executeBindings only clears the dirty
 * flags. The static inflate and bind factories build instances after checking the root's layout
 * tag.
 */
package de.eltetro.news.databinding;

import android.view.View;

import de.axelspringer.weltmobil.R;

public class JwPlayerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 of the bindings array hold the player view and touchDelegate; slot 0 is
        // the tagged root.
        sViewsWithIds.put(R.id.jwPlayerView, 1);
        sViewsWithIds.put(R.id.touchDelegate, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final com.longtailvideo.jwplayer.JWPlayerView jwPlayerView;
    public final android.view.View touchDelegate;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JwPlayerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local observable slots, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.jwPlayerView = (com.longtailvideo.jwplayer.JWPlayerView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.touchDelegate = (android.view.View) bindings[2];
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
    public static JwPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static JwPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<JwPlayerBinding>inflate(inflater, de.axelspringer.weltmobil.R.layout.jw_player, root, attachToRoot, bindingComponent);
    }
    public static JwPlayerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static JwPlayerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the new root view.
        return bind(inflater.inflate(de.axelspringer.weltmobil.R.layout.jw_player, null, false), bindingComponent);
    }
    public static JwPlayerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static JwPlayerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException rather than being bound.
        if (!"layout/jw_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JwPlayerBinding(bindingComponent, view);
    }
}
