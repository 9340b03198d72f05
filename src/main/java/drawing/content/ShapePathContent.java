package drawing.content;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import t1.d0_2;

/**
 * Builds a path from animated shape data.
 */
public final class ShapePathContent implements PathContent, w1.a_2.a_3 {
    public final boolean hidden;
    public final d0_2 drawable;
    public final w1.m_2 shapeContent;

    public final Path path = new Path();
    public final CompoundTrimPath pathMerger = new CompoundTrimPath();

    public boolean valid;

    public ShapePathContent(
            d0_2 drawable, b2.b_2 layerContainer, a2.r_2 shape) {
        this.hidden = shape.d;
        this.drawable = drawable;
        shapeContent = shape.c.b();
        layerContainer.f(shapeContent);
        shapeContent.a(this);
    }

    /**
     * Trim paths of type 1 are merged into pathMerger, and this object listens to them. Every
     * other modifier goes to the shape animation as a list, which stays null when there is none.
     */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        List<ShapeModifierContent> trimPathContentsbefore = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            // trim paths of type 1 are merged here, other modifiers go to the shape animation
            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).type == 1) {
                TrimPathContent contentTrimPath = (TrimPathContent) content;
                pathMerger.add(contentTrimPath);
                contentTrimPath.addListener(this);
            } else if (content instanceof ShapeModifierContent) {
                if (trimPathContentsbefore == null) {
                    trimPathContentsbefore = new ArrayList<>();
                }
                trimPathContentsbefore.add((ShapeModifierContent) content);
            }
        }
        shapeContent.k = trimPathContentsbefore;
    }

    /**
     * While valid, the cached path is returned without rebuilding. A hidden shape yields an empty
     * path that is still cached as valid.
     */
    @Override
    public Path getPath() {
        if (valid) {
            return path;
        }
        path.reset();

        if (hidden) {
            valid = true;
            return path;
        }

        Path shapePath = (Path) shapeContent.f();
        // With no shape path yet, the empty reset path is returned without setting valid, so the
        // next call tries again.
        if (shapePath == null) {
            return path;
        }
        path.set(shapePath);
        path.setFillType(Path.FillType.EVEN_ODD);
        pathMerger.apply(path);
        valid = true;
        return path;
    }

    /**
     * Called on any animation or trim change. The cache is dropped first so the redraw rebuilds
     * the path.
     */
    @Override
    public void d() {
        valid = false;
        drawable.invalidateSelf();
    }
}
