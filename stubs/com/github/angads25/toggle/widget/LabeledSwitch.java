// Stand-in for the angads25 toggle library (com.github.angads25:toggle), which no registry serves:
// a switch drawn as a rounded track with a thumb and an "ON"/"OFF" label; a tap toggles it and
// calls the OnToggledListener, then the OnAnimateListener once the thumb has moved.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.angads25.toggle.interfaces.OnAnimateListener;
import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String labelOn = "ON";
    private String labelOff = "OFF";
    private int colorOn = Color.parseColor("#4CAF50");
    private int colorOff = Color.parseColor("#BDBDBD");
    private OnAnimateListener onAnimateListener;

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public String getLabelOn() { return labelOn; }
    public void setLabelOn(String labelOn) { this.labelOn = labelOn; invalidate(); }
    public String getLabelOff() { return labelOff; }
    public void setLabelOff(String labelOff) { this.labelOff = labelOff; invalidate(); }
    public int getColorOn() { return colorOn; }
    public void setColorOn(int colorOn) { this.colorOn = colorOn; invalidate(); }
    public int getColorOff() { return colorOff; }
    public void setColorOff(int colorOff) { this.colorOff = colorOff; invalidate(); }

    public void setOnAnimateListener(OnAnimateListener onAnimateListener) {
        this.onAnimateListener = onAnimateListener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // The thumb jumps to its new side on the next frame; the animate listener hears it then.
        if (onAnimateListener != null) post(onAnimateListener::onAnimate);
        return handled;
    }

    /** The label the switch shows for its current state. */
    public String getCurrentLabel() {
        return isOn ? labelOn : labelOff;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setColor(isEnabled() ? (isOn ? colorOn : colorOff) : Color.LTGRAY);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        float thumbX = isOn ? w - r : r;
        canvas.drawCircle(thumbX, r, r * 0.8f, paint);
        float textX = isOn ? (w - 2 * r) / 2f : (w + 2 * r) / 2f;
        canvas.drawText(getCurrentLabel(), textX, r - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
