// Stand-in for the data binding library's R.id under its shrunk name: the view-tag key.
package b.k.a;

public final class a_2 {

    public static final int dataBinding = com.Ak.DailyHoroscope.R.id.dataBinding;
}
