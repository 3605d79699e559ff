package com.dalnono.base;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest
{
	@Test
	public void layoutInflatesThroughCommittedR()
	{
		ViewGroup splash = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.splash, null);
		assertEquals("DalnoNo", ((TextView) splash.getChildAt(0)).getText().toString());
	}
}
