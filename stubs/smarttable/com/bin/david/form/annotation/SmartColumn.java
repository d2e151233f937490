// Stand-in for SmartTable (com.bin.david.form): a field shown as a table column, ordered by id, optionally grouped under a parent title, with equal
// neighbouring cells merged (autoMerge) and an alignment.
package com.bin.david.form.annotation;

import android.graphics.Paint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    int id() default 0;

    String name() default "";

    String parent() default "";

    boolean autoMerge() default false;

    Paint.Align align() default Paint.Align.CENTER;
}
