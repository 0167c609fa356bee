/*
 * Binds the current-weather item layout to an ActualWeatherViewModel, variable id 1, showing its
 * icon, temperature, description, wind speed and rain probability. Each value is an
 * ObservableField watched in its own slot, 0 to 4. A change arrives through onFieldChange and sets
 * one of the bits 0x1 to 0x10; a new model sets 0x20 and invalidateAll sets 0x40. executeBindings
 * takes and clears the bits. For each field whose own bit, 0x20 or 0x40 is set, it fetches the
 * field, re-registers its slot and writes the value to its view. Fonts are applied only on a full
 * rebind.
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
 * Binds the weather_now_widget_item layout to an ActualWeatherViewModel (variable
 * actualweather): icon, temperature, description, wind speed and rain probability of today.
 */
public class WeatherNowWidgetItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView weatherNowDescription;
    @NonNull
    public final android.widget.ImageView weatherNowIcon;
    @NonNull
    public final android.widget.TextView weatherNowRainProbability;
    @NonNull
    public final android.widget.TextView weatherNowTemperature;
    @NonNull
    public final android.widget.TextView weatherNowWindspeed;
    // variables
    @Nullable
    private de.eltetro.news.home.widgets.weather.view.ActualWeatherViewModel mActualweather;
    /**
     * Dirty bits: 0x1 actualweather.icon changed, 0x2 actualweather.temperature changed, 0x4 actualweather.weatherDescription changed, 0x8 actualweather.windspeed changed, 0x10 actualweather.rainProbability changed, 0x20 actualweather replaced, 0x40 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Five slots, one per ObservableField of the model; slot i is the localFieldId later passed to
     * onFieldChange.
     */
    public WeatherNowWidgetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 observable slots, one per observed field.
        super(bindingComponent, root, 5);
        // Six views: 0 root, 1 icon, 2 temperature, 3 description, 4 wind speed, 5 rain
        // probability.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weatherNowDescription = (android.widget.TextView) bindings[3];
        this.weatherNowDescription.setTag(null);
        this.weatherNowIcon = (android.widget.ImageView) bindings[1];
        this.weatherNowIcon.setTag(null);
        this.weatherNowRainProbability = (android.widget.TextView) bindings[5];
        this.weatherNowRainProbability.setTag(null);
        this.weatherNowTemperature = (android.widget.TextView) bindings[2];
        this.weatherNowTemperature.setTag(null);
        this.weatherNowWindspeed = (android.widget.TextView) bindings[4];
        this.weatherNowWindspeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask of executeBindings, so this re-reads every field, and it is
            // also the only bit that applies the fonts.
            mDirtyFlags = 0x40L;
        }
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
            // 1 is this layout's id for actualweather; other ids return false and change nothing.
            case 1:
                setActualweather((de.eltetro.news.home.widgets.weather.view.ActualWeatherViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setActualweather(@Nullable de.eltetro.news.home.widgets.weather.view.ActualWeatherViewModel actualweather) {
        // Assigned before 0x20 is set, so the rebind requested below uses the new model.
        this.mActualweather = actualweather;
        synchronized (this) {
            // 0x20 is in all five field masks, so a new model, or null, re-reads and re-registers
            // every field but does not reapply fonts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public de.eltetro.news.home.widgets.weather.view.ActualWeatherViewModel getActualweather() {
        return mActualweather;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 icon, 1 temperature, 2
        // description, 3 wind speed, 4 rain probability. The boolean tells the base class whether
        // the binding became dirty; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeActualweatherIcon(fieldId);
            case 1:
                return onChangeActualweatherTemperature(fieldId);
            case 2:
                return onChangeActualweatherWeatherDescription(fieldId);
            case 3:
                return onChangeActualweatherWindspeed(fieldId);
            case 4:
                return onChangeActualweatherRainProbability(fieldId);
        }
        return false;
    }

    private boolean onChangeActualweatherIcon(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, setting a new temperature arrives as slot 1 with fieldId 0 and sets 0x2. The
     * next executeBindings then refreshes only the temperature text, because among the masks 0x61,
     * 0x62, 0x64, 0x68, 0x70 and 0x40 only 0x62 shares a bit with 0x2.
     */
    private boolean onChangeActualweatherTemperature(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActualweatherWeatherDescription(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is checked by the 0x68 mask only, so only the wind speed text follows this field.
     */
    private boolean onChangeActualweatherWindspeed(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 selects the rain probability block through the mask 0x70.
     */
    private boolean onChangeActualweatherRainProbability(int fieldId) {
        // Only fieldId 0 (the whole field) marks the slot dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock; a field change arriving later sets fresh
        // bits and waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all five blocks work from the same model, even if setActualweather runs
        // during the pass.
        de.eltetro.news.home.widgets.weather.view.ActualWeatherViewModel actualweather = mActualweather;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> actualweatherIcon = null;
        android.graphics.drawable.Drawable actualweatherIconGet = null;
        android.databinding.ObservableField<java.lang.String> actualweatherTemperature = null;
        java.lang.String actualweatherTemperatureGet = null;
        android.databinding.ObservableField<java.lang.String> actualweatherWeatherDescription = null;
        java.lang.String actualweatherWeatherDescriptionGet = null;
        android.databinding.ObservableField<java.lang.String> actualweatherWindspeed = null;
        java.lang.String actualweatherWindspeedGet = null;
        android.databinding.ObservableField<java.lang.String> actualweatherRainProbability = null;
        java.lang.String actualweatherRainProbabilityGet = null;

        // Each mask is a field's own bit plus 0x20 and 0x40; for the icon, 0x61 = 0x40 | 0x20 |
        // 0x1.
        if ((dirtyFlags & 0x61L) != 0) {
            // With a null model the field stays null, so its slot is unregistered below and the
            // view receives a null drawable.
            if (actualweather != null) {
                // read actualweather.icon
                actualweatherIcon = actualweather.getIcon();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(0, actualweatherIcon);
            // The drawable passed on is whatever the field currently holds, null included.
            if (actualweatherIcon != null) {
                actualweatherIconGet = actualweatherIcon.get();
            }
        }
        // Temperature uses slot 1 and bit 0x2, so its mask is 0x62.
        if ((dirtyFlags & 0x62L) != 0) {
            if (actualweather != null) {
                // read actualweather.temperature
                actualweatherTemperature = actualweather.getTemperature();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(1, actualweatherTemperature);
            if (actualweatherTemperature != null) {
                actualweatherTemperatureGet = actualweatherTemperature.get();
            }
        }
        // The description follows the same pattern in slot 2, keyed on bit 0x4.
        if ((dirtyFlags & 0x64L) != 0) {
            if (actualweather != null) {
                // read actualweather.weatherDescription
                actualweatherWeatherDescription = actualweather.getWeatherDescription();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(2, actualweatherWeatherDescription);
            if (actualweatherWeatherDescription != null) {
                actualweatherWeatherDescriptionGet = actualweatherWeatherDescription.get();
            }
        }
        // Wind speed uses slot 3 and bit 0x8.
        if ((dirtyFlags & 0x68L) != 0) {
            if (actualweather != null) {
                // read actualweather.windspeed
                actualweatherWindspeed = actualweather.getWindspeed();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(3, actualweatherWindspeed);
            if (actualweatherWindspeed != null) {
                actualweatherWindspeedGet = actualweatherWindspeed.get();
            }
        }
        // Slot 4 and bit 0x10; this is the last field read before any view is written.
        if ((dirtyFlags & 0x70L) != 0) {
            if (actualweather != null) {
                // read actualweather.rainProbability
                actualweatherRainProbability = actualweather.getRainProbability();
            }
            // Registering null drops the observation of a previous field.
            updateRegistration(4, actualweatherRainProbability);
            if (actualweatherRainProbability != null) {
                actualweatherRainProbabilityGet = actualweatherRainProbability.get();
            }
        }

        // Views are written only after every needed field is read and registered. Each write uses
        // the same mask as its read, so a view changes only when its value was recomputed.
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.weatherNowIcon, actualweatherIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weatherNowTemperature, actualweatherTemperatureGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weatherNowDescription, actualweatherWeatherDescriptionGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weatherNowWindspeed, actualweatherWindspeedGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weatherNowRainProbability, actualweatherRainProbabilityGet);
        }
        // Fonts come from string resources and are set once after construction and after each
        // invalidateAll, not when the model or a single field changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // The temperature gets the heavy font path; description, wind speed and rain
            // probability get the book one, and the icon gets none.
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.weatherNowTemperature, this.weatherNowTemperature.getResources().getString(R.string.font_path_markoffc_heavy));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.weatherNowDescription, this.weatherNowDescription.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.weatherNowWindspeed, this.weatherNowWindspeed.getResources().getString(R.string.font_path_markoffc_book));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            de.eltetro.news.common.androidview.ViewExtensionsKt.setFont(this.weatherNowRainProbability, this.weatherNowRainProbability.getResources().getString(R.string.font_path_markoffc_book));
        }
    }

    @NonNull
    public static WeatherNowWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherNowWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WeatherNowWidgetItemBinding>inflate(inflater, R.layout.weather_now_widget_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WeatherNowWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherNowWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's XML layout params are not resolved against a
        // container before bind checks its tag.
        return bind(inflater.inflate(R.layout.weather_now_widget_item, null, false), bindingComponent);
    }

    @NonNull
    public static WeatherNowWidgetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherNowWidgetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/weather_now_widget_item_0".equals(view.getTag())) {
            // Any view other than this layout's data-bound root ends here, including the child
            // views, whose tags the constructor cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeatherNowWidgetItemBinding(bindingComponent, view);
    }
}
