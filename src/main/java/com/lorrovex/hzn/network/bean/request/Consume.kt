package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest

/**
 * 车辆进出记录列表 车位进出记录
 *
 * @param date     时间
 * @param dateEnd  结束时间
 * @param flag     标识进出
 * @param model    品牌型号
 * @param group    小区
 * @param parent   组团
 */
fun BodyRequest.consume27(
    relkey: String, date: String, dateEnd: String, flag: String, model: String, group: String,parent:String
) = apiRequest(27, Consume27(relkey,date, dateEnd, flag, model, group,parent))

/**
 * 车辆过车数量、车辆收费率  图形部分获取
 *
 * @param model 品牌型号
 * @param level 周月年
 * @param index 首页
 * @param size  每页记录数
 */
fun BodyRequest.consume28(
    relkey: String, model: String, level: String, index: Int, size: Int
) = apiRequest(28, Consume28(relkey, model, level, index, size))

/**
 * @param model 品牌型号
 * @param flag   进车 出车
 * @param group  所属小区
 * @param parent 所选组团
 */
fun BodyRequest.consume29(
    relkey: String, model: String, flag: String, group: String, parent: String
) = apiRequest(29, Consume29(relkey, model, flag, group, parent))

/**
 * 车场流量车辆条目
 * @param date 时间
 */
fun BodyRequest.consume30(
    relkey: String, model: String, device: String, date: String, dateEnd: String, index: Int, size: Int
) = apiRequest(30, Consume30(relkey, model, device, date, dateEnd, index, size))
