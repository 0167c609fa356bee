// Stand-in for ExoPlayer 1.x's text.SubtitleLayout (ExoPlayer 1.x is not served by any registry): a
// view that draws the current subtitle cues, one line each, at the bottom, in the given style.
package com.google.android.exoplayer.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each cue as one centred line over a background box, stacking the lines up from the bottom
 * padding.
 */
public final class SubtitleLayout extends View {
    private final List<Cue> cues = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();

    public SubtitleLayout(Context context) {
        super(context);
        setStyle(CaptionStyleCompat.DEFAULT);
        setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public void setCues(List<Cue> cues) {
        this.cues.clear();
        if (cues != null) {
            this.cues.addAll(cues);
        }
        invalidate();
    }

    public void setStyle(CaptionStyleCompat style) {
        textPaint.setColor(style.foregroundColor);
        textPaint.setTypeface(style.typeface);
        // This stub draws only drop-shadow edges and never uses windowColor; the library also
        // strokes an outline edge and paints a window behind the cues.
        if (style.edgeType == CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW) {
            textPaint.setShadowLayer(2f, 2f, 2f, style.edgeColor);
        } else {
            textPaint.clearShadowLayer();
        }
        backgroundPaint.setColor(style.backgroundColor);
        invalidate();
    }

    /**
     * @param unit a {@link TypedValue} unit
     */
    public void setFixedTextSize(int unit, float size) {
        textPaint.setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float lineHeight = textPaint.getFontSpacing();
        float y = getHeight() - getPaddingBottom() - lineHeight * cues.size();
        for (Cue cue : cues) {
            if (cue.text == null) {
                continue;
            }
            String line = cue.text.toString();
            float width = textPaint.measureText(line);
            float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2f;
            canvas.drawRect(x, y, x + width, y + lineHeight, backgroundPaint);
            canvas.drawText(line, x, y + lineHeight - textPaint.descent(), textPaint);
            y += lineHeight;
        }
    }
}
