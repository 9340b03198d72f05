package w1;

/**
 * Stand-in for the animation library's colour animation.
 */
public class b_2 extends a_2<Integer> {
    public b_2(Integer color) {
        super(color);
    }

    /** The keyframe it is on: here the colour it holds. */
    public Integer b() {
        return value;
    }

    /** The progress through that keyframe: a held colour has none to interpolate. */
    public float d() {
        return 0f;
    }

    /** The colour at that progress, or the value callback's. */
    public int l(Integer keyframe, float progress) {
        return callback != null ? callback.a() : keyframe;
    }
}
