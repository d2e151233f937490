/*
 * Reuses the teacher list screen unchanged and only replaces its title text after the parent has
 * built the screen.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;

/**
 * 教师风采: the departments of the unit, each opening its teachers' records, as the teacher
 * list screen shows them.
 */
public class student_tea extends TeacherActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("教师风采");
    }
}
