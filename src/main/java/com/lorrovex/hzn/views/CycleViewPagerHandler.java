/*
 * Handler subclass that only keeps the Context given at construction.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {
	Context context;

	public CycleViewPagerHandler(Context context) {
		this.context = context;

	}
}
