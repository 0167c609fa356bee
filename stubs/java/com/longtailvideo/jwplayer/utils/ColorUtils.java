// Stand-in for the video player SDK's colour helper (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.utils;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Reads "#rrggbb", "rrggbb", "#rgb" or a colour name.
     *
     * @return the colour's red, green and blue, without alpha; defaultColor when the text is null
     * or not a colour
     */
    public static int parseColor(String color, int defaultColor) {
        if (color == null) {
            return defaultColor;
        }
        String text = color.trim();
        if (text.matches("#?[0-9a-fA-F]{3}")) {
            String digits = text.startsWith("#") ? text.substring(1) : text;
            StringBuilder expanded = new StringBuilder("#");
            for (char c : digits.toCharArray()) {
                expanded.append(c).append(c);
            }
            text = expanded.toString();
        } else if (text.matches("[0-9a-fA-F]{6}")) {
            text = "#" + text;
        }
        try {
            return Color.parseColor(text) & 0xFFFFFF;
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
