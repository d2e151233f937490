/*
 * Shows each CodeInfor as a name, a progress bar and a percentage text giving its person count as
 * a share of allcount. The share is computed in onBindViewHolder from the entry's count string and
 * the total passed to the constructor.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;

import java.text.DecimalFormat;
import java.util.List;

public class StudentKaoqingFenxiAdpter extends RecyclerView.Adapter<StudentKaoqingFenxiAdpter.StudentKaoqingFenxiHolder> {

    List<CodeInfor> list;
    Context context;
    /**
     * The total that every percentage is taken against; 0 is replaced by 1 on the first bind and
     * stays 1 afterwards.
     */
    int allcount;
    public StudentKaoqingFenxiAdpter(List<CodeInfor> list, Context context, int allcount) {
        this.list = list;
        this.context = context;
        this.allcount = allcount;
    }

    @NonNull
    @Override
    public StudentKaoqingFenxiHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StudentKaoqingFenxiHolder(LayoutInflater.from(context).inflate(R.layout.student_kaoqing_fenxi_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentKaoqingFenxiHolder studentKaoqingFenxiHolder, int i) {

        CodeInfor codeInfor = list.get(i);
        studentKaoqingFenxiHolder.name.setText(codeInfor.getCodeAllName());
        int num = 0;
        // A null or empty count is treated as 0.
        if (codeInfor.getPersoncount() != null && !codeInfor.getPersoncount().equals("")) {
            num = Integer.parseInt(codeInfor.getPersoncount());
        }

        // Guards the division below; with a total of 0, a count of 0 shows 0.00%.
        if (allcount == 0) {
            allcount = 1;
        }
        // Casting to double before dividing makes 3 of 8 give 37.5 instead of the integer result
        // 0.
        double nowcount = (double)num/allcount*100;

        // The cast truncates, so 37.5 sets progress 37 while the text shows 37.50.
        studentKaoqingFenxiHolder.progressBar.setProgress((int) nowcount);

        // Always two decimals, with grouping; for example, 37.5 becomes "37.50" and 5 becomes
        // "5.00".
        DecimalFormat df = new DecimalFormat("###,##0.00");
        String adjustFormat = df.format(nowcount);

        studentKaoqingFenxiHolder.value.setText(adjustFormat+"%");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudentKaoqingFenxiHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView value;
        ProgressBar progressBar;

        public StudentKaoqingFenxiHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.student_kaoqing_fenxi_name);
            value = itemView.findViewById(R.id.student_kaoqing_fenxi_progressbar_value);
            progressBar = itemView.findViewById(R.id.student_kaoqing_fenxi_progressbar);
        }
    }
}
