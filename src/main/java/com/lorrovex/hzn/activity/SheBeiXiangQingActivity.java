/*
 * Shows one attendance device's fields as a list of rows and lets the user change them one at a
 * time. onCreate reads the module, user and device record from the intent; initview builds one
 * FieldInfor row per field through setlist, hands the list to the adapter and registers the
 * row-click callback. A row of type "edit" opens a text dialog and a row of type "choice" opens a
 * bottom picker, and both end in modifyvalue. modifyvalue posts the device key, field id and new
 * value, and when the server's data is "0" it updates that row's shown text, sets RESULT_OK and
 * redraws the list.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.SheBeiXiangQingAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.bean.oldresponse.GetEnpAttdDevice;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class SheBeiXiangQingActivity  extends BaseActivity {

	private Context context;
    private FunctionInfor func;
    private UserInfor userInfor;
    /**
     * Device record that supplies every row's value and the device key sent with each change; the
     * settings screen receives this same object.
     */
    private GetEnpAttdDevice.Data infor;

    private RecyclerView recy;
    private LinearLayout nocontent;

    /**
     * Rows in display order; the adapter is given this list, so changing a row's value and calling
     * notifyDataSetChanged shows the new text.
     */
    private List<FieldInfor> list=new ArrayList<FieldInfor>();
    /**
     * True only when the device status field is "1"; passed to the adapter.
     */
    private Boolean isonline = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context=this;
		func = getIntent().getParcelableExtra("func");// 获取传递过来的module
		userInfor = getIntent().getParcelableExtra("userinfor");

		infor = getIntent().getParcelableExtra("infor");

		// Returning here skips setContentView, so the activity stays open with no layout, title or
		// rows.
		if(func == null || userInfor == null){
			return;
		}
		
		setContentView(R.layout.shebei_layout);
		initview();

		setmyhead();
		
	}



	private void setmyhead() {
				
		// 设置title
		this.setback(new Onbacklistener() {

			@Override
			public void onback() {
				finish();

			}
		});
		this.setTitle("设备详情");
		this.setGoneAdd(false, true,"设置");
		this.setaddTextlistener(new OnaddTextlistener() {

			@Override
			public void onaddText() {

				Intent intent = new Intent(context, SheBeiShezhiActivity.class);
				intent.putExtra("infor", infor);
				intent.putExtra("userinfor", userInfor);
				startActivity(intent);

			}
		});
	}

	private void initview() {
		recy = findViewById(R.id.shebei_recyview);
		nocontent = findViewById(R.id.nocotent);
		recy.setVisibility(View.VISIBLE);
		nocontent.setVisibility(View.GONE);

		// Each call appends one row: label, current value, field id posted to the server, row type
		// ("edit", "choice" or "" for no action) and the flag that selects the picker's option
		// set. For example, the device-type row posts field id AttdDeviceType and opens the picker
		// with flag DeviceType.
		setlist("设备名称",infor.getAttdDeviceName(),"AttdDeviceName","edit","");
        setlist("设备自编号",infor.getAttdDeviceID(),"AttdDeviceID","edit","");
        setlist("所属企业编号",infor.getAttdDeviceEnterpriseNO(),"","","");
        setlist("设备类型",infor.getAttdDeviceTypeText(),"AttdDeviceType","choice","DeviceType");
        setlist("卡类型",infor.getCarIDTypeText(),"CarIDType","choice","CarIDType");
        setlist("拨打方式",infor.getDHBDFSText(),"DHBDFS","choice","DHBDFS");
        setlist("考勤类型",infor.getAttdDeviceKQTypeText(),"AttdDeviceKQType","choice","DeviceKQType");
        setlist("电话号码",infor.getAttdDevicePhone(),"AttdDevicePhone","edit","");
        setlist("连接时间",infor.getAttdDeviceLogDate(),"","","");
        setlist("注册日期",infor.getAttdDeviceCreatedOn(),"","","");
        setlist("注册人",infor.getAttdDeviceCreatedBy(),"","","");
        setlist("公免卡号",infor.getAttdDeviceIMSI(),"AttdDeviceIMSI","edit","");
        setlist("播报类型",infor.getAttdMemTTSTypeText(),"AttdMemTTSType","choice","AttdMemTTSType");
        setlist("版本号",infor.getAttdDeviceVer(),"AttdDeviceVer","","AttdDeviceVer");
        setlist("宿舍编号",infor.getAttdSSBH(),"AttdSSBH","edit","AttdSSBH");
        setlist("房间编号",infor.getAttdRoom(),"AttdRoom","edit","AttdRoom");
        setlist("音量",infor.getAttdVoice(),"AttdVoice","edit","AttdVoice");
        setlist("是否限制次数",infor.getAttdCounterText(),"AttdCounter","choice","BSF");
        setlist("限制次数",infor.getAttdCountTotal(),"AttdCountTotal","edit","AttdCountTotal");
        setlist("摄像头类型",infor.getAttdCameraTypeText(),"AttdCameraType","choice","SXTLX");
        setlist("未开门是否推送",infor.getAttdNotOpenPushText(),"AttdNotOpenPush","choice","BSF");
        setlist("班级",infor.getAttdOrg(),"AttdOrg","edit","");
        setlist("子类别",infor.getAttdChildType(),"AttdChildType","edit","");
        setlist("亮屏时间",infor.getAttdOnScreen(),"AttdOnScreen","edit","");
        setlist("熄屏时间",infor.getAttdOffScreen(),"AttdOffScreen","edit","");
        setlist("重复刷卡间隔",infor.getAttdCardSplit(),"AttdCardSplit","edit","");

		// Any status other than "1" counts as offline.
		if(infor.getAttdDeviceZT().equals("1")){
			isonline = true;
		}else{
			isonline = false;
		}

		recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
		recy.setAdapter(new SheBeiXiangQingAdpter(list,context,isonline));
		// Must run after setAdapter, because it casts the adapter that was just attached.
		setitemlistener();

	}

	/**
	 * Wraps one field in a FieldInfor and appends it to list. It must be called before the adapter
	 * is created, because rows added later are not drawn until the list is redrawn.
	 */
	public void setlist(String fieldname,String fieldvalue,String fieldid,String fieldtype,String fieldflag){
		FieldInfor mFieldInfor = new FieldInfor();
		mFieldInfor.setfieldValue(fieldvalue);
		mFieldInfor.setfieldFlag(fieldflag);
		mFieldInfor.setfieldId(fieldid);
		mFieldInfor.setfieldName(fieldname);
		mFieldInfor.setfieldType(fieldtype);
		list.add(mFieldInfor);
	}

	public void setitemlistener(){
		
		((SheBeiXiangQingAdpter)recy.getAdapter()).setitemlistener(new SheBeiXiangQingAdpter.ShebeixiangqingListener() {
			@Override
			public void itemlistener(int position, FieldInfor minfor) {

				// The dialog is prefilled with the current value. On confirm, the typed text is
				// posted with an empty display name, so the row shows the raw text.
				if(minfor.getfieldType().equals("edit")){

					 MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "请输入值", minfor.getfieldValue(), "确定修改", "取消", new MyAlertDialog.RecallEdit() {
						  @Override
						  public void recall(Boolean success, String message) {
							  if(success) {

								  modifyvalue(minfor.getfieldId(),message,minfor,"");

							  }
						  }
					  });

				} else if(minfor.getfieldType().equals("choice")){


					// The picker's flag selects the option set. The code id is posted, but the row
					// shows the code's name, e.g. the card-type row stores CodeALLID but displays
					// CodeAllName.
					TypeBottom.getInstance().typeSheBeiview(context, SheBeiXiangQingActivity.this.getSupportFragmentManager(), minfor.getfieldFlag(), new TypeBottom.getcodeInfor() {
						@Override
						public void getcodeinfor(CodeInfor info, int position) {

							modifyvalue(minfor.getfieldId(),info.getCodeALLID(),minfor,info.getCodeAllName());
						}
					});
				}

 
			}
		});
	}

	// 提交设备字段修改，成功后更新列表中的显示值
	public void modifyvalue(String id,String value,FieldInfor mFieldInfor,String name){


		// The progress dialog is dismissed at the start of the response callback, before the
		// result is checked.
		showdialog("正在修改数据");

		// Form keys come from EditAttdDevice_Arr indexes 0 to 2, in order: device key, field id,
		// new value.
		FormBody fb = new FormBody.Builder()
				.add(OkHttpConstparas.EditAttdDevice_Arr[0],infor.getAttdDeviceKey())
				.add(OkHttpConstparas.EditAttdDevice_Arr[1],id)
				.add(OkHttpConstparas.EditAttdDevice_Arr[2],value)
				.build();

		OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditAttdDevice, fb, new OkHttpNetWork.ReturnStr() {
			@Override
			public void setStr(String message, String datas, String code, String msg) {


				dismissDialog();

				// Only data "0" counts as success; any other response leaves the row showing its
				// old value, and no message is shown.
				if (datas.equals("0")) {

					Toasty.success(context,"修改成功").show();

					// An empty name marks the "edit" path, where the posted value is also the text
					// to display.
					if(name.equals("")){

                        mFieldInfor.setfieldValue(value);

                    } else{


                        mFieldInfor.setfieldValue(name);

                    }


					// Tells the calling screen that at least one field was changed.
					setResult(RESULT_OK);

					recy.getAdapter().notifyDataSetChanged();
				}

			}
		},context,true);
	}



}
