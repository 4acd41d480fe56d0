package com.garmera.ShahriarSamagra;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {

	@Test
	public void launcherOpensTheBookList() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
		assertEquals(MainPageActivity.class.getName(), found.get(0).activityInfo.name);
		MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class, launch).setup().get();
		assertEquals(22, ((ListView) activity.findViewById(R.id.listview1)).getAdapter().getCount());
	}
}
