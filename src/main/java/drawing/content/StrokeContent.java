/*
 * Draws a stroke whose colour follows an animation and whose colour filter can be attached,
 * replaced or cleared at run time, with the drawing itself left to BaseStrokeContent. The
 * constructor converts the stroke's cap value to a Paint.Cap, passes it along with the other
 * stroke fields to the base class, and then registers the colour animation with the layer and
 * subscribes to it. addValueCallback changes the colour animation or the filter, and draw copies
 * both onto the paint before delegating.
 */
package drawing.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import t1.d0_2;
import t1.h0_2;

/**
 * Knows how to draw stroke to a canvas.
 */
public final class StrokeContent extends BaseStrokeContent {
    public final String name;
    public final boolean hidden;
    public final b2.b_2 baseLayer;
    public final w1.b_2 colorAnimation;
    public w1.r_2 colorFilter;

    public StrokeContent(
            d0_2 drawable,
            b2.b_2 baseLayer, a2.t_2 stroke) {
        super(
                drawable,
                baseLayer,
                q.g.c(stroke.g) != 0 ? q.g.c(stroke.g) != 1
                        ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT,
                a2.s_2.a(stroke.h),
                stroke.i,
                stroke.e,
                stroke.f,
                stroke.c,
                stroke.b);
        this.baseLayer = baseLayer;
        name = stroke.a;
        hidden = stroke.j;
        colorAnimation = (w1.b_2) stroke.d.b();
        colorAnimation.a(this);
        baseLayer.f(colorAnimation);
    }

    @Override public String getName() {
        return name;
    }


    @Override
    public <T> void addValueCallback(T property, g2.c_2<T> callback) {
        super.addValueCallback(property, callback);
        if (property == h0_2.b) {
            colorAnimation.k((g2.c_2<Integer>) callback);
        } else if (property == h0_2.K) {
            // Any earlier filter is passed to baseLayer.t before colorFilter is replaced or
            // cleared.
            if (colorFilter != null) {
                baseLayer.t(colorFilter);
            }

            // A null callback clears the filter; otherwise a new filter animation is built,
            // listened to and registered with the layer in the same way as the colour animation.
            if (callback == null) {
                colorFilter = null;
            } else {
                colorFilter = new w1.r_2<>(callback, null);
                colorFilter.a(this);
                baseLayer.f(colorFilter);
            }
        }
    }

    @Override
    public void draw(
            Canvas canvas, Matrix parentMatrix, int alpha) {
        // A hidden stroke draws nothing and leaves the paint untouched.
        if (hidden) {
            return;
        }

        // The colour is set from the animation on every draw, before the base class strokes with
        // this paint.
        this.paint.setColor(colorAnimation.l(colorAnimation.b(), colorAnimation.d()));

        // Setting null removes any filter an earlier draw left on the paint.
        this.paint.setColorFilter(colorFilter == null ? null : (ColorFilter) colorFilter.f());

        super.draw(canvas, parentMatrix, alpha);
    }
}
