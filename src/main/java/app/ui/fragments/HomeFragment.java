package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.s;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k_2;

import app.imagesave.ImageCategories;
import app.quotes.CarouselAdapter;
import app.quotes.CategoryAdapter;

import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.activities.MainActivity;
import com.sydenex.frasesmotivacion.viewpager.CarouselViewPager;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows a carousel of all images above a horizontal category list. Both are built each time G()
 * runs.
 */
public class HomeFragment extends s {

    public ArrayList categories;
    public ArrayList carouselItems;

    public static final int initialPosition = 0;

    public HomeFragment() {
    }


    @Override
    public final View x(LayoutInflater inflater, final ViewGroup container) {
        // Unlike the other fragments, the view is not cached, so a new one is inflated on every
        // call.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }

    @Override
    public final void G(View v) {
        // Both lists are fresh copies of ImageCategories data. Later changes to the source
        // collections do not reach the adapters until G() runs again.
        categories = new ArrayList<>();
        carouselItems = new ArrayList<>();
        categories.addAll(ImageCategories.instance.categories.getCategories());
        carouselItems.addAll(ImageCategories.instance.allImages);
        CarouselAdapter adapter = new CarouselAdapter(l(), carouselItems);
        CarouselViewPager carouselViewPager =  v.findViewById(R.id.carousal_view_pager);
        carouselViewPager.setAdapter(adapter);

        // Animation and fade are enabled before the category list is set up. The fade factor only
        // takes effect with fade enabled.
        carouselViewPager.setAnimationEnabled(true);
        carouselViewPager.setFadeEnabled(true);
        carouselViewPager.setFadeFactor(0.6f);

        CategoryAdapter categoryAdapter = new CategoryAdapter(k(), categories);
        // the categories recyclerview, laid out horizontally (orientation 0)
        m();
        LinearLayoutManager llm = new LinearLayoutManager(m(), 0, false);
        RecyclerView rvCategories =  v.findViewById(R.id.rv_category);
        rvCategories.setLayoutManager(llm);
        rvCategories.setItemAnimator(new k_2());
        ((k_2) Objects.requireNonNull(rvCategories.getItemAnimator())).g = false;
        rvCategories.setAdapter(categoryAdapter);
        TextView viewCategories = v.findViewById(R.id.view_categories);
        viewCategories.setOnClickListener(view -> ((MainActivity) k()).viewPager.setCurrentItem(1));
    }

    @Override
    public final void C() {
        super.C();
        Objects.requireNonNull(((MainActivity) Objects.requireNonNull(k())).getSupportActionBar()).setTitle(L().getResources().getString(R.string.home_title));
    }
}
