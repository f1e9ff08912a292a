package kg.stark.designertools.colorwheel.gradientseekbar;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.seekbar.layout.BarLayoutStrategy;
import app.seekbar.layout.GradientSeekBarUtilsKt;
import app.seekbar.layout.HorizontalBarLayout;
import app.seekbar.layout.VerticalBarLayout;

/**
 * A bar filled with a gradient between two colours and a round thumb at the offset (0 to 1).
 * android:orientation="vertical" picks the vertical layout.
 */
public class GradientSeekBar extends View {

    public interface OnOffsetChangeListener {
        void onOffsetChanged(GradientSeekBar seekBar, float offset, boolean fromUser);
    }

    private final BarLayoutStrategy strategy;
    private final GradientDrawable barDrawable = new GradientDrawable();
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barSize;
    private final int thumbRadius;
    private int startColor = 0x00000000;
    private int endColor = 0xFF000000;
    private float offset = 1.0f;
    private OnOffsetChangeListener listener;

    public GradientSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int orientation = attrs == null ? LinearLayout.HORIZONTAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", LinearLayout.HORIZONTAL);
        this.strategy = orientation == LinearLayout.VERTICAL ? new VerticalBarLayout() : new HorizontalBarLayout();
        float density = getResources().getDisplayMetrics().density;
        this.barSize = Math.round(8 * density);
        this.thumbRadius = Math.round(12 * density);
        this.barDrawable.setOrientation(strategy.getOrientation());
        this.barDrawable.setCornerRadius(barSize / 2.0f);
        this.thumbStrokePaint.setStyle(Paint.Style.STROKE);
        this.thumbStrokePaint.setStrokeWidth(2 * density);
        this.thumbStrokePaint.setColor(0xFFFFFFFF);
    }

    public int getBarSize() {
        return barSize;
    }

    public int getThumbRadius() {
        return thumbRadius;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = GradientSeekBarUtilsKt.clampUnit(offset);
        invalidate();
    }

    /** The colour under the thumb. */
    public int getArgb() {
        return (Integer) new ArgbEvaluator().evaluate(offset, startColor, endColor);
    }

    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        barDrawable.setColors(new int[]{startColor, endColor});
        invalidate();
    }

    public void setOnOffsetChangeListener(OnOffsetChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Rect size = strategy.measureBounds(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size.width(), size.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect bar = strategy.computeBarBounds(this);
        barDrawable.setBounds(bar);
        barDrawable.draw(canvas);
        Rect thumb = strategy.computeThumbBounds(this, bar);
        thumbPaint.setColor(getArgb());
        canvas.drawCircle(thumb.exactCenterX(), thumb.exactCenterY(), thumbRadius, thumbPaint);
        canvas.drawCircle(thumb.exactCenterX(), thumb.exactCenterY(), thumbRadius, thumbStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
            setOffset(strategy.getProgressFromEvent(this, event, strategy.computeBarBounds(this)));
            if (listener != null) {
                listener.onOffsetChanged(this, offset, true);
            }
            return true;
        }
        return false;
    }
}
