/*
 * Holds one parsed member-info JSON response. The outer object carries a status code, a message
 * and a payload, and the payload wraps a list under a second "data" key. Each list entry holds one
 * person's profile fields, counts and scores, plus five nested record lists. No constructor or
 * setter takes values, so fields are filled only by reflection-based deserialization using the
 * @SerializedName keys, and each field is read through its own getter. Every field other than code
 * and the lists is a String, including counts and scores, and a key missing from the JSON leaves
 * its field null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves every field null until Gson reads the
 * matching JSON key.
 */
public class CYLMemberInfoBean {

    /**
     * Integer rather than int, so an absent "code" key stays null, and unboxing it without a null
     * check throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Null when the response carries no "message" key; nothing here supplies a default text.
     */
    @SerializedName("message")
    private String message;
    /**
     * Reaching the entries takes two steps, getData().getData(), because the payload nests a
     * second "data" key; either step returns null if its key is absent.
     */
    @SerializedName("data")
    private Data data;


    public Integer getCode() {
        return code;
    }


    public String getMessage() {
        return message;
    }


    public Data getData() {
        return data;
    }

    /**
     * Static nested, so Gson can create it without an enclosing CYLMemberInfoBean instance; the
     * same holds for every nested class below.
     */
    public static class Data {

        /**
         * An empty JSON array gives an empty list, while a missing or null key gives null, so
         * callers iterating it should check for both.
         */
        @SerializedName("data")
        private List<Data2> data;

        /**
         * Returns the parsed list itself, not a copy, so changes made by a caller are seen by
         * everyone holding this bean.
         */
        public List<Data2> getData() {
            return data;
        }

        /**
         * One entry of the payload list: identity and class fields, counting and score fields, and
         * five record lists, each with its own JSON shape.
         */
        public static class Data2 {
            @SerializedName("StudentName")
            private String studentName;
            @SerializedName("Birthday")
            private String birthday;
            @SerializedName("ClassId")
            private String classId;
            @SerializedName("ClassName")
            private String className;
            @SerializedName("Sex")
            private String sex;
            @SerializedName("JoiningTime")
            private String joiningTime;
            /**
             * Key and StudentsKey are separate JSON keys mapped to separate fields; the nested
             * record types use the singular "StudentKey", and since Gson matches names exactly,
             * neither spelling can stand in for the other.
             */
            @SerializedName("Key")
            private String key;
            @SerializedName("StudentsKey")
            private String studentsKey;
            @SerializedName("JobId")
            private String jobId;
            @SerializedName("JobName")
            private String jobName;
            @SerializedName("LeagueBranch")
            private String leagueBranch;
            @SerializedName("LeagueBranchName")
            private String leagueBranchName;
            /**
             * Counts and rate arrive as text, so a caller wanting arithmetic must parse them (for
             * example "3" and "4" parse to 3 and 4) and must handle null or non-numeric text
             * itself.
             */
            @SerializedName("CompletedCount")
            private String completedCount;
            @SerializedName("ActualCount")
            private String actualCount;
            @SerializedName("CompletionRate")
            private String completionRate;
            /**
             * Each of these five lists is filled element by element into its own nested class;
             * JSON keys in an entry that have no matching field are dropped without error.
             */
            @SerializedName("Activities")
            private List<Activities> activities;
            @SerializedName("Voluntary")
            private List<Voluntary> voluntary;
            @SerializedName("Participate")
            private List<Participate> participate;
            @SerializedName("Punishment")
            private List<Punishment> punishment;
            @SerializedName("Youth")
            private List<Youth> youth;

            /**
             * Ranking and the score fields are Strings as well, so sorting them as text compares
             * character by character and puts "10" before "9".
             */
            @SerializedName("Ranking")
            private String ranking;
            @SerializedName("TotalScore")
            private String totalScore;
            @SerializedName("ExtraPoints")
            private String extraPoints;
            @SerializedName("ScoreReduction")
            private String scoreReduction;

            public String getStudentName() {
                return studentName;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public String getSex() {
                return sex;
            }

            public String getKey() {
                return key;
            }

            public String getStudentsKey() {
                return studentsKey;
            }

            public String getJobId() {
                return jobId;
            }

            public String getJobName() {
                return jobName;
            }

            public String getJoiningTime() {
                return joiningTime;
            }

            public String getLeagueBranch() {
                return leagueBranch;
            }

            public String getLeagueBranchName() {
                return leagueBranchName;
            }

            /**
             * Like the other list getters, hands back the field itself, so modifying the returned
             * list changes this record.
             */
            public List<Activities> getActivities() {
                return activities;
            }

            public List<Voluntary> getVoluntary() {
                return voluntary;
            }

            public List<Participate> getParticipate() {
                return participate;
            }

            public List<Punishment> getPunishment() {
                return punishment;
            }

            public List<Youth> getYouth() {
                return youth;
            }

            public String getCompletedCount() {
                return completedCount;
            }

            public String getActualCount() {
                return actualCount;
            }

            public String getCompletionRate() {
                return completionRate;
            }

            public String getRanking() {
                return ranking;
            }

            public String getTotalScore() {
                return totalScore;
            }

            public String getExtraPoints() {
                return extraPoints;
            }

            public String getScoreReduction() {
                return scoreReduction;
            }

            /**
             * Record type for the "Activities" array; its Key and StudentKey are stored as given,
             * and nothing in the bean checks them against the parent entry.
             */
            public static class Activities {
                @SerializedName("AcademicYear")
                private String academicYear;
                @SerializedName("AcademicYearName")
                private String academicYearName;
                /**
                 * AddTime and AwardTime are kept as unparsed strings, so their format is whatever
                 * the server sends, and comparing them needs explicit parsing.
                 */
                @SerializedName("AddTime")
                private String addTime;
                @SerializedName("AwardTime")
                private String awardTime;
                /**
                 * Grade and GradeName are independent fields, as are Region and RegionName and the
                 * AcademicYear pair; the bean does not keep either half consistent with the other.
                 */
                @SerializedName("Grade")
                private String grade;
                @SerializedName("GradeName")
                private String gradeName;
                /**
                 * Stored as the raw string from the JSON; turning it into an image is left to the
                 * caller.
                 */
                @SerializedName("ImgUrl")
                private String imgUrl;
                @SerializedName("JobId")
                private String jobId;
                @SerializedName("JobName")
                private String jobName;
                @SerializedName("Key")
                private String key;
                @SerializedName("StudentKey")
                private String studentKey;
                @SerializedName("Region")
                private String region;
                @SerializedName("RegionName")
                private String regionName;
                /**
                 * Text, not a number, so the same parsing rule as the parent's scores applies.
                 */
                @SerializedName("Score")
                private String score;
                @SerializedName("Title")
                private String title;

                public String getKey() {
                    return key;
                }

                public String getStudentKey() {
                    return studentKey;
                }

                public String getTitle() {
                    return title;
                }

                public String getGrade() {
                    return grade;
                }

                public String getGradeName() {
                    return gradeName;
                }

                public String getAwardTime() {
                    return awardTime;
                }

                public String getRegion() {
                    return region;
                }

                public String getRegionName() {
                    return regionName;
                }

                public String getScore() {
                    return score;
                }

                public String getAcademicYear() {
                    return academicYear;
                }

                public String getAcademicYearName() {
                    return academicYearName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getJobId() {
                    return jobId;
                }

                public String getAddTime() {
                    return addTime;
                }

                public String getJobName() {
                    return jobName;
                }
            }

            /**
             * Record type for the "Voluntary" array; unlike Activities it has no Score field, only
             * content, address, duration and witness text.
             */
            public static class Voluntary {
                @SerializedName("AcademicYear")
                private String academicYear;
                @SerializedName("AcademicYearName")
                private String academicYearName;
                @SerializedName("Content")
                private String content;
                /**
                 * Duration is text, so any unit or numeric form is whatever the server supplies.
                 */
                @SerializedName("Duration")
                private String duration;
                @SerializedName("Witness")
                private String witness;
                @SerializedName("Key")
                private String key;
                @SerializedName("StudentKey")
                private String studentKey;
                @SerializedName("Address")
                private String address;

                public String getKey() {
                    return key;
                }

                public String getStudentKey() {
                    return studentKey;
                }

                public String getContent() {
                    return content;
                }

                public String getAddress() {
                    return address;
                }

                public String getDuration() {
                    return duration;
                }

                public String getWitness() {
                    return witness;
                }

                public String getAcademicYear() {
                    return academicYear;
                }

                public String getAcademicYearName() {
                    return academicYearName;
                }
            }

            /**
             * Record type for the "Participate" array; it pairs Identity with IdentityName in the
             * same code-plus-name pattern as Grade and GradeName.
             */
            public static class Participate {
                @SerializedName("AcademicYear")
                private String academicYear;
                @SerializedName("AcademicYearName")
                private String academicYearName;
                /**
                 * Awards maps to one String, so a JSON array under this key would make Gson fail
                 * with a syntax error instead of parsing.
                 */
                @SerializedName("Awards")
                private String awards;
                @SerializedName("Content")
                private String content;
                @SerializedName("Grade")
                private String grade;
                @SerializedName("GradeName")
                private String gradeName;
                @SerializedName("Identity")
                private String identity;
                @SerializedName("IdentityName")
                private String identityName;
                @SerializedName("Key")
                private String key;
                @SerializedName("Score")
                private String score;
                @SerializedName("StudentKey")
                private String studentKey;

                public String getKey() {
                    return key;
                }

                public String getStudentKey() {
                    return studentKey;
                }

                public String getContent() {
                    return content;
                }

                public String getGrade() {
                    return grade;
                }

                public String getGradeName() {
                    return gradeName;
                }

                public String getAwards() {
                    return awards;
                }

                public String getAcademicYear() {
                    return academicYear;
                }

                public String getAcademicYearName() {
                    return academicYearName;
                }

                public String getIdentityName() {
                    return identityName;
                }

                public String getIdentity() {
                    return identity;
                }

                public String getScore() {
                    return score;
                }
            }

            /**
             * Record type for the "Punishment" array, holding a Reason, a Time string and a Score
             * string per entry.
             */
            public static class Punishment {

                @SerializedName("AcademicYear")
                private String academicYear;
                @SerializedName("AcademicYearName")
                private String academicYearName;
                @SerializedName("Grade")
                private String grade;
                @SerializedName("GradeName")
                private String gradeName;
                @SerializedName("Key")
                private String key;
                @SerializedName("Reason")
                private String reason;
                @SerializedName("Score")
                private String score;
                @SerializedName("StudentKey")
                private String studentKey;
                /**
                 * Time is the only timestamp in this type and, like the others, is left unparsed.
                 */
                @SerializedName("Time")
                private String time;

                public String getKey() {
                    return key;
                }

                public String getStudentKey() {
                    return studentKey;
                }

                public String getReason() {
                    return reason;
                }

                public String getGrade() {
                    return grade;
                }

                public String getGradeName() {
                    return gradeName;
                }

                public String getTime() {
                    return time;
                }

                public String getScore() {
                    return score;
                }

                public String getAcademicYear() {
                    return academicYear;
                }

                public String getAcademicYearName() {
                    return academicYearName;
                }
            }

            /**
             * Record type for the "Youth" array; it has no Key or StudentKey field, so an entry is
             * tied to a person only by sitting in that person's list.
             */
            public static class Youth {

                /**
                 * CompletionTime and ImgUrl are raw strings, handled the same way as the matching
                 * fields in Activities.
                 */
                @SerializedName("CompletionTime")
                private String completionTime;
                @SerializedName("ImgUrl")
                private String imgUrl;
                @SerializedName("Title")
                private String title;
                @SerializedName("AcademicYear")
                private String academicYear;
                @SerializedName("AcademicYearName")
                private String academicYearName;

                public String getTitle() {
                    return title;
                }

                public String getCompletionTime() {
                    return completionTime;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getAcademicYear() {
                    return academicYear;
                }

                public String getAcademicYearName() {
                    return academicYearName;
                }
            }

        }
    }
}
