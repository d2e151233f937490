package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.ui.activity.health.HealthStatisticsFamilyMember

/**
 * Request body sent by temperature3; the SerializedName keys are the JSON field names, so renaming
 * a property is safe but changing a key string changes the payload. All fields are non-null and
 * always sent.
 */
data class Temperature3(
    //关联ID
    @SerializedName("relkey")val relkey:String,
    //关注用户key
    @SerializedName("user")val user:String,
    //==类型1==
    @SerializedName("temp")val temp:String,//真实体温
    @SerializedName("check")val check:String,//测量方式： 1 耳温枪 2 腋温枪 3 额温枪
    //==类型2==
    @SerializedName("type")val type:String,//类型： 1 晨检数据 2 夜检数据
    @SerializedName("health")val health:String,//健康状况： 1 良好 2 一般 3 健康异常
    @SerializedName("touch")val touch:String,//密切接触： 1 是 2 否
    @SerializedName("memo")val memo:String,//string 描述
    @SerializedName("orgId")val orgId:String,//string 学校ID

    @SerializedName("orgName")val orgName:String,//string 学校名称

    @SerializedName("date")val date:String,//string 时间
    //==疫苗==
    @SerializedName("vaccines")val vaccines:String,
    @SerializedName("members")val members:List<HealthStatisticsFamilyMember>,
)
