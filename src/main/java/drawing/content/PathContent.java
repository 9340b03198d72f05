package drawing.content;

import android.graphics.Path;

/**
 * Content that gives a path.
 */
public interface PathContent extends Content {
    /**
     * BaseStrokeContent calls this on every draw and strokes what it returns.
     */
    Path getPath();
}
