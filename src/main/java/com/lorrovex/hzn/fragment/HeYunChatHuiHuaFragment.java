/*
 * Inflates the chat layout and returns it as is; no adapter, data or listeners are set on the
 * RecyclerView in that layout.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;

public class HeYunChatHuiHuaFragment extends Fragment {
    private Context context;
    private RecyclerView recy;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view= inflater.inflate(R.layout.heyun_chat_fragment,container,false);
        return view;
    }
}
