/*
 * Shows a circular magnified image of a small pixel bitmap. setPixels stores the bitmap, reads its
 * center pixel's color and writes it as hex into a child text view. dispatchDraw draws a ring
 * drawable, then the bitmap scaled into a fixed square clipped to a circle. It adds a grid marking
 * each source pixel and a border around the center pixel. Tapping the color text copies it to the
 * clipboard. The square's position and size come from dimension resources read in the constructor,
 * and nothing is magnified until setPixels has run.
 */
package kg.stark.designertools.widgets;

import res.Dimens;
import res.Drawables;
import res.Ids;
import res.Strings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

public final class MagnifierView extends FrameLayout {
    /**
     * Covers the whole current bitmap and stays null until setPixels runs.
     */
    public Rect sourceRect;
    public Point position;
    /**
     * The on-screen square the bitmap is scaled into, fixed at construction.
     */
    public Rect targetRect;
    public Path clipPath;
    public Bitmap pixels;
    public int pixelColor;
    /**
     * Outline of the center source pixel, computed on the first setPixels call only.
     */
    public RectF highlightRect;
    public Paint imagePaint;
    public Paint gridPaint;
    public Paint borderPaint;
    public TextView valueText;
    public Drawable ringDrawable;

    public MagnifierView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MagnifierView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle,  0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MagnifierView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Resources resources = getResources();
        // Construction fails with a RuntimeException if the ring drawable cannot be loaded.
        Drawable ring = AppCompatResources.getDrawable(context, Drawables.magnifierRing);
        if (ring == null) {
            throw new RuntimeException("Magnifier ring null");
        }
        this.ringDrawable = ring;
        Paint paint = new Paint();
        // With anti-aliasing and bitmap filtering off, each source pixel scales up as a sharp
        // square block.
        paint.setAntiAlias(false);
        paint.setDither(true);
        paint.setFilterBitmap(false);
        this.imagePaint = paint;
        Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.BLACK);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1.0f * metrics.density);
        // DARKEN lets the lines only darken what lies beneath. Alpha 128 makes the grid half
        // transparent.
        gridPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        gridPaint.setAlpha(128);
        this.gridPaint = gridPaint;
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(metrics.density * 2.0f);
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        this.borderPaint = borderPaint;
        // Offsets of (10, 20) with a size of 120 give the square Rect(10, 20, 130, 140).
        this.position = new Point(resources.getDimensionPixelSize(Dimens.magnifierOffsetX), resources.getDimensionPixelSize(Dimens.magnifierOffsetY));
        int size = resources.getDimensionPixelSize(Dimens.magnifierSize);
        this.targetRect = new Rect(this.position.x,  this.position.y, this.position.x + size,  this.position.y + size);
        Path path = new Path();
        // The clip circle is inscribed in the square, with radius size / 2.
        path.addCircle(this.targetRect.exactCenterX(), this.targetRect.exactCenterY(), size / 2.0f, Path.Direction.CCW);
        this.clipPath = path;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // If the id is not found, no click listener is set and setPixels skips writing the color
        // text.
        TextView textView = findViewById(Ids.colorValue);
        this.valueText = textView;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() { 
                @Override
                public final void onClick(View view) {
                    MagnifierView.copyColorValue(MagnifierView.this, view);
                }
            });
        }
    }

    // Copies the shown color value to the clipboard unless it is already there.
    public static final void copyColorValue(MagnifierView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ClipboardManager clipboard = (ClipboardManager) this$0.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        TextView textView = this$0.valueText;
        CharSequence valueText = textView != null ? textView.getText() : null;
        ClipData primaryClip = clipboard.getPrimaryClip();
        // A comparison happens only when the clipboard already holds a first item, which
        // coerceToText turns into text. An equal value returns before any new clip or toast.
        if ((primaryClip != null ? primaryClip.getItemAt(0) : null) != null) {
            ClipData currentClip = clipboard.getPrimaryClip();
            Intrinsics.checkNotNull(currentClip);
            if (Intrinsics.areEqual(valueText, currentClip.getItemAt(0).coerceToText(this$0.getContext()))) {
                return;
            }
        }
        // Replaces the clip with plain text labeled "color" and confirms with a short toast.
        clipboard.setPrimaryClip(ClipData.newPlainText("color", valueText));
        Toast.makeText(this$0.getContext(), Strings.colorCopied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The ring drawable always fills the whole view.
        this.ringDrawable.setBounds(0,  0, w,  h);
    }

    public final void setPixels(Bitmap pixels) {
        Intrinsics.checkNotNullParameter(pixels, "pixels");
        this.pixels = pixels;
        this.sourceRect = new Rect(0,  0, pixels.getWidth(), pixels.getHeight());
        // The center uses integer division: a 9×9 bitmap samples (4, 4) and a 10×10 bitmap samples
        // (5, 5).
        this.pixelColor = pixels.getPixel(pixels.getWidth() / 2, pixels.getHeight() / 2);
        // Computed only once, so later bitmaps keep the first call's highlight position and size.
        if (this.highlightRect == null) {
            // Each source pixel spans targetWidth / bitmapWidth. For a 120 px square and a 9 px
            // bitmap, pixelSize is 13.33 and the offset is (9 − 1) / 2 × 13.33 = 53.33. The
            // highlight then covers the fifth cell, from left + 53.33 to left + 66.67.
            float pixelSize = (float) this.targetRect.width() / pixels.getWidth();
            float xOffset = ((pixels.getWidth() - 1) / 2.0f) * pixelSize;
            float yOffset = ((pixels.getHeight() - 1) / 2.0f) * pixelSize;
            this.highlightRect = new RectF(this.targetRect.left + xOffset,  this.targetRect.top + yOffset, this.targetRect.left + xOffset + pixelSize,  this.targetRect.top + yOffset + pixelSize);
        }
        TextView textView = this.valueText;
        if (textView != null) {
            // Masking with 0xffffff drops alpha, so 0xFF3366CC prints as #3366CC in six uppercase
            // hex digits.
            String colorText = String.format("#%06X", Integer.valueOf(this.pixelColor & 0xffffff));
            Intrinsics.checkNotNullExpressionValue(colorText, "format(...)");
            textView.setText(colorText);
        }
        invalidate();
    }

    // Draws one grid line per source pixel across the magnified area.
    public final void drawGrid(Canvas canvas) {
        // One cell size, taken from the source width, is used for both columns and rows.
        float targetWidth = this.targetRect.width();
        Rect source = this.sourceRect;
        if (source == null) {
            // Throws Kotlin's UninitializedPropertyAccessException when setPixels has not yet run.
            Intrinsics.throwUninitializedPropertyAccessException("mSourcePreviewRect");
        }
        float pixelSize = targetWidth / source.width();
        float x = this.targetRect.left;
        // Steps before drawing, so no line lies on the left edge. Because the test is x <= right,
        // a line can land on the right edge: 120 px and 8 cells give lines at 15, 30 and so on up
        // to 120.
        while (true) {
            x += pixelSize;
            if (!(x <= this.targetRect.right)) {
                break;
            }
            canvas.drawLine(x, this.targetRect.top, x, this.targetRect.bottom, this.gridPaint);
        }
        float y = this.targetRect.top;
        while (true) {
            y += pixelSize;
            if (!(y <= this.targetRect.bottom)) {
                return;
            }
            canvas.drawLine(this.targetRect.left, y, this.targetRect.right, y, this.gridPaint);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The ring is drawn first, so it sits under the magnified image.
        this.ringDrawable.draw(canvas);
        Bitmap bitmap = this.pixels;
        if (bitmap != null) {
            // No save or restore surrounds this clip, so children drawn by super.dispatchDraw are
            // also limited to the circle.
            canvas.clipPath(this.clipPath);
            Rect source = this.sourceRect;
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSourcePreviewRect");
            }
            canvas.drawBitmap(bitmap, source, this.targetRect, this.imagePaint);
            drawGrid(canvas);
            RectF rectF = this.highlightRect;
            if (rectF != null) {
                canvas.drawRect(rectF, this.borderPaint);
            }
        }
        // Children, including the color text, are drawn last, on top of the image.
        super.dispatchDraw(canvas);
    }
}
