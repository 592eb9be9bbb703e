/*
 * Tests, run under Robolectric on one shared View, for the bottom sheet's drag callback, its saved
 * state and its IME insets translator. A fixture behavior gets fixed offsets (parent 1000,
 * collapsed 800, half-expanded 500, fit-to-contents 100, peek 200), so each released top and
 * velocity maps to a known state and top. The saved-state test round-trips through a Parcel, and
 * the translator test feeds two inset animations at once.
 */
package app.bottomsheet;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    /**
     * The test keeps this view strongly reachable, so the weak reference each fixture holds to it
     * stays set.
     */
    private final View sheet = new View(RuntimeEnvironment.getApplication());

    /**
     * Fields are set directly instead of through layout, and every state and top asserted below
     * follows from these numbers.
     */
    private BottomSheetBehavior behavior(boolean fitToContents, boolean hideable) {
        BottomSheetBehavior b = new BottomSheetBehavior();
        b.parentHeight = 1000;
        b.collapsedOffset = 800;
        b.halfExpandedOffset = 500;
        b.fitToContentsOffset = 100;
        b.peekHeight = 200;
        b.fitToContents = fitToContents;
        b.hideable = hideable;
        b.viewRef = new WeakReference<>(sheet);
        return b;
    }

    /** Releases the sheet at top through the ViewDragHelper callback and returns the settled state. */
    private int release(BottomSheetBehavior b, int top, float yVelocity) {
        // Places the 300-pixel-tall sheet at the given top so the callback reads that position as
        // the release point.
        sheet.layout(0, top, 100, top + 300);
        new BottomSheetCallback(b).onViewReleased(sheet, 0f, yVelocity);
        return b.state;
    }

    @Test
    public void releasedSheetSettlesToTheChosenState() {
        BottomSheetBehavior b = behavior(false, true);
        // An upward fling from 600, below halfExpandedOffset 500, is expected to give state 6 at
        // 500; from 400, above it, state 3 at 0.
        assertEquals(6, release(b, 600, -1000f));
        assertEquals(500, sheet.getTop());
        assertEquals(3, release(b, 400, -1000f));
        assertEquals(0, sheet.getTop());
        // Fast downward fling past the peek: hidden at the parent's height.
        assertEquals(5, release(b, 850, 2000f));
        assertEquals(1000, sheet.getTop());
        // In a slow fling at 700 with hiding off, 700 is 100 from collapsedOffset 800 and 200 from
        // halfExpandedOffset 500, and the test expects state 4 at 800.
        assertEquals(4, release(behavior(false, false), 700, 100f));
        assertEquals(800, sheet.getTop());
        // With fitToContents the expanded top is fitToContentsOffset, 100, not 0.
        assertEquals(3, release(behavior(true, false), 300, 0f));
        assertEquals(100, sheet.getTop());
        // Not fitting contents: top itself (100) against its distance to collapsedOffset (700).
        assertEquals(3, release(behavior(false, false), 100, 0f));
    }

    @Test
    public void capturesOnlyTheSheetAndClampsToItsRange() {
        BottomSheetCallback cb = new BottomSheetCallback(behavior(true, true));
        assertTrue(cb.tryCaptureView(sheet, 0));
        assertFalse(cb.tryCaptureView(new View(RuntimeEnvironment.getApplication()), 0));
        // The range runs from fitToContentsOffset 100 to the parent height 1000, the lowest top a
        // hideable sheet can reach.
        assertEquals(100, cb.clampViewPositionVertical(sheet, -50, -50));
        assertEquals(1000, cb.clampViewPositionVertical(sheet, 5000, 10));
        // State 1 must refuse capture even for the sheet itself.
        cb.behavior.state = 1;
        assertFalse(cb.tryCaptureView(sheet, 0));
    }

    @Test
    public void savedStateComesBackWholeFromParcel() {
        BottomSheetBehavior b = behavior(false, true);
        b.state = 6;
        b.skipCollapsed = true;
        Parcel parcel = Parcel.obtain();
        new SavedState(new View.BaseSavedState(AbsSavedState.EMPTY_STATE), b).writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at what was just written.
        parcel.setDataPosition(0);
        SavedState restored = SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(6, restored.state);
        assertEquals(200, restored.peekHeight);
        assertFalse(restored.fitToContents);
        assertTrue(restored.hideable);
        assertTrue(restored.skipCollapsed);
        assertTrue(restored.getSuperState() instanceof View.BaseSavedState);
    }

    @Test
    public void translatorMovesViewWithImeAnimation() {
        InsetsTranslator translator = new InsetsTranslator(sheet);
        translator.paddingBottom = 200;
        WindowInsetsAnimation bars = new WindowInsetsAnimation(WindowInsets.Type.systemBars(), null, 100);
        WindowInsetsAnimation ime = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 100);
        bars.setFraction(0.9f);
        ime.setFraction(0.25f);
        translator.applyInsetsTranslation(new WindowInsets.Builder().build(), Arrays.asList(bars, ime));
        // 150 is 200 × (1 − 0.25) from the IME fraction; the system-bars fraction 0.9 would give
        // 20, so only the IME animation counts.
        assertEquals(150f, sheet.getTranslationY(), 0.001f);
    }
}
