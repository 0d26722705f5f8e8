// Stand-in for RangeBar (com.appyvet:materialrangebar), a small working replacement: a bar of
// ticks from tickStart to tickEnd every tickInterval, with two pins the user drags (rangeBar true,
// the default) or one pin (rangeBar false, both values then the same). Pins sit on whole ticks;
// the pins' values are shown above them.
package com.appyvet.rangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galreren.R;

public class RangeBar extends View {

    private final float tickStart;
    private final float tickEnd;
    private final float tickInterval;
    private final boolean isRangeBar;
    private final int tickCount;

    private int leftIndex;
    private int rightIndex;
    private static final int PIN_NONE = 0;
    private static final int PIN_LEFT = 1;
    private static final int PIN_RIGHT = 2;
    /** Pressed where both pins sit: the first move decides which one follows. */
    private static final int PIN_UNDECIDED = 3;

    private int draggedPin = PIN_NONE;

    private final float density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeBar, defStyleAttr, 0);
        try {
            tickStart = a.getFloat(R.styleable.RangeBar_tickStart, 1);
            tickEnd = a.getFloat(R.styleable.RangeBar_tickEnd, 5);
            tickInterval = a.getFloat(R.styleable.RangeBar_tickInterval, 1);
            isRangeBar = a.getBoolean(R.styleable.RangeBar_rangeBar, true);
        } finally {
            a.recycle();
        }
        tickCount = Math.max(1, (int) ((tickEnd - tickStart) / tickInterval) + 1);
        rightIndex = tickCount - 1;
        leftIndex = isRangeBar ? 0 : rightIndex;

        density = getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(2 * density);
        selectedPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        selectedPaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Places the pins on the ticks nearest the values, kept within tickStart..tickEnd. With one pin,
     * the right value places it.
     */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        // An out-of-range value is clamped to the nearest end tick in this stub, unlike the
        // library's RangeBar, which throws IllegalArgumentException for a pin value outside
        // tickStart..tickEnd.
        rightIndex = indexOf(rightPinValue);
        leftIndex = isRangeBar ? Math.min(indexOf(leftPinValue), rightIndex) : rightIndex;
        invalidate();
    }

    public String getLeftPinValue() {
        return valueText(leftIndex);
    }

    public String getRightPinValue() {
        return valueText(rightIndex);
    }

    private int indexOf(float value) {
        return Math.max(0, Math.min(tickCount - 1, Math.round((value - tickStart) / tickInterval)));
    }

    private String valueText(int index) {
        float value = tickStart + index * tickInterval;
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (56 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float barLeft() {
        return getPaddingLeft() + 16 * density;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - 16 * density;
    }

    private float xOf(int index) {
        return tickCount == 1 ? barLeft() : barLeft() + (barRight() - barLeft()) * index / (tickCount - 1);
    }

    private int indexAt(float x) {
        if (tickCount == 1 || barRight() <= barLeft()) return 0;
        int index = Math.round((x - barLeft()) / (barRight() - barLeft()) * (tickCount - 1));
        return Math.max(0, Math.min(tickCount - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barY = getPaddingTop() + 40 * density;
        canvas.drawLine(barLeft(), barY, barRight(), barY, barPaint);
        canvas.drawLine(xOf(leftIndex), barY, xOf(rightIndex), barY, selectedPaint);
        float pinRadius = 8 * density;
        canvas.drawCircle(xOf(rightIndex), barY, pinRadius, selectedPaint);
        canvas.drawText(getRightPinValue(), xOf(rightIndex), barY - 2 * pinRadius, textPaint);
        if (isRangeBar) {
            canvas.drawCircle(xOf(leftIndex), barY, pinRadius, selectedPaint);
            canvas.drawText(getLeftPinValue(), xOf(leftIndex), barY - 2 * pinRadius, textPaint);
        }
    }

    /**
     * A press picks the nearest pin; when the two pins share a tick, the first move picks the one on
     * that side. Dragging moves the pin tick by tick, never past the other pin.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int index = indexAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!isRangeBar) {
                    draggedPin = PIN_RIGHT;
                } else if (leftIndex == rightIndex) {
                    draggedPin = PIN_UNDECIDED;
                } else {
                    draggedPin = Math.abs(event.getX() - xOf(leftIndex)) <= Math.abs(event.getX() - xOf(rightIndex)) ? PIN_LEFT : PIN_RIGHT;
                }
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                movePin(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                movePin(index);
                return true;
            case MotionEvent.ACTION_UP:
                movePin(index);
                draggedPin = PIN_NONE;
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                draggedPin = PIN_NONE;
                return true;
        }
        return false;
    }

    private void movePin(int index) {
        if (draggedPin == PIN_UNDECIDED && index != leftIndex) {
            draggedPin = index < leftIndex ? PIN_LEFT : PIN_RIGHT;
        }
        if (draggedPin == PIN_LEFT) {
            leftIndex = Math.min(index, rightIndex);
        } else if (draggedPin == PIN_RIGHT) {
            rightIndex = isRangeBar ? Math.max(index, leftIndex) : index;
            if (!isRangeBar) leftIndex = rightIndex;
        }
        invalidate();
    }
}
