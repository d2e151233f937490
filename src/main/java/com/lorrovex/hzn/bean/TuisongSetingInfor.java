/*
 * Serves only as an outer class for UsersBean; the outer class has no fields of its own. UsersBean
 * holds one selectable entry with code fields, a children list, counts kept as Strings and two
 * separate selection flags.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class TuisongSetingInfor implements Serializable {


    /**
     * Serializable, so Java serialization also writes the children list; that only succeeds if its
     * elements are Serializable too.
     */
    public static class UsersBean implements Serializable {
        private String attdPlanKey;
        private List<CodeInfor> children;
        private String codeALLID;
        private String codeAllName;
        private String codeBS;
        private String index;
        /**
         * A boxed Boolean with no default, so it starts null, whereas TeaInfor's field of the same
         * name starts false; callers unboxing it must handle null.
         */
        private Boolean ischeck;
        /**
         * nowCount and personcount are Strings; nothing here parses them, so a caller must handle
         * null or non-numeric text.
         */
        private String nowCount;
        private String text;
        /**
         * A primitive flag, separate from ischeck, that starts false and cannot be null.
         */
        private boolean check;
        private String personcount;

        public String getAttdPlanKey() {
            return attdPlanKey;
        }

        public void setAttdPlanKey(String attdPlanKey) {
            this.attdPlanKey = attdPlanKey;
        }

        public List<CodeInfor> getChildren() {
            return children;
        }

        public void setChildren(List<CodeInfor> children) {
            this.children = children;
        }

        public String getCodeALLID() {
            return codeALLID;
        }

        public void setCodeALLID(String codeALLID) {
            this.codeALLID = codeALLID;
        }

        public String getCodeAllName() {
            return codeAllName;
        }

        public void setCodeAllName(String codeAllName) {
            this.codeAllName = codeAllName;
        }

        public String getCodeBS() {
            return codeBS;
        }

        public void setCodeBS(String codeBS) {
            this.codeBS = codeBS;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public Boolean getIscheck() {
            return ischeck;
        }

        public void setIscheck(Boolean ischeck) {
            this.ischeck = ischeck;
        }

        public String getNowCount() {
            return nowCount;
        }

        public void setNowCount(String nowCount) {
            this.nowCount = nowCount;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Uses the isCheck form, unlike getIscheck above, so code reaching these flags by accessor
         * name must use the two different names.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getPersoncount() {
            return personcount;
        }

        public void setPersoncount(String personcount) {
            this.personcount = personcount;
        }

    }
}
