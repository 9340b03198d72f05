package drawing.content;

import java.util.List;

/**
 * A part of an animated shape. It is told the contents before and after it in its group.
 */
public interface c_2 {
    void e(List<c_2> contentsBefore, List<c_2> contentsAfter);
}
