// Stand-in for the video player SDK's video surface view (the video player SDK is not served by any registry): a SurfaceView sized for the video,
// at its own size, fitted to the view at a width/height ratio, or filling the view at that ratio.
package com.longtailvideo.jwplayer.exoplayer;

import android.content.Context;
import android.view.SurfaceView;

public class VideoSurfaceView extends SurfaceView {
    /**
     * The video's own size in pixels; used while no ratio is set.
     */
    public int videoWidth;
    public int videoHeight;

    private float widthHeightRatio;
    private boolean fill;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    /**
     * Fits the video into the view at that ratio.
     */
    public void setVideoWidthHeightRatio(float widthHeightRatio) {
        this.widthHeightRatio = widthHeightRatio;
        this.fill = false;
        requestLayout();
    }

    /**
     * Fills the view with the video at that ratio, cropping what goes beyond it.
     */
    public void setFillVideoMode(float widthHeightRatio) {
        this.widthHeightRatio = widthHeightRatio;
        this.fill = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (widthHeightRatio > 0 && width > 0 && height > 0) {
            float viewRatio = (float) width / height;
            // Fitting shrinks the side that is too long; filling grows the side that is too short.
            if ((viewRatio > widthHeightRatio) != fill) {
                width = (int) (height * widthHeightRatio);
            } else {
                height = (int) (width / widthHeightRatio);
            }
        } else if (videoWidth > 0 && videoHeight > 0) {
            width = Math.min(width, videoWidth);
            height = Math.min(height, videoHeight);
        }
        setMeasuredDimension(width, height);
    }
}
