/*
 * Carries one record made of submitter, approver, state and memo strings plus lists of images,
 * StudentsBean, appresls and Execute entries, and makes it Parcelable for use in Android Intents
 * and Bundles. Each of the four classes writes its fields to a Parcel in a fixed order and reads
 * them back in that same order in its Parcel constructor, which its CREATOR calls. The outer
 * record nests the three inner types through writeTypedList and createTypedArrayList, so each
 * inner type's write and read order must also match. Each class declares only the Parcel
 * constructor, and its setters change instances freely afterwards.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PunimentInfor implements Parcelable {

    private String key;
    private String no;
    private String time;
    private String submitter;
    private String submitterImage;
    private String submitterName;
    private String state;
    private String stateText;
    private String reson;
    private String execute;
    private String sign;
    private String appealDateTo;
    private String memo;
    private String approver;
    private String approverImage;
    private String approverName;
    private String approveDate;
    private String approveMemo;
    private List<String> images;
    /**
     * The four list fields come back null after unparceling when they were null at write time, so
     * code that iterates them must test for null first.
     */
    private List<StudentsBean> students;
    private List<appresls> appeals;
    private List<Execute> executes;
    private String approveSign;
    /**
     * Three states: null, true and false. The single parcel byte written for it keeps all three
     * distinct.
     */
    private Boolean isAppealMessage;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping two reads, or adding a field on one side only, shifts every later value
     * into the wrong field with no error raised.
     */
    protected PunimentInfor(Parcel in) {
        key = in.readString();
        no = in.readString();
        time = in.readString();
        submitter = in.readString();
        submitterImage = in.readString();
        submitterName = in.readString();
        state = in.readString();
        stateText = in.readString();
        reson = in.readString();
        execute = in.readString();
        sign = in.readString();
        appealDateTo = in.readString();
        memo = in.readString();
        approver = in.readString();
        approverImage = in.readString();
        approverName = in.readString();
        approveDate = in.readString();
        approveMemo = in.readString();
        // writeStringList of a null list writes a marker that createStringArrayList turns back
        // into null, so a null images list returns as null and not as an empty list.
        images = in.createStringArrayList();
        // Each typed list is rebuilt through its element type's CREATOR, so that element's own
        // read order decides how much each element consumes. If an inner class reads one string
        // too few or too many, every later element and approveSign are misread.
        students = in.createTypedArrayList(StudentsBean.CREATOR);
        appeals = in.createTypedArrayList(appresls.CREATOR);
        executes = in.createTypedArrayList(Execute.CREATOR);
        approveSign = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpIsAppealMessage = in.readByte();
        // Any byte other than 0 or 1 ends up as false. For example, 2 gives false and 1 gives
        // true.
        isAppealMessage = tmpIsAppealMessage == 0 ? null : tmpIsAppealMessage == 1;
    }

    /**
     * Writes in the same order the Parcel constructor reads: eighteen strings, the images list,
     * three typed lists, approveSign, then the flag byte. A new field must go in at the same
     * position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(no);
        dest.writeString(time);
        dest.writeString(submitter);
        dest.writeString(submitterImage);
        dest.writeString(submitterName);
        dest.writeString(state);
        dest.writeString(stateText);
        dest.writeString(reson);
        dest.writeString(execute);
        dest.writeString(sign);
        dest.writeString(appealDateTo);
        dest.writeString(memo);
        dest.writeString(approver);
        dest.writeString(approverImage);
        dest.writeString(approverName);
        dest.writeString(approveDate);
        dest.writeString(approveMemo);
        dest.writeStringList(images);
        dest.writeTypedList(students);
        dest.writeTypedList(appeals);
        dest.writeTypedList(executes);
        dest.writeString(approveSign);
        // A boolean byte alone cannot carry null, hence the three-valued encoding. The null test
        // comes first so the wrapper is unboxed only when it holds a value.
        dest.writeByte((byte) (isAppealMessage == null ? 0 : isAppealMessage ? 1 : 2));
    }

    /**
     * Returns 0 because no field written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel calls this when unparceling, and newArray only allocates an array of the requested
     * size with every slot null.
     */
    public static final Creator<PunimentInfor> CREATOR = new Creator<PunimentInfor>() {
        @Override
        public PunimentInfor createFromParcel(Parcel in) {
            return new PunimentInfor(in);
        }

        @Override
        public PunimentInfor[] newArray(int size) {
            return new PunimentInfor[size];
        }
    };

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSubmitter() {
        return submitter;
    }

    public void setSubmitter(String submitter) {
        this.submitter = submitter;
    }

    public String getSubmitterImage() {
        return submitterImage;
    }

    public void setSubmitterImage(String submitterImage) {
        this.submitterImage = submitterImage;
    }

    public String getSubmitterName() {
        return submitterName;
    }

    public void setSubmitterName(String submitterName) {
        this.submitterName = submitterName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public String getReson() {
        return reson;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAppealDateTo() {
        return appealDateTo;
    }

    public void setAppealDateTo(String appealDateTo) {
        this.appealDateTo = appealDateTo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApproverImage() {
        return approverImage;
    }

    public void setApproverImage(String approverImage) {
        this.approverImage = approverImage;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getApproveMemo() {
        return approveMemo;
    }

    public void setApproveMemo(String approveMemo) {
        this.approveMemo = approveMemo;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object and through any later writeToParcel.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    public void setStudents(List<StudentsBean> students) {
        this.students = students;
    }

    public List<appresls> getAppeals() {
        return appeals;
    }

    public void setAppeals(List<appresls> appeals) {
        this.appeals = appeals;
    }

    public List<Execute> getExecutes() {
        return executes;
    }

    public void setExecutes(List<Execute> executes) {
        this.executes = executes;
    }

    public String getApproveSign() {
        return approveSign;
    }

    public void setApproveSign(String approveSign) {
        this.approveSign = approveSign;
    }

    /**
     * The accessor names drop the field's is prefix, so bean-style introspection sees a property
     * called appealMessage. The value may be null.
     */
    public Boolean getAppealMessage() {
        return isAppealMessage;
    }

    public void setAppealMessage(Boolean appealMessage) {
        isAppealMessage = appealMessage;
    }

    /**
     * One entry of the students list: five strings, read in the constructor and written in
     * writeToParcel in the same sequence.
     */
    public static class StudentsBean implements Parcelable {
        private String key;
        private String student;
        private String studentImage;
        private String studentName;
        private String studentOrg;

        protected StudentsBean(Parcel in) {
            key = in.readString();
            student = in.readString();
            studentImage = in.readString();
            studentName = in.readString();
            studentOrg = in.readString();
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getStudent() {
            return student;
        }

        public void setStudent(String student) {
            this.student = student;
        }

        public String getStudentImage() {
            return studentImage;
        }

        public void setStudentImage(String studentImage) {
            this.studentImage = studentImage;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentOrg() {
            return studentOrg;
        }

        public void setStudentOrg(String studentOrg) {
            this.studentOrg = studentOrg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order key, student, studentImage, studentName, studentOrg matches the constructor.
         * These elements sit inside the outer parcel, so a mismatch here corrupts the following
         * elements and the outer fields read after the list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(student);
            dest.writeString(studentImage);
            dest.writeString(studentName);
            dest.writeString(studentOrg);
        }

        /**
         * The outer constructor passes this to createTypedArrayList to rebuild the students list
         * one element at a time.
         */
        public static final Creator<StudentsBean> CREATOR = new Creator<StudentsBean>() {
            @Override
            public StudentsBean createFromParcel(Parcel in) {
                return new StudentsBean(in);
            }

            @Override
            public StudentsBean[] newArray(int size) {
                return new StudentsBean[size];
            }
        };
    }

    /**
     * One entry of the appeals list: twelve strings followed by its own images list. messageTotal
     * is kept as a string, so it must be parsed before any arithmetic.
     */
    public static class appresls implements Parcelable {
        private String key;
        private String time;
        private String telephone;
        private String memo;
        private String state;
        private String stateText;
        private String sign;
        private String appealer;
        private String appealerName;
        private String appealerImage;
        private String appealerOrg;
        private String messageTotal;
        private List<String> images;

        protected appresls(Parcel in) {
            key = in.readString();
            time = in.readString();
            telephone = in.readString();
            memo = in.readString();
            state = in.readString();
            stateText = in.readString();
            sign = in.readString();
            appealer = in.readString();
            appealerName = in.readString();
            appealerImage = in.readString();
            appealerOrg = in.readString();
            messageTotal = in.readString();
            // images is read last here and written last in writeToParcel, and a null list comes
            // back as null.
            images = in.createStringArrayList();
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateText() {
            return stateText;
        }

        public void setStateText(String stateText) {
            this.stateText = stateText;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getAppealer() {
            return appealer;
        }

        public void setAppealer(String appealer) {
            this.appealer = appealer;
        }

        public String getAppealerName() {
            return appealerName;
        }

        public void setAppealerName(String appealerName) {
            this.appealerName = appealerName;
        }

        public String getAppealerImage() {
            return appealerImage;
        }

        public void setAppealerImage(String appealerImage) {
            this.appealerImage = appealerImage;
        }

        public String getAppealerOrg() {
            return appealerOrg;
        }

        public void setAppealerOrg(String appealerOrg) {
            this.appealerOrg = appealerOrg;
        }

        public String getMessageTotal() {
            return messageTotal;
        }

        public void setMessageTotal(String messageTotal) {
            this.messageTotal = messageTotal;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirrors the constructor's read order field for field. The images list goes last so
            // the outer reader resumes right after it.
            dest.writeString(key);
            dest.writeString(time);
            dest.writeString(telephone);
            dest.writeString(memo);
            dest.writeString(state);
            dest.writeString(stateText);
            dest.writeString(sign);
            dest.writeString(appealer);
            dest.writeString(appealerName);
            dest.writeString(appealerImage);
            dest.writeString(appealerOrg);
            dest.writeString(messageTotal);
            dest.writeStringList(images);
        }

        /**
         * The outer constructor uses this to rebuild the appeals list through
         * createTypedArrayList.
         */
        public static final Creator<appresls> CREATOR = new Creator<appresls>() {
            @Override
            public appresls createFromParcel(Parcel in) {
                return new appresls(in);
            }

            @Override
            public appresls[] newArray(int size) {
                return new appresls[size];
            }
        };
    }

    /**
     * One entry of the executes list, parceled like appresls: seven strings in declaration order,
     * then the images list.
     */
    public static class Execute implements Parcelable {
        private String key;
        private String time;
        private String submitter;
        private String submitterImage;
        private String submitterName;
        private String memo;
        private String sign;
        private List<String> images;

        protected Execute(Parcel in) {
            key = in.readString();
            time = in.readString();
            submitter = in.readString();
            submitterImage = in.readString();
            submitterName = in.readString();
            memo = in.readString();
            sign = in.readString();
            images = in.createStringArrayList();
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSubmitter() {
            return submitter;
        }

        public void setSubmitter(String submitter) {
            this.submitter = submitter;
        }

        public String getSubmitterImage() {
            return submitterImage;
        }

        public void setSubmitterImage(String submitterImage) {
            this.submitterImage = submitterImage;
        }

        public String getSubmitterName() {
            return submitterName;
        }

        public void setSubmitterName(String submitterName) {
            this.submitterName = submitterName;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order matches the Execute constructor exactly. This is the last typed list
            // before the outer approveSign, so any drift here shifts approveSign and the flag
            // byte.
            dest.writeString(key);
            dest.writeString(time);
            dest.writeString(submitter);
            dest.writeString(submitterImage);
            dest.writeString(submitterName);
            dest.writeString(memo);
            dest.writeString(sign);
            dest.writeStringList(images);
        }

        /**
         * The outer constructor uses this to rebuild the executes list through
         * createTypedArrayList.
         */
        public static final Creator<Execute> CREATOR = new Creator<Execute>() {
            @Override
            public Execute createFromParcel(Parcel in) {
                return new Execute(in);
            }

            @Override
            public Execute[] newArray(int size) {
                return new Execute[size];
            }
        };
    }
}
