// Stand-in for androidx.recyclerview's LinearLayoutManager: the stand-in RecyclerView already
// stacks its rows vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
