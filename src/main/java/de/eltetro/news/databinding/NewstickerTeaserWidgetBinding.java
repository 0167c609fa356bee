/*
 * Binds one news-ticker teaser row to an item model: three observable string fields of the item
 * fill the time, topic and headline texts, and a tap on the row root goes to the item's
 * handleOnClick. Each observed field owns one registration slot (0 time, 1 topic, 2 headline), and
 * a change in slot n sets bit 1<<n in mDirtyFlags. executeBindings takes and clears the flags
 * under lock and rebinds only the views whose mask matches, so a change to one field touches one
 * text view. Replacing the item (0x8) or a full rebind (0x10) refreshes all of them.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.axelspringer.weltmobil.R;

/**
 * Binds the newsticker_teaser_widget layout to a NewstickerTeaserViewExtension (variable item):
 * time, topic and headline; a tap on the root opens the article.
 */
public class NewstickerTeaserWidgetBinding extends ViewDataBinding {

    /**
     * Both null: the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView topic;
    // variables
    @Nullable
    private de.eltetro.news.newsticker.view.NewstickerTeaserViewExtension mItem;
    /**
     * One listener per binding, created on first need and retargeted by setValue when the item is
     * replaced, so the row keeps the same listener object.
     */
    private OnClickListenerImpl mOnClickListener0;
    /**
     * Dirty bits: 0x1 item.time changed, 0x2 item.topic changed, 0x4 item.headline changed, 0x8 item replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewstickerTeaserWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots, one per observed field.
        super(bindingComponent, root, 3);
        // The array holds 5 views indexed as the layout numbers them: 0 root, 1 time, 2 image, 3
        // topic, 4 headline.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.headline = (android.widget.TextView) bindings[4];
        this.headline.setTag(null);
        this.image = (android.widget.ImageView) bindings[2];
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time = (android.widget.TextView) bindings[1];
        this.time.setTag(null);
        this.topic = (android.widget.TextView) bindings[3];
        this.topic.setTag(null);
        // Each tag is cleared once its view is read; setRootTag then stores this binding on the
        // root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x10 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone suffices, because every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it, so changes before the
        // next frame merge into one pass.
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
            // Variable id 8 routes to setItem; any other id returns false.
            case 8:
                setItem((de.eltetro.news.newsticker.view.NewstickerTeaserViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null: the next pass unregisters all three fields, sets each text to null and removes
     * the row's click listener.
     */
    public void setItem(@Nullable de.eltetro.news.newsticker.view.NewstickerTeaserViewExtension item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 8 changed, before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.newsticker.view.NewstickerTeaserViewExtension getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 time, 1 topic, 2
        // headline.
        switch (localFieldId) {
            case 0:
                return onChangeItemTime(fieldId);
            case 1:
                return onChangeItemTopic(fieldId);
            case 2:
                return onChangeItemHeadline(fieldId);
        }
        return false;
    }

    private boolean onChangeItemTime(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTopic(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHeadline(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a bit set by a field change after this
        // point is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eltetro.news.newsticker.view.NewstickerTeaserViewExtension item = mItem;
        android.databinding.ObservableField<java.lang.String> itemTime = null;
        java.lang.String itemTimeGet = null;
        android.databinding.ObservableField<java.lang.String> itemTopic = null;
        java.lang.String itemTopicGet = null;
        android.databinding.ObservableField<java.lang.String> itemHeadline = null;
        java.lang.String itemHeadlineGet = null;
        android.view.View.OnClickListener itemHandleOnClickListener = null;

        // 0x19 is 0x1 time, 0x8 item replaced and 0x10 full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            if (item != null) {
                // read item.time
                itemTime = item.getTime();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, itemTime);
            if (itemTime != null) {
                itemTimeGet = itemTime.get();
            }
        }
        // 0x1a is 0x2 topic, 0x8 item replaced and 0x10 full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (item != null) {
                // read item.topic
                itemTopic = item.getTopic();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(1, itemTopic);
            if (itemTopic != null) {
                itemTopicGet = itemTopic.get();
            }
        }
        // 0x1c is 0x4 headline, 0x8 and 0x10. Example: if only headline changed, dirtyFlags is
        // 0x4, so this block alone matches and time and topic are neither re-read nor reset.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (item != null) {
                // read item.headline
                itemHeadline = item.getHeadline();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(2, itemHeadline);
            if (itemHeadline != null) {
                itemHeadlineGet = itemHeadline.get();
            }
        }
        // Only a new item or a full rebind retargets the listener; with a null item it stays null.
        if ((dirtyFlags & 0x18L) != 0 && item != null) {
            // read (item::handleOnClick)
            itemHandleOnClickListener = (((mOnClickListener0 == null) ? (mOnClickListener0 = new OnClickListenerImpl()) : mOnClickListener0).setValue(item));
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // A null item or a null field value passes null as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topic, itemTopicGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headline, itemHeadlineGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null item this sets a null listener, so the row stops reacting to taps.
            this.mboundView0.setOnClickListener(itemHandleOnClickListener);
        }
        // Fonts come from string resources and need setting only on a full rebind: book for time
        // and topic, heavy for headline.
        if ((dirtyFlags & 0x10L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.time, this.time.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.topic, this.topic.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.headline, this.headline.getResources().getString(R.string.font_path_markoffc_heavy));
        }
    }

    @NonNull
    public static NewstickerTeaserWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewstickerTeaserWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the inflated view to root.
        return DataBindingUtil.<NewstickerTeaserWidgetBinding>inflate(inflater, R.layout.newsticker_teaser_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewstickerTeaserWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewstickerTeaserWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.newsticker_teaser_widget, null, false), bindingComponent);
    }

    @NonNull
    public static NewstickerTeaserWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewstickerTeaserWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/newsticker_teaser_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewstickerTeaserWidgetBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to handleOnClick of the current item.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private de.eltetro.news.newsticker.view.NewstickerTeaserViewExtension value;

        public OnClickListenerImpl setValue(de.eltetro.news.newsticker.view.NewstickerTeaserViewExtension value) {
            this.value = value;
            // Returns null for a null item so that no listener is set; otherwise returns this
            // reused object.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the item stored by the latest setValue, so a replaced item receives taps only
            // after the next rebind.
            this.value.handleOnClick(arg0);
        }
    }
}
