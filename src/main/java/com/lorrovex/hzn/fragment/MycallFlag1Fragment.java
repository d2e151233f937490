/*
 * Shows a list of CallFlageInfor records, passed in through the fragment arguments, in a
 * RecyclerView drawn by MyCallFlagAdpter. Getinstans packs the list into a Bundle and onCreateView
 * reads it back, so the records come back when the fragment is re-created. An empty list is handed
 * to the adapter as is, with no separate empty view.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class MycallFlag1Fragment extends Fragment {

    private RecyclerView recy;

    private List<CallFlageInfor> list;

    private Context context;

    public static  Fragment Getinstans(List<CallFlageInfor> list){
          MycallFlag1Fragment mycallFlag1Fragment=new MycallFlag1Fragment();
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
        list=getArguments().getParcelableArrayList("list");
        // The adapter receives the host activity as well as the context.
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new MyCallFlagAdpter(list,context,getActivity()));



        return view;
    }
}
