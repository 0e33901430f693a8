// Stand-in for androidx's RecyclerView, whose AAR Maven can't put on a class path: a plain view
// group with the label that names it in error messages.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** A short label that names this view, for error messages. */
    public String exceptionLabel() {
        return " " + super.toString();
    }
}
