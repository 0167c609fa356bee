/*
 * Binds the topic section of a teaser to an ArticleTeaserViewExtension: a flag image and two text
 * views that show the same topic text, with visibility chosen by whether a flag is present.
 * Observable changes and a new view model set bits in mDirtyFlags: 1 flag image, 2 has-flag, 4
 * topic, 8 view model and 16 full refresh with fonts. executeBindings clears those bits under the
 * lock and updates only the views whose mask matches. The small teaser binding sets the view model
 * and calls executePendingBindings on each of its passes.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.androidview.ViewExtensionsKt;
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension;

public class ArticleTeaserTopicSectionBinding extends ViewDataBinding {
    /**
     * Both are null because all four mapped slots are bound views, with no includes and no id-only
     * views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final FlexboxLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private ArticleTeaserViewExtension mViewModel;

    public ArticleTeaserTopicSectionBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves observable slots 0 to 2 used by onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask (25, 26, 28, 31), so this refreshes everything, including fonts.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Accepts only variable id 11; other ids return false.
            case 11:
                setViewModel((ArticleTeaserViewExtension) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ArticleTeaserViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 8 appears in masks 25, 26 and 28, so a new view model re-reads all three
            // observables.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public ArticleTeaserViewExtension getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 flag image, 1 has-flag, 2 topic.
        switch (localFieldId) {
            case 0:
                return onChangeFlagImageView((ObservableInt) object, fieldId);
            case 1:
                return onChangeHasFlagView((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTopicView((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFlagImageView(ObservableInt flagImageView, int fieldId) {
        // Only fieldId 0 marks a change; anything else returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHasFlagView(ObservableBoolean hasFlagView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTopicView(ObservableField<String> topicView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock so that changes made during binding trigger a later
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelFlagImageViewGet = 0;
        int mboundView1AndroidVisibilityViewGONEViewGONE = 0;
        String viewModelTopicViewGet = null;
        int mboundView1AndroidVisibilityViewGONEViewVISIBLE = 0;
        ArticleTeaserViewExtension viewModel = this.mViewModel;
        ObservableInt flagImageView = null;
        // 31 covers bits 1, 2, 4, 8 and 16; with no bits set, nothing is read or updated.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    flagImageView = viewModel.getFlagImage();
                }
                // Registering null when there is no view model drops the previous listener for
                // slot 0.
                updateRegistration(0, flagImageView);
                if (flagImageView != null) {
                    viewModelFlagImageViewGet = flagImageView.get();
                }
            }
            if ((26 & dirtyFlags) != 0) {
                ObservableBoolean hasFlagView = null;
                if (viewModel != null) {
                    hasFlagView = viewModel.getHasFlag();
                }
                updateRegistration(1, hasFlagView);
                // Defaults to false when the view model or observable is missing, which gives the
                // no-flag arrangement.
                boolean hasFlagViewGet = false;
                if (hasFlagView != null) {
                    hasFlagViewGet = hasFlagView.get();
                }
                if ((26 & dirtyFlags) != 0) {
                    if (hasFlagViewGet) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    }
                }
                // With a flag, the image and first text are VISIBLE (0) and the second text is
                // GONE (8). Without one, the image and first text are GONE, and the second text
                // stays at 0, VISIBLE.
                if (hasFlagViewGet) {
                    mboundView1AndroidVisibilityViewGONEViewGONE = 8;
                }
                if (hasFlagViewGet) {
                    mboundView1AndroidVisibilityViewGONEViewVISIBLE = 0;
                } else {
                    mboundView1AndroidVisibilityViewGONEViewVISIBLE = 8;
                }
            }
            if ((28 & dirtyFlags) != 0) {
                ObservableField<String> topicView = null;
                if (viewModel != null) {
                    topicView = viewModel.getTopic();
                }
                updateRegistration(2, topicView);
                if (topicView != null) {
                    viewModelTopicViewGet = (String) topicView.get();
                }
            }
        }
        // Exactly one of the two topic texts is visible at a time, and the image always matches
        // the first text.
        if ((26 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(mboundView1AndroidVisibilityViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(mboundView1AndroidVisibilityViewGONEViewGONE);
        }
        if ((25 & dirtyFlags) != 0) {
            // Passes the int from getFlagImage to setAnimatableDrawable whenever the flag image or
            // view model changes; it is 0 when absent.
            ViewExtensionsKt.setAnimatableDrawable(this.mboundView1, viewModelFlagImageViewGet);
        }
        if ((28 & dirtyFlags) != 0) {
            // Both texts receive the topic, so switching visibility needs no text update.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTopicViewGet);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTopicViewGet);
        }
        // Fonts depend on no observable and are applied only on a full refresh.
        if ((16 & dirtyFlags) != 0) {
            TextView textView = this.mboundView2;
            ViewExtensionsKt.setFont(textView, textView.getResources().getString(R.string.font_path_markoffc_book));
            textView = this.mboundView3;
            ViewExtensionsKt.setFont(textView, textView.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    public static ArticleTeaserTopicSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTeaserTopicSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArticleTeaserTopicSectionBinding) DataBindingUtil.inflate(inflater, R.layout.article_teaser_topic_section, root, attachToRoot, bindingComponent);
    }

    public static ArticleTeaserTopicSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTeaserTopicSectionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.article_teaser_topic_section, null, false), bindingComponent);
    }

    public static ArticleTeaserTopicSectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTeaserTopicSectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws.
        if ("layout/article_teaser_topic_section_0".equals(view.getTag())) {
            return new ArticleTeaserTopicSectionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
