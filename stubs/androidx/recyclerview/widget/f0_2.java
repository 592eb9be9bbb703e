package androidx.recyclerview.widget;

import android.view.ViewGroup;

/** RecyclerView.Adapter under its minified name: a() item count, e() bind, f() create, b() id, c() type. */
public abstract class f0_2 extends RecyclerView.Adapter<e1_2> {
    /** The adapter's observers: b() tells them the data changed. */
    public final Observers a = new Observers();

    public abstract int a();

    public abstract void e(e1_2 holder, int position);

    public abstract e1_2 f(RecyclerView parent, int viewType);

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public int c(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(e1_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public e1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    @Override
    public long getItemId(int position) {
        return b(position);
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    public final class Observers {
        public void b() {
            notifyDataSetChanged();
        }
    }
}
