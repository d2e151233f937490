/*
 * Scrambles a string by XORing each character with its one-based position and then 0x45; applying
 * it twice restores the input.
 */
package com.lorrovex.hzn.utils;

public class StrUtil {
	/***
	 * 
	 * @param str
	 *            要加密的文字
	 * @return
	 */
	public static String Encrypt(String str) {
		String NewPwdTxt = "";
		for (int i = 0; i < str.length(); i++) {
			int Hand = str.charAt(i);
			NewPwdTxt = NewPwdTxt + (char) ((Hand ^ (i + 1)) ^ 0X45);
		}
		return NewPwdTxt;
	}

}
