// Stand-in for the MultiWaveHeader library (not served here): a view filled up to its progress
// with a moving sine wave, in a vertical gradient from the start to the close colour.
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.View;

public class MultiWaveHeader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float progress = 1f;
    private float velocity = 1f;
    private float colorAlpha = 0.45f;
    private int waveHeight = 50;
    private int gradientAngle = 45;
    private int startColor = Color.parseColor("#FF1493");
    private int closeColor = Color.parseColor("#FF1493");
    private float phase;
    private boolean running;
    private long lastFrame;

    public MultiWaveHeader(Context context) {
        super(context);
    }

    /**
     * Ignored here: this stub draws a single sine wave, while MultiWaveHeader builds its waves
     * from this string.
     */
    public void setWaves(String waves) {}

    public void setVelocity(float velocity) { this.velocity = velocity; }

    public void setProgress(float progress) { this.progress = progress; invalidate(); }

    public void setGradientAngle(int angle) { this.gradientAngle = angle; }

    public void setWaveHeight(int waveHeight) { this.waveHeight = waveHeight; }

    public void setColorAlpha(float alpha) { this.colorAlpha = alpha; }

    public void setStartColor(int color) { this.startColor = color; }

    public void setCloseColor(int color) { this.closeColor = color; }

    public void start() {
        running = true;
        lastFrame = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        int alpha = (int) (colorAlpha * 255);
        double rad = Math.toRadians(gradientAngle);
        paint.setShader(new LinearGradient(0, 0, (float) (w * Math.cos(rad)), (float) (h * Math.sin(rad)),
                (startColor & 0xFFFFFF) | (alpha << 24), (closeColor & 0xFFFFFF) | (alpha << 24), Shader.TileMode.CLAMP));
        // The view is filled from the top; callers flip it (scaleY = -1) to fill from the bottom.
        float level = h * progress;
        float amp = Math.min(waveHeight / 2f, h / 10f);
        path.reset();
        path.moveTo(0, 0);
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, level + amp * (float) Math.sin(2 * Math.PI * x / w + phase));
        }
        path.lineTo(w, 0);
        path.close();
        canvas.drawPath(path, paint);
        if (running) {
            long now = System.currentTimeMillis();
            if (lastFrame != 0) phase += velocity * (now - lastFrame) / 1000f * 2 * (float) Math.PI;
            lastFrame = now;
            postInvalidateOnAnimation();
        }
    }
}
