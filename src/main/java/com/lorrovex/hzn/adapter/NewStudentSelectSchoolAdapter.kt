/*
 * RecyclerView adapter that lists CodeInfor entries by codeAllName and reports taps on a row to
 * the callback passed in. showType picks the row icon: "c" shows a check state taken from ischeck,
 * and any other value shows an arrow. query() stores a search key and rebinds every row, so each
 * part of a name that matches the key is shown in white on red. The list is read at bind time, so
 * callers must notify the adapter after they change it or an item's ischeck.
 */
package com.lorrovex.hzn.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrovex.hzn.R
import com.lorrovex.hzn.bean.CodeInfor

import java.util.regex.Pattern

class NewStudentSelectSchoolAdapter(val context: Context, val list: List<CodeInfor>, val showType:String, private val onItemClickListener: (CodeInfor) -> Unit) :
    RecyclerView.Adapter<NewStudentSelectSchoolAdapter.Holder>(){
    /**
     * An empty key turns highlighting off, so query("") brings back plain names.
     */
    private var queryKey = ""
    /**
     * notifyDataSetChanged is needed because any row on screen may gain or lose highlights when
     * the key changes.
     */
    fun query(key: String) {
        queryKey = key
        notifyDataSetChanged()
    }
    class Holder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        var imageView: ImageView = itemView.findViewById(R.id.image)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_new_student_select_school,parent,false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        var codeInfor=list[position]
        // This adapter never changes ischeck; the click callback has to toggle it and notify
        // before the new icon appears.
        if(showType=="c")
        {
            if(codeInfor.ischeck)
            {
                holder.imageView.setImageResource(R.mipmap.question_yescheck)
            }
            else
            {
                holder.imageView.setImageResource(R.mipmap.question_nocheck)
            }
        }
        else
        {
            holder.imageView.setImageResource(R.mipmap.security_jiantou)
        }
        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(codeInfor)
        }
        if(queryKey=="")
        {
            holder.name.text=codeInfor.codeAllName
        }
        else
        {
            var s:SpannableStringBuilder=SpannableStringBuilder(codeInfor.codeAllName)
            // Pattern.quote makes the key match as literal text, so "a.b" matches only "a.b" and
            // not "axb".
            var p = Pattern.compile(Pattern.quote(queryKey))//匹配的模式
            var m = p.matcher(s)
            // Every occurrence that does not overlap another is highlighted, e.g. name "abcab"
            // with key "ab" gets spans at [0,2) and [3,5).
            while (m.find()) {
                val index0 = m.start()
                val index1 = m.end()
                s.setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(context, R.color.jx_red)),
                    index0,
                    index1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                s.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    index0,
                    index1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            holder.name.text=s
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
