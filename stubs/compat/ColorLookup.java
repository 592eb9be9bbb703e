package compat;

import androidx.core.content.ContextCompat;

/** ContextCompat under the name the tab listener uses (getColor). */
public class ColorLookup extends ContextCompat {
}
