/*
 * Shows the categories in a two-column grid. The first onCreateView inflates and caches the root
 * view, and the first onViewCreated binds a RecyclerView to an adapter over the categories list.
 * Both are kept for later view recreations. Each onResume needs those fields set; it refills that
 * same list and sets the action bar title.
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
import app.quotes.CategoryAdapter;

import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.MainActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds the category grid once and reuses it; the categories list is reloaded from
 * ImageCategories each time onResume() runs.
 */
public class CategoryFragment extends Fragment {

    public ArrayList categories;
    public View rootView;
    public CategoryAdapter categoryAdapter;
    public RecyclerView recyclerView;



    public CategoryFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {


            rootView = inflater.inflate(R.layout.fragment_category, container, false);

        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        // Setup runs only while these fields are unset. Later calls get the cached root view,
        // which still holds the bound RecyclerView.
        if (recyclerView == null || categoryAdapter == null) {
            categories = new ArrayList<>();
            // The adapter gets this exact list, so the in-place refill in onResume shows up after
            // notifyDataSetChanged.
            categoryAdapter = new CategoryAdapter(getActivity(), categories);
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
            recyclerView =  v.findViewById(R.id.rv_category);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            ((DefaultItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
            recyclerView.setAdapter(categoryAdapter);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing and refilling, instead of assigning a new list, keeps the adapter's reference
        // valid.
        categories.clear();
        categories.addAll(ImageCategories.instance.wallpaperData.getCategories());
        categoryAdapter.notifyDataSetChanged();
        // Throws NullPointerException if there is no activity or no action bar. The cast needs
        // MainActivity as the host.
        Objects.requireNonNull(((MainActivity) Objects.requireNonNull(getActivity())).getSupportActionBar()).setTitle(requireContext().getResources().getString(R.string.categories_title));
    }
}
