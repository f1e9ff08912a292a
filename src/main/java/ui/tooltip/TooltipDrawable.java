package ui.tooltip;

import B3.e_2;

import E3.f_2;
import E3.g_2;
import E3.h_2;
import E3.j_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.resources.b_2;
import app.resources.d_2;
import app.resources.k_2;
import app.resources.l_2;

import p3.n_2;

import v3.r_2;
import v3.u_2;

public class TooltipDrawable extends h_2 implements r_2.b_2 {
    public static final int DEFAULT_STYLE_RES = k_2.D;
    public static final int DEFAULT_STYLE_ATTR = b_2.k0;
    public final Context context;

    public final Paint.FontMetrics fontMetrics;

    public final r_2 textHelper;

    public final View.OnLayoutChangeListener layoutChangeListener;
    public final Rect anchorDisplayFrame;
    public final float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float contentAlpha;

    public CharSequence text;
    public int horizontalPadding;

    public boolean hasShapeAppearance;
    public int arrowSize;
    public int minWidth;
    public int minHeight;
    public int edgeMargin;
    public int anchorScreenX;

    /**
     * Centered alignment and the display density are set once here. drawLabel relies on this when
     * it draws at bounds.centerX().
     */
    public TooltipDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.fontMetrics = new Paint.FontMetrics();
        this.textHelper = new r_2(this);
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
        this.textHelper.g().density = context.getResources().getDisplayMetrics().density;
        this.textHelper.g().setTextAlign(Paint.Align.CENTER);
    }

    public static TooltipDrawable createFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TooltipDrawable tooltip = new TooltipDrawable(context, attrs, defStyleAttr, defStyleRes);
        // Attributes load only after construction, so the constructor sees default field values.
        tooltip.loadAttributes(attrs, defStyleAttr, defStyleRes);
        return tooltip;
    }

    private void loadAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = u_2.i(this.context, attrs, l_2.b9, defStyleAttr, defStyleRes);
        // Read before the shape check, then zeroed when there is no shape appearance. That zero
        // removes the arrow offset in draw.
        this.arrowSize = this.context.getResources().getDimensionPixelSize(d_2.B0);
        this.hasShapeAppearance = a.getBoolean(l_2.k9, true);
        if (this.hasShapeAppearance) {
            this.setShapeAppearanceModel(this.C().v().s(this.createArrowEdge()).m());
        } else {
            this.arrowSize = 0;
        }

        CharSequence text = a.getText(l_2.i9);
        this.setText(text);
        e_2 font = B3.d_2.h(this.context, a, l_2.c9);
        if (font != null && a.hasValue(l_2.d9)) {
            font.k(B3.d_2.a(this.context, a, l_2.d9));
        }

        this.setTextAppearance(font);
        int defaultTextColor = n_2.c(this.context, b_2.l, TooltipDrawable.class.getCanonicalName());
        int defaultFillColor = n_2.c(this.context, android.R.attr.colorBackground, TooltipDrawable.class.getCanonicalName());
        // The derived color is used only when the attribute at l_2.j9 is absent.
        int defaultFillColorWithAlpha = M.a_2.k(defaultFillColor, 229);
        int defaultTextColorWithAlpha = M.a_2.k(defaultTextColor, 153);
        int textColor = M.a_2.k(defaultFillColorWithAlpha, defaultTextColorWithAlpha);
        this.Y(ColorStateList.valueOf(a.getColor(l_2.j9, textColor)));
        int strokeColor = n_2.c(this.context, b_2.q, TooltipDrawable.class.getCanonicalName());
        this.h0(ColorStateList.valueOf(strokeColor));
        this.horizontalPadding = a.getDimensionPixelSize(l_2.e9, 0);
        this.minWidth = a.getDimensionPixelSize(l_2.g9, 0);
        this.minHeight = a.getDimensionPixelSize(l_2.h9, 0);
        this.edgeMargin = a.getDimensionPixelSize(l_2.f9, 0);
        // Must come after every read from the array, because a recycled TypedArray can't be read.
        a.recycle();
    }

    /**
     * Stores the anchor's screen X and visible frame. getHorizontalEdgeOffset clamps against
     * these.
     */
    public final void updateAnchor(View view) {
        int[] newLocation = new int[2];
        view.getLocationOnScreen(newLocation);
        this.anchorScreenX = newLocation[0];
        view.getWindowVisibleDisplayFrame(this.anchorDisplayFrame);
    }

    public void setText(CharSequence text) {
        // Equal text skips the remeasure and the invalidate.
        if (!TextUtils.equals(this.text, text)) {
            this.text = text;
            this.textHelper.m(true);
            this.invalidateSelf();
        }

    }

    public void setTextAppearance(e_2 textAppearance) {
        this.textHelper.k(textAppearance, this.context);
    }

    public void a() {
        this.invalidateSelf();
    }

    /**
     * The listener keeps the anchor position current on every layout. Pair this with
     * detachFromAnchor so the anchor stops holding this drawable.
     */
    public void attachToAnchor(View anchor) {
        if (anchor != null) {
            this.updateAnchor(anchor);
            anchor.addOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    public void detachFromAnchor(View anchor) {
        if (anchor != null) {
            anchor.removeOnLayoutChangeListener(this.layoutChangeListener);
        }

    }

    public void draw(Canvas canvas) {
        canvas.save();
        float offsetX = this.getHorizontalEdgeOffset();
        // Shift up by arrowSize * (sqrt(2) - 1). For example, arrowSize 10 gives about -4.14 px.
        float offsetY = -((float)((double)this.arrowSize * Math.sqrt((double)2.0F) - (double)this.arrowSize));
        // The pivot is centered horizontally and sits at pivotY of the height. With pivotY 1.2 it
        // lies below the bottom edge.
        canvas.scale(this.scaleX, this.scaleY, this.getBounds().left + (float)this.getBounds().width() * 0.5F, (float)this.getBounds().top + (float)this.getBounds().height() * this.pivotY);
        canvas.translate(offsetX, offsetY);
        // The label is drawn after the background so it sits on top. Both sit inside save/restore,
        // so the scale and translate don't leak.
        super.draw(canvas);
        this.drawLabel(canvas);
        canvas.restore();
    }

    public int getIntrinsicHeight() {
        return (int)Math.max(this.textHelper.g().getTextSize(), (float)this.minHeight);
    }

    public int getIntrinsicWidth() {
        // For example, padding 8, text 50 and minWidth 40 give max(66, 40) = 66.
        return (int)Math.max((float)(2 * this.horizontalPadding) + this.getTextWidth(), (float)this.minWidth);
    }

    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (this.hasShapeAppearance) {
            // The arrow position depends on the bounds and the edge offset, so it is rebuilt on
            // every bounds change.
            this.setShapeAppearanceModel(this.C().v().s(this.createArrowEdge()).m());
        }

    }

    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    public final void drawLabel(Canvas canvas) {
        if (this.text != null) {
            Rect bounds = this.getBounds();
            int centerY = (int)this.getTextY(bounds);
            if (this.textHelper.e() != null) {
                this.textHelper.g().drawableState = this.getState();
                this.textHelper.n(this.context);
                // For example, contentAlpha 0.5 gives alpha 127.
                this.textHelper.g().setAlpha((int)((float)255 * this.contentAlpha));
            }

            canvas.drawText(this.text, 0, this.text.length(), (float)bounds.centerX(), (float)centerY, this.textHelper.g());
        }
    }

    public final float getTextY(Rect bounds) {
        return (float)bounds.centerY() - this.getTextBaselineOffset();
    }

    private float getTextBaselineOffset() {
        this.textHelper.g().getFontMetrics(this.fontMetrics);
        // ascent is negative. With ascent -20 and descent 5 this returns -7.5, so the baseline
        // lands 7.5 px below center and the glyphs sit centered.
        return (this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0F;
    }

    public final float getTextWidth() {
        return this.text == null ? 0.0F : this.textHelper.h(this.text.toString());
    }

    public final f_2 createArrowEdge() {
        // The arrow moves opposite to the body shift, so it keeps pointing at the anchor.
        float expectedPivotX = -this.getHorizontalEdgeOffset();
        // Half the width left after the arrow's diagonal base. For example, width 100 and
        // arrowSize 10 give about 42.93, which keeps the arrow within the bounds.
        float maxEdgeTranslationX = (float)((double)this.getBounds().width() - (double)this.arrowSize * Math.sqrt((double)2.0F)) / 2.0F;
        float translationX = Math.min(Math.max(expectedPivotX, -maxEdgeTranslationX), maxEdgeTranslationX);
        return new j_2(new g_2((float)this.arrowSize), translationX);
    }

    public final float getHorizontalEdgeOffset() {
        int distanceToGoOutside;
        // Negative when the right edge overflows and positive when the left overflows, otherwise
        // 0. The right edge is checked first.
        if (this.anchorDisplayFrame.right - this.getBounds().right - this.anchorScreenX - this.edgeMargin < 0) {
            distanceToGoOutside = this.anchorDisplayFrame.right - this.getBounds().right - this.anchorScreenX - this.edgeMargin;
        } else {
            if (this.anchorDisplayFrame.left - this.getBounds().left - this.anchorScreenX + this.edgeMargin <= 0) {
                return 0.0F;
            }

            distanceToGoOutside = this.anchorDisplayFrame.left - this.getBounds().left - this.anchorScreenX + this.edgeMargin;
        }

        return (float)distanceToGoOutside;
    }

    public void setExpandFraction(float expandFraction) {
        // Scale follows expandFraction directly. For example, 0.5 draws at half size around the
        // pivot below the body.
        this.pivotY = 1.2F;
        this.scaleX = expandFraction;
        this.scaleY = expandFraction;
        this.contentAlpha = e3.a_2.b(0.0F, 1.0F, 0.19F, 1.0F, expandFraction);
        this.invalidateSelf();
    }
}
