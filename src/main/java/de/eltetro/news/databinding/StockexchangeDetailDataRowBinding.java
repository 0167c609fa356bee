/*
 * Binds one stock instrument view model to a row layout: the name goes to mboundView3, the current
 * value to tvLast, and the relative change to tvChangerel, whose background is green or red
 * depending on relativePositive. Each of the view model's four observable fields is registered in
 * its own listener slot (0 to 3), and a change to one sets its own dirty bit. Setting the view
 * model sets bit 0x10, and a full invalidation sets bit 0x20. executeBindings takes the
 * accumulated bits, re-reads and re-registers only the fields whose masks match, and then writes
 * only the affected views. All access to mDirtyFlags is synchronized on the binding, so bits set
 * by listeners while a pass runs are kept for the next pass.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.home.widgets.stockexchange.view.StockExchangeInstrumentViewModel;

public class StockexchangeDetailDataRowBinding extends ViewDataBinding {
  
  /**
   * Both are null, so there are no included layouts and no views found by id alone; mapBindings
   * returns only the four tagged views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.TextView tvChangerel;
  public final android.widget.TextView tvLast;
  private final android.widget.TextView mboundView3;
  // variables
  private StockExchangeInstrumentViewModel mViewModel;

  public StockexchangeDetailDataRowBinding(DataBindingComponent bindingComponent, View root) {
    // The 4 is the number of observable listener slots; it must match the updateRegistration
    // indices 0 to 3 and the cases in onFieldChange.
    super(bindingComponent, root, 4);
    // Array positions: 0 is the root LinearLayout, 1 is tvChangerel, 2 is tvLast and 3 is the name
    // TextView.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags were needed only to find the views, so each one is cleared once its view has been
    // mapped.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvChangerel = (android.widget.TextView) bindings[1];
    this.tvChangerel.setTag(null);
    this.tvLast = (android.widget.TextView) bindings[2];
    this.tvLast.setTag(null);
    // Ties the root view to this binding so that it can be found again from the view.
    setRootTag(root);
    // Schedules the first pass with only the 0x20 bit set. That bit is in every mask, so all
    // fields are read and the fonts are applied once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing, which replaces any pending bits. This is safe because
        // 0x20 is part of every mask in executeBindings, so a single pass recomputes every view,
        // and it is the only bit that reapplies fonts.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any dirty bit is still waiting for executeBindings, including the -1L
      // that the field holds before the constructor runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      // 11 is the id of the viewModel variable, the same one passed to notifyPropertyChanged. A
      // value of another type fails the cast with a ClassCastException, and any other id returns
      // false.
      case 11 :
        setViewModel((StockExchangeInstrumentViewModel) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(StockExchangeInstrumentViewModel ViewModel) {
    // The reference is stored before the bit is set. Bit 0x10 is in all four field masks, so the
    // next pass re-reads and re-registers every field but leaves the fonts untouched.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public StockExchangeInstrumentViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 name, 1 currentValue, 2
    // changeRelative, 3 relativePositive. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeNameViewMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCurrentValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeChangeRelati((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeRelativePosi((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNameViewMode(android.databinding.ObservableField<java.lang.String> NameViewMode, int fieldId) {
    // Only fieldId 0, which covers the whole value of an ObservableField, marks the field dirty;
    // any other id returns false and nothing is flagged.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // With only 0x1 set, only the 0x31 mask matches. The next pass therefore re-reads just
          // the name and rewrites just mboundView3's text.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeCurrentValue(android.databinding.ObservableField<java.lang.String> CurrentValue, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x2 matches only mask 0x32, so only tvLast is rewritten.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeChangeRelati(android.databinding.ObservableField<java.lang.String> ChangeRelati, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x4 matches only mask 0x34, so only tvChangerel's text is rewritten.
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeRelativePosi(android.databinding.ObservableField<java.lang.Boolean> RelativePosi, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x8 matches only mask 0x38, so only tvChangerel's background is recomputed.
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared in one locked step. A field change that arrives during the
      // pass sets a fresh bit and causes another pass, instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once, so the whole pass works on a single instance even if
    // setViewModel runs at the same time.
    de.eltetro.news.home.widgets.stockexchange.view.StockExchangeInstrumentViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelRelativePositiveBoolean = null;
    android.databinding.ObservableField<java.lang.String> viewModelName = null;
    android.graphics.drawable.Drawable viewModelRelativePositiveIsTvChangerelAndroidDrawableStockRelGreenTvChangerelAndroidDrawableStockRelRed = null;
    java.lang.String viewModelName1 = null;
    java.lang.String viewModelChangeRelative1 = null;
    java.lang.String viewModelCurrentValue = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelRelativePositive = null;
    android.databinding.ObservableField<java.lang.String> viewModelCurrentValue1 = null;
    java.lang.String viewModelCurrentValueGet = null;
    java.lang.String viewModelChangeRelativeGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelChangeRelative = null;

    // 0x3f covers bits 0 to 5. If none is set, no field is read and only the write-out checks
    // below run.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is name (0x1), view model (0x10) and invalidation (0x20). For example, after
        // setViewModel the bits are 0x10, and 0x10 & 0x31 is not zero, so the name is re-read.
        if ((dirtyFlags & 0x31L) != 0) {
              // read viewModel.name
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
            // Moves listener slot 0 onto the field just read, or drops it when the view model or
            // field is null, so that later edits reach onChangeNameViewMode.
            updateRegistration(0, viewModelName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
              // read viewModel.currentValue
            if (viewModel != null) {
                viewModelCurrentValue1 = viewModel.getCurrentValue();
            }
            updateRegistration(1, viewModelCurrentValue1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
              // read viewModel.changeRelative
            if (viewModel != null) {
                viewModelChangeRelative = viewModel.getChangeRelative();
            }
            updateRegistration(2, viewModelChangeRelative);
        }
        if ((dirtyFlags & 0x38L) != 0) {
              // read viewModel.relativePositive
            if (viewModel != null) {
                viewModelRelativePositive = viewModel.getRelativePositive();
            }
            updateRegistration(3, viewModelRelativePositive);
        }


        // Unwraps in a second step. A null field leaves viewModelName1 null, which clears the
        // text.
        if ((dirtyFlags & 0x31L) != 0) {

              // read viewModel.name.get()
            if (viewModelName != null) {
                viewModelName1 = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

              // read viewModel.currentValue.get()
            if (viewModelCurrentValue1 != null) {
                viewModelCurrentValueGet = viewModelCurrentValue1.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

              // read viewModel.changeRelative.get()
            if (viewModelChangeRelative != null) {
                viewModelChangeRelativeGet = viewModelChangeRelative.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

              // read viewModel.relativePositive.get()
            if (viewModelRelativePositive != null) {
                viewModelRelativePositiveBoolean = viewModelRelativePositive.get();
            }


            if ((dirtyFlags & 0x38L) != 0) {
                if(viewModelRelativePositiveBoolean != null && viewModelRelativePositiveBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // A null Boolean leaves the drawable null, so the background is cleared. true picks
            // stock_rel_green and false picks stock_rel_red, both loaded through tvChangerel's
            // context.
            if (viewModelRelativePositiveBoolean != null) {
                // read viewModel.relativePositive ? @drawable/stock_rel_green : @drawable/stock_rel_red
                viewModelRelativePositiveIsTvChangerelAndroidDrawableStockRelGreenTvChangerelAndroidDrawableStockRelRed = viewModelRelativePositiveBoolean ? DynamicUtil.getDrawableFromResource(tvChangerel, R.drawable.stock_rel_green) : DynamicUtil.getDrawableFromResource(tvChangerel, R.drawable.stock_rel_red);
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x31L) != 0) {

        // Written only when the name, the view model or an invalidation is flagged.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName1);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Fonts are applied only when invalidation bit 0x20 is set: heavy for the name and the
        // current value, book for the relative change.
        de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_path_markoffc_heavy));
        de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvChangerel, this.tvChangerel.getResources().getString(R.string.font_path_markoffc_book));
        de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.tvLast, this.tvLast.getResources().getString(R.string.font_path_markoffc_heavy));
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // This runs under the same 0x38 mask that computed the drawable, so it never applies a
        // drawable left over from an earlier pass.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChangerel, viewModelRelativePositiveIsTvChangerelAndroidDrawableStockRelGreenTvChangerelAndroidDrawableStockRelRed);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangerel, viewModelChangeRelativeGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLast, viewModelCurrentValueGet);
    }
  }

  public static StockexchangeDetailDataRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes everything else on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static StockexchangeDetailDataRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and creates the binding for it, attaching it to root
    // when attachToRoot is true.
    return DataBindingUtil.<StockexchangeDetailDataRowBinding>inflate(inflater, R.layout.stockexchange_detail_data_row, root, attachToRoot, bindingComponent);
  }
  public static StockexchangeDetailDataRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static StockexchangeDetailDataRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent or attachment, then goes through bind so the root tag is checked.
    return bind(inflater.inflate(R.layout.stockexchange_detail_data_row, null, false), bindingComponent);
  }
  public static StockexchangeDetailDataRowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static StockexchangeDetailDataRowBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; a view from another layout fails here with its actual
    // tag in the message.
    if (!"layout/stockexchange_detail_data_row_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new StockexchangeDetailDataRowBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.name
      flag 1 (0x2L): viewModel.currentValue
      flag 2 (0x4L): viewModel.changeRelative
      flag 3 (0x8L): viewModel.relativePositive
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.relativePositive? @drawable/stock_rel_green : @drawable/stock_rel_red
      flag 7 (0x80L): viewModel.relativePositive? @drawable/stock_rel_green : @drawable/stock_rel_red
    flag mapping end*/
}
