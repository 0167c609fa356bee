/*
 * Binds one weather forecast row: an image and three text views are filled from a
 * ForecastWeatherViewModel whose icon, day of week, minimum and maximum temperature are each an
 * ObservableField. Three things set a bit in dirtyFlags and ask for a rebind: setting the
 * forecast, a change in any of those observables, or invalidateAll. executeBindings then takes and
 * clears the bits and refreshes only the views whose mask they hit. Each observable is re-read and
 * re-registered under its own local field id, 0 to 3, so its later changes come back through
 * onFieldChange. Instances come from the static inflate and bind methods, which check the root
 * view's tag.
 */
package de.eltetro.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.common.androidview.ViewExtensionsKt;
import de.eltetro.news.home.widgets.weather.view.ForecastWeatherViewModel;

public class WeatherWidgetItemBinding extends ViewDataBinding {

    /**
     * Both null: the layout has no included layouts and no views that are mapped by id alone.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public final ImageView weatherEntryImage;
    public final TextView weatherEntryMaxtemperature;
    public final TextView weatherEntryMintemperature;
    public final TextView weatherEntryTitle;
    private final RelativeLayout rootLayout;

    /**
     * The bound view model. It may be null, and then every view gets a null drawable or text on
     * the next pass.
     */
    private ForecastWeatherViewModel forecast;
    /**
     * Pending-change bits are 0x1 icon, 0x2 day of week, 0x4 minimum, 0x8 maximum, 0x10 forecast
     * replaced and 0x20 full refresh. Every read and write after construction happens under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public WeatherWidgetItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the count of observable slots, the local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the five views of the layout into an array by index: 0 root, 1 title, 2 image,
        // 3 minimum, 4 maximum, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weatherEntryImage = (ImageView) bindings[2];
        this.weatherEntryImage.setTag(null);
        this.weatherEntryMaxtemperature = (TextView) bindings[4];
        this.weatherEntryMaxtemperature.setTag(null);
        this.weatherEntryMintemperature = (TextView) bindings[3];
        this.weatherEntryMintemperature.setTag(null);
        this.weatherEntryTitle = (TextView) bindings[1];
        this.weatherEntryTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view and applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because 0x20 alone hits every mask in executeBindings, so
            // no other bit is needed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 4 is the same id passed to notifyPropertyChanged in setForecast. Any
            // other id is refused with false.
            case 4:
                setForecast((ForecastWeatherViewModel) variable);
                break;
            default:
                return false;
        }
        return variableSet;
    }

    /**
     * The new model is stored before 0x10 is marked, so the pass this triggers reads it. 0x10 hits
     * all four field masks, so every observable is re-read from the new model and re-registered.
     * The fonts need 0x20, so they are not reapplied here.
     */
    public void setForecast(ForecastWeatherViewModel Forecast) {
        this.forecast = Forecast;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public ForecastWeatherViewModel getForecast() {
        return forecast;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIconForecast((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeDayOfWeekFor((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTempMinForec((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTempMaxForec((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the change of the whole observable value, marks the icon bit. Any other id
     * is ignored and returns false. The three handlers below follow the same rule for their own
     * bits.
     */
    private boolean onChangeIconForecast(ObservableField<Drawable> IconForecast, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDayOfWeekFor(ObservableField<String> DayOfWeekFor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTempMinForec(ObservableField<String> TempMinForec, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTempMaxForec(ObservableField<String> TempMaxForec, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change reported during this pass then
        // sets fresh bits and leads to another pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Drawable> forecastIcon = null;
        Drawable forecastIconGet = null;
        ObservableField<String> forecastDayOfWeek = null;
        String forecastDayOfWeekGet = null;
        ObservableField<String> forecastTempMin = null;
        String forecastTempMinGet = null;
        ForecastWeatherViewModel forecast = this.forecast;
        ObservableField<String> forecastTempMax = null;
        String forecastTempMaxGet = null;

        // 0x3f covers every bit, so nothing is read unless something is dirty. Example: a new
        // minimum temperature sets 0x4, which matches only 0x34, so only tempMin is read and only
        // the minimum text is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (forecast != null) {
                    // read forecast.icon
                    forecastIcon = forecast.getIcon();
                }

                // This is called even when forecastIcon is null, which drops the listener on the
                // previous model's icon. An old model then no longer triggers rebinds.
                updateRegistration(0, forecastIcon);


                if (forecastIcon != null) {
                    // read forecast.icon.get()
                    forecastIconGet = forecastIcon.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (forecast != null) {
                    // read forecast.dayOfWeek
                    forecastDayOfWeek = forecast.getDayOfWeek();
                }

                updateRegistration(1, forecastDayOfWeek);


                if (forecastDayOfWeek != null) {
                    // read forecast.dayOfWeek.get()
                    forecastDayOfWeekGet = forecastDayOfWeek.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (forecast != null) {
                    // read forecast.tempMin
                    forecastTempMin = forecast.getTempMin();
                }

                updateRegistration(2, forecastTempMin);


                if (forecastTempMin != null) {
                    // read forecast.tempMin.get()
                    forecastTempMinGet = forecastTempMin.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (forecast != null) {
                    // read forecast.tempMax
                    forecastTempMax = forecast.getTempMax();
                }

                updateRegistration(3, forecastTempMax);


                if (forecastTempMax != null) {
                    // read forecast.tempMax.get()
                    forecastTempMaxGet = forecastTempMax.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null model or a null icon yields a null drawable, which clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.weatherEntryImage, forecastIconGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.weatherEntryMaxtemperature, forecastTempMaxGet);
        }
        // The fonts depend on no data, so they are set only on a full refresh: at construction and
        // on invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            TextView weatherEntryMaxtemperatureandroidStringFontPathMarkoffcBook = weatherEntryMaxtemperature;
            // Each font path is read from a string resource through the view's resources. The
            // title gets the heavy face and the two temperatures get the book face.
            ViewExtensionsKt.setFont(weatherEntryMaxtemperatureandroidStringFontPathMarkoffcBook, weatherEntryMaxtemperature.getResources().getString(R.string.font_path_markoffc_book));
            TextView weatherEntryMintemperatureandroidStringFontPathMarkoffcBook = weatherEntryMintemperature;
            ViewExtensionsKt.setFont(weatherEntryMintemperatureandroidStringFontPathMarkoffcBook, weatherEntryMintemperature.getResources().getString(R.string.font_path_markoffc_book));
            TextView weatherEntryTitleandroidStringFontPathMarkoffcHeavy = weatherEntryTitle;
            ViewExtensionsKt.setFont(weatherEntryTitleandroidStringFontPathMarkoffcHeavy, weatherEntryTitle.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.weatherEntryMintemperature, forecastTempMinGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.weatherEntryTitle, forecastDayOfWeekGet);
        }
    }

    /**
     * Without a component argument, every factory uses DataBindingUtil's default component.
     */
    public static WeatherWidgetItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WeatherWidgetItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   DataBindingComponent bindingComponent) {
        return (WeatherWidgetItemBinding) DataBindingUtil.<WeatherWidgetItemBinding>inflate(inflater, R.layout.weather_widget_item, root, attachToRoot, bindingComponent);
    }

    public static WeatherWidgetItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WeatherWidgetItemBinding inflate(LayoutInflater inflater,
                                                   DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result's tag in bind instead of going through
        // DataBindingUtil.
        return bind(inflater.inflate(R.layout.weather_widget_item, null, false), bindingComponent);
    }

    public static WeatherWidgetItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WeatherWidgetItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException naming the found tag is
        // thrown. This keeps a binding for this layout from being built on a different view tree.
        if (!"layout/weather_widget_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeatherWidgetItemBinding(bindingComponent, view);
    }

}
