/*
 * Robolectric tests for the reader screen: each test builds ContentActivity from an intent with a
 * part name and text, then checks the formatting panel toggle, the font-size and line-spacing seek
 * bars, the dark-theme switch and the back button. Settings are read back through shared
 * preferences and by starting a second activity, so a later start must restore what an earlier one
 * stored. The last test checks that a destroyed reader can be garbage collected after the
 * clipboard changes.
 */
package com.garmera.ShahriarSamagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

	private ContentActivity start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
				.putExtra("name", "পর্ব ১").putExtra("content", "লেখা");
		return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
	}

	/**
	 * getTextSize returns pixels, so expected sizes in sp are first scaled by the display's
	 * scaledDensity.
	 */
	private static float sp(ContentActivity activity, float size) {
		return size * activity.getResources().getDisplayMetrics().scaledDensity;
	}

	/**
	 * Reads a preference from the app's private file, giving an empty string when the key is
	 * absent.
	 */
	private static String stored(String file, String key) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
	}

	@Test
	public void formatIconTogglesTheSettingsPanel() {
		ContentActivity activity = start();
		View panel = activity.findViewById(R.id.linear_formatting);
		assertEquals(View.GONE, panel.getVisibility());
		activity.findViewById(R.id.imageview_format).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		activity.findViewById(R.id.imageview_format).performClick();
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void fontSizeAndSpacingAreStoredRestoredAndReset() {
		ContentActivity activity = start();
		TextView text = activity.findViewById(R.id.textview2);
		assertEquals(sp(activity, 14), text.getTextSize(), 0.01f);
		((SeekBar) activity.findViewById(R.id.seekbar1)).setProgress(5);
		((SeekBar) activity.findViewById(R.id.seekbar2)).setProgress(7);
		// Progress is stored as text; the assertions pair font progress 5 with 20sp and spacing
		// progress 7 with a 2.25 multiplier, while the defaults are 14sp and 1.0.
		assertEquals("5", stored("f", "font"));
		assertEquals("7", stored("f", "Spacing"));
		assertEquals(sp(activity, 20), text.getTextSize(), 0.01f);
		assertEquals(2.25f, text.getLineSpacingMultiplier(), 0.001f);

		// A second reader loads the stored values back into both seek bars and applies the font
		// size to the title as well as the body.
		ContentActivity again = start();
		text = again.findViewById(R.id.textview2);
		assertEquals(5, ((SeekBar) again.findViewById(R.id.seekbar1)).getProgress());
		assertEquals(7, ((SeekBar) again.findViewById(R.id.seekbar2)).getProgress());
		assertEquals(sp(again, 20), ((TextView) again.findViewById(R.id.textview1)).getTextSize(), 0.01f);
		assertEquals(2.25f, text.getLineSpacingMultiplier(), 0.001f);

		// textview4 acts as the reset control: both settings go back to "2" and a toast confirms
		// it.
		again.findViewById(R.id.textview4).performClick();
		assertEquals("2", stored("f", "font"));
		assertEquals("2", stored("f", "Spacing"));
		assertEquals(sp(again, 14), text.getTextSize(), 0.01f);
		assertEquals(1f, text.getLineSpacingMultiplier(), 0.001f);
		assertEquals("reset to default", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void darkThemeIsStoredAndRestoredAndBackFinishes() {
		ContentActivity activity = start();
		TextView text = activity.findViewById(R.id.textview2);
		assertEquals("লেখা", text.getText().toString());
		assertEquals(Color.BLACK, text.getCurrentTextColor());
		((Switch) activity.findViewById(R.id.switch1)).setChecked(true);
		assertEquals("dark", stored("data", "theme"));
		assertEquals(Color.WHITE, text.getCurrentTextColor());

		ContentActivity again = start();
		assertTrue(((Switch) again.findViewById(R.id.switch1)).isChecked());
		assertEquals(Color.WHITE, ((TextView) again.findViewById(R.id.textview2)).getCurrentTextColor());
		again.findViewById(R.id.imageview_back).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void aClosedReaderIsNotKeptByTheClipboard() {
		// This intent has no name or content extras; the reader must still start without them.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class);
		ActivityController<ContentActivity> controller = Robolectric.buildActivity(ContentActivity.class, intent).setup();
		WeakReference<ContentActivity> closed = new WeakReference<>(controller.get());
		// Dropping the controller removes the test's own strong reference, so only the app could
		// keep the activity alive.
		controller.pause().stop().destroy();
		controller = null;
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("copy", "লেখা"));
		// Runs any clipboard-change work posted to the main looper before collecting.
		ShadowLooper.idleMainLooper();
		// System.gc is only a request, so it is repeated up to 20 times until the weak reference
		// clears.
		for (int i = 0; i < 20 && closed.get() != null; i++) {
			System.gc();
		}
		assertNull(closed.get());
	}
}
