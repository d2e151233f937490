/*
 * Sets up a looping image carousel. initialize configures the shared image loader and builds one
 * ImageView per item, padded with wrap-around copies. It then hands the views to a CycleViewPager
 * with cycling and automatic advance on.
 */
package com.lorrovex.hzn.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DynamicInformation;
import com.lorrovex.hzn.views.CycleViewPager;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

public class ViewpagerUtils {

	/**
	 * The pager is kept from the last initialize call so the click listener can check its cycle
	 * mode.
	 */
	Context con;
	CycleViewPager cycleViewPager;

	@SuppressLint("NewApi")
	public void initialize(CycleViewPager viewPager,
			List<DynamicInformation> list, Context context) {
		con = context;
		// 初始化图片资源
		configImageLoader(context);
		cycleViewPager = viewPager;
		List<ImageView> views = new ArrayList<ImageView>();
		// A copy of the last image goes first and a copy of the first goes last, so items A, B, C
		// become views C, A, B, C, A, letting the pager wrap; an empty list throws here.
		views.add(ViewFactory.getImageView(con,
				list.get(list.size() - 1).getUri()));
		for (int i = 0; i < list.size(); i++) {
			views.add(ViewFactory.getImageView(con, list.get(i).getUri()));
		}
		views.add(ViewFactory.getImageView(con, list.get(0).getUri()));
		cycleViewPager.setCycle(true);
		cycleViewPager.setData(views,list, mAdCycleViewListener);
		cycleViewPager.setWheel(true);
		cycleViewPager.setTime(5000);
	}

	private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
		@Override
		public void onImageClick(final DynamicInformation info, int postion,
				View imageView) {
			// In cycle mode the leading copy shifts every view index by one, so subtracting one
			// maps a click back to its item index.
			if (cycleViewPager.isCycle()) {
				postion = postion - 1;
			}
		}
	};
	
	/**
	 * 把有关图片的配置信息，都放在这里面。
	 * @param context
	 */
     private void configImageLoader(Context context){
    	// 初始化图片下载组件
 		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
 				.showStubImage(R.drawable.icon_stub)
 				.showImageForEmptyUri(R.drawable.nopicture)
 				.showImageOnFail(R.drawable.nopicture).cacheInMemory(true)
 				.cacheOnDisc(true).build();
 		// Images show the stub while loading and nopicture for an empty uri or a failure; they are
 		// cached in memory and on disc under MD5 file names, newest requests first.
 		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
 				context)
 				.defaultDisplayImageOptions(defaultOptions)
 				.threadPriority(Thread.NORM_PRIORITY - 2)
 				.denyCacheImageMultipleSizesInMemory()
 				.discCacheFileNameGenerator(new Md5FileNameGenerator())
 				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
 		ImageLoader.getInstance().init(config);
     }
}
