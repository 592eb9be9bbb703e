/*
 * Fills the home screen from ImageCategories with a carousel pager over all images, with animation
 * and fade turned on, and a horizontal category list. A new root view is inflated on every
 * onCreateView, so each onViewCreated binds fresh adapters to fresh views. A tap on the
 * view-categories text switches MainActivity's pager to page index 1, and onResume sets the action
 * bar title.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.imagesave.ImageCategories;
import app.quotes.CarouselAdapter;
import app.quotes.CategoryAdapter;

import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.MainActivity;
import com.sydenex.frasesmotivacion.viewpager.CarouselViewPager;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows a carousel of all images above a horizontal category list. Both are built each time
 * onViewCreated() runs.
 */
public class HomeFragment extends Fragment {

    public ArrayList categories;
    public ArrayList carouselItems;

    public static final int initialPosition = 0;

    public HomeFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The root view is not cached here, unlike in the category and favorites fragments.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        // Both lists are fresh copies of ImageCategories data. Later changes to the source
        // collections do not reach the adapters until onViewCreated() runs again.
        categories = new ArrayList<>();
        carouselItems = new ArrayList<>();
        categories.addAll(ImageCategories.instance.wallpaperData.getCategories());
        carouselItems.addAll(ImageCategories.instance.allImages);
        // The adapter receives carouselItems itself, and the list is not replaced until the next
        // onViewCreated.
        CarouselAdapter adapter = new CarouselAdapter(getContext(), carouselItems);
        CarouselViewPager carouselViewPager =  v.findViewById(R.id.carousal_view_pager);
        carouselViewPager.setAdapter(adapter);

        carouselViewPager.setAnimationEnabled(true);
        carouselViewPager.setFadeEnabled(true);
        carouselViewPager.setFadeFactor(0.6f);

        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), categories);
        // the categories recyclerview, laid out horizontally
        LinearLayoutManager llm = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        // This layout also names its category list rv_category.
        RecyclerView rvCategories =  v.findViewById(R.id.rv_category);
        rvCategories.setLayoutManager(llm);
        rvCategories.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) Objects.requireNonNull(rvCategories.getItemAnimator())).setSupportsChangeAnimations(false);
        rvCategories.setAdapter(categoryAdapter);
        TextView viewCategories = v.findViewById(R.id.view_categories);
        // getActivity() is read at click time, not when the listener is set. The cast needs
        // MainActivity as the host.
        viewCategories.setOnClickListener(view -> ((MainActivity) getActivity()).viewPager.setCurrentItem(1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // All three list fragments set this shared action bar title in onResume, so the title
        // follows whichever one resumed last.
        Objects.requireNonNull(((MainActivity) Objects.requireNonNull(getActivity())).getSupportActionBar()).setTitle(requireContext().getResources().getString(R.string.home_title));
    }
}
