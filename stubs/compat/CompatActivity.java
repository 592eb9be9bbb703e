package compat;

import base.BaseActivity;

/** AppCompatActivity under the name the Java activities extend. */
public class CompatActivity extends BaseActivity {
}
