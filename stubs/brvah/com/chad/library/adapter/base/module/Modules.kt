// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): marker interfaces an adapter implements to get load-more or drag support.
package com.chad.library.adapter.base.module

/** An adapter implementing this has a [BaseLoadMoreModule]. */
interface LoadMoreModule

/** An adapter implementing this has a [BaseDraggableModule]. */
interface DraggableModule
