/*
 * Search-by-number screen: one search field limited to numeric input and a button that hands this
 * activity to SearchAccurateListener.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.text.InputType;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.dalnono.base.R;

public class SearchFriendAccurateActivity extends BaseActivity
{
	AutoCompleteTextView searchKey;
	private Button searchButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.search_bar);

		this.searchKey = (AutoCompleteTextView) this.findViewById(R.id.searchkey);
		// TYPE_CLASS_NUMBER brings up a numeric keyboard for the search key.
		this.searchKey.setInputType(InputType.TYPE_CLASS_NUMBER);

		this.searchButton = (Button) this.findViewById(R.id.btSearch);
		this.searchButton.setOnClickListener(new SearchAccurateListener(this));
	}
}
