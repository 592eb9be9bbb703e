package base;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity under the name the slider's FragmentStateAdapter takes. */
public class BaseActivity extends AppCompatActivity {
}
