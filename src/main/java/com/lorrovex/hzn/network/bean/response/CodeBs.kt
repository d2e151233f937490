package com.lorrovex.hzn.network.bean.response

import com.lorrovex.hzn.bean.CodeInfor

/**
 * A null code is never a parent; otherwise it is a parent when it is its own parent code or has a
 * blank parent code.
 */
fun CodeBs?.isParent():Boolean = if(this==null) false else codeALLID== prtCode || prtCode.isBlank()
/**
 * Converts the tree recursively; a null children list becomes empty.
 */
fun CodeInfor.toCodeBs(): CodeBs = CodeBs(
    children?.map { it.toCodeBs() } ?: emptyList(),
    codeALLID,
    codeAllName,
    codeBS,
    codeCustom,
    codeID,
    codeMemo,
    codeName,
    crtCode,
    good,
    null,
    null,
    "",
    imageType,
    prtCode,
    "",
)
