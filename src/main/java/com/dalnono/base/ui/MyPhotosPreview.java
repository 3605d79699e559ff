/*
 * Shows a swipeable gallery of the pictures passed in the launching intent and opens it on a
 * chosen picture. onCreate reads the start position and the picture array from intent extras and
 * gives the array to a GalleryPagerAdapter. The two item-selection callbacks do nothing.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.dalnono.base.R;

public class MyPhotosPreview extends BaseActivity implements AdapterView.OnItemSelectedListener
{
    private ViewPager photoPager;
    String[] pictures;
    private int position;

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) { }

    @Override
    public void onNothingSelected(AdapterView parent) { }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.my_photos_preview);
        setTitle2("浏览相册");
        position = getIntent().getIntExtra(PhotoPreviewExtraKey.Int_ImagePosition.name(), 0);
        pictures = getIntent().getStringArrayExtra(PhotoPreviewExtraKey.UserPics.name());
        photoPager = (ViewPager) findViewById(R.id.photoViewPager);
        photoPager.setAdapter(new GalleryPagerAdapter(this, pictures));
        // This must come after setAdapter, because the pager has no pages to move to before that;
        // the position is 0 when the extra is absent.
        photoPager.setCurrentItem(position);
    }
}
