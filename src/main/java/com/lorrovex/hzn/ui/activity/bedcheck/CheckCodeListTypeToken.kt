/*
 * Gives Gson the full generic type List<CodeBs> for parsing code lists.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.network.bean.response.CodeBs

class CheckCodeListTypeToken : TypeToken<List<CodeBs>>()
