/*
 * Carries one item with many optional fields, including identifiers, text, counts, flags, levels,
 * options and an answer, and makes the whole item Parcelable for passing between Android
 * components. writeToParcel writes all 28 fields with writeValue in declaration order. The Parcel
 * constructor, which Android reaches through CREATOR, reads them back in that same order, so the
 * two methods must always change together. The nested Answer, OptionsBean and Levels classes are
 * plain Serializable holders, so Parcel stores them, and the lists that hold them, through Java
 * serialization inside the parcel. Every field is null until it is set.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class QuestionItemInfor implements Parcelable {
    /**
     * This field is written to the parcel as a Serializable object because Answer is Serializable
     * but not Parcelable.
     */
    private Answer answer;
    private String attdPlanKey;
    /**
     * check and ischeck are separate boxed Booleans. Either may be null, and neither one updates
     * the other.
     */
    private Boolean check;
    /**
     * writeValue parcels this field as a list, with each element written under its own type tag.
     * The cast on reading is unchecked, so element types are not verified until the elements are
     * used.
     */
    private List<CodeInfor> children;
    private String codeALLID;
    private String codeAllName;
    private String codeBS;
    private String codeName;
    /**
     * count, nowCount and personcount are all kept as strings, and nothing here parses or compares
     * them.
     */
    private String count;
    private String desc;
    private String flag;
    private String index;
    private Boolean ischeck;
    private String key;
    /**
     * The elements are the nested Levels holders, and each one is serialized on its own inside the
     * parcel.
     */
    private List<QuestionItemInfor.Levels> levels;
    /**
     * This is typed as List<Object>, so every element must be a type that Parcel.writeValue
     * accepts, or writing the item throws at runtime.
     */
    private List<Object> list;
    private String no;
    private String nowCount;
    /**
     * Holds the nested OptionsBean choices. Each option carries its own check flag, separate from
     * the item's flag.
     */
    private List<OptionsBean> options;
    private String require;
    private String schoolName;
    private String startId;
    private String type;
    private String validate;
    /**
     * startLevel and endLevel are plain strings, and nothing here checks any ordering between
     * them.
     */
    private String endLevel;
    private String personcount;
    private String reason;
    private String startLevel;

    public Answer getAnswer() {
        return answer;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public String getAttdPlanKey() {
        return attdPlanKey;
    }

    public void setAttdPlanKey(String attdPlanKey) {
        this.attdPlanKey = attdPlanKey;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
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

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<QuestionItemInfor.Levels> getLevels() {
        return levels;
    }

    public void setLevels(List<QuestionItemInfor.Levels> levels) {
        this.levels = levels;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNowCount() {
        return nowCount;
    }

    public void setNowCount(String nowCount) {
        this.nowCount = nowCount;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public String getEndLevel() {
        return endLevel;
    }

    public void setEndLevel(String endLevel) {
        this.endLevel = endLevel;
    }

    public String getPersoncount() {
        return personcount;
    }

    public void setPersoncount(String personcount) {
        this.personcount = personcount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(String startLevel) {
        this.startLevel = startLevel;
    }

    /**
     * Java drops the implicit no-argument constructor once the Parcel constructor is declared, so
     * this one is written out explicitly. It leaves every field null.
     */
    public QuestionItemInfor() {
    }

    /**
     * Covers the unchecked list casts below. readValue returns an untyped list, so the generic
     * element types are assumed rather than checked.
     */
    @SuppressWarnings("unchecked")
    protected QuestionItemInfor(Parcel in) {
        // The result is a new Answer deserialized from the parcel, not the same instance that was
        // written.
        answer = (Answer) in.readValue(QuestionItemInfor.class.getClassLoader());
        attdPlanKey = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        check = (Boolean) in.readValue(QuestionItemInfor.class.getClassLoader());
        // readValue rebuilds lists as new ArrayList instances, so the reader never shares the
        // writer's list object.
        children = (List<CodeInfor>) in.readValue(QuestionItemInfor.class.getClassLoader());
        codeALLID = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        codeAllName = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        codeBS = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        codeName = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        count = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        desc = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        flag = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        index = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        ischeck = (Boolean) in.readValue(QuestionItemInfor.class.getClassLoader());
        key = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        levels = (List<QuestionItemInfor.Levels>) in.readValue(QuestionItemInfor.class.getClassLoader());
        list = (List<Object>) in.readValue(QuestionItemInfor.class.getClassLoader());
        no = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        nowCount = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        options = (List<OptionsBean>) in.readValue(QuestionItemInfor.class.getClassLoader());
        require = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        schoolName = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        startId = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        type = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        validate = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        endLevel = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        personcount = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        reason = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
        startLevel = (String) in.readValue(QuestionItemInfor.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when it unparcels an item. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls for the
     * framework to fill.
     */
    public static final Creator<QuestionItemInfor> CREATOR = new Creator<QuestionItemInfor>() {
        @Override
        public QuestionItemInfor createFromParcel(Parcel in) {
            return new QuestionItemInfor(in);
        }

        @Override
        public QuestionItemInfor[] newArray(int size) {
            return new QuestionItemInfor[size];
        }
    };

    /**
     * Returns 0 because the flattened item holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(answer);
        dest.writeValue(attdPlanKey);
        // A Boolean goes through writeValue as a tagged boolean, and a null value stays null after
        // reading.
        dest.writeValue(check);
        dest.writeValue(children);
        dest.writeValue(codeALLID);
        dest.writeValue(codeAllName);
        dest.writeValue(codeBS);
        dest.writeValue(codeName);
        dest.writeValue(count);
        dest.writeValue(desc);
        dest.writeValue(flag);
        dest.writeValue(index);
        dest.writeValue(ischeck);
        dest.writeValue(key);
        dest.writeValue(levels);
        dest.writeValue(list);
        dest.writeValue(no);
        dest.writeValue(nowCount);
        dest.writeValue(options);
        dest.writeValue(require);
        dest.writeValue(schoolName);
        dest.writeValue(startId);
        dest.writeValue(type);
        dest.writeValue(validate);
        dest.writeValue(endLevel);
        dest.writeValue(personcount);
        dest.writeValue(reason);
        dest.writeValue(startLevel);
    }


    /**
     * Holds two answer strings. Because it is Serializable rather than Parcelable, it is copied by
     * Java serialization when the item is parcelled, so any field added here must itself be
     * serializable. There is no declared serialVersionUID, so the value Java derives from the
     * class shape changes whenever the fields change.
     */
    public static class Answer implements Serializable {
        /**
         * returnAnswer and submitAnswer are independent, and neither is derived from the other.
         */
        private String returnAnswer;
        private String submitAnswer;

        public String getReturnAnswer() {
            return returnAnswer;
        }

        public void setReturnAnswer(String returnAnswer) {
            this.returnAnswer = returnAnswer;
        }

        public String getSubmitAnswer() {
            return submitAnswer;
        }

        public void setSubmitAnswer(String submitAnswer) {
            this.submitAnswer = submitAnswer;
        }

    }

    /**
     * One selectable option of the item. It is Serializable so that it can travel inside the
     * options list when the item is parcelled.
     */
    public static class OptionsBean implements Serializable {
        /**
         * A boxed flag that may be null before it is set, kept apart from the outer item's check
         * field.
         */
        private Boolean check;
        private String desc;
        private String image;
        private String key;
        private String no;
        private String type;

        public Boolean getCheck() {
            return check;
        }

        public void setCheck(Boolean check) {
            this.check = check;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * One entry of the levels list, holding four strings. It is serialized as a whole when the
     * item is parcelled.
     */
    public static class Levels implements Serializable {
        private String level;
        private String levelContent;
        /**
         * levelID and level are separate strings, and nothing here keeps them consistent.
         */
        private String levelID;
        private String name;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelContent() {
            return levelContent;
        }

        public void setLevelContent(String levelContent) {
            this.levelContent = levelContent;
        }

        public String getLevelID() {
            return levelID;
        }

        public void setLevelID(String levelID) {
            this.levelID = levelID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
