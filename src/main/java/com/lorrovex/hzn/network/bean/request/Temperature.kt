package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut
import com.lorrovex.hzn.ui.activity.health.HealthStatisticsFamilyMember

/**
 * Builds request 1 with paged filters; optional filters default to empty strings and page size to
 * 20.
 */
fun BodyRequest.temperature1(
    relkey:String,
    type:String,
    key:String,
    index:Int,
    org:String = "",
    state:String = "",
    date:String = "",
    check:String = "",
    size:Int = 20
): ApiRequest {
    // Argument order must match the Temperature1 constructor, which takes index and size last,
    // after check.
    return apiRequest(1,Temperature1(relkey,type,key,org,state,date,check,index,size))
}


/**
 * Sends request 3 through apiRequestPut, so this one goes out as a PUT while the other builders
 * here use apiRequest.
 */
fun BodyRequest.temperature3(
    relkey:String,//关联ID
    user:String,//关注用户key
    temp:String,//==类型1== 真实体温
    check:String,//测量方式： 1 耳温枪 2 腋温枪 3 额温枪
    type:String,//类型： 1 晨检数据 2 夜检数据
    health:String,//健康状况： 1 良好 2 一般 3 健康异常
    touch:String,//密切接触： 1 是 2 否
    memo:String,//string 描述
    orgId:String,//string 学校ID


    orgName:String,//string 学校名称
    date:String,//string 时间


    vaccines:String,
    members: List<HealthStatisticsFamilyMember>
): ApiRequest {
    // Arguments are positional and all Strings, so swapping two silently mislabels fields.
    return apiRequestPut(3,Temperature3(relkey,user,temp,check,type,health,touch,memo,orgId,orgName,date,vaccines,members))
}
