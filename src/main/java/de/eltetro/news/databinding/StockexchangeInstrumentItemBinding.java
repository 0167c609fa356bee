/*
 * Binds one stock instrument view model to a list item: the name goes to mboundView2, the relative
 * change to mboundView3 (with a green or red background chosen by relativePositive), the current
 * value to mboundView4, and displaySeparator sets the separator's visibility. Five observable
 * fields each have their own listener slot and dirty bit (0x1 to 0x10), setInstrument sets 0x20,
 * and a full invalidation sets 0x40. executeBindings takes the accumulated bits under a lock,
 * re-reads and re-registers the fields whose masks match, and then writes only the affected views.
 * Changes that arrive during a pass set new bits and cause another pass.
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

public class StockexchangeInstrumentItemBinding extends ViewDataBinding {
  
  /**
   * Both are null, so mapBindings returns only the five tagged views and no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public final android.view.View viewInstrumentSeparator;
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;
  private final android.widget.TextView mboundView4;
  // variables
  private StockExchangeInstrumentViewModel mInstrument;

  public StockexchangeInstrumentItemBinding(DataBindingComponent bindingComponent, View root) {
    // 5 is the number of listener slots, matching updateRegistration indices 0 to 4 and the cases
    // in onFieldChange.
    super(bindingComponent, root, 5);
    // Array positions: 0 is the root, 1 the separator, 2 the name, 3 the relative change and 4 the
    // current value.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.viewInstrumentSeparator = (android.view.View) bindings[1];
    // Each tag is cleared once its view has been mapped, because the tags were needed only to find
    // the views.
    this.viewInstrumentSeparator.setTag(null);
    setRootTag(root);
    // The first pass runs with only 0x40 set. That bit is in every mask, so all five fields are
    // bound and the fonts are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces pending bits instead of adding to them. Bit 0x40 alone makes every mask
        // match, and it is the only bit that applies fonts.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit, including the initial -1L, is waiting to be bound.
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
      // 7 is the id of the instrument variable, the same one used in notifyPropertyChanged. A
      // value of the wrong type throws ClassCastException, and any other id returns false.
      case 7 :
        setInstrument((StockExchangeInstrumentViewModel) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setInstrument(StockExchangeInstrumentViewModel Instrument) {
    // Bit 0x20 is in all five field masks, so the next pass re-reads and re-registers every field
    // of the new instrument but does not reset the fonts.
    this.mInstrument = Instrument;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public StockExchangeInstrumentViewModel getInstrument() {
    return mInstrument;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot order differs from the detail row: 0 relativePositive, 1 currentValue, 2
    // changeRelative, 3 name, 4 displaySeparator, matching the updateRegistration calls below.
    switch (localFieldId) {
      case 0 :
        return onChangeRelativePosi((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeCurrentValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeChangeRelati((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeNameInstrume((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeDisplaySepar((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRelativePosi(android.databinding.ObservableField<java.lang.Boolean> RelativePosi, int fieldId) {
    // Only fieldId 0, a change to the whole field value, sets a bit; any other id returns false
    // without flagging anything.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x1 matches only mask 0x61, so only mboundView3's background is recomputed.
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
          // Bit 0x2 matches only mask 0x62, so only mboundView4's text is rewritten.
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
          // Bit 0x4 matches only mask 0x64, so only mboundView3's text is rewritten.
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeNameInstrume(android.databinding.ObservableField<java.lang.String> NameInstrume, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x8 matches only mask 0x68, so only mboundView2's text is rewritten.
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeDisplaySepar(android.databinding.ObservableField<java.lang.Boolean> DisplaySepar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x10 matches only mask 0x70, so only the separator's visibility is recomputed.
          mDirtyFlags |= 0x10L;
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
      // The bits are copied and cleared together under the lock, so a listener firing mid-pass
      // sets a fresh bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The instrument is read once, so one pass never mixes fields from two instruments if
    // setInstrument runs at the same time.
    de.eltetro.news.home.widgets.stockexchange.view.StockExchangeInstrumentViewModel instrument = mInstrument;
    java.lang.Boolean instrumentRelativePositiveBoolean = null;
    java.lang.String instrumentChangeRelativeGet = null;
    android.graphics.drawable.Drawable instrumentRelativePositiveIsMboundView3AndroidDrawableStockRelGreenMboundView3AndroidDrawableStockRelRed = null;
    android.databinding.ObservableField<java.lang.Boolean> instrumentRelativePositive = null;
    java.lang.Boolean instrumentDisplaySeparatorBoolean = null;
    java.lang.String instrumentCurrentValueGet = null;
    android.databinding.ObservableField<java.lang.String> instrumentCurrentValue = null;
    android.databinding.ObservableField<java.lang.String> instrumentName = null;
    // Starts at 0, which is View.VISIBLE. A null displaySeparator field or value therefore leaves
    // the separator visible, not invisible.
    int instrumentDisplaySeparatorViewVISIBLEViewINVISIBLE = 0;
    java.lang.String instrumentName1 = null;
    android.databinding.ObservableField<java.lang.String> instrumentChangeRelative = null;
    android.databinding.ObservableField<java.lang.Boolean> instrumentDisplaySeparator = null;
    java.lang.String instrumentCurrentValue1 = null;

    // 0x7f covers bits 0 to 6. With none set, no field is read.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is relativePositive (0x1), instrument (0x20) and invalidation (0x40). For example,
        // if only 0x4 is set, 0x4 & 0x61 is zero and this block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {
              // read instrument.relativePositive
            if (instrument != null) {
                instrumentRelativePositive = instrument.getRelativePositive();
            }
            // Moves slot 0's listener onto the current field, or drops it when the instrument or
            // field is null, so later edits reach onChangeRelativePosi.
            updateRegistration(0, instrumentRelativePositive);
        }
        if ((dirtyFlags & 0x62L) != 0) {
              // read instrument.currentValue
            if (instrument != null) {
                instrumentCurrentValue = instrument.getCurrentValue();
            }
            updateRegistration(1, instrumentCurrentValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
              // read instrument.changeRelative
            if (instrument != null) {
                instrumentChangeRelative = instrument.getChangeRelative();
            }
            updateRegistration(2, instrumentChangeRelative);
        }
        if ((dirtyFlags & 0x68L) != 0) {
              // read instrument.name
            if (instrument != null) {
                instrumentName = instrument.getName();
            }
            updateRegistration(3, instrumentName);
        }
        // 0x70 is displaySeparator (0x10), instrument (0x20) and invalidation (0x40).
        if ((dirtyFlags & 0x70L) != 0) {
              // read instrument.displaySeparator
            if (instrument != null) {
                instrumentDisplaySeparator = instrument.getDisplaySeparator();
            }
            updateRegistration(4, instrumentDisplaySeparator);
        }


        if ((dirtyFlags & 0x61L) != 0) {

              // read instrument.relativePositive.get()
            if (instrumentRelativePositive != null) {
                instrumentRelativePositiveBoolean = instrumentRelativePositive.get();
            }


            if ((dirtyFlags & 0x61L) != 0) {
                if(instrumentRelativePositiveBoolean != null && instrumentRelativePositiveBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // A null Boolean leaves the drawable null, which clears mboundView3's background. true
            // gives stock_rel_green and false gives stock_rel_red, resolved through mboundView3's
            // context.
            if (instrumentRelativePositiveBoolean != null) {
                // read instrument.relativePositive ? @drawable/stock_rel_green : @drawable/stock_rel_red
                instrumentRelativePositiveIsMboundView3AndroidDrawableStockRelGreenMboundView3AndroidDrawableStockRelRed = instrumentRelativePositiveBoolean ? DynamicUtil.getDrawableFromResource(mboundView3, R.drawable.stock_rel_green) : DynamicUtil.getDrawableFromResource(mboundView3, R.drawable.stock_rel_red);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

              // read instrument.currentValue.get()
            if (instrumentCurrentValue != null) {
                instrumentCurrentValueGet = instrumentCurrentValue.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

              // read instrument.changeRelative.get()
            if (instrumentChangeRelative != null) {
                instrumentChangeRelativeGet = instrumentChangeRelative.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

              // read instrument.name.get()
            if (instrumentName != null) {
                instrumentName1 = instrumentName.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

              // read instrument.displaySeparator.get()
            if (instrumentDisplaySeparator != null) {
                instrumentDisplaySeparatorBoolean = instrumentDisplaySeparator.get();
            }


            if ((dirtyFlags & 0x70L) != 0) {
                if(instrumentDisplaySeparatorBoolean != null && instrumentDisplaySeparatorBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // true gives VISIBLE and false gives INVISIBLE, so the separator keeps its space in
            // the row either way.
            if (instrumentDisplaySeparatorBoolean != null) {
                // read instrument.displaySeparator ? View.VISIBLE : View.INVISIBLE
                instrumentDisplaySeparatorViewVISIBLEViewINVISIBLE = ((instrumentDisplaySeparatorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x68L) != 0) {

        // A null field or value sets empty text through the adapter.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, instrumentName1);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // Runs only on full invalidation (0x40), and all three texts use the heavy font.
        de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_path_markoffc_heavy));
        de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_path_markoffc_heavy));
        de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_path_markoffc_heavy));
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Uses the same 0x61 mask as the drawable computation, so a stale drawable is never
        // written.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, instrumentRelativePositiveIsMboundView3AndroidDrawableStockRelGreenMboundView3AndroidDrawableStockRelRed);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, instrumentChangeRelativeGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Written when the current value, the instrument or an invalidation is flagged.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, instrumentCurrentValueGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // Uses the same 0x70 mask that computed the visibility, so the value is always freshly
        // computed in this pass.
        this.viewInstrumentSeparator.setVisibility(instrumentDisplaySeparatorViewVISIBLEViewINVISIBLE);
    }
  }

  public static StockexchangeInstrumentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static StockexchangeInstrumentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the item layout and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return DataBindingUtil.<StockexchangeInstrumentItemBinding>inflate(inflater, R.layout.stockexchange_instrument_item, root, attachToRoot, bindingComponent);
  }
  public static StockexchangeInstrumentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static StockexchangeInstrumentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so the root tag is checked.
    return bind(inflater.inflate(R.layout.stockexchange_instrument_item, null, false), bindingComponent);
  }
  public static StockexchangeInstrumentItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static StockexchangeInstrumentItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view from any other layout fails here with a RuntimeException that shows the tag it
    // actually carries.
    if (!"layout/stockexchange_instrument_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new StockexchangeInstrumentItemBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): instrument.relativePositive
      flag 1 (0x2L): instrument.currentValue
      flag 2 (0x4L): instrument.changeRelative
      flag 3 (0x8L): instrument.name
      flag 4 (0x10L): instrument.displaySeparator
      flag 5 (0x20L): instrument
      flag 6 (0x40L): null
      flag 7 (0x80L): instrument.relativePositive? @drawable/stock_rel_green : @drawable/stock_rel_red
      flag 8 (0x100L): instrument.relativePositive? @drawable/stock_rel_green : @drawable/stock_rel_red
      flag 9 (0x200L): instrument.displaySeparator? View.VISIBLE : View.INVISIBLE
      flag 10 (0x400L): instrument.displaySeparator? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
