/*
 * Robolectric tests for the launcher screen. A @Before step resolves the launcher activity from
 * the manifest and starts it with that intent, and each test then clicks views and reads the
 * intent or dialog the click produced. click drains the main looper after the click so that posted
 * work runs before the next started intent is taken, and latestDialog requires the newest dialog
 * to be on screen. The tests cover the book list rows, the share chooser, the feedback mail, store
 * links, the links sheet, the exit sheet on back and the overflow menu.
 */
package com.garmera.ShahriarSamagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {

	private MainPageActivity activity;

	/** Starts the activity that the manifest names as the launcher, with the launcher's intent. */
	@Before
	public void launch() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
		// Fails unless the first launcher match in the manifest is MainPageActivity.
		assertEquals(MainPageActivity.class.getName(), found.get(0).activityInfo.name);
		activity = Robolectric.buildActivity(MainPageActivity.class, launch).setup().get();
	}

	private Intent click(View view) {
		// performClick returns false when the view has no click listener, so this also checks that
		// each tapped view is wired.
		assertTrue(view.performClick());
		ShadowLooper.idleMainLooper();
		// Robolectric removes the intent it returns, so each call sees only intents started since
		// the previous one; it is null if none was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	private Dialog latestDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void launcherShowsTheBookList() {
		ListView list = activity.findViewById(R.id.listview1);
		ListAdapter adapter = list.getAdapter();
		// 22 books are expected; rows 0 and 21 are checked for title, the bracketed part count in
		// Bengali digits, and their icon drawables.
		assertEquals(22, adapter.getCount());
		View first = adapter.getView(0, null, list);
		assertEquals("অনিকের জন্য ভালোবাসা", ((TextView) first.findViewById(R.id.textview_title)).getText().toString());
		assertEquals("( ৪ )", ((TextView) first.findViewById(R.id.textview_serial)).getText().toString());
		assertEquals(R.drawable.iconz_6, shadowOf(((ImageView) first.findViewById(R.id.imageview_icon)).getDrawable()).getCreatedFromResId());
		View pdf = adapter.getView(21, null, list);
		assertEquals("( ১১ )", ((TextView) pdf.findViewById(R.id.textview_serial)).getText().toString());
		assertEquals(R.drawable.pdf_icon_1, shadowOf(((ImageView) pdf.findViewById(R.id.imageview_icon)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void shareSendsTheTextAndStoreLinkThroughAChooser() {
		Intent chooser = click(activity.findViewById(R.id.imageview_share));
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT; only the end of its text, the
		// store link, is checked.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nhttps://play.google.com/store/apps/details?id=com.garmera.ShahriarSamagra"));
	}

	@Test
	public void feedbackEmailsTheDeveloperWithASubject() {
		click(activity.findViewById(R.id.linear_feedback));
		AlertDialog dialog = (AlertDialog) latestDialog();
		// The feedback dialog's positive button starts a mailto view intent that carries the
		// subject in its query.
		assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
		ShadowLooper.idleMainLooper();
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mail.getAction());
		assertEquals("mailto:contact.one@mail.example?subject=মন্তব্য : শাহরিয়ার কবির সমগ্র", mail.getDataString());
	}

	@Test
	public void rateAndMoreAppsOpenTheirStorePages() {
		Intent rate = click(activity.findViewById(R.id.linear_rating));
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.garmera.ShahriarSamagra", rate.getDataString());
		Intent more = click(activity.findViewById(R.id.linear_more));
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID_1", more.getDataString());
	}

	@Test
	public void linksSheetOpensSitesAndCloses() {
		click(activity.findViewById(R.id.linear_email));
		Dialog sheet = latestDialog();
		// The first links tab opens its site and closes the sheet, while the sixth, checked below,
		// opens a store page and leaves the sheet open; the close image dismisses it.
		Intent site = click(sheet.findViewById(R.id.linear_tab_1));
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("https://site-one.example", site.getDataString());
		assertFalse(sheet.isShowing());

		click(activity.findViewById(R.id.linear_email));
		sheet = latestDialog();
		assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID_3", click(sheet.findViewById(R.id.linear_tab_6)).getDataString());
		assertTrue(sheet.isShowing());
		click(sheet.findViewById(R.id.image_close));
		assertFalse(sheet.isShowing());
	}

	@Test
	public void backOpensTheExitSheetWhoseExitButtonFinishes() {
		// Back does not finish directly: it shows an exit sheet, and only that sheet's button_5
		// finishes the activity.
		activity.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());
		Dialog sheet = latestDialog();
		assertEquals("শাহরিয়ার কবির সমগ্র", ((TextView) sheet.findViewById(R.id.text_1)).getText().toString());
		click(sheet.findViewById(R.id.button_5));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAfterTheFeedbackDialogStillOpensTheExitSheet() {
		click(activity.findViewById(R.id.linear_feedback));
		// Dismissing the feedback dialog first checks that an earlier dialog does not stop back
		// from showing the exit sheet.
		latestDialog().dismiss();
		activity.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertEquals("শাহরিয়ার কবির সমগ্র", ((TextView) latestDialog().findViewById(R.id.text_1)).getText().toString());
	}

	@Test
	public void menuExitFinishes() {
		click(activity.findViewById(R.id.imageview_menu));
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		assertEquals("Exit", menu.getMenu().getItem(0).getTitle().toString());
		// Calls the menu's listener directly with its first item, Exit; the listener must report
		// the item handled and finish the activity.
		assertTrue(shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0)));
		assertTrue(activity.isFinishing());
	}
}
