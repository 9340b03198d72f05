/*
 * Turns a list of barcodes into the Completable that saves them. apply hands the stored activity
 * as the context, the stored file name and the incoming list to saveFunc, whose arguments match
 * those of CsvSaveReference and JsonSaveReference. It returns that function's result unchanged, so
 * the chosen save function alone decides the file format.
 */
package callbacks;

import com.d4rk.qrcodescanner.plus.feature.tabs.history.export.ExportHistoryActivity;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

public final class SaveBarcodesFunction implements Function {
    public final KFunction saveFunc;
    public final ExportHistoryActivity activity;
    public final String fileName;

    public SaveBarcodesFunction(KFunction saveFunc, ExportHistoryActivity exportHistoryActivity, String str) {
        this.saveFunc = saveFunc;
        this.activity = exportHistoryActivity;
        this.fileName = str;
    }

    @Override
    public final Object apply(Object obj) {
        KFunction saveFunc = this.saveFunc;
        ExportHistoryActivity exportHistoryActivity = this.activity;
        String str = this.fileName;
        List list = (List) obj;
        // The captured values and the incoming list are all checked, and a null throws before the
        // save function is called.
        Intrinsics.checkNotNullParameter(saveFunc, "$saveFunc");
        Intrinsics.checkNotNullParameter(exportHistoryActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$fileName");
        Intrinsics.checkNotNullParameter(list, "barcodes");
        // Throws ClassCastException if saveFunc is not a Function3 or its result is not a CompletableSource.
        return (CompletableSource) ((Function3) saveFunc).invoke(exportHistoryActivity, str, list);
    }
}
