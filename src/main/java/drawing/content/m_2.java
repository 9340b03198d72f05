package drawing.content;

import android.graphics.Path;

/**
 * Content that gives a path.
 */
public interface m_2 extends c_2 {
    Path b();
}
