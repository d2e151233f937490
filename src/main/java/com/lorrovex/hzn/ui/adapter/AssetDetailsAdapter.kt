/*
 * Extension functions set up a RecyclerView with a BRV BindingAdapter for asset detail items, as
 * either a divided single-column list or a two-column grid, and pass taps on an item's container
 * view to the caller with the tapped model.
 */
package com.lorrovex.hzn.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R

fun <T : AssetDetailsLine> RecyclerView.assetDetailsLineConfig(
    onItemContainerClick: (item : T) -> Unit = {}
) : BindingAdapter =
    linear()
        .divider(R.drawable.item_asset_recycler_view_divider)
        .setup {
            // Registering the interface type binds any model that implements AssetDetailsLine to
            // the line layout.
            addType<AssetDetailsLine>(R.layout.item_asset_details_line)
            onClick(R.id.v_container) {
                onItemContainerClick(getModel<T>())
            }
        }

fun <T> RecyclerView.assetDetailsGridConfig(
    onItemContainerClick: (item : T) -> Unit = {}
) : BindingAdapter =
    grid(2)
        .setup {
            addType<AssetDetailsGrid>(R.layout.item_asset_details_grid)
            onClick(R.id.v_container) {
                onItemContainerClick(getModel<T>())
            }
        }
