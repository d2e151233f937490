/*
 * Maps the card's numeric ethnic-group code to a name. Nation holds 57 entries so that a code is
 * its own index, with an empty name at index 0. Nation1 is indexed by the code minus 94 (97 gives
 * index 3), and its first three entries are empty. An index outside either table throws
 * ArrayIndexOutOfBoundsException.
 */
package com.telvetor;

/**
 * Ethnic group names by the code stored on the card: Nation[1..56] for codes 1 to 56 (GB 3304
 * order, index 0 for an unknown code) and Nation1[0..4] for codes 94 to 98.
 */
public class InvsConst {

    public static final String[] Nation = {
            "", "汉", "蒙古", "回", "藏", "维吾尔", "苗", "彝", "壮", "布依", "朝鲜",
            "满", "侗", "瑶", "白", "土家", "哈尼", "哈萨克", "傣", "黎", "傈僳",
            "佤", "畲", "高山", "拉祜", "水", "东乡", "纳西", "景颇", "柯尔克孜", "土",
            "达斡尔", "仫佬", "羌", "布朗", "撒拉", "毛南", "仡佬", "锡伯", "阿昌", "普米",
            "塔吉克", "怒", "乌孜别克", "俄罗斯", "鄂温克", "德昂", "保安", "裕固", "京", "塔塔尔",
            "独龙", "鄂伦春", "赫哲", "门巴", "珞巴", "基诺"
    };

    public static final String[] Nation1 = {"", "", "", "其他", "外国血统"};
}
