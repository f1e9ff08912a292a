package ui.tooltip;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearance;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.OffsetEdgeTreatment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.resources.ResourceIds;

/**
 * Also serves as the text helper's delegate, so the helper calls back into onTextSizeChange when
 * the text size changes.
 */
public class TooltipDrawable extends MaterialShapeDrawable implements TextDrawableHelper.TextDrawableDelegate {
    public static final int DEFAULT_STYLE_RES = R.style.Widget_MaterialComponents_Tooltip;
    public static final int DEFAULT_STYLE_ATTR = R.attr.tooltipStyle;
    /**
     * Kept for reading resources and colours and for syncing the text paint's draw state on each
     * label draw.
     */
    public final Context context;

    /**
     * Reused on every baseline calculation so drawing does not allocate a new metrics object each
     * frame.
     */
    public final Paint.FontMetrics fontMetrics;

    public final TextDrawableHelper textHelper;

    /**
     * A single listener instance, so detachFromAnchor removes exactly the listener attachToAnchor
     * added.
     */
    public final View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Refilled in place by updateAnchor; its left and right edges bound how far
     * getHorizontalEdgeOffset lets the shape extend.
     */
    public final Rect anchorDisplayFrame;
    public final float pivotX;
    /**
     * Vertical scale pivot as a fraction of the bounds height: 0.5 is the centre, and
     * setExpandFraction moves it to 1.2, below the bottom edge.
     */
    public float pivotY;
    public float scaleX;
    public float scaleY;
    /**
     * Label opacity from 0 to 1, scaled to 0–255 when the label is drawn.
     */
    public float contentAlpha;

    public CharSequence text;
    public int horizontalPadding;

    /**
     * When false, loadAttributes sets arrowSize to 0 and onBoundsChange skips rebuilding the arrow
     * edge.
     */
    public boolean hasShapeAppearance;
    public int arrowSize;
    public int minWidth;
    public int minHeight;
    public int edgeMargin;
    /**
     * Screen X of the anchor's left edge, which is subtracted in both edge checks of
     * getHorizontalEdgeOffset.
     */
    public int anchorScreenX;

    /**
     * Leaves text null and padding, minimum sizes, arrowSize and edgeMargin at 0;
     * createFromAttributes fills them from the style afterwards.
     */
    public TooltipDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.fontMetrics = new Paint.FontMetrics();
        this.textHelper = new TextDrawableHelper(this);
        this.layoutChangeListener = new View.OnLayoutChangeListener() {
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                TooltipDrawable.this.updateAnchor(view);
            }
        };
        this.anchorDisplayFrame = new Rect();
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.pivotX = 0.5F;
        this.pivotY = 0.5F;
        this.contentAlpha = 1.0F;
        this.context = context;
        // Gives the text paint the display density so text sizes in scaled units map to pixels.
        this.textHelper.getTextPaint().density = context.getResources().getDisplayMetrics().density;
        // Centre alignment makes the x passed to drawText the text's midpoint, which drawLabel
        // sets to bounds.centerX().
        this.textHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Use this rather than the constructor alone, because only loadAttributes reads the arrow,
     * text, colours and spacing from the style.
     */
    public static TooltipDrawable createFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TooltipDrawable tooltip = new TooltipDrawable(context, attrs, defStyleAttr, defStyleRes);
        tooltip.loadAttributes(attrs, defStyleAttr, defStyleRes);
        return tooltip;
    }

    private void loadAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(this.context, attrs, ResourceIds.attrs01010034To7f030428, defStyleAttr, defStyleRes);
        this.arrowSize = this.context.getResources().getDimensionPixelSize(R.dimen.mtrl_tooltip_arrowSize);
        // Defaults to true, so with no value set the bottom edge gets an arrow marker sized by the
        // mtrl_tooltip_arrowSize dimension.
        this.hasShapeAppearance = a.getBoolean(ResourceIds.attrs01010034To7f030428Index8, true);
        if (this.hasShapeAppearance) {
            this.setShapeAppearanceModel(this.getShapeAppearanceModel().toBuilder().setBottomEdge(this.createArrowEdge()).build());
        } else {
            // A zero arrow removes the upward shift that draw applies to leave room for the
            // marker.
            this.arrowSize = 0;
        }

        CharSequence text = a.getText(ResourceIds.attrs01010034To7f030428Index6);
        this.setText(text);
        TextAppearance font = MaterialResources.getTextAppearance(this.context, a, ResourceIds.attrs01010034To7f030428Index0);
        // An explicit text colour replaces the appearance's own colour only when an appearance was
        // found.
        if (font != null && a.hasValue(ResourceIds.attrs01010034To7f030428Index1)) {
            font.setTextColor(MaterialResources.getColorStateList(this.context, a, ResourceIds.attrs01010034To7f030428Index1));
        }

        this.setTextAppearance(font);
        int defaultTextColor = MaterialColors.getColor(this.context, R.attr.colorOnBackground, TooltipDrawable.class.getCanonicalName());
        int defaultFillColor = MaterialColors.getColor(this.context, android.R.attr.colorBackground, TooltipDrawable.class.getCanonicalName());
        // The derived color is used only when the backgroundTint attribute is absent.
        int defaultFillColorWithAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(defaultFillColor, 229);
        int defaultTextColorWithAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(defaultTextColor, 153);
        // The text colour at 60% alpha (153 of 255) is layered over the background colour at about
        // 90% alpha (229 of 255), giving a blended default fill.
        int textColor = MaterialColors.layer(defaultFillColorWithAlpha, defaultTextColorWithAlpha);
        this.setFillColor(ColorStateList.valueOf(a.getColor(ResourceIds.attrs01010034To7f030428Index7, textColor)));
        int strokeColor = MaterialColors.getColor(this.context, R.attr.colorSurface, TooltipDrawable.class.getCanonicalName());
        // The stroke colour always comes from colorSurface; no attribute here overrides it.
        this.setStrokeColor(ColorStateList.valueOf(strokeColor));
        // Padding, minimum width and height, and edge margin all default to 0 px when their
        // attributes are absent.
        this.horizontalPadding = a.getDimensionPixelSize(ResourceIds.attrs01010034To7f030428Index2, 0);
        this.minWidth = a.getDimensionPixelSize(ResourceIds.attrs01010034To7f030428Index4, 0);
        this.minHeight = a.getDimensionPixelSize(ResourceIds.attrs01010034To7f030428Index5, 0);
        this.edgeMargin = a.getDimensionPixelSize(ResourceIds.attrs01010034To7f030428Index3, 0);
        // Recycling returns the TypedArray to its pool, so it must not be read after this line.
        a.recycle();
    }

    /**
     * Runs on attach and after each layout change of the anchor, so the stored anchor position and
     * display frame stay current for the next draw.
     */
    public final void updateAnchor(View view) {
        int[] newLocation = new int[2];
        view.getLocationOnScreen(newLocation);
        this.anchorScreenX = newLocation[0];
        view.getWindowVisibleDisplayFrame(this.anchorDisplayFrame);
    }

    public void setText(CharSequence text) {
        // Skips work when the new text equals the current one, including when both are null. A
        // change marks the cached width dirty so the helper measures it again.
        if (!TextUtils.equals(this.text, text)) {
            this.text = text;
            this.textHelper.setTextWidthDirty(true);
            this.invalidateSelf();
        }

    }

    public void setTextAppearance(TextAppearance textAppearance) {
        this.textHelper.setTextAppearance(textAppearance, this.context);
    }

    public void onTextSizeChange() {
        this.invalidateSelf();
    }

    /**
     * A null anchor is ignored. Otherwise the position is read at once, before any layout event,
     * so the first draw already has it.
     */
    public void attachToAnchor(View anchor) {
        if (anchor != null) {
            this.updateAnchor(anchor);
            anchor.addOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    /**
     * Must use the same anchor given to attachToAnchor, or layout updates keep flowing into this
     * drawable.
     */
    public void detachFromAnchor(View anchor) {
        if (anchor != null) {
            anchor.removeOnLayoutChangeListener(this.layoutChangeListener);
        }

    }

    public void draw(Canvas canvas) {
        canvas.save();
        float offsetX = this.getHorizontalEdgeOffset();
        // Lifts the whole drawing by arrowSize·(√2 − 1), which leaves room for the arrow on the
        // bottom edge; for arrowSize 10 that is about −4.14 px.
        float offsetY = -((float)((double)this.arrowSize * Math.sqrt((double)2.0F) - (double)this.arrowSize));
        // Scales about the horizontal centre and the pivotY fraction of the height, so at pivotY
        // 1.2 the tooltip grows out of a point below its bottom edge.
        canvas.scale(this.scaleX, this.scaleY, this.getBounds().left + (float)this.getBounds().width() * 0.5F, (float)this.getBounds().top + (float)this.getBounds().height() * this.pivotY);
        // Applied after the scale, so the horizontal edge shift and the arrow lift are scaled too.
        canvas.translate(offsetX, offsetY);
        super.draw(canvas);
        // The label goes on top of the shape but inside the same save/restore, so it shares the
        // scale and offset.
        this.drawLabel(canvas);
        canvas.restore();
    }

    public int getIntrinsicHeight() {
        // At least minHeight. For example, text size 14 with minHeight 32 gives 32.
        return (int)Math.max(this.textHelper.getTextPaint().getTextSize(), (float)this.minHeight);
    }

    public int getIntrinsicWidth() {
        // Padding is counted on both sides: with padding 16, text width 50 and minWidth 32 the
        // result is max(82, 32) = 82.
        return (int)Math.max((float)(2 * this.horizontalPadding) + this.getTextWidth(), (float)this.minWidth);
    }

    /**
     * The arrow edge is rebuilt because its clamp range depends on the new width.
     */
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (this.hasShapeAppearance) {
            this.setShapeAppearanceModel(this.getShapeAppearanceModel().toBuilder().setBottomEdge(this.createArrowEdge()).build());
        }

    }

    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    /**
     * Draws nothing while text is null.
     */
    public final void drawLabel(Canvas canvas) {
        if (this.text != null) {
            Rect bounds = this.getBounds();
            int centerY = (int)this.getTextY(bounds);
            // The paint picks up this drawable's state and the contentAlpha opacity only when a
            // text appearance is set; otherwise the paint is used as it is.
            if (this.textHelper.getTextAppearance() != null) {
                this.textHelper.getTextPaint().drawableState = this.getState();
                this.textHelper.updateTextPaintDrawState(this.context);
                this.textHelper.getTextPaint().setAlpha((int)((float)255 * this.contentAlpha));
            }

            canvas.drawText(this.text, 0, this.text.length(), (float)bounds.centerX(), (float)centerY, this.textHelper.getTextPaint());
        }
    }

    public final float getTextY(Rect bounds) {
        // Subtracting the offset, which is usually negative, moves the baseline below the centre
        // so the glyphs sit vertically centred.
        return (float)bounds.centerY() - this.getTextBaselineOffset();
    }

    private float getTextBaselineOffset() {
        this.textHelper.getTextPaint().getFontMetrics(this.fontMetrics);
        // Ascent is negative and descent positive, so ascent −30 with descent 8 gives −11, and
        // getTextY places the baseline 11 px below centre.
        return (this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0F;
    }

    public final float getTextWidth() {
        // Null text measures as 0, so the intrinsic width becomes max(2 × padding, minWidth).
        return this.text == null ? 0.0F : this.textHelper.getTextWidth(this.text.toString());
    }

    public final EdgeTreatment createArrowEdge() {
        float expectedPivotX = -this.getHorizontalEdgeOffset();
        // The largest shift the arrow may take either way while its √2·arrowSize base still fits:
        // width 200 with arrowSize 10 gives (200 − 14.14) / 2 ≈ 92.9.
        float maxEdgeTranslationX = (float)((double)this.getBounds().width() - (double)this.arrowSize * Math.sqrt((double)2.0F)) / 2.0F;
        // Clamps the arrow shift into [−max, max]. The shift is the opposite of draw's horizontal
        // translate, so an edge offset of −36 moves the arrow +36 and leaves it where it was on
        // screen.
        float translationX = Math.min(Math.max(expectedPivotX, -maxEdgeTranslationX), maxEdgeTranslationX);
        return new OffsetEdgeTreatment(new MarkerEdgeTreatment((float)this.arrowSize), translationX);
    }

    public final float getHorizontalEdgeOffset() {
        int distanceToGoOutside;
        // Right overflow: frame right 1080, bounds right 300, anchor X 800 and margin 16 give 1080
        // − 300 − 800 − 16 = −36, so the drawing shifts 36 px left.
        if (this.anchorDisplayFrame.right - this.getBounds().right - this.anchorScreenX - this.edgeMargin < 0) {
            distanceToGoOutside = this.anchorDisplayFrame.right - this.getBounds().right - this.anchorScreenX - this.edgeMargin;
        } else {
            // Left check, reached only when the right side fits. Frame left 0, bounds left 0,
            // anchor X 0 and margin 16 give 16 > 0, a 16 px shift right; a result of 0 or less
            // means no shift.
            if (this.anchorDisplayFrame.left - this.getBounds().left - this.anchorScreenX + this.edgeMargin <= 0) {
                return 0.0F;
            }

            distanceToGoOutside = this.anchorDisplayFrame.left - this.getBounds().left - this.anchorScreenX + this.edgeMargin;
        }

        return (float)distanceToGoOutside;
    }

    public void setExpandFraction(float expandFraction) {
        // Moves the vertical pivot below the shape, so scaling draws the tooltip toward the point
        // under its arrow.
        this.pivotY = 1.2F;
        this.scaleX = expandFraction;
        this.scaleY = expandFraction;
        // Opacity stays 0 until the fraction reaches 0.19, then rises in a straight line to 1 at
        // fraction 1; a fraction of 0.595 gives 0.5.
        this.contentAlpha = AnimationUtils.lerp(0.0F, 1.0F, 0.19F, 1.0F, expandFraction);
        this.invalidateSelf();
    }
}
