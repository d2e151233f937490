/*
 * Builds the school-card settings screen: two four-column grids of icon-and-title tiles, one for
 * the whitelist and family-number pages and one for card info, binding, unbinding and settings.
 * Each tile calls a method chosen by its position. Most of these methods first read the bind state
 * from the inherited listener, then either open a detail activity with the bound card's IMEI or
 * show a notice. Binding uses a form dialog whose IMEI and IC-card fields can also be filled from
 * a QR scan result or an NFC read. Bind and unbind post to the server and report success back
 * through the listener.
 */
package com.lorrovex.hzn.ui.fragment.ElectronSchoolCard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ElectronSchoolCardBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.ui.activity.ElectronSchoolCard.ElectronSchoolCardFamilyNumberActivity;
import com.lorrovex.hzn.ui.activity.ElectronSchoolCard.ElectronSchoolCardInfoActivity;
import com.lorrovex.hzn.ui.activity.ElectronSchoolCard.ElectronSchoolCardSettingActivity;
import com.lorrovex.hzn.ui.activity.ElectronSchoolCard.ElectronSchoolCardWhiteListActivity;
import com.lorrovex.hzn.ui.extension.ActivityExtensionKt;
import com.lorrovex.hzn.utils.NfcHelper;
import com.lorrovex.hzn.utils.RxUtils;
import com.lorrovex.hzn.yuanchen.ImageTitleBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import network.Network;

public class ElectronSchoolCardSetFragment extends BaseFragment{

    private RecyclerView rv_es_qqhManage;
    private RecyclerView rv_es_cardManage;
    /**
     * Tiles for the first grid, filled only by initData. Their order must match the position
     * checks in that grid's click handler: 0 opens the whitelist, 1 opens the family numbers.
     */
    private final List<ImageTitleBean> qqhList=new ArrayList<>();
    /**
     * Tiles for the second grid. The click handler maps index 0 to info, 1 to bind, 2 to unbind
     * and 3 to settings, so reordering initData changes what each tile does.
     */
    private final List<ImageTitleBean> cardList=new ArrayList<>();
    /**
     * The lists are final fields that outlive any single view. If init runs again on this
     * instance, this flag stops initData from appending a second copy of every tile.
     */
    private boolean isFirst=true;
    private NfcHelper nfcHelper;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityExtensionKt.bindQrcodeResult(requestCode, resultCode, data, code -> {
            if (etBindImei != null) {
                etBindImei.setText(code);
            }
            return Unit.INSTANCE;
        });
    }
    /**
     * Set when the bind dialog builds its content and cleared in its dismiss listener. QR and NFC
     * results use these references to tell whether a form is open to receive them.
     */
    private EditText etBindImei;
    private EditText etBindIcCard;
    /**
     * Fragments do not receive new intents themselves, so NFC tags reach the helper only when a
     * caller forwards the intent here. The null check covers intents that arrive before init has
     * created the helper.
     */
    public void onNewIntent(Intent data) {

        if (nfcHelper != null) {
            nfcHelper.onNewIntent(data);
        }

    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_electronschoolcard_set;
    }

    @Override
    protected void init(View rootView) {
       // A card ID read from an NFC tag is copied into the IC-card field of an open bind dialog;
       // with no dialog open, the read is ignored.
       nfcHelper=new NfcHelper(requireActivity());
       nfcHelper.bindOnInvokeRead((tag, cardId) -> {
           if (etBindIcCard != null) {
               etBindIcCard.setText(cardId.toString());
           }
           return null;
       });
        /*亲情号管理recyclerview*/
        rv_es_qqhManage=rootView.findViewById(R.id.rv_es_qqhManage);
        rv_es_qqhManage.setLayoutManager(new GridLayoutManager(getContext(),4));
        // The adapter holds the same list instance that initData fills later, so the grid starts
        // empty and shows the tiles after the notify call.
        rv_es_qqhManage.setAdapter(new CommonRecyclerAdapter<ImageTitleBean>(qqhList,R.layout.item_image_and_text,new int[]{R.id.iv_it_icon,R.id.tv_it_title}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_it_icon= (ImageView) holder.views[0];
                TextView tv_it_title= (TextView) holder.views[1];

                iv_it_icon.setImageResource(qqhList.get(position).getIcon());
                tv_it_title.setText(qqhList.get(position).getTitle());
                tv_it_title.setTextSize(14);
                holder.itemView.setOnClickListener(view -> {
                    // The captured position is the one at bind time; with exactly two fixed tiles,
                    // no other index is handled and a tap elsewhere does nothing.
                    if(position==0){
                        //白名单
                        ElectronSchoolCardSetFragment.this.whiteList();
                    }else if(position==1){
                        //亲情号
                        ElectronSchoolCardSetFragment.this.familyNumber();
                    }
                });
            }
        });
        /*校牌管理recyclerview*/
        rv_es_cardManage=rootView.findViewById(R.id.rv_es_cardManage);
        rv_es_cardManage.setLayoutManager(new GridLayoutManager(getContext(),4));
        rv_es_cardManage.setAdapter(new CommonRecyclerAdapter<ImageTitleBean>(cardList,R.layout.item_image_and_text,new int[]{R.id.iv_it_icon,R.id.tv_it_title}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_it_icon= (ImageView) holder.views[0];
                TextView tv_it_title= (TextView) holder.views[1];

                iv_it_icon.setImageResource(cardList.get(position).getIcon());
                tv_it_title.setText(cardList.get(position).getTitle());
                tv_it_title.setTextSize(14);
                holder.itemView.setOnClickListener(view -> {
                    // Positions 0 to 3 follow the order in which initData adds the four tiles to
                    // cardList.
                    if(position==0){
                        //校牌信息
                        ElectronSchoolCardSetFragment.this.showSchoolCard();
                    }else if(position==1){
                        //绑定校牌
                        ElectronSchoolCardSetFragment.this.bindSchoolCard();
                    }else if(position==2){
                        //解绑校牌
                        ElectronSchoolCardSetFragment.this.unbindSchoolCard();
                    }else if(position==3){
                        //校牌设置
                        ElectronSchoolCardSetFragment.this.setSchoolCard();
                    }
                });
            }
        });
       // init sets up the adapters before this point because initData notifies them through
       // getAdapter, which would be null otherwise.
       if(isFirst){
           initData();
           isFirst=false;
       }
    }

    /**
     * Appends the fixed tiles and refreshes both grids. Calling it again would duplicate every
     * entry, which is why init guards it.
     */
    public void initData(){
        ImageTitleBean administrator = new ImageTitleBean("白名单管理", R.mipmap.icon_phone);
        ImageTitleBean correspondingNumber = new ImageTitleBean("亲情号管理", R.mipmap.person_list);
        qqhList.add(administrator);
        qqhList.add(correspondingNumber);
        Objects.requireNonNull(rv_es_qqhManage.getAdapter()).notifyDataSetChanged();
        /*校牌管理*/
        ImageTitleBean schoolCard = new ImageTitleBean("校牌信息", R.mipmap.icon_schoolcard);
        ImageTitleBean bindSchoolCard = new ImageTitleBean("绑定校牌", R.mipmap.icon_bind);
        ImageTitleBean unBindSchoolCard = new ImageTitleBean("解绑校牌", R.mipmap.icon_unbind);
        ImageTitleBean setSchoolCard = new ImageTitleBean("校牌设置", R.mipmap.order_setting);
        cardList.add(schoolCard);
        cardList.add(bindSchoolCard);
        cardList.add(unBindSchoolCard);
        cardList.add(setSchoolCard);
        Objects.requireNonNull(rv_es_cardManage.getAdapter()).notifyDataSetChanged();
    }
    public void whiteList(){
        // The bind state is compared with the string "true", not a boolean; any other value, such
        // as "false", takes the notice branch.
        Object isBind= listener.getValue("isBind");
        if (isBind.equals("true")){
            // "binds" is read only after isBind is confirmed, since the bound card's record is
            // what supplies the IMEI.
            ElectronSchoolCardBean.ListDTO info = (ElectronSchoolCardBean.ListDTO) listener.getValue("binds");
            String imei=info.getImei();
            Intent intent=new Intent(getContext(), ElectronSchoolCardWhiteListActivity.class);
            intent.putExtra("imei", imei);
            startActivity(intent);
        }else {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("未绑定校牌，不能查看白名单")
                    .setPositiveButton("确定", (dialog, which) -> dialog.cancel()).show();
        }
    }
    public void familyNumber(){
        // Same gate as whiteList, but it opens the family-number page for the bound card's IMEI.
        Object isBind= listener.getValue("isBind");
        if (isBind.equals("true")){
            ElectronSchoolCardBean.ListDTO info = (ElectronSchoolCardBean.ListDTO) listener.getValue("binds");
            String imei=info.getImei();
            Intent intent=new Intent(getContext(), ElectronSchoolCardFamilyNumberActivity.class);
            intent.putExtra("imei", imei);
            startActivity(intent);
        }else {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("未绑定校牌，不能查看亲情号及SOS号码")
                    .setPositiveButton("确定", (dialog, which) -> dialog.cancel()).show();
        }
    }
    public void showSchoolCard(){
        Object isBind= listener.getValue("isBind");
        if (isBind.equals("true")){
            Intent intent=new Intent(getContext(), ElectronSchoolCardInfoActivity.class);
            // The whole bound-card record is passed along with the model value, so the info page
            // needs no extra lookup here.
            ElectronSchoolCardBean.ListDTO object = (ElectronSchoolCardBean.ListDTO) listener.getValue("binds");
            String model= (String) listener.getValue("model");
            intent.putExtra("model",model);
            intent.putExtra("info",object);
            startActivity(intent);
        }else {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("未绑定校牌")
                    .setPositiveButton("确定", (dialog, which) -> dialog.cancel()).show();
        }
    }
    public void unbindSchoolCard(){
        Object isBind= listener.getValue("isBind");
        // Unbinding asks for confirmation first. The card key is read from the listener only when
        // the user confirms, so it reflects the state at that moment.
        if (isBind.equals("true")){
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("是否解绑校牌")
                    .setPositiveButton("确定", (dialog, which) -> {
                        //解绑
                        ElectronSchoolCardBean.ListDTO object = (ElectronSchoolCardBean.ListDTO) listener.getValue("binds");
                        String key=object.getKey();
                        unbindElectronSchoolCard(key);
                    }).setNegativeButton("取消",((dialog, which) -> {
                dialog.cancel();
            })).show();
        }else {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("未绑定校牌")
                    .setPositiveButton("确定", (dialog, which) -> dialog.cancel()).show();
        }
    }
    public void bindSchoolCard(){
        // The dialog shows itself from its constructor, and initContent wires up the form. Nothing
        // here keeps a reference to it; its views are reached only through the two fields above.
        new CommonDialog(getContext(), R.layout.dialog_electronschoolcard_bind, 1000) {

            @Override
            public void initContent(Dialog dialog, View contentView) {
                // Turning off outside-touch cancel keeps a stray tap from discarding half-typed
                // fields or a scanned IMEI.
                dialog.setCanceledOnTouchOutside(false);
                // Clearing both references here, on every way the dialog can close, makes later QR
                // or NFC results skip the closed form.
                dialog.setOnDismissListener(dialog1 -> {
                    ElectronSchoolCardSetFragment.this.etBindImei = null;
                    ElectronSchoolCardSetFragment.this.etBindIcCard = null;
                });
                EditText etName=contentView.findViewById(R.id.et_eb_name);
                EditText etImei=contentView.findViewById(R.id.et_eb_imei);
                ImageView ivScanImei=contentView.findViewById(R.id.iv_scan_imei);
                LinearLayout llType=contentView.findViewById(R.id.ll_eb_type);
                TextView tvType=contentView.findViewById(R.id.tv_eb_type);
                EditText etPhone=contentView.findViewById(R.id.et_eb_phone);
                EditText etIC=contentView.findViewById(R.id.et_eb_ic);
                TextView tvSure=contentView.findViewById(R.id.tv_eb_bind);
                TextView tvCancel=contentView.findViewById(R.id.tv_eb_cancel);
                // Published only after the views are found, so a scan or tag read can fill these
                // fields while the dialog is open.
                ElectronSchoolCardSetFragment.this.etBindImei = etImei;
                ElectronSchoolCardSetFragment.this.etBindIcCard = etIC;
                /*当前状态*/
                Object isBind= ElectronSchoolCardSetFragment.this.listener.getValue("isBind");
                // When a card is already bound, the form is prefilled from its record, so
                // confirming acts as an edit rather than a blank bind.
                if (isBind.equals("true")){
                    ElectronSchoolCardBean.ListDTO info = (ElectronSchoolCardBean.ListDTO) ElectronSchoolCardSetFragment.this.listener.getValue("binds");
                    etName.setText(info.getName());
                    etImei.setText(info.getImei());
                    String type=info.getType();
                    // Maps stored type codes to labels. A code outside "01" to "05" leaves the
                    // label empty, and confirming then fails with the empty-type toast, because
                    // the default below applies only when no card is bound.
                    switch (type) {
                        case "01":
                            tvType.setText("无屏");
                            break;
                        case "02":
                            tvType.setText("黑白小屏");
                            break;
                        case "03":
                            tvType.setText("彩色小屏");
                            break;
                        case "04":
                            tvType.setText("彩色大屏");
                            break;
                        case "05":
                            tvType.setText("彩色大屏智能");
                            break;
                    }
                    etPhone.setText(info.getSim());
                    etIC.setText(info.getCard());
                }
                // The scan is started on the fragment, so its result comes back through this
                // fragment's onActivityResult.
                ivScanImei.setOnClickListener(view -> ActivityExtensionKt.startQrcodeScan(ElectronSchoolCardSetFragment.this));
                /*类型*/
                List<String> typeList=new ArrayList<>();
                // These five labels must match the switch above and the confirm chain below
                // character for character; a picked label that did not match would be rejected as
                // a wrong type.
                typeList.add("无屏");typeList.add("黑白小屏");typeList.add("彩色小屏");typeList.add("彩色大屏");typeList.add("彩色大屏智能");
                llType.setOnClickListener(view -> {
                    CommonPopUpWindow<String> typePop = new CommonPopUpWindow<>(ElectronSchoolCardSetFragment.this.getContext());
                    typePop.startSimplePopUpWindow(llType, typeList, llType.getWidth());
                    typePop.setListener((PopupWindow popupWindow, View view1, int position) -> {
                        tvType.setText(typeList.get(position));
                        popupWindow.dismiss();
                    });
                });
                // Defaults apply only to a new binding: the name becomes studentOrgName followed
                // directly by studentName, with no separator, and the type becomes the fourth
                // label, which maps to code "03" on confirm.
                if (!isBind.equals("true")){
                    if (etName.getText().toString().isEmpty()){
                        etName.setText(ElectronSchoolCardSetFragment.this.listener.getValue("studentOrgName").toString()+ElectronSchoolCardSetFragment.this.listener.getValue("studentName").toString());
                    }
                    if (tvType.getText().toString().isEmpty()){
                        tvType.setText("彩色小屏");
                    }

                }
                // Checks run in order: name, IMEI, type, phone. The first empty or invalid field
                // shows a toast and stops. The IC-card value is never checked, so an empty card
                // number is sent as is.
                tvSure.setOnClickListener(v -> {
                    String name=etName.getText().toString();
                    if (name.equals("")){
                        ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),"名称不能为空");
                        return;
                    }
                    String imei=etImei.getText().toString();
                    if (imei.equals("")){
                        ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),"设备串号不能为空");
                        return;
                    }
                    // Turns the label back into its code, the reverse of the switch above. For
                    // example, the default label "彩色小屏" becomes "03".
                    String type;
                    if (tvType.getText().toString().equals("无屏")){
                        type="01";
                    }else if (tvType.getText().toString().equals("黑白小屏")){
                        type="02";
                    }else if (tvType.getText().toString().equals("彩色小屏")){
                        type="03";
                    }else if (tvType.getText().toString().equals("彩色大屏")){
                        type="04";
                    }else if (tvType.getText().toString().equals("彩色大屏智能")){
                        type="05";
                    }else {
                        // An empty label and an unknown label get different messages; both leave
                        // the dialog open without a request.
                        if (tvType.getText().toString().equals("")){
                            ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),"类型不能为空");
                        }else {
                            ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),"错误的校牌类型");
                        }
                        return;
                    }
                    String phone=etPhone.getText().toString();
                    if (phone.equals("")){
                        ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),"电话号码不能为空");
                        return;
                    }
                    String icCard=etIC.getText().toString();
                    // The dialog is passed along so it is closed only after the server accepts the
                    // binding, never on failure.
                    bindElectronSchoolCard(name,imei,type,phone,icCard,dialog);

                });
                // Cancelling still triggers the dismiss listener, so the shared field references
                // are cleared on this path too.
                tvCancel.setOnClickListener(v -> dialog.cancel());


            }
        };
    }
    public void setSchoolCard(){
        Object isBind= listener.getValue("isBind");
        // Same bind gate as the other tiles. The reminder flag is taken from the bound record so
        // the settings page opens with its current value.
        if (isBind.equals("true")){
            ElectronSchoolCardBean.ListDTO info = (ElectronSchoolCardBean.ListDTO) listener.getValue("binds");
            String imei=info.getImei();
            Intent intent=new Intent(getContext(), ElectronSchoolCardSettingActivity.class);
            String model= (String) listener.getValue("model");
            intent.putExtra("model",model);
            intent.putExtra("alert",info.getRemindWhenClose());
            intent.putExtra("imei", imei);
            startActivity(intent);
        }else {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("未绑定校牌, 不能进行设置")
                    .setPositiveButton("确定", (dialog, which) -> dialog.cancel()).show();
        }
    }

    public void bindElectronSchoolCard(String name, String imei, String type, String phone, String icCard, Dialog dialog){
        // Stays empty for a first binding. When a card is already bound, the existing record's key
        // is sent instead, so the same request covers both new bindings and edits.
        String postKey="";
        Object isBind= listener.getValue("isBind");
        if (isBind.equals("true")){
            ElectronSchoolCardBean.ListDTO object = (ElectronSchoolCardBean.ListDTO) listener.getValue("binds");
            postKey=object.getKey();
        }
        // Keys and values are paired by index, so both arrays must keep the same order and length.
        // For example, "name" at index 4 pairs with the name argument, and "iccard" at index 8
        // pairs with icCard.
        String [] bindKey={"relkey","key","model","student","name","imei","type","sim","iccard"};
        Object[] bindValue={listener.getValue("relkey"),postKey,listener.getValue("model"),listener.getValue("student"),
                name,imei,type,phone,icCard};
        NetWorkManager.getRequest().bindElectronSchoolCard(Network.setParam(bindKey,bindValue,0))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // Only code 0 counts as success. Any other code shows the server's message
                        // and leaves the dialog open for correction.
                        if (bean.getCode()==0){
                            ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),bean.getMessage());
                            dialog.cancel();
                            // After a successful bind, the host is notified through the listener
                            // with code 0 and an empty JSON object.
                            listener.clickListener(0,new JSONObject());
                        }else {
                            ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),e.getMessage());
                    }
                });
    }

    /**
     * Called from the unbind confirmation with the bound card's key; only the relkey from the
     * listener and this key are sent.
     */
    public void unbindElectronSchoolCard(String key){
        String [] unbindKey={"relkey","key"};
        Object[] bindValue={listener.getValue("relkey"),key};
        NetWorkManager.getRequest().unbindElectronSchoolCard(Network.setParam(unbindKey,bindValue,19))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // On success, the host gets the same code 0 notice as after a bind, so
                        // both flows use one path to report back.
                        if (bean.getCode()==0){
                            ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),bean.getMessage());
                            listener.clickListener(0,new JSONObject());
                        }else {
                            ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ElectronSchoolCardSetFragment.this.getContext(),e.getMessage());
                    }
                });
    }
}
