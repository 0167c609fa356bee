/*
 * Binds the weather widget layout to a current-weather model, two forecast models and a view
 * extension that supplies click handlers, a loading flag and a background drawable. Setters and
 * observable-field callbacks only record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose masks match.
 * The three included item bindings get their models from this binding and are invalidated, queried
 * and executed along with it. Instances come from the static inflate and bind methods, which
 * require the root view to carry this layout's tag.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.home.widgets.weather.view.ActualWeatherViewModel;
import de.eltetro.news.home.widgets.weather.view.ForecastWeatherViewModel;
import de.eltetro.news.home.widgets.weather.view.WeatherViewExtension;

public class WeatherWidgetBinding extends ViewDataBinding {

    /**
     * Describes the three item layouts that are included inside the view at binding index 3, so
     * mapBindings can create their child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots match the nine entries mapBindings returns: indices 0 to 5 are plain views
        // and 6 to 8 are the included item bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The two forecast slots, 7 and 8, reuse the same item layout, which is why itemDay1 and
        // itemDay2 share the WeatherWidgetItemBinding type.
        sIncludes.setIncludes(3,
                new String[]{"weather_now_widget_item", "weather_widget_item", "weather_widget_item"},
                new int[]{6, 7, 8},
                new int[]{R.layout.weather_now_widget_item, R.layout.weather_widget_item, R.layout.weather_widget_item});
        // With no id-only views, every bound view is found through its binding tag rather than
        // through an id table.
        sViewsWithIds = null;
    }

    public final TextView changeLocation;
    public final TextView city;
    public final LinearLayout forecastsContainer;
    public final WeatherWidgetItemBinding itemDay1;
    public final WeatherWidgetItemBinding itemDay2;
    public final WeatherNowWidgetItemBinding itemToday;
    public final ProgressBar locationProgress;
    /**
     * Created lazily and reused across passes; setValue swaps in the current view extension
     * instead of allocating a new listener on each rebind.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private ForecastWeatherViewModel mForecast1;
    private ForecastWeatherViewModel mForecast2;
    private ActualWeatherViewModel mActualweather;
    private WeatherViewExtension mViewExtension;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    /**
     * Bit map of pending work: 0x1, 0x4 and 0x40 are the included bindings, 0x2 the city field,
     * 0x8 the weather description, 0x10 the loading flag, 0x20 the background, 0x80 and 0x100 the
     * forecasts, 0x200 the current weather, 0x400 the view extension and 0x800 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 7 passed to super is the number of observable slots that onFieldChange handles, local
     * ids 0 to 6.
     */
    public WeatherWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        // Each view found in the tree is returned at the index its tag was given, so the casts
        // below rely on the layout keeping that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.changeLocation = (TextView) bindings[4];
        // Clearing the binding tag after lookup keeps these views from being treated as unbound
        // tagged views again.
        this.changeLocation.setTag(null);
        this.city = (TextView) bindings[1];
        this.city.setTag(null);
        this.forecastsContainer = (LinearLayout) bindings[3];
        this.forecastsContainer.setTag(null);
        this.itemDay1 = (WeatherWidgetItemBinding) bindings[7];
        this.itemDay2 = (WeatherWidgetItemBinding) bindings[8];
        this.itemToday = (WeatherNowWidgetItemBinding) bindings[6];
        this.locationProgress = (ProgressBar) bindings[5];
        this.locationProgress.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root so later lookups of this view return this binding.
        setRootTag(root);
        // Runs last because invalidateAll touches the included bindings, which must already be
        // assigned; it sets 0x800 so the first pass binds every view, including the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits rather than ORing them, since 0x800 is part of every mask
            // tested in executeBindings.
            mDirtyFlags = 0x800L;
        }
        itemToday.invalidateAll();
        itemDay1.invalidateAll();
        itemDay2.invalidateAll();
        // Only schedules a pass; no view is updated until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemToday.hasPendingBindings()) {
            return true;
        }
        if (itemDay1.hasPendingBindings()) {
            return true;
        }
        if (itemDay2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setForecast1((ForecastWeatherViewModel) variable);
                break;
            case 6:
                setForecast2((ForecastWeatherViewModel) variable);
                break;
            case 1:
                setActualweather((ActualWeatherViewModel) variable);
                break;
            case 10:
                setViewExtension((WeatherViewExtension) variable);
                break;
            // Unknown ids are reported as not handled instead of throwing.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each of the four setters follows the same steps: store the value, set its own dirty bit
     * under the lock, notify observers of this binding, then schedule a pass.
     */
    public void setForecast1(ForecastWeatherViewModel Forecast1) {
        this.mForecast1 = Forecast1;
        synchronized (this) {
            // ORing keeps bits already pending from other changes, so several setters called
            // before one pass are all applied in that pass.
            mDirtyFlags |= 0x80L;
        }
        // The id passed here matches the one setVariable maps to this setter, 5 for forecast1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public ForecastWeatherViewModel getForecast1() {
        return mForecast1;
    }

    public void setForecast2(ForecastWeatherViewModel Forecast2) {
        this.mForecast2 = Forecast2;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ForecastWeatherViewModel getForecast2() {
        return mForecast2;
    }

    public void setActualweather(ActualWeatherViewModel Actualweather) {
        this.mActualweather = Actualweather;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ActualWeatherViewModel getActualweather() {
        return mActualweather;
    }

    public void setViewExtension(WeatherViewExtension viewExtension) {
        this.mViewExtension = viewExtension;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public WeatherViewExtension getViewExtension() {
        return mViewExtension;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemDay2((WeatherWidgetItemBinding) object, fieldId);
            case 1:
                return onChangeCityActualwe((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemDay1((WeatherWidgetItemBinding) object, fieldId);
            case 3:
                return onChangeWeatherDescr((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeIsLoadingVie((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeBackgroundIm((ObservableField<Drawable>) object, fieldId);
            case 6:
                return onChangeItemToday((WeatherNowWidgetItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole object, marks a bit; any other property id returns
     * false and triggers no rebind.
     */
    private boolean onChangeItemDay2(WeatherWidgetItemBinding ItemDay2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCityActualwe(ObservableField<String> CityActualwe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemDay1(WeatherWidgetItemBinding ItemDay1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeWeatherDescr(ObservableField<String> WeatherDescr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsLoadingVie(ObservableField<Boolean> IsLoadingVie, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBackgroundIm(ObservableField<Drawable> BackgroundIm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemToday(WeatherNowWidgetItemBinding ItemToday, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags so the tests below see one consistent set of changes.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before binding means a field change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String cityActualwe = null;
        // The link's visibility defaults to 0 (View.VISIBLE) and the progress bar's to View.GONE.
        // When isLoading or its value is null, only the change-location link is therefore shown.
        int viewExtensionIsLoadingVieViewGONEViewVISIBLE = 0;
        int viewExtensionIsLoadingVieViewVISIBLEViewGONE = View.GONE;
        Drawable viewExtensionBackgroundIm = null;
        ForecastWeatherViewModel forecast1 = mForecast1;
        ForecastWeatherViewModel forecast2 = mForecast2;
        String weatherDescr = null;
        WeatherViewExtension viewExtension = mViewExtension;
        Boolean viewExtensionIsLoadingVie = null;
        ActualWeatherViewModel actualweather = mActualweather;
        OnClickListenerImpl mViewExtensionOnWidgetClickedAndroi = null;
        OnClickListenerImpl1 mViewExtensionChangeLocationClickAn = null;

        // 0xa0a covers the full rebind, the current-weather model, the city field and the
        // description. For example, setActualweather sets 0x200, which matches both 0xa02 and
        // 0xa08, so the city and the description are both read again.
        if ((dirtyFlags & 0xa0aL) != 0) {
            if ((dirtyFlags & 0xa02L) != 0) {
                ObservableField<String> actualweatherCity = null;
                if (actualweather != null) {
                    // read actualweather.city
                    actualweatherCity = actualweather.getCity();
                }
                // Moves the slot 1 listener onto the current city field, or drops it when there is
                // none, so a later set() on that field calls onFieldChange(1) and rebinds only the
                // city text.
                updateRegistration(1, actualweatherCity);
                if (actualweatherCity != null) {
                    // read actualweather.city.get()
                    cityActualwe = actualweatherCity.get();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                // read actualweather.weatherDescription
                ObservableField<String> actualweatherWeatherDescription =
                        actualweather != null ? actualweather.getWeatherDescription() : null;
                updateRegistration(3, actualweatherWeatherDescription);
                if (actualweatherWeatherDescription != null) {
                    // read actualweather.weatherDescription.get()
                    weatherDescr = actualweatherWeatherDescription.get();
                }
            }
        }
        if ((dirtyFlags & 0xc30L) != 0) {
            // Both listeners are built only when a view extension exists; otherwise they stay null
            // and the setOnClickListener calls below remove any earlier handlers.
            if ((dirtyFlags & 0xc00L) != 0 && viewExtension != null) {
                // read viewExtension::onWidgetClicked
                mViewExtensionOnWidgetClickedAndroi = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl)).setValue(viewExtension);
                // read viewExtension::changeLocationClicked
                mViewExtensionChangeLocationClickAn = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1)).setValue(viewExtension);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read viewExtension.isLoading
                ObservableField<Boolean> viewExtensionIsLoading = viewExtension != null ? viewExtension.isLoading() : null;
                // The loading flag is observed in slot 4, so toggling it later sets 0x10 and
                // updates only the two visibility values.
                updateRegistration(4, viewExtensionIsLoading);
                viewExtensionIsLoadingVie = viewExtensionIsLoading != null ? viewExtensionIsLoading.get() : null;

                if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewExtensionIsLoadingVie != null && viewExtensionIsLoadingVie) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                    }
                }
                if (viewExtensionIsLoadingVie != null) {
                    // read viewExtension.isLoading ? View.GONE : View.VISIBLE
                    viewExtensionIsLoadingVieViewGONEViewVISIBLE = viewExtensionIsLoadingVie ? View.GONE : View.VISIBLE;
                    // read viewExtension.isLoading ? View.VISIBLE : View.GONE
                    viewExtensionIsLoadingVieViewVISIBLEViewGONE = viewExtensionIsLoadingVie ? View.VISIBLE : View.GONE;
                }
            }
            // A missing extension or drawable leaves the background null, which setBackground then
            // applies to the root view.
            if ((dirtyFlags & 0xc20L) != 0) {
                // read viewExtension.backgroundImage
                ObservableField<Drawable> viewExtensionBackgroundImage =
                        viewExtension != null ? viewExtension.getBackgroundImage() : null;
                updateRegistration(5, viewExtensionBackgroundImage);
                if (viewExtensionBackgroundImage != null) {
                    // read viewExtension.backgroundImage.get()
                    viewExtensionBackgroundIm = viewExtensionBackgroundImage.get();
                }
            }
        }
        // The included bindings get their models only when the matching bit or the full rebind bit
        // is set; 0x880 and 0x900 lack 0x200, so a new current-weather model leaves the forecast
        // items alone.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.itemToday.setActualweather(actualweather);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.itemDay1.setForecast(forecast1);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.itemDay2.setForecast(forecast2);
        }
        // The root view receives the widget click and the change-location link its own handler;
        // both are replaced together whenever the extension changes.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.changeLocation.setOnClickListener(mViewExtensionChangeLocationClickAn);
            this.mboundView0.setOnClickListener(mViewExtensionOnWidgetClickedAndroi);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.changeLocation.setVisibility(viewExtensionIsLoadingVieViewGONEViewVISIBLE);
            this.locationProgress.setVisibility(viewExtensionIsLoadingVieViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, viewExtensionBackgroundIm);
        }
        // Fonts depend on no variable, so they are applied only on a full rebind, which the
        // constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.changeLocation, this.changeLocation.getResources().getString(R.string.font_path_markoffc_book));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.city, this.city.getResources().getString(R.string.font_path_markoffc_heavy));
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_path_markoffc_book));
        }
        // Runs on 0x2 alone as well, so a change inside the city field updates this text without
        // reading the description again.
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.city, cityActualwe);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, weatherDescr);
        }
        // Runs the included bindings' own pending work after their models were passed in above, so
        // they bind the values just set.
        itemToday.executePendingBindings();
        itemDay1.executePendingBindings();
        itemDay2.executePendingBindings();
    }

    /**
     * Uses the default binding component; the overload with a parent lets the framework inflate
     * and bind in one step.
     */
    public static WeatherWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WeatherWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WeatherWidgetBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.weather_widget, root, attachToRoot, bindingComponent);
    }

    public static WeatherWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout params from a parent are not applied; the result then
     * passes through the tag check in bind.
     */
    public static WeatherWidgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.weather_widget, null, false), bindingComponent);
    }

    public static WeatherWidgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WeatherWidgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout's first variant; any other view is
        // rejected before the constructor can misread its children.
        if (!"layout/weather_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeatherWidgetBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on the root view to the current view extension's onWidgetClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WeatherViewExtension value;

        public OnClickListenerImpl setValue(WeatherViewExtension value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onWidgetClicked(view);
        }
    }
    /**
     * Forwards clicks on the change-location link to the current view extension's
     * changeLocationClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WeatherViewExtension value;

        public OnClickListenerImpl1 setValue(WeatherViewExtension value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is always set when this listener is installed, because setValue returns null
            // rather than this when value is null.
            this.value.changeLocationClicked(view);
        }
    }
}
