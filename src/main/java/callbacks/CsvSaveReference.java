package callbacks;

import android.content.Context;

import java.util.List;

import qb.q_2;

import rb.g;

import usecase.BarcodeSaver;
import usecase.CsvExportTask;

public final class CsvSaveReference extends g implements q_2 {
    public CsvSaveReference() {
        // Arity 3. The name and signature strings must match saveBarcodeHistoryAsCsv exactly.
        super(3, "saveBarcodeHistoryAsCsv", "saveBarcodeHistoryAsCsv(Landroid/content/Context;Ljava/lang/String;Ljava/util/List;)Lio/reactivex/Completable;");
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Context context = (Context) obj;
        String str = (String) obj2;
        List list = (List) obj3;
        z7.b_2.h(context, "p0");
        z7.b_2.h(str, "p1");
        z7.b_2.h(list, "p2");
        ((BarcodeSaver) this.m).getClass();
        // Throws NullPointerException on a null this.m before the task is built.
        return la.a_2.b(new CsvExportTask(context, str, list));
    }
}
