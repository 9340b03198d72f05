/*
 * Tests shape, trim and stroke content over real Android Path and Canvas objects. A
 * ShapePathContent caches its path until the shape's value is set, and a TrimPathContent placed
 * before it cuts that path. A StrokeContent draws the paths placed after it, in a colour that a
 * value callback can override. Lengths are measured with PathMeasure and colours are read from a
 * small bitmap, so NATIVE graphics mode is needed.
 */
package drawing.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import t1.d0_2;
import t1.h0_2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimatedShapesTest {
    private final b2.b_2 layer = new b2.b_2();
    /**
     * JUnit builds a new test instance for each test, so setValue in one test never reaches
     * another.
     */
    private final w1.m_2 shape = new w1.m_2(line(100));

    private static Path line(float length) {
        Path path = new Path();
        path.moveTo(0, 5);
        path.lineTo(length, 5);
        return path;
    }

    /**
     * Sums every contour, since a trimmed path that wraps comes out in two pieces.
     */
    private static float length(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = 0;
        do {
            length += measure.getLength();
        } while (measure.nextContour());
        return length;
    }

    private ShapePathContent shape(boolean hidden) {
        return new ShapePathContent(new d0_2(), layer, new a2.r_2(() -> shape, hidden));
    }

    @Test
    public void shapePathIsCachedUntilChangedAndEmptyWhenHidden() {
        ShapePathContent content = shape(false);
        assertEquals(100, length(content.getPath()), 0.01);
        // Changing the path in place goes unseen, because the content keeps its cached path until
        // setValue.
        shape.f().lineTo(100, 50);
        assertEquals(100, length(content.getPath()), 0.01);
        shape.setValue(line(40));
        assertEquals(40, length(content.getPath()), 0.01);
        // A hidden shape yields an empty path.
        assertTrue(shape(true).getPath().isEmpty());
    }

    private ShapePathContent trimmed(float start, w1.d_2 end, float offset, boolean hidden) {
        TrimPathContent trim = new TrimPathContent(layer, new a2.u_2(1, () -> new w1.d_2(start),
                () -> end, () -> new w1.d_2(offset), hidden));
        ShapePathContent content = shape(false);
        content.setContents(Collections.singletonList(trim), Collections.emptyList());
        return content;
    }

    @Test
    public void trimOfTypeOneCutsThePathAndRebuildsOnChange() {
        w1.d_2 end = new w1.d_2(0.5f);
        ShapePathContent content = trimmed(0, end, 0, false);
        assertEquals(50, length(content.getPath()), 0.01);
        // Setting end after the first getPath makes the next call rebuild: 0 to 0.75 of 100 is 75.
        end.setValue(0.75f);
        assertEquals(75, length(content.getPath()), 0.01);
        // A hidden trim leaves the full 100.
        assertEquals(100, length(trimmed(0, new w1.d_2(0.5f), 0, true).getPath()), 0.01);
        // Start 0.8 with end 0.2 gives 60, the span from 0.2 to 0.8, so a start above the end is
        // read as the reversed range.
        assertEquals(60, length(trimmed(0.8f, new w1.d_2(0.2f), 0, false).getPath()), 0.01);
        // An offset of −0.25 shifts 0–0.5 to −0.25–0.25, which wraps to 0.75–1 plus 0–0.25. That
        // is 25 + 25 = 50 long, yet its bounds run across the whole 0–100.
        Path wrapped = trimmed(0, new w1.d_2(0.5f), -0.25f, false).getPath();
        assertEquals(50, length(wrapped), 0.01);
        RectF bounds = new RectF();
        wrapped.computeBounds(bounds, true);
        assertEquals(100, bounds.width(), 0.01);
    }

    private StrokeContent stroke(boolean hidden) {
        // Red colour, opacity 100 and width 4, with the hidden flag last; the paths to stroke come
        // from the shape given as content after it.
        StrokeContent stroke = new StrokeContent(new d0_2(), layer, new a2.t_2("stroke", null,
                Collections.emptyList(), () -> new w1.b_2(Color.RED), () -> new w1.a_2<>(100),
                () -> new w1.d_2(4f), 1, 1, 4f, hidden));
        List<Content> after = Collections.singletonList(shape(false));
        stroke.setContents(Collections.emptyList(), after);
        return stroke;
    }

    private static int draw(StrokeContent stroke) {
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        stroke.draw(new Canvas(bitmap), new Matrix(), 255);
        // (10, 5) lies on the line y = 5, inside the 4-pixel-wide stroke.
        return bitmap.getPixel(10, 5);
    }

    @Test
    public void strokeDrawsItsColourThroughTheColourFilter() {
        StrokeContent stroke = stroke(false);
        assertEquals(Color.RED, draw(stroke));
        ColorFilter blue = new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        // SRC_IN keeps the stroke's coverage but replaces its colour with blue.
        stroke.addValueCallback(h0_2.K, new g2.c_2<>(blue));
        assertEquals(Color.BLUE, draw(stroke));
        // The callback's filter object is set on the paint itself.
        assertSame(blue, stroke.paint.getColorFilter());
        // A null callback removes the override, and the stroke draws red again.
        stroke.addValueCallback(h0_2.K, null);
        assertEquals(Color.RED, draw(stroke));
        // A hidden stroke draws nothing, leaving the pixel transparent.
        assertEquals(Color.TRANSPARENT, draw(stroke(true)));
    }
}
