package drawing.content;

import java.util.List;

/**
 * A part of an animated shape. It is told the contents before and after it in its group.
 */
public interface Content {
    /**
     * BaseStrokeContent collects only the PathContent it finds in contentsAfter.
     */
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
