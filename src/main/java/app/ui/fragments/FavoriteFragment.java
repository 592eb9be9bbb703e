/*
 * Shows favorite images in a two-column grid. The root view is inflated once and cached, but every
 * onViewCreated builds a new ImageAdapter and attaches it to the RecyclerView. Each onResume
 * copies the favorite images from ImageCategories into the adapter's own list and sets the action
 * bar title, so the grid reflects changes made since the last resume.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.imagesave.ImageCategories;
import app.quotes.ImageAdapter;

import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavoriteFragment extends Fragment {

    /**
     * Rebuilt on every onResume and only copied into the adapter, so changing it later does not
     * change the grid.
     */
    public ArrayList favorites;
    public View rootView;
    public ImageAdapter favoriteAdapter;



    public FavoriteFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_favorite, container, false);

        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        // This list is replaced again in onResume before it is read.
        favorites = new ArrayList<>();
        favoriteAdapter = new ImageAdapter(getActivity(), -2);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        // The favorites layout reuses the rv_category id.
        RecyclerView recyclerView =  v.findViewById(R.id.rv_category);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(favoriteAdapter);

    }

    @Override
    public final void onResume() {
        super.onResume();

        // The adapter is null only if onResume comes before the first onViewCreated. In that case
        // the list is skipped, but the title is still set.
        if (favoriteAdapter != null) {
            favorites = new ArrayList<>();
            // Favorites are read from ImageCategories.instance.favoriteImages on every call.
            favorites.addAll(ImageCategories.instance.favoriteImages);
            // replace the adapter's contents with a copy of the favorites
            ArrayList list = new ArrayList<>(favorites);
            // The adapter's own list is changed in place. When it is null the copy is dropped, but
            // notifyDataSetChanged still runs.
            List images = favoriteAdapter.images;
            if (images != null) {
                images.clear();
                images.addAll(list);
            }
            favoriteAdapter.notifyDataSetChanged();
        }
        // requireActivity throws IllegalStateException when the fragment is detached. The cast
        // needs MainActivity as the host.
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle(requireContext().getResources().getString(R.string.fav_title));
    }
}
