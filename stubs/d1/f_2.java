package d1;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the paging library's page result: the rows, the position of the first one and the
 * count of rows after them.
 */
public class f_2<T> {
    /** The result of a source that turned invalid. */
    public static final f_2 e = new f_2<>(Collections.emptyList(), 0);

    public final List<T> rows;
    public final int position;
    public final int trailing;

    /** Rows after {@code leading} placeholders, then {@code trailing} ones, shifted by {@code offset}. */
    public f_2(List<T> rows, int leading, int trailing, int offset) {
        this.rows = rows;
        this.position = leading + offset;
        this.trailing = trailing;
    }

    public f_2(List<T> rows, int offset) {
        this(rows, 0, 0, offset);
    }
}
