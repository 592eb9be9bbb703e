package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.s;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k_2;

import app.imagesave.ImageCategories;
import app.quotes.ImageAdapter;

import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavoriteFragment extends s {

    public ArrayList favorites;
    public View rootView;
    public ImageAdapter favoriteAdapter;



    public FavoriteFragment() {
    }


    @Override
    public final View x(LayoutInflater inflater, final ViewGroup container) {
        // The inflated view is cached, so the layout is inflated only on the first call.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_favorite, container, false);

        }
        return rootView;
    }

    @Override
    public final void G(View v) {
        favorites = new ArrayList<>();
        favoriteAdapter = new ImageAdapter(k(), -2);
        m();
        GridLayoutManager layoutManager = new GridLayoutManager(m(), 2);
        RecyclerView recyclerView =  v.findViewById(R.id.rv_category);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new k_2());
        ((k_2) Objects.requireNonNull(recyclerView.getItemAnimator())).g = false;
        recyclerView.setAdapter(favoriteAdapter);

    }

    @Override
    public final void C() {
        super.C();

        // Skipped while no adapter exists, but the title below is still set.
        if (favoriteAdapter != null) {
            favorites = new ArrayList<>();
            // Favorites are read from ImageCategories.instance.recentImages on every call.
            favorites.addAll(ImageCategories.instance.recentImages);
            // replace the adapter's contents with a copy of the favorites
            ArrayList list = new ArrayList<>(favorites);
            // The adapter's own list is changed in place. When it is null the copy is dropped, but
            // the call on favoriteAdapter.a still runs.
            List images = favoriteAdapter.images;
            if (images != null) {
                images.clear();
                images.addAll(list);
            }
            favoriteAdapter.a.b();
        }
        Objects.requireNonNull(((MainActivity) K()).getSupportActionBar()).setTitle(L().getResources().getString(R.string.fav_title));
    }
}
