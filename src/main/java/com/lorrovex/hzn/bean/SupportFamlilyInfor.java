/*
 * Holds a list of PersonsBean entries, each with age, depart, name, relation and telephone as
 * strings. The nested PersonsBean is static and Serializable, so the list serializes with the
 * outer object.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class SupportFamlilyInfor implements Serializable {
    /**
     * persons is null until set. The setter keeps the caller's list reference, so later changes to
     * that list show through getPersons.
     */
    private List<PersonsBean> persons;

    public List<PersonsBean> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonsBean> persons) {
        this.persons = persons;
    }


    public static class PersonsBean implements Serializable {
        /**
         * age is a String, so numeric use needs parsing. Integer.parseInt("12") gives 12, while
         * null or blank text throws NumberFormatException.
         */
        private String age;
        private String depart;
        private String name;
        private String relation;
        private String telephone;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

    }
}
