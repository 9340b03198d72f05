/*
 * Holds three animated values and forwards each change in any of them to every registered
 * listener. The constructor registers the start, end and offset animations with the layer and
 * subscribes itself to all three. d() then calls d() on each listener in the order they were
 * added.
 */
package drawing.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Content with start, end and offset values that notifies its listeners when they change.
 */
public final class TrimPathContent implements Content, w1.a_2.a_3 {
    public final ArrayList<w1.a_2.a_3> listeners =
            new ArrayList<>();

    public final w1.d_2 start;
    public final w1.d_2 end;
    public final w1.d_2 offset;
    public final boolean hidden;
    public final int type;

    public TrimPathContent(b2.b_2 layerContainer, a2.u_2 trimPathData) {
        hidden = trimPathData.f;
        type = trimPathData.b;
        start = (w1.d_2) trimPathData.c.b();
        end = (w1.d_2) trimPathData.d.b();
        offset = (w1.d_2) trimPathData.e.b();

        layerContainer.f(start);
        layerContainer.f(end);
        layerContainer.f(offset);

        start.a(this);
        end.a(this);
        offset.a(this);
    }

    /**
     * Duplicates are not filtered, so a listener that is added twice is notified twice per change.
     */
    public void addListener(w1.a_2.a_3 listener) {
        listeners.add(listener);
    }

    @Override public void d() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).d();
        }
    }

    @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Do nothing.
    }
}
