package w1;

import android.graphics.Path;

import java.util.List;

/**
 * Stand-in for the animation library's shape animation; k holds the shape modifiers handed to it.
 */
public class m_2 extends a_2<Path> {
    public List<drawing.content.ShapeModifierContent> k;

    public m_2(Path path) {
        super(path);
    }
}
