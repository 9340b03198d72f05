package callbacks;

import com.d4rk.qrcodescanner.plus.feature.tabs.history.export.ExportHistoryActivity;

import java.util.List;

import qb.q_2;

/**
 * Maps the loaded barcode list to the save result by calling saveFunc with the activity and file
 * name kept from construction.
 */
public final class SaveBarcodesFunction implements pa.d_2 {
    public final vb.c_2 saveFunc;
    public final ExportHistoryActivity activity;
    public final String fileName;

    public SaveBarcodesFunction(vb.c_2 saveFunc, ExportHistoryActivity exportHistoryActivity, String str) {
        this.saveFunc = saveFunc;
        this.activity = exportHistoryActivity;
        this.fileName = str;
    }

    @Override
    public final Object a(Object obj) {
        vb.c_2 saveFunc = this.saveFunc;
        ExportHistoryActivity exportHistoryActivity = this.activity;
        String str = this.fileName;
        List list = (List) obj;
        ExportHistoryActivity.Companion companion = ExportHistoryActivity.Companion;
        z7.b_2.h(saveFunc, "$saveFunc");
        z7.b_2.h(exportHistoryActivity, "this$0");
        z7.b_2.h(str, "$fileName");
        z7.b_2.h(list, "barcodes");
        // Throws ClassCastException if saveFunc is not a q_2 or its result is not la.e_2.
        return (la.e_2) ((q_2) saveFunc).g(exportHistoryActivity, str, list);
    }
}
