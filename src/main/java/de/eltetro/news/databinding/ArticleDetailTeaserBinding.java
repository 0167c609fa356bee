/*
 * Binds an article teaser layout to an ArticleDetailTeaserViewExtension by tracking changes in one
 * dirty bit mask. setViewModel sets bit 0x40, invalidateAll sets bit 0x80, and each of the six
 * observable fields sets its own bit from 0x1 to 0x20 through onFieldChange. executeBindings takes
 * and clears the mask under the lock. It then re-reads only the values whose bits are set, moves
 * its change listeners onto the current observables, and writes text, visibility, the flag
 * drawable and fonts into the views. The static inflate and bind factories all end in the
 * constructor, which maps the views and schedules the first full bind.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.flexbox.FlexboxLayout;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.article.widgets.teaser.viewmodel.ArticleDetailTeaserViewExtension;
import de.eltetro.news.common.androidview.ResizableTextView;
import de.eltetro.news.common.androidview.ViewExtensionsKt;

public class ArticleDetailTeaserBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view with R.id.top is located by id and stored in binding slot 9; the other views
     * are located through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 9);
    }
    // views
    public final FlexboxLayout top;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ImageView mboundView3;
    public final ResizableTextView tvHeadline;
    public final ResizableTextView tvIntro;
    public final ResizableTextView tvSection;
    public final ResizableTextView tvTime;
    public final ResizableTextView tvTopic;
    public final ResizableTextView tvTopicPremium;
    // variables
    private ArticleDetailTeaserViewExtension mViewModel;

    public ArticleDetailTeaserBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable fields this binding listens to, matching local field ids 0
        // to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // The array has 10 slots, indices 0 to 9; the casts below depend on each view's fixed
        // slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to find this view, so the view's tag is free again after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // No tag is cleared here because this view was found by id, not by tag.
        this.top = (FlexboxLayout) bindings[9];
        this.tvHeadline = (ResizableTextView) bindings[6];
        this.tvHeadline.setTag(null);
        this.tvIntro = (ResizableTextView) bindings[7];
        this.tvIntro.setTag(null);
        this.tvSection = (ResizableTextView) bindings[2];
        this.tvSection.setTag(null);
        this.tvTime = (ResizableTextView) bindings[8];
        this.tvTime.setTag(null);
        this.tvTopic = (ResizableTextView) bindings[5];
        this.tvTopic.setTag(null);
        this.tvTopicPremium = (ResizableTextView) bindings[4];
        this.tvTopicPremium.setTag(null);
        setRootTag(root);
        // Schedules the first bind with every value marked dirty.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x80 marks everything dirty: every read mask in executeBindings (0xc0, 0xc1 up to
            // 0xe0) contains it, and only this bit applies the fonts.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a field change, a new view model or a full invalidation, means a
            // bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 11 is this layout's id for the viewModel variable, the same id setViewModel passes
            // to notifyPropertyChanged; any other id returns false because the variable is not
            // part of this layout.
            case 11:
                setViewModel((de.eltetro.news.article.widgets.teaser.viewmodel.ArticleDetailTeaserViewExtension) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 time, 1
        // intro, 2 flagImage, 3 headline, 4 section, 5 topic; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTimeViewMode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeIntroViewMod((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFlagImageVie((ObservableInt) object, fieldId);
            case 3:
                return onChangeHeadlineView((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSectionViewM((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTopicViewMod((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the observable's value as a whole changed; setting bit 0x1 makes the next
     * bind re-read the time text, and returning true asks for that bind.
     */
    private boolean onChangeTimeViewMode(ObservableField<String> viewModelTime, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern as time, using bit 0x2 so only the intro text is re-read.
     */
    private boolean onChangeIntroViewMod(ObservableField<String> viewModelIntro, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next bind re-read the flag image id and reapply the drawable.
     */
    private boolean onChangeFlagImageVie(ObservableInt viewModelFlagImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x8 limits the next bind to re-reading the headline.
     */
    private boolean onChangeHeadlineView(ObservableField<String> viewModelHeadline, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 limits the next bind to re-reading the section.
     */
    private boolean onChangeSectionViewM(ObservableField<String> viewModelSection, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads the topic, which feeds both tvTopic and tvTopicPremium.
     */
    private boolean onChangeTopicViewMod(ObservableField<String> viewModelTopic, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset in one locked step, so a change that arrives during the
        // bind sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every read in this pass uses the same
        // instance.
        ArticleDetailTeaserViewExtension viewModel = mViewModel;
        int viewModelHasFlagViewGONEViewVISIBLE = 0;
        int viewModelHasFlagViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeadlineGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIntroGet = null;
        java.lang.String viewModelSectionGet = null;
        int viewModelFlagImageGet1 = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTopicGet = null;
        java.lang.String viewModelHeadlineGet1 = null;
        java.lang.String viewModelIntroGet1 = null;
        java.lang.String viewModelTimeGet1 = null;
        boolean viewModelHasFlag = false;
        java.lang.String viewModelTopicGet1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelSectionGet1 = null;
        android.databinding.ObservableInt viewModelFlagImageGet2 = null;

        // 0xff covers all six field bits plus the view model and invalidate bits; with none set,
        // nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


                // hasFlag is a plain value and not an observable, so it is re-read only when the
                // view model is replaced (0x40) or everything is invalidated (0x80); with a null
                // view model it stays false.
                if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel.hasFlag
                    if (viewModel != null) {
                        viewModelHasFlag = viewModel.getHasFlag();
                    }

                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModelHasFlag) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        }
                    }

                    // read viewModel.hasFlag ? View.GONE : View.VISIBLE
                    viewModelHasFlagViewGONEViewVISIBLE = ((viewModelHasFlag) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.hasFlag ? View.VISIBLE : View.GONE
                    viewModelHasFlagViewVISIBLEViewGONE = ((viewModelHasFlag) ? (View.VISIBLE) : (View.GONE));
                }

                // 0xc1 is the time bit 0x1 plus 0xc0, so a new view model also re-reads the time.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel.time
                        if (viewModel != null) {
                            viewModelTimeGet = viewModel.getTime();
                        }
                        // Moves the slot 0 listener onto the current observable, so later changes
                        // to it reach onFieldChange as local field 0.
                        updateRegistration(0, viewModelTimeGet);


                        // A missing observable leaves the text null, and that null is still
                        // written to tvTime below.
                        if (viewModelTimeGet != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet1 = viewModelTimeGet.get();
                        }
                }

                if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewModel.intro
                        if (viewModel != null) {
                            viewModelIntroGet = viewModel.getIntro();
                        }
                        updateRegistration(1, viewModelIntroGet);


                        if (viewModelIntroGet != null) {
                            // read viewModel.intro.get()
                            viewModelIntroGet1 = viewModelIntroGet.get();
                        }
                }

                if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel.flagImage
                        if (viewModel != null) {
                            // The int stays 0 when the view model or its observable is null.
                            viewModelFlagImageGet2 = viewModel.getFlagImage();
                        }
                        updateRegistration(2, viewModelFlagImageGet2);


                        if (viewModelFlagImageGet2 != null) {
                            // read viewModel.flagImage.get()
                            viewModelFlagImageGet1 = viewModelFlagImageGet2.get();
                        }
                }

                if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel.headline
                        if (viewModel != null) {
                            viewModelHeadlineGet = viewModel.getHeadline();
                        }
                        updateRegistration(3, viewModelHeadlineGet);


                        if (viewModelHeadlineGet != null) {
                            // read viewModel.headline.get()
                            viewModelHeadlineGet1 = viewModelHeadlineGet.get();
                        }
                }

                // In this block the names are swapped compared with the other fields:
                // viewModelSectionGet1 holds the observable and viewModelSectionGet holds its
                // String.
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel.section
                        if (viewModel != null) {
                            viewModelSectionGet1 = viewModel.getSection();
                        }
                        updateRegistration(4, viewModelSectionGet1);


                        if (viewModelSectionGet1 != null) {
                            // read viewModel.section.get()
                            viewModelSectionGet = viewModelSectionGet1.get();
                        }
                }

                // 0xe0 is the topic bit 0x20 combined with 0xc0.
                if ((dirtyFlags & 0xe0L) != 0) {

                        // read viewModel.topic
                        if (viewModel != null) {
                            viewModelTopicGet = viewModel.getTopic();
                        }
                        updateRegistration(5, viewModelTopicGet);


                        if (viewModelTopicGet != null) {
                            // read viewModel.topic.get()
                            viewModelTopicGet1 = viewModelTopicGet.get();
                        }
                }
        }
        // The visibility results computed above are applied only when hasFlag was re-read.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setVisibility(viewModelHasFlagViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelHasFlagViewVISIBLEViewGONE);
            this.tvTopic.setVisibility(viewModelHasFlagViewGONEViewVISIBLE);
            this.tvTopicPremium.setVisibility(viewModelHasFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The flag image int is passed to setAnimatableDrawable unchanged, including 0 when no
            // value was read.
            ViewExtensionsKt.setAnimatableDrawable(this.mboundView3, viewModelFlagImageGet1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeadline, viewModelHeadlineGet1);
        }
        // Fonts depend only on resources and not on the view model, so they are applied on a full
        // invalidation (0x80) but not when only the view model changes (0x40).
        if ((dirtyFlags & 0x80L) != 0) {

            ViewExtensionsKt.setFont(this.tvHeadline, this.tvHeadline.getResources().getString(R.string.font_path_markoffc_heavy));
            ViewExtensionsKt.setFont(this.tvIntro, this.tvIntro.getResources().getString(R.string.font_path_markoffc_book));
            ViewExtensionsKt.setFont(this.tvSection, this.tvSection.getResources().getString(R.string.font_path_markoffc_heavy));
            ViewExtensionsKt.setFont(this.tvTime, this.tvTime.getResources().getString(R.string.font_path_markoffc_book));
            ViewExtensionsKt.setFont(this.tvTopic, this.tvTopic.getResources().getString(R.string.font_path_markoffc_book));
            ViewExtensionsKt.setFont(this.tvTopicPremium, this.tvTopicPremium.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvIntro, viewModelIntroGet1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvSection, viewModelSectionGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both topic views get the same text; the visibility set from hasFlag decides which
            // one is shown.
            TextViewBindingAdapter.setText(this.tvTopic, viewModelTopicGet1);
            TextViewBindingAdapter.setText(this.tvTopicPremium, viewModelTopicGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleDetailTeaserViewExtension getViewModel() {
        return mViewModel;
    }

    /**
     * Setting 0x40 makes the next bind re-read hasFlag and every observable of the new model and
     * move all six listeners onto it; notifyPropertyChanged(11) tells observers of this binding
     * that the viewModel variable changed.
     */
    public void setViewModel(ArticleDetailTeaserViewExtension ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @NonNull
    public static ArticleDetailTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleDetailTeaserBinding)DataBindingUtil.<ArticleDetailTeaserBinding>inflate(inflater, R.layout.article_detail_teaser, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDetailTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent returns the layout root itself, which then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.article_detail_teaser, null, false), bindingComponent);
    }
    @NonNull
    public static ArticleDetailTeaserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailTeaserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/article_detail_teaser_0"; a view inflated from any
        // other layout, for example one tagged for article_h1_widget, fails here with a
        // RuntimeException instead of breaking later on a cast.
        if (!"layout/article_detail_teaser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleDetailTeaserBinding(bindingComponent, view);
    }
}
