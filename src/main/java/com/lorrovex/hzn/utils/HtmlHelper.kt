/*
 * Extracts the host part of a URL and strips HTML down to plain text, both by regular expressions
 * applied in a fixed order. Non-URL input is returned unchanged, and null HTML gives an empty
 * string.
 */
package com.lorrovex.hzn.utils

import com.blankj.utilcode.util.RegexUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Html Helper
 */
object HtmlHelper {
    @JvmStatic
    fun getUrlDomain(url: String): String {
        return if (RegexUtils.isURL(url)) {
            Regex("http://").replace(url, "").run {
                Regex("https://").replace(this, "").split("/").let {
                    if (it.isNotEmpty()) it[0] else url
                }
            }
        } else {
            url
        }
    }

    @JvmStatic
    fun delHtmlTag(htmlStr: String?): String {
        if (htmlStr == null) {
            return ""
        }
        // 定义script的正则表达式
        val regEx_script = "<script[^>]*?>[\\s\\S]*?</script>"
        // 定义style的正则表达式
        val regEx_style = "<style[^>]*?>[\\s\\S]*?</style>"
        // 定义HTML标签的正则表达式
        val regEx_html = "<[^>]+>"
        // 定义空格
        val regEx_space = "&nbsp;"
        // Script and style blocks are removed first so their contents go with them, since the
        // general tag pattern alone would leave the code text behind. The lazy [\s\S]*? ends each
        // block at its first closing tag.
        val p_script: Pattern = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE)
        val m_script: Matcher = p_script.matcher(htmlStr)
        val htmlStr = m_script.replaceAll("") // 过滤script标签
        val p_style: Pattern = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE)
        val m_style: Matcher = p_style.matcher(htmlStr)
        val htmlStr2 = m_style.replaceAll("") // 过滤style标签
        val p_html: Pattern = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
        val m_html: Matcher = p_html.matcher(htmlStr2)
        val htmlStr3 = m_html.replaceAll("") // 过滤html标签
        val p_space: Pattern = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE)
        val m_space: Matcher = p_space.matcher(htmlStr3)
        // Only &nbsp; is removed, with no space left in its place: "a&nbsp;b" gives "ab". Other
        // entities stay.
        val htmlStr4 = m_space.replaceAll("") // 过滤空格
        // Trims every character up to and including the space (code 32) from both ends, control
        // characters included.
        return htmlStr4.trim { it <= ' ' } // 返回文本字符串
    }
}
