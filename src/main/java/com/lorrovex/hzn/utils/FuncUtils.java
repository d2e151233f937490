/*
 * Holds one FunctionInfor in a static field so screens can share it; it is null until set.
 */
package com.lorrovex.hzn.utils;

import com.lorrovex.hzn.genBean.FunctionInfor;

/**
 *
 * 保存二级页面数据
 * */
public class FuncUtils {
    static FunctionInfor functionInfor;
    static public void setFunctionInfor(FunctionInfor f){
        functionInfor=f;
    }
    static public FunctionInfor getFunctionInfor(){
        return functionInfor;
    }
}
