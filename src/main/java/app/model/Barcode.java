package app.model;

/**
 * A saved barcode: its text, its format's name and when it was saved (epoch milliseconds).
 */
public final class Barcode {
    public final String text;
    public final String format;
    public final long date;

    /**
     * All fields are final, so a changed barcode is a new instance.
     */
    public Barcode(String text, String format, long date) {
        this.text = text;
        this.format = format;
        this.date = date;
    }
}
