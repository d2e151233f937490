/*
 * Models a school timetable that Gson fills from JSON, with the "list" array becoming Course
 * entries and the "time" array becoming Time slots. Both nested types carry Week and What strings,
 * and only Course can be passed through a Parcel.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SchoolTimetable (@SerializedName("list")val list : List<Course>,
                            @SerializedName("time")val time : List<Time>){
    /**
     * Parcelize generates the Parcelable code for Course from its constructor properties, and
     * className is the only field declared nullable.
     */
    @Parcelize
    data class Course (@SerializedName("ClassId")val classId : String,
                       @SerializedName("ClassName")val className : String?,
                       @SerializedName("ClassRoom")val classRoom : String,
                       @SerializedName("SubjectId")val subjectId : String,
                       @SerializedName("SubjectName")val subjectName : String,
                       @SerializedName("TeacherKey")val teacherKey : String,
                       @SerializedName("TeacherName")val teacherName : String,
                       @SerializedName("Type")val type : String,
                       @SerializedName("Week")val week : String,
                       @SerializedName("What")val what: String) : Parcelable
    /**
     * Time does not implement Parcelable, so unlike Course it cannot be written to a Parcel as it
     * stands.
     */
    data class Time (@SerializedName("BeginTime")val beginTime : String,
                     @SerializedName("EndTime")val endTime : String,
                     @SerializedName("Week")val week : String,
                     @SerializedName("What")val what: String)
}
