// Stand-in for the video player SDK's caption style settings (the video player SDK is not served by any registry): font, background and window
// colours (as colour strings), their opacities in percent, the edge style and the font size.
package com.longtailvideo.jwplayer.config;

public class MediaItemInfo {
    private final int fontSize;
    private final String fontColor;
    private final int fontOpacity;
    private final String backgroundColor;
    private final int backgroundOpacity;
    private final String windowColor;
    private final int windowOpacity;
    private final String edgeStyle;

    /**
     * @param edgeStyle "none", "dropshadow", "uniform" or another style
     */
    public MediaItemInfo(int fontSize, String fontColor, int fontOpacity, String backgroundColor,
                         int backgroundOpacity, String windowColor, int windowOpacity, String edgeStyle) {
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.fontOpacity = fontOpacity;
        this.backgroundColor = backgroundColor;
        this.backgroundOpacity = backgroundOpacity;
        this.windowColor = windowColor;
        this.windowOpacity = windowOpacity;
        this.edgeStyle = edgeStyle;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getFontOpacity() {
        return fontOpacity;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getBackgroundOpacity() {
        return backgroundOpacity;
    }

    public String getWindowColor() {
        return windowColor;
    }

    public int getWindowOpacity() {
        return windowOpacity;
    }

    public String getEdgeStyle() {
        return edgeStyle;
    }
}
