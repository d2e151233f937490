package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ExamClassInfoBean implements Serializable {

}
