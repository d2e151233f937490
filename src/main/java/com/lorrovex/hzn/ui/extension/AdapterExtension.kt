package com.lorrovex.hzn.ui.extension

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * FlexboxLayoutManager receives the flex direction matching the RecyclerView orientation and 1 as its
 * wrap value, and the RecyclerView is returned so calls can be chained.
 */
fun RecyclerView.flex(@RecyclerView.Orientation flexDirection: Int = RecyclerView.HORIZONTAL,
                      flexWrap: Int = 1): RecyclerView {
    this.layoutManager = FlexboxLayoutManager(this.context,
            if (flexDirection == RecyclerView.VERTICAL) FlexDirection.COLUMN else FlexDirection.ROW, flexWrap)
    return this
}
