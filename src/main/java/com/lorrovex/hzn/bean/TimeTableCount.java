/*
 * Holds three strings behind plain getters and setters, with no validation or conversion; each
 * field stays null until set.
 */
package com.lorrovex.hzn.bean;

/**
 * 功 能：课表节次列表实体类
 */
public class TimeTableCount {

    String CTCount;
    String CTStartTime;
    String CTEndTime;
    
    
    
    public TimeTableCount() {
    }


	public String getCTCount() {
		return CTCount;
	}


	public void setCTCount(String cTCount) {
		CTCount = cTCount;
	}


	public String getCTStartTime() {
		return CTStartTime;
	}


	public void setCTStartTime(String cTStartTime) {
		CTStartTime = cTStartTime;
	}


	public String getCTEndTime() {
		return CTEndTime;
	}


	public void setCTEndTime(String cTEndTime) {
		CTEndTime = cTEndTime;
	}
    
}
