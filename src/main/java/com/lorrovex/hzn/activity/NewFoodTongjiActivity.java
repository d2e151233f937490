package com.lorrovex.hzn.activity;

/**
 * 食堂统计：与 FoodManageStatisticsActivity 相同的逐月消费统计，读取相同的参数（"userinfor"、
 * "infor" 统计单位、"func"）。
 */
public class NewFoodTongjiActivity extends FoodManageStatisticsActivity {
}
