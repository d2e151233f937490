/*
 * Gives Gson a reified type for deserializing lists of CodeBs.
 */
package com.lorrovex.hzn.ui.activity.attendance

import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.network.bean.response.CodeBs

class CodeBsListTypeToken : TypeToken<List<CodeBs>>()
