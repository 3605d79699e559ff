/*
 * Loads the instance from AreaCsv.getInstance with the test application's resources. It checks
 * that 广东 is among the provinces and 深圳 among its cities, and that getCode followed by getArea
 * gives 深圳 back.
 */
package com.nd.commplatform.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AreaCsvTest
{
	@Test
	public void readsCitiesOfProvinceFromNdRes()
	{
		AreaCsv csv = AreaCsv.getInstance(RuntimeEnvironment.getApplication());
		assertTrue(csv.getProvince().contains("广东"));
		assertTrue(csv.getCity("广东").contains("深圳"));
		assertEquals("深圳", csv.getArea(csv.getCode("深圳")));
	}
}
