/*
 * Pairs a label with a date that must not be null, compares instances by label and normalized
 * date, and prints only the label.
 */
package app.model;

import java.util.Date;

import dates.DateUtils;

public final class LabeledDate {
    public final String label;
    public final Date date;

    public LabeledDate(String label, Date date) {
        this.label = label;
        this.date = date;
        // A null date makes construction throw, so no instance ever holds a null date.
        if (date == null) {
            throw new IllegalArgumentException("null value provided. label=[" + label + "], date=[" + date + "]");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LabeledDate) {
            LabeledDate labeledDate = (LabeledDate) obj;
            // Two dates match when DateUtils.normalize turns them into values whose compareTo
            // gives zero.
            return this.label.equals(labeledDate.label) && DateUtils.normalize(this.date).compareTo(DateUtils.normalize(labeledDate.date)) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw new IllegalStateException("Not implemented");
    }

    @Override
    public String toString() {
        return label;
    }
}
