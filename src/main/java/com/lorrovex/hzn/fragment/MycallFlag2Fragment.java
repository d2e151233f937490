/*
 * Shows the CallFlageInfor records passed in the arguments through MyCallFlagAdpter, or shows a
 * no-content view instead of the RecyclerView when the list is missing or empty. Getinstans stores
 * the list in the Bundle, so onCreateView reads the same records back after re-creation.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MyCallFlagAdpter;
import com.lorrovex.hzn.genBean.CallFlageInfor;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MycallFlag2Fragment extends Fragment {

    private RecyclerView recy;

    private Context context;

    private List<CallFlageInfor> list;

    private LinearLayout nocontent;

    public static  Fragment Getinstans(List<CallFlageInfor> list){
        MycallFlag2Fragment mycallFlag1Fragment=new MycallFlag2Fragment();
        Bundle bundle=new Bundle();
        // At runtime only the list's class is checked by this cast: a List that is not an
        // ArrayList throws ClassCastException here.
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        mycallFlag1Fragment.setArguments(bundle);
        return  mycallFlag1Fragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.my_call_allrecord,container,false);
        context=getContext();
        recy=view.findViewById(R.id.my_call_recy);
        nocontent=view.findViewById(R.id.nocotent);
        // Null when the arguments hold no "list" entry; the check below treats that the same as an
        // empty list.
        list=getArguments().getParcelableArrayList("list");
        // The layout manager and adapter are set only for a non-empty list; in the empty case the
        // RecyclerView gets neither and is hidden.
        if (list!=null&&list.size()>0){

            recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
            recy.setAdapter(new MyCallFlagAdpter(list,context,getActivity()));


        }else{

            recy.setVisibility(View.GONE);
            nocontent.setVisibility(View.VISIBLE);


        }

        return view;
    }
}
