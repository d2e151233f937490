/*
 * Models one form field that can nest. Besides its own id, name, type and value, it holds option
 * enums, child fields, files, and valuelist, which is a list of rows where each row is itself a
 * list of fields. It is flattened to an Android Parcel, and the Parcel constructor and
 * writeToParcel must read and write the same seventeen values in the same order, since a Parcel
 * carries no field names. FieldEnum is an option that doubles as a bottom-sheet item, and Euminfor
 * holds a single text.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

import com.lorrovex.hzn.ui.popup.BottomSheetItem;

/**
 * Data bean: the fields its screens read and write.
 */
public class FieldsBean implements Parcelable {
    private String calc;
    private String codeALLID;
    /**
     * Options for the field; FieldEnum is Serializable, so writeValue stores each one as a
     * serialized object inside the list.
     */
    private List<FieldEnum> enums;
    /**
     * Child fields of the same type, so the bean forms a tree; each child is Parcelable and is
     * written recursively through writeValue.
     */
    private List<FieldsBean> fields;
    private List<CodeFile> files;
    private String id;
    private String name;
    private String showText;
    private String type;
    private String value;
    /**
     * Rows of fields, each row a list, written as nested lists; a row of two fields comes back as
     * a list holding two FieldsBean objects.
     */
    private List<List<FieldsBean>> valuelist;
    private boolean edit;
    private boolean enable;
    /**
     * require and isRequire are separate fields, one boolean and one String, each with its own
     * accessors and parcel slot; setting one never changes the other.
     */
    private boolean require;
    private boolean show;
    private String isRequire;
    /**
     * A plain boolean, so it defaults to false and, unlike FieldEnum.ischeck, can never be null.
     */
    private boolean ischeck;

    public String getCalc() {
        return calc;
    }

    public void setCalc(String calc) {
        this.calc = calc;
    }

    public String getCodeALLID() {
        return codeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        this.codeALLID = codeALLID;
    }

    public List<FieldEnum> getEnums() {
        return enums;
    }

    public void setEnums(List<FieldEnum> enums) {
        this.enums = enums;
    }

    public List<FieldsBean> getFields() {
        return fields;
    }

    public void setFields(List<FieldsBean> fields) {
        this.fields = fields;
    }

    public List<CodeFile> getFiles() {
        return files;
    }

    public void setFiles(List<CodeFile> files) {
        this.files = files;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<List<FieldsBean>> getValuelist() {
        return valuelist;
    }

    public void setValuelist(List<List<FieldsBean>> valuelist) {
        this.valuelist = valuelist;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isRequire() {
        return require;
    }

    public void setRequire(boolean require) {
        this.require = require;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getisRequire() {
        return isRequire;
    }

    public void setisRequire(String isRequire) {
        this.isRequire = isRequire;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * The no-argument constructor leaves every list and string null and every boolean false.
     */
    public FieldsBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; the class loader lets readValue
     * find this app's classes when it rebuilds nested FieldsBean children.
     */
    @SuppressWarnings("unchecked")
    protected FieldsBean(Parcel in) {
        calc = (String) in.readValue(FieldsBean.class.getClassLoader());
        codeALLID = (String) in.readValue(FieldsBean.class.getClassLoader());
        // The casts are unchecked: readValue returns a plain list, so a wrong element type only
        // shows up later, when an element is used.
        enums = (List<FieldEnum>) in.readValue(FieldsBean.class.getClassLoader());
        fields = (List<FieldsBean>) in.readValue(FieldsBean.class.getClassLoader());
        files = (List<CodeFile>) in.readValue(FieldsBean.class.getClassLoader());
        id = (String) in.readValue(FieldsBean.class.getClassLoader());
        name = (String) in.readValue(FieldsBean.class.getClassLoader());
        showText = (String) in.readValue(FieldsBean.class.getClassLoader());
        type = (String) in.readValue(FieldsBean.class.getClassLoader());
        value = (String) in.readValue(FieldsBean.class.getClassLoader());
        valuelist = (List<List<FieldsBean>>) in.readValue(FieldsBean.class.getClassLoader());
        // writeValue stores each boolean boxed; a null read back becomes false here instead of
        // throwing on unboxing.
        Object editValue = in.readValue(FieldsBean.class.getClassLoader());
        edit = editValue == null ? false : (Boolean) editValue;
        Object enableValue = in.readValue(FieldsBean.class.getClassLoader());
        enable = enableValue == null ? false : (Boolean) enableValue;
        Object requireValue = in.readValue(FieldsBean.class.getClassLoader());
        require = requireValue == null ? false : (Boolean) requireValue;
        Object showValue = in.readValue(FieldsBean.class.getClassLoader());
        show = showValue == null ? false : (Boolean) showValue;
        isRequire = (String) in.readValue(FieldsBean.class.getClassLoader());
        Object ischeckValue = in.readValue(FieldsBean.class.getClassLoader());
        ischeck = ischeckValue == null ? false : (Boolean) ischeckValue;
    }

    /**
     * Android's Parcelable contract requires this static CREATOR; it rebuilds one bean through the
     * Parcel constructor and sizes arrays for typed reads.
     */
    public static final Creator<FieldsBean> CREATOR = new Creator<FieldsBean>() {
        @Override
        public FieldsBean createFromParcel(Parcel in) {
            return new FieldsBean(in);
        }

        @Override
        public FieldsBean[] newArray(int size) {
            return new FieldsBean[size];
        }
    };

    /**
     * Returns 0 because the bean writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format. Moving or inserting a line without the same change in the
     * Parcel constructor shifts every later value, so casts fail or fields swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(calc);
        dest.writeValue(codeALLID);
        dest.writeValue(enums);
        dest.writeValue(fields);
        dest.writeValue(files);
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(showText);
        dest.writeValue(type);
        dest.writeValue(value);
        dest.writeValue(valuelist);
        // The four booleans and ischeck are auto-boxed to Boolean before writing.
        dest.writeValue(edit);
        dest.writeValue(enable);
        dest.writeValue(require);
        dest.writeValue(show);
        dest.writeValue(isRequire);
        dest.writeValue(ischeck);
    }


    /**
     * An option of a field. It is Serializable, which is how writeValue can store it inside the
     * enums list, and it also serves as a BottomSheetItem.
     */
    public static class FieldEnum implements Serializable, BottomSheetItem {
        private String codeALLID;
        private String codeAllName;
        private String crtCode;
        private String id;
        private String index;
        /**
         * A boxed Boolean, so an option's checked state may also be unset (null).
         */
        private Boolean ischeck;
        private String text;
        private String codeBS;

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

        public String getCrtCode() {
            return crtCode;
        }

        public void setCrtCode(String crtCode) {
            this.crtCode = crtCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * Gives the bottom sheet the option text with null turned into an empty string; getText
         * still returns the raw, possibly null, value.
         */
        @Override
        public String getItemText() {
            return text == null ? "" : text;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCodeBS() {
            return codeBS;
        }

        public void setCodeBS(String codeBS) {
            this.codeBS = codeBS;
        }

    }

    /**
     * Holds one text string and is Serializable like FieldEnum.
     */
    public static class Euminfor implements Serializable {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }
}
