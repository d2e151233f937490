/*
 * Shows a form for adding or editing one asset line, either as a warehouse entry (ENTER) or as a
 * claim/use (USE), and hands it back to the caller as a Parcelable result. The caller fills its
 * intent with buildIntent. preInit reads the mode and any existing detail, and initView copies
 * that detail into the asset fields, the inputs and the barcode list codes. The codes list is
 * shared by the adapter, the quantity focus listener, the scan callbacks and addAndFinish, so its
 * length follows the entered quantity and its item type follows the mode. In auto-barcode mode the
 * list is hidden and sent back empty; in custom mode every entry must hold a code before
 * addAndFinish sets RESULT_OK with EXTRA_RESULT_DATA and finishes.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetEnterAndUseAssetAddBinding
import com.lorrovex.hzn.network.bean.request.Claim1Put
import com.lorrovex.hzn.network.bean.request.Warehou0Put
import com.lorrovex.hzn.network.bean.response.AssetBarcode
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.cashierInputMode
import com.lorrovex.hzn.ui.extension.getCashierText
import com.lorrovex.hzn.ui.extension.startQrcodeScan
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class AssetEnterAndUseAssetAddActivity : IBaseActivity<ActivityAssetEnterAndUseAssetAddBinding>() {

  /**
   * ENTER builds a Warehou0Put.Detail with price and supplier, while USE builds a
   * Claim1Put.DetailStr with a return flag; the mode also fixes which barcode item type codes
   * holds.
   */
  enum class AssetAddMode { ENTER, USE }

  private lateinit var mode: AssetAddMode
  /**
   * True when existing detail data came in the intent; it picks the title, and it decides whether
   * fields are prefilled or a fresh tagKey is generated.
   */
  private var isModifyMode: Boolean = false

  /**
   * At most one of these is set, matching mode, and both stay null when adding a new asset.
   */
  private var currentAssetEnter: Warehou0Put.Detail? = null
  private var currentAssetUse: Claim1Put.DetailStr? = null

  override var isAutoCleanEditTextFocus: Boolean = true

  override fun bindView(): ActivityAssetEnterAndUseAssetAddBinding {
    return ActivityAssetEnterAndUseAssetAddBinding.inflate(layoutInflater)
  }

  // 是否自动分配条码标签
  private val barcodeAuto = AtomicBoolean(true)

  // 资产数据
  private var tagKey = ""
  /**
   * Filled from the modify data or from the AssetListActivity result; addAndFinish rejects blanks,
   * and assetUnit is checked only in ENTER because the USE path never sets it.
   */
  private var assetKey = ""
  private var assetName = ""
  private var assetUnit = ""
  private var assetUnitName = ""
  // 条码数据 && adapter
  private var codes = mutableListOf<Any>()
  /**
   * Its models are set from codes, and rows are edited in place through holder models, so every
   * change needs a matching notify call.
   */
  private lateinit var adapter: BindingAdapter

  companion object {
    private const val EXTRA_MODE = "extra_mode"
    private const val EXTRA_ASSET_MODIFY_DATA = "extra_asset_modify_data"
    const val EXTRA_RESULT_DATA = "extra_result_data"

    /**
     * Writes into the caller's own intent instead of returning a new one; the modify extra is
     * added only when given, and its presence is what switches the screen into modify mode.
     */
    fun <T : Parcelable> buildIntent(
      intent: Intent,
      mode: AssetAddMode,
      modifyData: T? = null
    ) {
      intent.putExtra(EXTRA_MODE, mode)
      if (modifyData != null) {
        intent.putExtra(EXTRA_ASSET_MODIFY_DATA, modifyData)
      }
    }
  }

  interface Modify {
    val tagKey: String
    val name: String
    val isAutoCode: Boolean
    val unitName: String
  }

  /**
   * A missing or wrong-typed mode extra throws, is caught, shows a toast and returns false without
   * calling super.preInit(); with a valid mode, the modify extra is read as the detail type for
   * that mode.
   */
  override fun preInit(): Boolean = try {
    mode = (intent?.getSerializableExtra(EXTRA_MODE) as? AssetAddMode)
      ?: throw IllegalArgumentException("un support mode <$mode>.")
    when (mode) {
      AssetAddMode.ENTER -> currentAssetEnter = intent?.getParcelableExtra(EXTRA_ASSET_MODIFY_DATA)
      AssetAddMode.USE -> currentAssetUse = intent?.getParcelableExtra(EXTRA_ASSET_MODIFY_DATA)
    }
    isModifyMode = currentAssetEnter != null || currentAssetUse != null
    super.preInit()
  } catch (e: Exception) {
    toast("数据异常")
    false
  }

  /**
   * Lazy, so the colors are resolved on first use by switchBarcodeMode rather than when the
   * activity object is constructed.
   */
  private val textColorWhite: Int by lazy { ContextCompat.getColor(this, android.R.color.white) }
  private val textColorGray: Int by lazy { ContextCompat.getColor(this, R.color.text_gray) }

  override fun initView() {
    setTitle(if (isModifyMode) "修改资产" else "添加资产")
    if (isModifyMode) {

      when (mode) {
        AssetAddMode.ENTER -> {
          if (currentAssetEnter != null) {
            tagKey = currentAssetEnter!!.tagKey
            assetKey = currentAssetEnter!!.assetKey
            assetName = currentAssetEnter!!.name
            assetUnit = currentAssetEnter!!.unit
            assetUnitName = currentAssetEnter!!.unitName

            updateAssetInfo()

            viewBinding.etNum.setText(currentAssetEnter!!.quantity.toString())
            viewBinding.etPrice.setText(currentAssetEnter!!.price)
            viewBinding.etSupplier.setText(currentAssetEnter!!.commpany)

            // Runs before codes is rebuilt below, so its empty-view refresh sees the old list; the
            // refreshIsEmptyBarcode call after adapter setup sets the final state.
            switchBarcodeMode(currentAssetEnter!!.isAutoCode)

            // Auto-coded details were saved with an empty code list, so blank placeholders are
            // rebuilt, one per unit of quantity (quantity 3 gives three blank rows); custom
            // details restore their saved codes.
            codes =
              if (currentAssetEnter!!.isAutoCode) MutableList<Any>(currentAssetEnter!!.quantity) { Warehou0Put.Detail.WarehouCodeStr("", "") }
              else currentAssetEnter!!.warehouCodeListStr.toMutableList<Any>()
          } else {
            toast("修改数据异常")
          }
        }

        AssetAddMode.USE -> {
          if (currentAssetUse != null) {
            tagKey = currentAssetUse!!.tagKey
            assetKey = currentAssetUse!!.assetKey
            assetName = currentAssetUse!!.name
            assetUnitName = currentAssetUse!!.unitName

            updateAssetInfo()

            viewBinding.etNum.setText(currentAssetUse!!.quantity.toString())

            switchBarcodeMode(currentAssetUse!!.isAutoCode)

            codes =
              if (currentAssetUse!!.isAutoCode) MutableList<Any>(currentAssetUse!!.quantity) { Claim1Put.DetailStr.CodeStr("", "", "") }
              else currentAssetUse!!.codeStr.toMutableList<Any>()
          } else {
            toast("修改数据异常")
          }
        }
      }
    } else {
      // Only new assets get a random tagKey; modified ones keep theirs, so the returned detail
      // carries the same tagKey as the one passed in.
      tagKey = UUID.randomUUID().toString()
    }


    // Hides the inputs the other mode uses: ENTER has no return switch, and USE has no price or
    // supplier.
    when (mode) {
      AssetAddMode.ENTER -> {
        viewBinding.vReturn.visibility = View.GONE
      }
      AssetAddMode.USE -> {
        viewBinding.vPrice.visibility = View.GONE
        viewBinding.vSupplier.visibility = View.GONE
      }
    }


    viewBinding.state.emptyLayout = R.layout.empty_asset_enter_use_recyclerview
    viewBinding.tvBarcodeAuto.setOnClickListener { switchBarcodeMode(true) }
    viewBinding.tvBarcodeCustom.setOnClickListener { switchBarcodeMode(false) }

    // Both item types are registered, and the layout shown for each row follows the class of the
    // model that codes holds for the mode.
    adapter = viewBinding.rvBarcode.linear().divider(R.drawable.item_asset_recycler_view_divider).setup {
      addType<Warehou0Put.Detail.WarehouCodeStr>(R.layout.item_asset_add_enter_barcode)
      addType<Claim1Put.DetailStr.CodeStr>(R.layout.item_asset_add_use_barcode)
      onClick(R.id.iv_delete) {
        toast("delete")
      }
      // The clicked holder is passed on, so a scanned or picked code lands in that row's model.
      onClick(R.id.iv_qrcode) {
        when (mode) {
          AssetAddMode.ENTER -> scanByEnter(this)
          AssetAddMode.USE -> scanByUse(this)
        }
      }
    }
    adapter.models = codes


    viewBinding.tvAdd.setOnClickListener { addAndFinish() }


    // 选择资产
    viewBinding.vName.setOnClickListener {
      // Opens the asset list in selection mode; on RESULT_OK the chosen asset replaces the key,
      // name and units, but codes already entered are left as they are.
      startActivityForResult(AssetListActivity::class, {
        putExtra("extra_select_asset_mode", true)
        attachFunctionData(this)
      }) { code, intent ->
        if (code == Activity.RESULT_OK) {
          if (intent != null) {
            val assetData = intent.getParcelableExtra<AssetData>("extra_select_asset_data")
            if (assetData != null) {
              assetKey = assetData.assetKey
              assetName = assetData.assetName
              assetUnit = assetData.assetUnit
              assetUnitName = assetData.assetUnitName
              updateAssetInfo()
            } else {
              toast("返回数据异常")
            }
          } else {
            toast("返回数据异常")
          }
        }
      }
    }

    // 数量输入完成(失去焦点)后同步条码列表
    viewBinding.etNum.setOnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        // runCatching absorbs an empty or non-numeric quantity, and in that case the list is left
        // unchanged.
        runCatching {
          val size = codes.size
          val number = viewBinding.etNum.text.toString().toInt()
          // With 2 codes and 5 entered, three blank rows of the mode's type are appended at
          // positions 2 to 4, and the existing codes keep their values.
          if (number > size) {
            // 增加, 影响到RecyclerView, 不影响已有的条码
            val addList = MutableList<Parcelable>(number - size) {
              when (mode) {
                AssetAddMode.ENTER -> Warehou0Put.Detail.WarehouCodeStr("", "")
                AssetAddMode.USE -> Claim1Put.DetailStr.CodeStr("", "", "")
              }
            }
            codes.addAll(addList)
            adapter.notifyItemRangeInserted(size, number - size)
            refreshIsEmptyBarcode()
          } else if (number < size) {
            // 减少, 会影响已填写条码(统一删除最后面的)
            AskPopup(this).show(
              "提示",
              "当前入库数量少于之前修改的数量, 这可能导致过多的已录入条码被删除, 确定操作?"
            ) { confirmed ->
              if (confirmed) {
                // With 5 codes and 2 entered, delSize is 3 and the last three rows are removed
                // whatever they hold; cancelling writes the old size back into the field instead.
                val delSize = size - number
                repeat(delSize) { codes.removeAt(codes.size - 1) } // 删除最后的
                adapter.notifyDataSetChanged()
                refreshIsEmptyBarcode()
              } else {
                viewBinding.etNum.setText("$size")
              }
            }
          }
        }
      }
    }

    // Sets the first empty or content state now that adapter.models has been assigned.
    refreshIsEmptyBarcode()

    viewBinding.etPrice.cashierInputMode()

    viewBinding.swReturn.setOnCheckedChangeListener { checked ->
      viewBinding.tvReturnText.text = if (checked) "需要归还" else "无需归还"
    }
  }

  override fun initData() {

  }

  private fun updateAssetInfo() {
    viewBinding.tvName.text = assetName
    viewBinding.tvUnit.text = assetUnitName
  }

  /**
   * Stores the scanned text as that row's assetCode and redraws only that row; ENTER scanning does
   * not require a selected asset.
   */
  private fun scanByEnter(holder: BindingAdapter.BindingViewHolder) {
    startQrcodeScan { qrcode ->
      (holder.getModel<Warehou0Put.Detail.WarehouCodeStr>()).assetCode = qrcode
      holder.adapter.notifyItemChanged(holder.modelPosition)
    }
  }

  /**
   * An asset must be chosen first, because the "select barcode" option passes assetName and
   * assetKey to AssetBarcodeListActivity.
   */
  private fun scanByUse(holder: BindingAdapter.BindingViewHolder) {
    if (assetKey.isBlank()) {
      toast("请先选择资产")
    } else {
      BottomSheetPopup(this).show("请选择操作", arrayOf("选择条码", "扫描条码")) { position, _ ->
        when (position) {
          0 -> {
            // 选择条码
            startActivityForResult(AssetBarcodeListActivity::class, {
              AssetBarcodeListActivity.buildIntent(this, assetName, assetKey, true, "01")
              attachFunctionData(this)
            }) { code, intent ->
              if (code == Activity.RESULT_OK) {
                if (intent != null) {
                  // On RESULT_OK the picked barcode's code goes into this row's detailCode; a
                  // missing intent or missing barcode only shows a toast.
                  val barcode = intent.getParcelableExtra<AssetBarcode>("extra_barcode_result_data")
                  if (barcode != null) {
                    (holder.getModel<Claim1Put.DetailStr.CodeStr>()).detailCode = barcode.code
                    holder.adapter.notifyItemChanged(holder.modelPosition)
                  } else {
                    toast("条码数据异常")
                  }
                } else {
                  toast("条码数据异常")
                }
              }
            }
          }
          1 -> {
            // 扫描条码
            startQrcodeScan { qrcode ->
              (holder.getModel<Claim1Put.DetailStr.CodeStr>()).detailCode = qrcode
              holder.adapter.notifyItemChanged(holder.modelPosition)
            }
          }
        }
      }
    }
  }

  /**
   * Toggles the state layout: the empty layout while codes has no items, and the list otherwise.
   */
  private fun refreshIsEmptyBarcode() {
    if (codes.isEmpty()) {
      showEmptyView()
    } else {
      showContentView()
    }
  }

  /**
   * Restyles the two tabs only when the requested mode differs from barcodeAuto, so repeated taps
   * only refresh the empty view; the list container is shown only in custom mode.
   */
  private fun switchBarcodeMode(auto: Boolean) {
    if (auto) {
      if (!barcodeAuto.get()) {
        viewBinding.tvBarcodeAuto.setBackgroundResource(R.drawable.bg_round_blue_4)
        viewBinding.tvBarcodeAuto.setTextColor(textColorWhite)
        viewBinding.tvBarcodeCustom.setBackgroundResource(0)
        viewBinding.tvBarcodeCustom.setTextColor(textColorGray)
        viewBinding.state.visibility = View.GONE
        barcodeAuto.set(true)
      }
    } else {
      if (barcodeAuto.get()) {
        viewBinding.tvBarcodeAuto.setBackgroundResource(0)
        viewBinding.tvBarcodeAuto.setTextColor(textColorGray)
        viewBinding.tvBarcodeCustom.setBackgroundResource(R.drawable.bg_round_blue_4)
        viewBinding.tvBarcodeCustom.setTextColor(textColorWhite)
        viewBinding.state.visibility = View.VISIBLE
        barcodeAuto.set(false)
      }
    }
    refreshIsEmptyBarcode()
  }

  /**
   * Checks run in order: quantity, selected asset, codes (custom mode only), then the ENTER-only
   * price and supplier. The first failure shows a toast and returns without setting a result.
   */
  private fun addAndFinish() {
    val num = viewBinding.etNum.text.toString().trim()
    val price = viewBinding.etPrice.getCashierText()
    val supplier = viewBinding.etSupplier.text.toString().trim()
    if (num.isBlank()) {
      toast("请输入数量")
      return
    } else {
      // 判断是否选择资产
      when (mode) {
        AssetAddMode.ENTER -> {
          if (assetKey.isBlank() || assetName.isBlank() || assetUnit.isBlank() || assetUnitName.isBlank()) {
            toast("请选择资产")
            return
          }
        }
        AssetAddMode.USE -> {
          if (assetKey.isBlank() || assetName.isBlank() || assetUnitName.isBlank()) {
            toast("请选择资产")
            return
          }
        }
      }
    }
    // Auto mode skips the code checks because its result carries an empty code list.
    if (!barcodeAuto.get()) {
      if (codes.any()) {
        // 检查用户填写的条码
        codes.forEach {
          // The cast matches mode, because codes was only ever filled with that mode's item type.
          if (when (mode) {
              AssetAddMode.ENTER -> (it as Warehou0Put.Detail.WarehouCodeStr).assetCode.isBlank()
              AssetAddMode.USE -> (it as Claim1Put.DetailStr.CodeStr).detailCode.isBlank()
          }) {
            toast("请填入全部资产条码")
            return
          }
        }
      }
    }
    // 入账和使用不通用的部分检验
    if (mode == AssetAddMode.ENTER && price.isBlank()) {
      toast("请输入单价")
      return
    }
    if (mode == AssetAddMode.ENTER && supplier.isBlank()) {
      toast("请输入供应商")
      return
    }

    val result = Intent()
    val resultData: Parcelable
    when (mode) {
      AssetAddMode.ENTER -> {
        resultData = Warehou0Put.Detail(
          assetKey = assetKey,
          commpany = supplier,
          price = price,
          quantity = num.toInt(),
          unit = assetUnit,
          warehouCodeListStr = if (barcodeAuto.get()) mutableListOf()
          else codes.map { it as Warehou0Put.Detail.WarehouCodeStr }.toMutableList(),
          name = assetName,
          unitName = assetUnitName,
          isAutoCode = barcodeAuto.get(),
          tagKey = tagKey
        )
      }
      AssetAddMode.USE -> {
        // Each custom code gets the current assetKey, so codes picked before the asset was changed
        // still carry the selected asset.
        val codeList: MutableList<Claim1Put.DetailStr.CodeStr> =
          if (barcodeAuto.get()) mutableListOf()
          else codes.map { code ->
            (code as Claim1Put.DetailStr.CodeStr).also { it.assetKey = assetKey }
          }.toMutableList()
        // The arguments are positional: the custom-mode flag is passed both negated and as is, and
        // the return switch becomes "1" or "0".
        resultData = Claim1Put.DetailStr(
          assetKey,
          codeList,
          !barcodeAuto.get(),
          num.toInt(),
          if (viewBinding.swReturn.isChecked) "1" else "0",
          assetName,
          assetUnitName,
          barcodeAuto.get(),
          tagKey
        )
      }
    }
    // The caller reads the detail back under EXTRA_RESULT_DATA; the type it finds depends on the
    // mode it passed to buildIntent.
    result.putExtra(EXTRA_RESULT_DATA, resultData)
    setResult(Activity.RESULT_OK, result)
    finish()
  }

}
