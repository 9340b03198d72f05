package drawing.content;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * Trim paths applied together to one path.
 */
public final class b_2 {
    public final List<TrimPathContent> trims = new ArrayList<>();

    public void a(TrimPathContent trim) {
        trims.add(trim);
    }

    /**
     * Keeps the part of the path from start to end of each trim, both moved by its offset, as
     * fractions of the path's length. A part that runs past the end goes on from the start.
     */
    public void b(Path path) {
        for (int i = 0; i < trims.size(); i++) {
            TrimPathContent trim = trims.get(i);
            float offset = trim.offset.f();
            float start = trim.start.f() + offset;
            float end = trim.end.f() + offset;
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            Path trimmed = new Path();
            measure.getSegment(start * length, end * length, trimmed, true);
            if (end > 1) {
                measure.getSegment(Math.max(start - 1, 0) * length, (end - 1) * length, trimmed, true);
            }
            path.set(trimmed);
        }
    }
}
