/*
 * Exposes a fixed set of weather glyphs through the icon-font interfaces ITypeface and IIcon. Each
 * WeatherIcon constant carries one character of the font file, and the outer class turns the enum
 * into the lookups the interface asks for: name to icon, name to character and icon count. All
 * constants share one lazily created WeatherIconFont, and the Android Typeface is read from the
 * app assets on first request and then cached in a static field.
 */
package de.eltetro.news.home.widgets.weather.view;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;

/**
 * Icon font with weather glyphs, loaded from the app's assets.
 */
public class WeatherIconFont implements ITypeface {

    /**
     * Shared by all instances; stays null until getTypeface(Context) loads the asset successfully.
     */
    private static Typeface typeface = null;

    public enum WeatherIcon implements IIcon {
        CLOUD('a'),
        CLOUDY_LITTLE('b'),
        FOG_CLOUDY_MOSTLY('c'),
        RAIN_LIGHT('d'),
        STORM_WARNING('e'),
        SUN('f'),
        RAIN_LIGHT_NIGHT('g'),
        FOG_CLOUDY_MOSTLY_NIGHT('h'),
        CLOUDY_LITTLE_NIGHT('i'),
        FOG_CLOUDY_NIGHT('j'),
        RAIN_MEDIUM('k'),
        THUNDER('l'),
        THUNDER_CLOUDY('m'),
        RAIN_MEDIUM_NIGHT('n'),
        FOG_HAZE('o'),
        CLOUDY_MOSTLY('p'),
        CLOUDY_MOSTLY_NIGHT('q'),
        FOG_HAZE_NIGHT('r'),
        RAIN_SUNSHOWER('s'),
        THUNDER_CLOUDY_NIGHT('t'),
        THUNDER_HAIL('u'),
        SNOW_DRIZZLE('v'),
        FOG_HIGH('w'),
        CLOUDY_NIGHT('x'),
        CLOUDY_PARTLY('y'),
        FOG_HIGH_NIGHT('z'),
        SNOW_DRIZZLE_NIGHT('A'),
        THUNDER_HAIL_NIGHT('B'),
        THUNDER_NIGHT('C'),
        SNOW_LIGHT('D'),
        FOG_MIX('E'),
        CLOUDY_SIMPLE('F'),
        CLOUDY_STRONG('G'),
        MOON('H'),
        SNOW_LIGHT_NIGHT('I'),
        THUNDER_RAINY('J'),
        THUNDER_RAINY_NIGHT('K'),
        SNOW_MEDIUM('L'),
        RAIN_DRIZZLE_LIGHT('M'),
        CLOUDY_STRONG_NIGHT('N'),
        FLASH('O'),
        RAIN_DRIZZLE_LIGHT_NIGHT('P'),
        SNOW_MEDIUM_NIGHT('Q'),
        WARNING('R'),
        WINDSOCK('S'),
        SNOW_RAIN_MIX('T'),
        RAIN_DRIZZLE_STRONG('U'),
        FOG('V'),
        FOG_CLOUDY('W'),
        RAIN_DRIZZLE_STRONG_NIGHT('X'),
        SNOW_RAIN_MIX_NIGHT('Y');


        /**
         * One WeatherIconFont shared by every constant, created on the first getTypeface() call
         * from any icon.
         */
        private static ITypeface fontInstance;

        /**
         * The character in the font file that draws this icon, e.g. SUN is drawn by 'f'.
         */
        char glyph;

        WeatherIcon(char glyph) {
            this.glyph = glyph;
        }

        @Override
        public char getCharacter() {
            return glyph;
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public String getFormattedName() {
            return "{" + name() + "}";
        }

        @Override
        public ITypeface getTypeface() {
            if(fontInstance == null){
                fontInstance = new WeatherIconFont();
            }
            return fontInstance;
        }
    }

    @Override
    public IIcon getIcon(String name) {
        // Lookup is exact and case-sensitive on the constant name; an unknown name makes valueOf
        // throw IllegalArgumentException and a null name throws NullPointerException.
        return WeatherIcon.valueOf(name);
    }

    @Override
    public String getMappingPrefix() {
        return "";
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        // A new map is built from the enum on each call, so callers may change it without touching
        // the constants; for example it maps "SUN" to 'f'.
        HashMap<String, Character> characters = new HashMap<>();
        for (WeatherIcon icon : WeatherIcon.values()) {
            characters.put(icon.name(), icon.glyph);
        }
        return characters;
    }

    @Override
    public Collection<String> getIcons() {
        // Each call rebuilds the full map just to return its key set.
        return getCharacters().keySet();
    }

    @Override
    public int getIconCount() {
        // Counts enum constants directly, which matches the size of getCharacters() because
        // constant names are unique.
        return WeatherIcon.values().length;
    }

    @Override
    public String getFontName() {
        return "Weather Icons";
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public Typeface getTypeface(Context context) {
        try {

            // Only the first successful load reads the asset; later calls, even with another
            // Context, return the cached Typeface.
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/weather_icons.ttf");
            }
        } catch (Exception e) {
            // On any failure, such as a missing asset, null is returned and the cache stays empty,
            // so the next call tries to load again.
            return null;
        }
        return typeface;
    }
}
