/*
 * Base for stroked shape content. The constructor fixes the paint's cap, join and miter, passes
 * each animated value to the layer and registers this object with it, and setContents collects the
 * path contents that follow. Each draw copies the animations' current values into the paint, joins
 * the collected paths into one reused path and strokes it under the parent matrix. The d callback
 * asks the owning drawable to redraw.
 */
package drawing.content;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import t1.d0_2;
import t1.h0_2;

/**
 * Strokes the paths of the contents after it, with a paint whose width, opacity and dashes come
 * from animations.
 */
public abstract class BaseStrokeContent implements Content, w1.a_2.a_3 {
    public final d0_2 drawable;
    /**
     * Anti-aliased paint configured once in the constructor; only alpha, width and dash effect
     * change per draw.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final w1.a_2<Integer> opacity;
    public final w1.d_2 width;
    /**
     * One animation per dash interval, kept in the order given so draw builds the interval array
     * in that order.
     */
    public final List<w1.d_2> dashPattern = new ArrayList<>();
    public final w1.d_2 dashOffset;
    public final List<PathContent> paths = new ArrayList<>();
    /**
     * Scratch path reused on every draw to avoid allocating a new one per frame.
     */
    private final Path path = new Path();

    public BaseStrokeContent(
            d0_2 drawable,
            b2.b_2 layer,
            Paint.Cap cap,
            Paint.Join join,
            float miterLimit,
            a2.Animatable<w1.a_2<Integer>> opacity,
            a2.Animatable<w1.d_2> width,
            List<a2.Animatable<w1.d_2>> dashPattern,
            a2.Animatable<w1.d_2> dashOffset) {
        this.drawable = drawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        // Each field stores the animation built from its Animatable, after it has been given to
        // the layer and told about this object.
        this.opacity = add(layer, opacity.b());
        this.width = add(layer, width.b());
        for (int n = 0; n < dashPattern.size(); n++) {
            this.dashPattern.add(add(layer, dashPattern.get(n).b()));
        }
        // The dash offset is optional; when null, draw uses an offset of 0.
        this.dashOffset = dashOffset == null ? null : add(layer, dashOffset.b());
    }

    /**
     * Passes the animation to the layer, passes this object to the animation, and returns it
     * unchanged so the constructor can store it.
     */
    private <A extends w1.a_2<?>> A add(b2.b_2 layer, A animation) {
        layer.f(animation);
        animation.a(this);
        return animation;
    }

    public abstract String getName();

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents after this one are collected, and of those only the ones that give paths;
        // earlier contents and other kinds are left out.
        for (int n = 0; n < contentsAfter.size(); n++) {
            if (contentsAfter.get(n) instanceof PathContent) {
                paths.add((PathContent) contentsAfter.get(n));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, g2.c_2<T> callback) {
        // Properties are matched by identity; a property other than opacity or stroke width is
        // ignored.
        if (property == h0_2.OPACITY) {
            opacity.k((g2.c_2<Integer>) callback);
        } else if (property == h0_2.STROKE_WIDTH) {
            width.k((g2.c_2<Float>) callback);
        }
    }

    /**
     * Opacity is a percentage of the given alpha. The matrix applies to the stroke width too.
     */
    public void draw(Canvas canvas, Matrix parentMatrix, int alpha) {
        // Opacity scales the caller's alpha, e.g. alpha 255 with opacity 50 gives 255 * 50 / 100 =
        // 127.5, cast down to 127.
        paint.setAlpha((int) (alpha * opacity.f() / 100f));
        paint.setStrokeWidth(width.f());
        // The dash effect is built only when intervals exist; each draw makes a new effect from
        // the current values.
        if (!dashPattern.isEmpty()) {
            float[] intervals = new float[dashPattern.size()];
            for (int n = 0; n < intervals.length; n++) {
                intervals[n] = dashPattern.get(n).f();
            }
            paint.setPathEffect(new DashPathEffect(intervals, dashOffset == null ? 0 : dashOffset.f()));
        }
        // Reset before adding, otherwise paths from the previous frame would be stroked again.
        path.reset();
        for (int n = 0; n < paths.size(); n++) {
            path.addPath(paths.get(n).getPath());
        }
        // save and restore confine the concatenated matrix to this stroke, so later drawing on the
        // same canvas is unaffected.
        canvas.save();
        canvas.concat(parentMatrix);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public void d() {
        // Asks the drawable held since construction to redraw.
        drawable.invalidateSelf();
    }
}
