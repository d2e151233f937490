/*
 * Gson TypeToken subclass whose generic superclass carries List<DorManagerBean> for
 * deserialization.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.bean.DorManagerBean

class ManagerListTypeToken : TypeToken<List<DorManagerBean>>() {

}
