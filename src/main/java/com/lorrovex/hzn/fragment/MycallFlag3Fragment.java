/*
 * Shows the CallFlageInfor records passed in the arguments through MyCallFlagAdpter, or shows a
 * no-content view when the list is missing or empty. Getinstans stores the list in the Bundle and
 * onCreateView reads it back, so re-creation restores the same records. A layout manager is
 * attached before the emptiness check, so the hidden RecyclerView has one in the empty case too.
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

public class MycallFlag3Fragment extends Fragment {

    private RecyclerView recy;

    private Context context;

    private List<CallFlageInfor> list;

    private LinearLayout nocontent;


    public static  Fragment Getinstans(List<CallFlageInfor> list){
        MycallFlag3Fragment mycallFlag1Fragment=new MycallFlag3Fragment();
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
        list=getArguments().getParcelableArrayList("list");

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));

        // A null list, as when the arguments hold no "list" entry, counts as empty and shows the
        // no-content view.
        if(list!=null&&list.size()>0){

            // For a non-empty list, the layout manager attached above is replaced by a new
            // instance before the adapter is set.
            recy.setLayoutManager(new WrapContentLinearLayoutManager(context));

            recy.setAdapter(new MyCallFlagAdpter(list,context,getActivity()));


        }else{

            nocontent.setVisibility(View.VISIBLE);

            recy.setVisibility(View.GONE);


        }


        return view;
    }
}
