package usecase;

/**
 * The object whose history export functions CsvSaveReference and JsonSaveReference refer to.
 */
public final class BarcodeSaver {
    /**
     * The private constructor keeps this the only instance; it holds no state.
     */
    public static final BarcodeSaver INSTANCE = new BarcodeSaver();

    private BarcodeSaver() {
    }
}
