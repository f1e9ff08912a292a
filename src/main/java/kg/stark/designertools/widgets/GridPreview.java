/*
 * Draws evenly spaced vertical and horizontal lines across the view, with a centered label such as
 * "8 x 8" giving the column and row sizes. Sizes are kept in dp and turned into pixel spacing with
 * the screen density. setColumnSize and setRowSize update that spacing and call invalidate so
 * onDraw repaints. Line and text colors come from theme attributes at construction, and
 * setLineColor swaps in a new line paint.
 */
package kg.stark.designertools.widgets;

import kg.stark.designertools.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.color.MaterialColors;

public final class GridPreview extends View {
    public static final Companion Companion = new Companion(null);
    public int columnSize;
    public float columnWidth;
    public float density;
    public Paint linePaint;
    public int rowSize;
    public float rowHeight;
    public float strokeWidth;
    public final Paint textPaint;
    /**
     * Replaced in the constructor by the theme's colorOnSurface before any drawing.
     */
    public int textColor =  536870911;
    /**
     * Filled by onDraw on every frame to measure the label, so one Rect is reused.
     */
    public final Rect textBounds = new Rect();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Passes defStyle 0. The null check runs only after the chained constructor has finished.
     */
    public GridPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public GridPreview(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle,  0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public GridPreview(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        // Spacing starts at 8 dp and stroke at 1 dp. On a density 2.0 screen, lines sit 16 px
        // apart and are 2 px wide.
        this.density = getResources().getDisplayMetrics().density;
        this.strokeWidth = 1.0f * this.density;
        this.columnSize = 8;
        this.columnWidth = 8 * this.density;
        this.rowSize = 8;
        this.rowHeight = 8 * this.density;
        this.linePaint = new Paint();
        // Colors are resolved from this view's themed context.
        this.linePaint.setColor(MaterialColors.getColor(this, R.attr.colorOutline));
        this.linePaint.setStrokeWidth(this.strokeWidth);
        this.textColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.grid_text_size));
        this.textPaint.setColor(this.textColor);
    }

    public final int getRowSize() {
        return this.rowSize;
    }

    /**
     * Stores the size in dp and recomputes columnWidth as value × density. onDraw steps by
     * columnWidth, so the value must be positive for its loop to end.
     */
    public final void setColumnSize(int value) {
        this.columnSize = value;
        this.columnWidth = value * this.density;
        invalidate();
    }

    public final int getColumnSize() {
        return this.columnSize;
    }

    /**
     * Same as setColumnSize, but for rows.
     */
    public final void setRowSize(int value) {
        this.rowSize = value;
        this.rowHeight = value * this.density;
        invalidate();
    }

    /**
     * The new Paint receives the given color and the current strokeWidth, then the view redraws.
     */
    public final void setLineColor(int lineColor) {
        Paint paint = new Paint();
        this.linePaint = paint;
        paint.setColor(lineColor);
        this.linePaint.setStrokeWidth(this.strokeWidth);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float width = getWidth();
        float height = getHeight();
        // Starts one step in, so no line lies on the left edge. Lines continue while below the
        // width: a width of 100 with spacing 16 puts lines at 16, 32, 48, 64, 80 and 96.
        float x = this.columnWidth;
        while (x < width) {
            canvas.drawLine(x, 0.0f, x, height, this.linePaint);
            x += this.columnWidth;
        }
        // Rows follow the same rule, starting one row height down from the top.
        float y = this.rowHeight;
        while (y < height) {
            canvas.drawLine(0.0f, y, width, y, this.linePaint);
            y += this.rowHeight;
        }
        String message = String.format("%d x %d", Integer.valueOf(this.columnSize), Integer.valueOf(this.rowSize));
        Intrinsics.checkNotNullExpressionValue(message, "format(...)");
        this.textPaint.getTextBounds(message, 0, message.length(), this.textBounds);
        // The label is centered horizontally by splitting the leftover width. Its baseline is at
        // (text height + view height) / 2, because drawText places glyphs above the baseline,
        // which puts the text's middle near the view's vertical center.
        canvas.drawText(message, (width - this.textBounds.width()) / 2.0f, (this.textBounds.height() + height) / 2.0f, this.textPaint);
    }
}
