/*
 * ViewPager adapter that shows one image per URL in the given array. Each page is inflated from
 * gallery_item when the pager asks for it. Its image is loaded through ImageUtils with disk and
 * memory caching and exact scaling, while a GalleryImageListener drives the page's spinner. The
 * page layout itself serves as the page key, so isViewFromObject compares views directly. No state
 * is saved across recreation.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.util.ImageUtils;

public final class GalleryPagerAdapter extends PagerAdapter {
	  
	  /**
	   * The page count equals this array's length, so a null array would fail in getCount.
	   */
	  private String[] imageUrls;
	  private Activity activity;

	  GalleryPagerAdapter(Activity activity, String[] imageUrls) {
	    this.imageUrls = imageUrls;
	    this.activity = activity;
	  }

	  @Override
	  public void destroyItem(View container, int position, Object object) {
	    ((ViewPager) container).removeView((View) object);
	  }

	  @Override
	  public void finishUpdate(View container) {
	  }

	  @Override
	  public int getCount() {
	    return imageUrls.length;
	  }

	  @Override
	  public Object instantiateItem(View view, int position) {
	    FrameLayout imageLayout = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.gallery_item, null);
	    ImageView imageView = (ImageView) imageLayout.findViewById(R.id.galleryImage);
	    final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.galleryLoading);

	    // The options are rebuilt for every page. Caching on disk and in memory lets a revisited
	    // page reload from cache.
	    final com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheOnDisc().cacheInMemory().imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY).build();
	    	    
	    ImageUtils.loadImageWithOptions(activity, ImageTypes.UserAvatar, imageUrls[position], imageView, options, new GalleryImageListener(this, spinner, imageView));
	    
	    ((ViewPager) view).addView(imageLayout, 0);
	    // Returning the layout makes it the page key that destroyItem removes and isViewFromObject
	    // matches.
	    return imageLayout;
	  }

	  @Override
	  public boolean isViewFromObject(View view, Object object) {
	    return view.equals(object);
	  }

	  @Override
	  public void restoreState(Parcelable state, ClassLoader loader) {
	  }

	  @Override
	  public Parcelable saveState() {
	    // Returning null means the pager keeps no adapter state, and restoreState ignores what it
	    // is given.
	    return null;
	  }

	  @Override
	  public void startUpdate(View container) {
	  }
	}
