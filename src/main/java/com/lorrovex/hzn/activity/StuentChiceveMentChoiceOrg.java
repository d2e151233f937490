package com.lorrovex.hzn.activity;

/**
 * 选择机构/学生（模块入口）：与 StuentChiceveMentChoiceOrgNoModule 相同的选择页，读取相同的
 * 参数（"func"、"isone"、"isstudent"、"onlystudent"、"morestudent"、"km"），结果同样以
 * "codeinfor" 返回，或在 "isone" 时直接进入 StudentKaoqingActivity。
 */
public class StuentChiceveMentChoiceOrg extends StuentChiceveMentChoiceOrgNoModule {
}
