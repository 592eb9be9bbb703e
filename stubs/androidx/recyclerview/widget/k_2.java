package androidx.recyclerview.widget;

/** DefaultItemAnimator under its minified name; g is supportsChangeAnimations. */
public class k_2 extends DefaultItemAnimator {
    public boolean g = true;

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return !g || viewHolder.isInvalid();
    }
}
