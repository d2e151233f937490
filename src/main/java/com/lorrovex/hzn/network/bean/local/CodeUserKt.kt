/*
 * Converts a CodeBs response into the local CodeUser and into a CodeInfor tree.
 */
@file:JvmName("CodeUserKt")

package com.lorrovex.hzn.network.bean.local

import com.lorrovex.hzn.bean.CodeInfor
import com.lorrovex.hzn.network.bean.response.CodeBs

fun CodeBs.toCodeUser(): CodeUser {
    // The mapping is positional: codeName goes to name, codeALLID to teaKey, codeID to image,
    // codeAllName to org, codeMemo to orgFlag and codeBS to userFlag.
    return CodeUser(codeName, codeALLID, codeID, codeAllName, codeMemo, codeBS)
}


fun CodeBs.toCodeInfor():CodeInfor {
    val codeInfor = CodeInfor()
    // Recurses into each child, so the whole subtree is converted, and the recursion is as deep as
    // the tree.
    codeInfor.children = children.map { item-> item.toCodeInfor()  }
    codeInfor.codeALLID = codeALLID
    codeInfor.codeAllName = codeAllName
    codeInfor.codeBS = codeBS
    codeInfor.codeCustom = codeCustom
    codeInfor.codeID = codeID
    codeInfor.codeMemo = codeMemo
    codeInfor.codeName = codeName
    codeInfor.crtCode = crtCode
    codeInfor.good = good
    // goodObj and goodSummary are not carried over and start as null.
    codeInfor.goodObj = null
    codeInfor.goodSummary = null
    codeInfor.imageType = imageType
    codeInfor.prtCode = prtCode
    return codeInfor
}
