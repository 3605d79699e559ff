/*
 * Checks the app's bundled reference data under Robolectric with a bare Application. It covers
 * code lookups and grouping in DataQueries, the mapping between smiley asset files and icon names,
 * and the FAQ rows served by the content provider. Each test only reads, through the app's own
 * context.
 */
package com.dalnono.base.service.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.dalnono.base.model.ExpandableListResult;
import com.dalnono.base.model.database.DataEntity;
import com.dalnono.base.service.database.DataQueries;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalDataTest
{
	@Test
	public void cityCodeShowsProvinceAndCityAndGroupsUnderProvince() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// With a parent table named, the city's display text is expected to carry its province
		// first, joined by " - ".
		assertEquals("广东 - 深圳", DataQueries.queryDisplayText(app, "JobCityCode", 5002, 3, "JobProvinceCode"));
		assertEquals("本科", DataQueries.queryValue(app, "DegreeCode", 4));
		// The grouped result is checked two ways: by the code of the first child row (101), and by
		// having exactly one child list per group.
		ExpandableListResult result = DataQueries.buildExpandableResult(app, "JobCatCode", "JobCode", 2);
		List first = (List) result.getItemsDataEntityList().get(0);
		assertEquals(101, ((DataEntity) first.get(0)).getCode());
		assertEquals(result.getGroupDataEntities().size(), result.getItemsDataEntityList().size());
	}

	@Test
	public void everySmileyFileHasAnIconName() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		String[] files = app.getAssets().list("smiley");
		assertTrue(files.length > 0);
		for (String file : files)
		{
			// This is a round trip from file name to a two-character icon name and back to the
			// same file name, so the mapping must be one-to-one over every file in the smiley
			// folder.
			String name = DataQueries.getIconNameByFileName(app, file);
			assertEquals(2, name.length());
			assertEquals(file, DataQueries.getIconFileNameByName(app, name));
		}
	}

	@Test
	public void faqQuestionsFilteredBySex() throws Exception
	{
		// The selection is built by concatenation as "type=2" and the sort order is an empty
		// string. Each returned row must carry type 2 in its third projected column and non-empty
		// content in its second.
		Cursor cur = RuntimeEnvironment.getApplication().getContentResolver().query(ProblemColumns.CONTENT_URI,
				new String[] { "id", "content", "type" }, "type=" + 2, null, "");
		assertTrue(cur.getCount() > 0);
		while (cur.moveToNext())
		{
			assertEquals(2, cur.getInt(2));
			assertTrue(cur.getString(1).length() > 0);
		}
		cur.close();
	}
}
