/*
 * Extension helpers that open a picker or a QR scanner and pass the result to a callback, plus
 * helpers that get the device location. The IBaseActivity variants take a result lambda. The plain
 * Activity and Fragment scan variants use a fixed request code, so the caller must forward
 * onActivityResult to bindQrcodeResult. Location is requested in stages: first the fine-location
 * permission, then an enabled provider, then a Baidu LocationClient whose fixes reach the
 * callback. If the user is sent to settings, the host must pass the result to
 * requestLocalPositionHandlerActivityResult so the flow can retry.
 */
package com.lorrovex.hzn.ui.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.baidu.location.Address
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.location.Poi
import com.baidu.mapapi.CoordType
import com.drake.tooltip.toast
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.lorrovex.hzn.activity.ChoiceOrgUtisActivity
import com.lorrovex.hzn.bean.CodeInfor
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.toCodeBs
import com.lorrovex.hzn.ui.activity.QRCodeScanActivity
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup
import com.lorrovex.hzn.utils.PermissionHelper
import com.king.camera.scan.CameraScan

fun IBaseActivity<*>.startSelectUserOrOrgActivity(orgType: IOrgType,
                                                  checkType: ICheckType,
                                                  multiSelect: Boolean,
                                                  callback: (List<CodeBs>) -> Unit) {
    // The first lambda fills the launch Intent, turning each enum into a short string code passed
    // as an extra; the trailing lambda handles the result.
    startActivityForResult(ChoiceOrgUtisActivity::class, {
        val orgTypeStr = when(orgType) {
            IOrgType.ALL -> "all"
            IOrgType.TEACHER -> "T"
            IOrgType.STUDENT -> "S"
            IOrgType.GROUP -> "G"
            IOrgType.TEACHER_AND_STUDENT -> "TS"
        }
        putExtra("orgtype", orgTypeStr)

        val checkTypeStr = when(checkType) {
            ICheckType.ALL -> "all"
            ICheckType.PERSON -> "p"
            ICheckType.ORG -> "o"
            ICheckType.ORG_LAST -> "oc"
            ICheckType.ALL_LAST -> "op"
        }
        putExtra("check_type", checkTypeStr)

        putExtra("check_count", if (multiSelect) "all" else "one")
    }, null) { code, data ->
        if (code == Activity.RESULT_OK) {
            // Only RESULT_OK is handled. A missing list shows an error toast and an empty list is
            // only logged, so callback never receives an empty list.
            val result = data?.getParcelableArrayListExtra<CodeInfor>("infor")
            if (result == null) toast("数据异常")
            else if (result.isNotEmpty()) {
                callback(result.map { it.toCodeBs() })
            } else Log.e("xxx", "<startSelectUserOrOrgActivity> 返回数据为空.")
        }
    }
}

private const val SCAN_QRCODE_REQ_ID = 1017
/**
 * The scanner is launched from inside PermissionHelper's callback. A result without a scan string
 * shows a failure toast instead of calling callback.
 */
fun IBaseActivity<*>.startQrcodeScan(callback: (String) -> Unit) = PermissionHelper.request(this as Activity, PermissionHelper.Permissions.CAMERA) {
    startActivityForResult(QRCodeScanActivity::class, null, null, { code, data ->
        if (code == Activity.RESULT_OK) {
            data?.getStringExtra(CameraScan.SCAN_RESULT)?.let(callback) ?: run { toast("扫码失败") }
        }
    })
}


/**
 * Unlike the IBaseActivity variant, this uses SCAN_QRCODE_REQ_ID, so the host's onActivityResult
 * must call bindQrcodeResult.
 */
fun startQrcodeScan(activity: AppCompatActivity) = PermissionHelper.request(activity as Activity, PermissionHelper.Permissions.CAMERA) {
    activity.startActivityForResult(Intent(activity, QRCodeScanActivity::class.java), SCAN_QRCODE_REQ_ID)
}

fun startQrcodeScan(fragment: Fragment) = PermissionHelper.request(fragment, PermissionHelper.Permissions.CAMERA) {
    fragment.startActivityForResult(Intent(fragment.requireContext(), QRCodeScanActivity::class.java), SCAN_QRCODE_REQ_ID)
}

fun bindQrcodeResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    callback: (result: String) -> Unit
) {
    // Other request codes and non-OK results are ignored silently; only a successful result that
    // lacks the scan string shows the toast.
    if (requestCode == SCAN_QRCODE_REQ_ID && resultCode == AppCompatActivity.RESULT_OK) {
        data?.getStringExtra(CameraScan.SCAN_RESULT)?.let(callback) ?: run { toast("扫码失败") }
    }
}

/**
 * @param gpsAndNetwork 是否同时打开GPS和网络定位
 */
private fun Context.isOpenLocalPosition(gpsAndNetwork: Boolean = false): Boolean {
    val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val openGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val openNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    // With gpsAndNetwork false, which is the default requestLocalPosition uses, either provider
    // being on is enough. With true, both GPS and network must be enabled.
    return if (gpsAndNetwork) openGPS && openNetwork else openGPS || openNetwork
}

private fun Activity.initBaiduLocation(
    listener: BDAbstractLocationListener
): LocationClient {
    // The listener is registered on the new client before it starts; the caller owns the returned
    // client and must stop it.
    val mLocationClient = LocationClient(applicationContext)
    val locationOption = LocationClientOption()
    mLocationClient.registerLocationListener(listener)
    locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
    locationOption.setCoorType(CoordType.BD09LL.toString())
    locationOption.setScanSpan(0)
    locationOption.setIsNeedAddress(true)

    // 可选，设置是否需要地址描述
    locationOption.setIsNeedLocationDescribe(true)
    // 可选，设置是否需要设备方向结果
    locationOption.setNeedDeviceDirect(true)
    // 可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
    locationOption.setLocationNotify(true)
    locationOption.setIgnoreKillProcess(true)
    // 可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
    locationOption.setIsNeedLocationDescribe(true)
    // 可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
    locationOption.setIsNeedLocationPoiList(true)
    locationOption.SetIgnoreCacheException(false)
    // 可选，设置是否开启Gps定位，默认为false
    locationOption.setOpenGps(true)
    //设置是否需要返回海拔高度信息
    locationOption.setIsNeedAltitude(false)
    locationOption.setOpenAutoNotifyMode()
    //设置周期定时定位
    locationOption.setOpenAutoNotifyMode(3000, 1, 1)
    // Options take effect only once set on the client, which is then started and asked for an
    // immediate fix.
    mLocationClient.setLocOption(locationOption)
    mLocationClient.start()
    mLocationClient.requestLocation()
    return mLocationClient
}


fun Address?.recentlyAddress(poi: List<Poi>): String {
    // Joins the address text and the first POI name with no separator. For example, address "A"
    // with POIs [] gives "A", and a null receiver with POI "B" gives "B".
    return (this?.address ?: "") + (poi.firstOrNull()?.name ?: "")
}

private val LOCATION_PERMISSION = arrayOf<IPermission>(PermissionLists.getAccessFineLocationPermission())
private const val REQUEST_OPEN_LOCATION = 1252

/**
 * 调用 [AppCompatActivity.requestLocalPosition] 后 如果有跳转到 '位置设置' 页面 则由该方法的返回处理结果。
 */
fun AppCompatActivity.requestLocalPositionHandlerActivityResult(
    requestCode: Int,
    callback: (
        longitude: Double,
        latitude: Double,
        address: Address?,
        describe: String,
        poiList: List<@JvmSuppressWildcards Poi>
    ) -> Unit,
) {
    // Request code 1025 re-checks the permission and either retries or toasts and finishes the
    // activity. REQUEST_OPEN_LOCATION retries unconditionally, because requestLocalPosition checks
    // the provider again and re-prompts if location is still off. Any other code is ignored.
    when(requestCode) {
        1025 -> {
            if (XXPermissions.isGrantedPermissions(this, LOCATION_PERMISSION)) requestLocalPosition(callback)
            else { toast("未授予定位权限");finish() }
        }
        REQUEST_OPEN_LOCATION -> requestLocalPosition(callback)
    }
}

fun AppCompatActivity.requestLocalPosition(
    callback: (
        longitude: Double,
        latitude: Double,
        address: Address?,
        describe: String,
        poiList: List<@JvmSuppressWildcards Poi>
    ) -> Unit,
) {
    if (!XXPermissions.isGrantedPermissions(this, LOCATION_PERMISSION)) {
        // The second list is treated as the denied permissions. If it is empty, the function calls
        // itself and now takes the granted branch. If a permission is permanently denied, the user
        // is sent to the app's permission settings. Otherwise the activity finishes.
        XXPermissions.with(this)
            .permissions(LOCATION_PERMISSION)
            .request { _, all ->
                when {
                    all.isEmpty() -> requestLocalPosition(callback)
                    XXPermissions.isDoNotAskAgainPermissions(this, all) -> {
                        toast("定位权限被永久拒绝，请手动开启定位权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this, all)
                    }
                    else -> {
                        toast("未授予定位权限")
                        finish()
                    }
                }
            }
    } else {
        if (!isOpenLocalPosition()) {
            // The popup cannot be dismissed by tapping outside or pressing back, so the user must
            // choose. Agreeing opens the system location settings, whose result must be forwarded
            // to requestLocalPositionHandlerActivityResult; refusing finishes the activity.
            BottomCardAskPopup(this).show {
                title = "当前未打开定位"
                context = "本功能需要您的位置信息，请开启手机定位功能"
                outSideDismiss = false
                backPressEnable = false
                this.callback = { hasAuth ->
                    if (hasAuth) {
                        // 跳转到手机系统的'位置设置'页面
                        startActivityForResult(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                            REQUEST_OPEN_LOCATION
                        )
                    } else {
                        toast("未开启定位功能")
                        finish()
                    }
                }
            }

        } else {
            val locationListener = object: BDAbstractLocationListener() {
                // Null fixes are skipped, and a missing describe or POI list becomes an empty
                // value. callback runs once for each fix the client reports, not just once.
                override fun onReceiveLocation(position: BDLocation?) {
                    if (position == null) return
                    Log.d("xxx", "定位: (${position.longitude},${position.latitude}), address: ${position.address?.address}, describe: ${position.locationDescribe}, poi: ${position.poiList?.joinToString { it.name }}")
                    callback(position.longitude, position.latitude, position.address, position.locationDescribe ?: "", position.poiList ?: listOf())
                }
            }
            val client = initBaiduLocation(listener = locationListener)
            // Every time this branch runs, it creates a new client and observer; ON_DESTROY
            // unregisters the listener and stops that client, tying its lifetime to the activity.
            this.lifecycle.addObserver(LifecycleEventObserver { owner, event ->
                when(event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        client.unRegisterLocationListener(locationListener);
                        client.stop()
                    }
                    else -> {}
                }
            })
        }
    }
}

fun Context?.isActivityAvailable(): Boolean {
    // Returns true only for an Activity that is neither finishing nor destroyed; null or any
    // non-Activity Context gives false.
    if (this == null) return false
    return this is Activity && !isFinishing && !isDestroyed
}

