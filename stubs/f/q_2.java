package f;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import compat.CompatActivity;

/** AppCompatActivity under its minified name: r sets the support action bar, m is the fragment manager. */
public class q_2 extends CompatActivity {
    public final void r(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final FragmentManager m() {
        return getSupportFragmentManager();
    }
}
