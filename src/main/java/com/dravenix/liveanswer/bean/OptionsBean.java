/*
 * Parcelable answer option: its label, display text, pick count and its text, proportion, the
 * right flag that turns on highlighting, revive stats, and whether this user picked it. The three
 * type constants name the states an option view can show: answering, correct in the analysis, and
 * wrong in the analysis. Lists of options travel inside AnswerInfoBean and LiveQuestionBean
 * through writeTypedList and createTypedArrayList using CREATOR.
 */
package com.dravenix.liveanswer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravenix.base.bean.MBaseBean;

public class OptionsBean extends MBaseBean implements Parcelable {
    public static final Creator<OptionsBean> CREATOR = new Creator<OptionsBean>() {
        @Override
        public OptionsBean createFromParcel(Parcel source) {
            return new OptionsBean(source);
        }

        @Override
        public OptionsBean[] newArray(int size) {
            return new OptionsBean[size];
        }
    };

    public static final int QUESTION_ING_TYPE = 0;//答题中type
    public static final int ANSWER_WITNESS_TYPE = 1;//答案解析中正确type
    public static final int ANSWER_WRONG_TYPE = 2;//答案解析中错误type

    public String option;//选项
    public String content;//内容，显示text
    public long selectNum;//后台返回{整数}
    public String selectNumDesc;//选择人数 答案解析中
    public int proportion;//后台返回{整数}
    public boolean right;//在答案解析内是否高亮（true就高亮展示）
    public String resurrectionDesc;//后台返回{整数}
    public long resurrection;//选复活数量
    /**
     * Also written to the parcel, so the user's pick survives being passed between screens.
     */
    public boolean selected;//是否被选中，这个属性的状态回调是用户点击之后


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine fields in a fixed order; the constructor below must read the same types in the same
        // sequence.
        dest.writeString(this.option);
        dest.writeString(this.content);
        dest.writeLong(this.selectNum);
        dest.writeString(this.selectNumDesc);
        dest.writeInt(this.proportion);
        dest.writeByte(this.right ? (byte) 1 : (byte) 0);
        dest.writeString(this.resurrectionDesc);
        dest.writeLong(this.resurrection);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);

    }


    public OptionsBean() {
    }

    protected OptionsBean(Parcel in) {
        this.option = in.readString();
        this.content = in.readString();
        this.selectNum = in.readLong();
        this.selectNumDesc = in.readString();
        this.proportion = in.readInt();
        this.right = in.readByte() != 0;
        this.resurrectionDesc = in.readString();
        this.resurrection = in.readLong();
        // Both booleans come back from single bytes, and any non-zero value counts as true.
        this.selected = in.readByte() != 0;
    }
}
