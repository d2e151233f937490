/*
 * Edits the two groups of meeting participants, attending ("list1") and sitting in ("list2"), and
 * shows them in one list under a header row for each group. The add buttons open
 * ChoiceOrgUtisActivity with a request code that names the target group; onActivityResult moves
 * the chosen people into it. A row click removes that person, and every change rebuilds the shown
 * list through refresh.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrovex.hzn.adapter.MeetingAddPersonAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityMeetinAddpersonBinding;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 参会人员：两组人员，"list1" 参会、"list2" 列会，可从机构中添加、逐个删除；"确定" 把两组以同样的
 * 键和 RESULT_OK 返回。
 */
public class MeetingAddPersonListActivity extends BaseActivity {

    /**
     * The request code also picks the group: 101 adds to the attending group, and any other code
     * adds to the sitting-in group.
     */
    private static final int REQUEST_ATTEND = 101;
    private static final int REQUEST_SIT_IN = 102;

    private ActivityMeetinAddpersonBinding binding;
    private Context context;
    /**
     * Replaced by the incoming lists when they are present, so the edits are made on those list
     * objects and the same objects are returned.
     */
    private ArrayList<CodeInfor> list1 = new ArrayList<>();
    private ArrayList<CodeInfor> list2 = new ArrayList<>();
    /**
     * Built by refresh as header, list1, header, list2; it is never edited directly.
     */
    private final List<CodeInfor> showlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeetinAddpersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        ArrayList<CodeInfor> in1 = getIntent().getParcelableArrayListExtra("list1");
        ArrayList<CodeInfor> in2 = getIntent().getParcelableArrayListExtra("list2");
        if (in1 != null) {
            list1 = in1;
        }
        if (in2 != null) {
            list2 = in2;
        }
        setback(() -> finish());
        setTitle("参会人员");
        setGoneAdd(false, true, "确定");
        setaddTextlistener(() -> {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("list1", list1);
            data.putParcelableArrayListExtra("list2", list2);
            setResult(RESULT_OK, data);
            finish();
        });
        binding.recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        binding.recy.setAdapter(new MeetingAddPersonAdpter(showlist, context, codeInfor -> {
            // Tries the attending group first and, only if the person is not there, the sitting-in
            // group; matching uses CodeInfor's equals. A header row belongs to neither group, so
            // clicking one only redraws.
            if (!list1.remove(codeInfor)) {
                list2.remove(codeInfor);
            }
            refresh();
        }));
        binding.addPerson1.setOnClickListener(v -> choice(REQUEST_ATTEND));
        binding.addPerson2.setOnClickListener(v -> choice(REQUEST_SIT_IN));
        refresh();
    }

    private void choice(int requestCode) {
        Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
        // Asks the chooser for people from the organisation, with no limit on how many can be
        // picked.
        intent.putExtra("orgtype", "T");
        intent.putExtra("check_type", "p");
        intent.putExtra("check_count", "all");
        intent.putExtra("showone", "no");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Each group is shown under a header row (id "head") with its count.
     */
    private void refresh() {
        showlist.clear();
        // With 2 attending and 1 sitting in, the list has 6 rows: a header "2人", the 2 people, a
        // header "1人" and the 1 person.
        showlist.add(head("参会人员", list1.size()));
        showlist.addAll(list1);
        showlist.add(head("列会人员", list2.size()));
        showlist.addAll(list2);
        binding.recy.getAdapter().notifyDataSetChanged();
    }

    private CodeInfor head(String name, int count) {
        CodeInfor head = new CodeInfor();
        head.setCodeALLID("head");
        head.setCodeAllName(name);
        head.setPersoncount(count + "人");
        return head;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or one returning no data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<CodeInfor> infors = data.getParcelableArrayListExtra("infor");
        if (infors == null) {
            return;
        }
        boolean attend = requestCode == REQUEST_ATTEND;
        for (CodeInfor infor : infors) {
            // A person is in one group only: adding to one group takes them out of the other.
            list1.remove(infor);
            list2.remove(infor);
            // The custom code marks the group on the person itself: "01" for attending, "02" for
            // sitting in.
            infor.setCodeCustom(attend ? "01" : "02");
            (attend ? list1 : list2).add(infor);
        }
        refresh();
    }
}
