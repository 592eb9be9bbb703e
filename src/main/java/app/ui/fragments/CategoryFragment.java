package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.s;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k_2;

import app.imagesave.ImageCategories;
import app.quotes.CategoryAdapter;

import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.MainActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds the category grid once and reuses it; the categories list is reloaded from
 * ImageCategories each time C() runs.
 */
public class CategoryFragment extends s {

    public ArrayList categories;
    public View rootView;
    public CategoryAdapter categoryAdapter;
    public RecyclerView recyclerView;



    public CategoryFragment() {
    }


    @Override
    public final View x(LayoutInflater inflater, final ViewGroup container) {
        // The inflated view is kept and returned on later calls, so the layout is inflated only
        // once per fragment instance.
        if (rootView == null) {


            rootView = inflater.inflate(R.layout.fragment_category, container, false);

        }
        return rootView;
    }

    @Override
    public final void G(View v) {
        // The adapter, layout manager and animator are set up only when either field is still
        // null, so repeat calls keep the existing RecyclerView setup.
        if (recyclerView == null || categoryAdapter == null) {
            categories = new ArrayList<>();
            categoryAdapter = new CategoryAdapter(k(), categories);
            m();
            GridLayoutManager layoutManager = new GridLayoutManager(m(), 2);
            recyclerView =  v.findViewById(R.id.rv_category);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new k_2());
            ((k_2) Objects.requireNonNull(recyclerView.getItemAnimator())).g = false;
            recyclerView.setAdapter(categoryAdapter);
        }
    }

    @Override
    public final void C() {
        super.C();
        // Cleared and refilled on every call, so the list matches ImageCategories at that moment
        // rather than a snapshot taken earlier.
        categories.clear();
        categories.addAll(ImageCategories.instance.categories.getCategories());
        categoryAdapter.a.b();
        Objects.requireNonNull(((MainActivity) Objects.requireNonNull(k())).getSupportActionBar()).setTitle(L().getResources().getString(R.string.categories_title));
    }
}
