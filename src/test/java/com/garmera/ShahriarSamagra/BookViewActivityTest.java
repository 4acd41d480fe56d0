/*
 * Robolectric tests that reach the book list through the main page. openBook taps a
 * MainPageActivity row and builds BookViewActivity from the intent that tap starts, and tap
 * returns the next intent an activity starts after a row click. The tests then check the part
 * count, the reader that a tapped part opens, and the back button.
 */
package com.garmera.ShahriarSamagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookViewActivityTest {

	/** Taps row {@code position} of the activity's list and returns the intent it starts. */
	private static Intent tap(Activity activity, int position) {
		ListView list = activity.findViewById(R.id.listview1);
		// performItemClick needs a row view; getView with no recycled view builds one, and the
		// position also serves as the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static BookViewActivity openBook(int row) {
		MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
		return Robolectric.buildActivity(BookViewActivity.class, tap(main, row)).setup().get();
	}

	@Test
	public void aBookPartOpensInTheReader() {
		BookViewActivity book = openBook(0);
		assertEquals("অনিকের জন্য ভালোবাসা", ((TextView) book.findViewById(R.id.textview_title)).getText().toString());
		// Row 0 of the main page is expected to list four parts.
		assertEquals(4, ((ListView) book.findViewById(R.id.listview1)).getAdapter().getCount());
		Intent part = tap(book, 1);
		assertEquals(ContentActivity.class.getName(), part.getComponent().getClassName());
		ContentActivity reader = Robolectric.buildActivity(ContentActivity.class, part).setup().get();
		assertEquals("পর্ব ২", ((TextView) reader.findViewById(R.id.textview1)).getText().toString());
		assertEquals("পর্ব ২: এই অংশের লেখা এখনও যোগ করা হয়নি।", ((TextView) reader.findViewById(R.id.textview2)).getText().toString());
		book.findViewById(R.id.imageview_back).performClick();
		assertTrue(book.isFinishing());
	}

	@Test
	public void thePdfCollectionListsElevenPartsWithTappableLinks() {
		// Row 21 is the last of the 22 main-page rows; its first part is expected to hold one link
		// that the reader turns into a URL span.
		BookViewActivity book = openBook(21);
		assertEquals(11, ((ListView) book.findViewById(R.id.listview1)).getAdapter().getCount());
		ContentActivity reader = Robolectric.buildActivity(ContentActivity.class, tap(book, 0)).setup().get();
		TextView text = reader.findViewById(R.id.textview2);
		assertEquals(1, text.getUrls().length);
		assertEquals("https://site-one.example/pdf/1", text.getUrls()[0].getURL());
	}
}
