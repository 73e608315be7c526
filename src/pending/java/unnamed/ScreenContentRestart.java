/*
 * Holds the arguments for one of two composable calls and replays that call from invoke with the
 * composer it receives. The first constructor sets kind 0 and leads to ReportLoader.launch; the
 * second sets kind 1 and leads to JsonObjects.render. Both share the untyped slots first to
 * eighth, so invoke casts each slot back to the type its constructor stored, and the slot types
 * and kind must stay in step.
 */
package unnamed;

import java.util.Locale;

public final class ScreenContentRestart implements fl3 {
    public final int kind;
    /**
     * Kind 0 stores ContextHolder, Long, ReportSettings, ReportFilter, ReportColumns, Locale,
     * ReportState and ReportFormatter in first to eighth; kind 1 stores two MutableStateHolders,
     * three QueryData, two rk3 values and an Integer.
     */
    public final Object first;
    public final rk3 callback;
    public final long time;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final pk3 action;

    public ScreenContentRestart(ContextHolder contextHolder, rk3 rk, long j, Long l, ReportSettings reportSettings, ReportFilter reportFilter, ReportColumns reportColumns, Locale locale, ReportState reportState, ReportFormatter reportFormatter, pk3 pk, int i) {
        this.kind = 0;
        this.first = contextHolder;
        this.callback = rk;
        this.time = j;
        this.second = l;
        this.third = reportSettings;
        this.fourth = reportFilter;
        this.fifth = reportColumns;
        this.sixth = locale;
        this.seventh = reportState;
        this.eighth = reportFormatter;
        this.action = pk;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        f6a unit = f6a.a;
        Object obj3 = this.eighth;
        Object obj4 = this.seventh;
        Object obj5 = this.sixth;
        Object obj6 = this.fifth;
        Object obj7 = this.fourth;
        Object obj8 = this.third;
        Object obj9 = this.second;
        Object obj10 = this.first;
        // Any kind other than 0 takes the default branch, which only the second constructor sets
        // up.
        switch (i) {
            case 0:
                ContextHolder contextHolder = (ContextHolder) obj10;
                Long l = (Long) obj9;
                ReportSettings reportSettings = (ReportSettings) obj8;
                ReportFilter reportFilter = (ReportFilter) obj7;
                ReportColumns reportColumns = (ReportColumns) obj6;
                Locale locale = (Locale) obj5;
                ReportState reportState = (ReportState) obj4;
                ReportFormatter reportFormatter = (ReportFormatter) obj3;
                uf1 composer = (uf1) obj;
                ((Integer) obj2).getClass();
                // Each branch passes its own fixed constant to zf3.Y rather than a stored flag.
                int RecomposeScopeImpl = zf3.Y(221185);
                // callback and time are spliced in after the context holder, and action comes last
                // before the composer.
                ReportLoader.launch(contextHolder, this.callback, this.time, l, reportSettings, reportFilter, reportColumns, locale, reportState, reportFormatter, this.action, composer, RecomposeScopeImpl);
                return unit;
            default:
                MutableStateHolder mutableStateHolder = (MutableStateHolder) obj10;
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) obj9;
                QueryData queryData = (QueryData) obj8;
                QueryData queryData2 = (QueryData) obj7;
                QueryData queryData3 = (QueryData) obj6;
                rk3 rk = (rk3) obj5;
                rk3 rk2 = (rk3) obj4;
                Integer num = (Integer) obj3;
                uf1 composer2 = (uf1) obj;
                ((Integer) obj2).getClass();
                int RecomposeScopeImpl2 = zf3.Y(37377);
                // Here time and the stored callback follow the three QueryData; the stored
                // callback is the first rk3 given to the constructor, and sixth and seventh hold
                // the other two.
                JsonObjects.render(mutableStateHolder, mutableStateHolder2, queryData, queryData2, queryData3, this.time, this.callback, rk, rk2, num, this.action, composer2, RecomposeScopeImpl2);
                return unit;
        }
    }

    public ScreenContentRestart(MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, QueryData queryData, QueryData queryData2, QueryData queryData3, long j, rk3 rk, rk3 rk2, rk3 rk3Value, Integer num, pk3 pk, int i) {
        this.kind = 1;
        this.first = mutableStateHolder;
        this.second = mutableStateHolder2;
        this.third = queryData;
        this.fourth = queryData2;
        this.fifth = queryData3;
        this.time = j;
        this.callback = rk;
        this.sixth = rk2;
        this.seventh = rk3Value;
        this.eighth = num;
        this.action = pk;
    }
}
