package drawing.content;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * Trim paths applied together to one path.
 */
public final class CompoundTrimPath {
    public final List<TrimPathContent> trims = new ArrayList<>();

    public void add(TrimPathContent trim) {
        trims.add(trim);
    }

    /**
     * Keeps the part of the path between start and end of each trim that is not hidden, both moved
     * by its offset, as fractions of the path's length. A part that runs past either end of the
     * path goes on from the other.
     */
    public void apply(Path path) {
        // Trims apply in order, each to the path the previous one left.
        for (int i = 0; i < trims.size(); i++) {
            TrimPathContent trim = trims.get(i);
            if (trim.hidden) {
                continue;
            }
            float offset = trim.offset.f();
            float start = Math.min(trim.start.f(), trim.end.f()) + offset;
            float end = Math.max(trim.start.f(), trim.end.f()) + offset;
            // This moves start into [0, 1) by whole turns. For example, start 0.2, end 0.8 and
            // offset 0.5 give 0.7 and 1.3, which keeps 0.7 to the end and then 0 to 0.3 of the
            // length.
            float turns = (float) Math.floor(start);
            start -= turns;
            end -= turns;
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            Path trimmed = new Path();
            // getSegment clamps to the length. Equal start and end leave the path empty.
            measure.getSegment(start * length, end * length, trimmed, true);
            if (end > 1) {
                measure.getSegment(0, (end - 1) * length, trimmed, true);
            }
            path.set(trimmed);
        }
    }
}
