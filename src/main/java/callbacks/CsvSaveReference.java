/*
 * Adapts the saveBarcodeHistoryAsCsv method of the BarcodeSaver singleton into a three-argument
 * function object, so code that holds only a Function3 can start a CSV export. Each invoke casts
 * its context, string and list arguments, rejects nulls, and returns a new Completable that runs a
 * CsvExportTask only once it is subscribed.
 */
package callbacks;

import android.content.Context;

import io.reactivex.Completable;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import usecase.BarcodeSaver;
import usecase.CsvExportTask;

public final class CsvSaveReference extends FunctionReferenceImpl implements Function3 {
    public CsvSaveReference() {
        // Arity 3, the bound receiver and the method's JVM signature let the reference describe
        // itself as that method.
        super(3, BarcodeSaver.INSTANCE, BarcodeSaver.class, "saveBarcodeHistoryAsCsv", "saveBarcodeHistoryAsCsv(Landroid/content/Context;Ljava/lang/String;Ljava/util/List;)Lio/reactivex/Completable;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Context context = (Context) obj;
        String str = (String) obj2;
        List list = (List) obj3;
        Intrinsics.checkNotNullParameter(context, "p0");
        Intrinsics.checkNotNullParameter(str, "p1");
        Intrinsics.checkNotNullParameter(list, "p2");
        ((BarcodeSaver) this.receiver).getClass();
        // Throws NullPointerException on a null receiver before the task is built.
        return Completable.create(new CsvExportTask(context, str, list));
    }
}
