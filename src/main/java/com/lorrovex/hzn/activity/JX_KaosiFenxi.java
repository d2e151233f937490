/*
 * Shows a driving school's exam statistics for a chosen subject in two hellocharts line charts: a
 * monthly chart at the top and, below it, a daily chart for one selected month. onCreate sets up
 * the views, then fires two POST requests: getdata_moth fills the monthly chart and getday fills
 * the daily one. Each callback parses the JSON rows into jx_point objects and hands them to
 * initLineChart or initLineChart2 for drawing. The fields newpointlist, maxY, index and kmstr are
 * shared between the requests, the subject picker, the "previous months" button and the
 * point-touch listener, so each of these changes what the next request sends or draws.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.jx_point;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JX_KaosiFenxi extends BaseActivity{

	private LineChartView chart,chart2;

	/**
	 * fivemoth pages back through months, checkmoth shows the month the daily chart uses,
	 * moth_to_moth shows the first-to-last label range of the monthly chart, and checkkm opens the
	 * subject picker.
	 */
	private TextView fivemoth,checkmoth,moth_to_moth,checkkm,t1,t2;
	private Context context;


	/**
	 * These series are rebuilt from scratch by getAxisXLables on every monthly redraw, so the
	 * initial lists only matter before the first response arrives.
	 */
	private List<PointValue> newmPointValues_moth = new ArrayList<PointValue>();
	private List<PointValue> oldmPointValues_moth = new ArrayList<PointValue>();
	private List<AxisValue> mAxisXValues_moth = new ArrayList<AxisValue>();

	private List<PointValue> newmPointValues_day = new ArrayList<PointValue>();
	private List<PointValue> oldmPointValues_day = new ArrayList<PointValue>();
	private List<AxisValue> mAxisXValues_day = new ArrayList<AxisValue>();

	private FunctionInfor func;
	private UserInfor userinfor;
	/**
	 * Subject choices for the bottom picker; the entry with an empty ID makes kmstr empty, which
	 * is how "all subjects" is sent to the server.
	 */
	private List<CodeInfor> listkm = new ArrayList<>();

	/**
	 * check_mothstr is the month key sent by getday, and kmstr is the subject ID sent by both
	 * requests.
	 */
	private String check_mothstr = "",kmstr = "";

	/**
	 * index is sent with the monthly request as a page counter and is raised once per "previous
	 * months" tap; size is the number of months asked for per page.
	 */
	private int index = 0,size = 5;

	String[] date = {"科目一","科目二","科目三","科目四"};
	int[] score = {50,42,90,33};

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jx_fenxi_layout);
		// The launching intent must supply func and userinfor, because both requests read their
		// keys from them.
		func = getIntent().getParcelableExtra("func");
		userinfor = getIntent().getParcelableExtra("userinfor");
		check_mothstr = getIntent().getStringExtra("moth");
		context = this;
		chart = (LineChartView)findViewById(R.id.jx_linechartview);
		chart2 = (LineChartView)findViewById(R.id.jx_linechartview2);
		fivemoth = (TextView)findViewById(R.id.jx_fenxi_fivemoth);
		moth_to_moth = (TextView)findViewById(R.id.jx_fenxi_moth);
		checkmoth = (TextView)findViewById(R.id.jx_fenxi_checkmoth);
		checkkm = (TextView)findViewById(R.id.jx_fenxi_km);
		t1 = (TextView)findViewById(R.id.jx_fenxi_t1);
		t2 = (TextView)findViewById(R.id.jx_fenxi_t2);
		checkkm.setVisibility(View.VISIBLE);
		t1.setText("表示未通过人次");
		t2.setText("表示通过人次");
		checkkm.setOnClickListener(listener);
		CodeInfor infor1 = new CodeInfor();
		infor1.setCodeAllName("全部科目");
		infor1.setCodeALLID("");
		listkm.add(infor1);
		CodeInfor infor2 = new CodeInfor();
		infor2.setCodeAllName("科目1");
		infor2.setCodeALLID("01");
		listkm.add(infor2);
		CodeInfor infor3 = new CodeInfor();
		infor3.setCodeAllName("科目2");
		infor3.setCodeALLID("02");
		listkm.add(infor3);
		CodeInfor infor4 = new CodeInfor();
		infor4.setCodeAllName("科目3");
		infor4.setCodeALLID("03");
		listkm.add(infor4);
		CodeInfor infor5 = new CodeInfor();
		infor5.setCodeAllName("科目4");
		infor5.setCodeALLID("04");
		listkm.add(infor5);
		setmyhead();
		// The x of each monthly point is its list position (see getAxisXLables), so casting it
		// back to int finds the matching jx_point. Its month label then becomes the key for the
		// daily request.
		chart.setOnValueTouchListener(new LineChartOnValueSelectListener(){
			@Override
			public void onValueSelected(int p1,int p2,PointValue p3){
				check_mothstr = newpointlist.get((int) p3.getX()).getX();
				getday(check_mothstr);
				checkmoth.setText(check_mothstr);
			}

			@Override
			public void onValueDeselected(){}
		});
		// Both requests start together and finish independently, each dismissing the progress
		// dialog in its own callback.
		getdata_moth();
		getday(check_mothstr);
		checkmoth.setText(check_mothstr);
		fivemoth.setOnClickListener(listener);
	}

	private void setmyhead(){
		setback(new Onbacklistener(){
			@Override
			public void onback(){
				finish();
			}
		});
		setTitle("月度统计");
		setGoneAdd(false,true,"帮助");
		setaddTextlistener(new OnaddTextlistener(){
			@Override
			public void onaddText(){
				Intent intent = new Intent(context,DiaLogTishi.class);
				intent.putExtra("str","温馨提示：年月图表默认加载近5个月的学员统计数据，如想查询之前月份的统计数据，请点击上方“前5月”按钮。例如：首次加载了2017年5月至2017年10月的数据，点击“前5月”按钮后，将展示2017年1月至2017年10月的数据，如若看不见年月区间内的统计数据，请向左或向后滑动图表。" +
						"如想查看某月每一天的统计情况，请点击某月所对应的坐标点。\n"
				);
				startActivity(intent);
			}
		});
	}

	View.OnClickListener listener = new View.OnClickListener(){
		@Override
		public void onClick(View p1){
			switch (p1.getId()){
				case R.id.jx_fenxi_km:


					// Picking a subject restarts paging. The monthly point list and chart are
					// cleared, index goes back to 0, and both charts are reloaded for the current
					// month under the new subject.
					TypeBottom.getInstance().typeview2list(context,getSupportFragmentManager(),listkm,new TypeBottom.getcodeInfor(){
						@Override
						public void getcodeinfor(CodeInfor infor,int index){
							kmstr = infor.getCodeALLID();
							checkkm.setText(infor.getCodeAllName());
							newpointlist.clear();
							chart.setLineChartData(new LineChartData());
							JX_KaosiFenxi.this.index = 0;
							getdata_moth();
							getday(check_mothstr);
						}
					});

					break;
				case R.id.jx_fenxi_fivemoth:
					// Raising index before the request makes the server return a further page,
					// which getdata_moth prepends to the existing points.
					index++;
					getdata_moth();
					break;
			}
		}
	};


	/**
	 * Fetches one page of monthly counts for the current subject. On success the rows are
	 * prepended to newpointlist, maxY may grow, and the whole monthly chart is redrawn. A non-"0"
	 * code or an empty data array leaves the chart as it was.
	 */
	public  void getdata_moth(){
		showdialog("正在获取数据");
		// The parameter order follows the key array: module key, relation key, page index, page
		// size, subject ID.
		FormBody body = new FormBody.Builder()
				.add(OkHttpConstparas.GetDriverBigTestDataToChart_Arr[0],func.getModuleKey())
				.add(OkHttpConstparas.GetDriverBigTestDataToChart_Arr[1],userinfor.getRelKey())
				.add(OkHttpConstparas.GetDriverBigTestDataToChart_Arr[2], index + "")
				.add(OkHttpConstparas.GetDriverBigTestDataToChart_Arr[3], size + "")
				.add(OkHttpConstparas.GetDriverBigTestDataToChart_Arr[4], kmstr)
				.build();
		OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverBigTestDataToChart,body, new OkHttpNetWork.ReturnStr(){
			@Override

			public void setStr(String result,String code,String msg,String str){
				dismissDialog();
				if (code.equals("0")){
					List<jx_point> list = new ArrayList<>();
					try {
						JSONObject jsonObject1 = new JSONObject(result);
						JSONArray jsonArray = jsonObject1.getJSONArray("data");

						if (jsonArray != null && jsonArray.length() > 0){

							for (int i = 0;i < jsonArray.length();i++){
								JSONObject jo = jsonArray.getJSONObject(i);
								jx_point point = new jx_point();
								point.setX(jo.optString("month"));
								// Both counts arrive as strings and are parsed to float; y holds
								// oldcount and y2 holds newcount.
								point.setY(Float.parseFloat(jo.optString("oldcount")));
								point.setY2(Float.parseFloat(jo.optString("newcount")));
								list.add(point);
							}

							// Inserting at position 0 puts the new page in front of the months
							// already loaded. For example, with five months loaded, one tap adds
							// five more in front and the chart then spans ten.
							newpointlist.addAll(0,list);

							// maxY only ever grows, so the top of the monthly viewport never
							// shrinks while this activity is alive, even after the subject
							// changes.
							if (maxY <= Integer.parseInt(jsonObject1.optString("ymax"))){
								maxY = Integer.parseInt(jsonObject1.optString("ymax"));
							}
							initLineChart(maxY);
						}
					}catch (JSONException e){
						e.printStackTrace();
					}
				}
			}
		},context,true);
	}

	/**
	 * Rebuilds the axis labels and both series from newpointlist, using list position i as the x
	 * value. The label range needs at least one point; that holds because this runs only after a
	 * non-empty page has been prepended.
	 */
	private void getAxisXLables(){
		mAxisXValues_moth = new ArrayList<AxisValue>();
		newmPointValues_moth = new ArrayList<PointValue>();
		oldmPointValues_moth = new ArrayList<PointValue>();
		for (int i = 0;i < newpointlist.size();i++){
			mAxisXValues_moth.add(new AxisValue(i).setLabel(newpointlist.get(i).getX()));
			newmPointValues_moth.add(new PointValue(i,newpointlist.get(i).getY()));
			oldmPointValues_moth.add(new PointValue(i,newpointlist.get(i).getY2()));
		}
		moth_to_moth.setText(newpointlist.get(0).getX() + "-" + newpointlist.get(newpointlist.size() - 1).getX());
	}

	/**
	 * maxY is the largest "ymax" the server has reported for the monthly chart, and newpointlist
	 * holds every loaded month, earliest page first.
	 */
	int maxY = 0;
	List<jx_point> newpointlist = new ArrayList<>();
	/**
	 * Draws the monthly chart from scratch, using max as the viewport top.
	 */
	private void initLineChart(int max){
		final List<Line> lines = new ArrayList<Line>(); // 定义线的集合，这里画两条线
		getAxisXLables();

		// line1 is built from the y2 values (newcount) and line2 from the y values (oldcount),
		// with matching point and line colours.
		Line line1 = new Line(oldmPointValues_moth).setColor(Color.parseColor("#33cc99")); // 用y的list数据集合初始化一条线,一条线上的所有点都用同一种颜色
		line1.setPointColor(Color.parseColor("#33cc99"));

		Line line2 = new Line(newmPointValues_moth).setColor(Color.parseColor("#cc99cc"));
		line2.setPointColor(Color.parseColor("#cc99cc"));


		line1.setShape(ValueShape.CIRCLE); // 点的形状是圆圈
		line1.setCubic(false); // 设置为非平滑
		line1.setFilled(true); // 设置为填充，折线图与坐标轴所围成的区域被颜色填充
		line1.setHasLabels(true); // 每个点是否要显示数值
		line1.setStrokeWidth(1); // 折线图的线条粗细
		line1.setPointRadius(4);
		line1.setHasLines(true); // 折线是否要显示，我们这里是true，因为我们做的是折线图表
		line1.setHasPoints(true); // 点是否要显示
		lines.add(line1); // 把新建的线加到线集合中

		line2.setShape(ValueShape.CIRCLE); // 点的形状是圆圈
		line2.setCubic(false); // 设置为非平滑
		line2.setFilled(true); // 设置为填充，折线图与坐标轴所围成的区域被颜色填充
		line2.setHasLabels(true); // 每个点是否要显示数值
		line2.setStrokeWidth(1); // 折线图的线条粗细
		line2.setPointRadius(4);
		line2.setHasLines(true); // 折线是否要显示，我们这里是true，因为我们做的是折线图表
		line2.setHasPoints(true); // 点是否要显示
		lines.add(line2); // 把新建的线加到线集合中



		LineChartData data = new LineChartData();
		data.setLines(lines);

		Axis axisX = new Axis(); // x轴
		axisX.setHasTiltedLabels(false); // x坐标轴字体不斜着显示
		axisX.setTextSize(10); // 设置坐标轴字体大小
		axisX.setMaxLabelChars(4); // 设置X轴坐标值标签的最大字符数
		axisX.setValues(mAxisXValues_moth); // 设置x轴的数据点
		data.setAxisXBottom(axisX); // 设置x轴显示在底部
		axisX.setHasLines(true); // x轴分割线

		data.setBaseValue(0f);//将图标所画的数据区域封闭形成一个填充折线图
		data.setValueLabelBackgroundColor(Color.WHITE);
		data.setValueLabelBackgroundEnabled(false);
		data.setValueLabelsTextColor(Color.RED);
		data.setValueLabelTextSize(10);
		data.setValueLabelTypeface(Typeface.MONOSPACE);

		Axis axisY = new Axis(); // y轴
		axisY.setName("人数");
		axisY.setTextSize(10);
		axisY.setHasLines(true);
		data.setAxisYLeft(axisY); // 设置y轴
		// 设置行为属性，支持缩放、滑动以及平移
		chart.setInteractive(true);
		chart.setZoomType(ZoomType.HORIZONTAL);
		// The zoom limit is the point count divided by 4 using integer division, so for example
		// ten months give a maximum zoom of 2.
		chart.setMaxZoom(mAxisXValues_moth.size()/4);// 最大缩放倍数为x轴点数的四分之一
		chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
		chart.setLineChartData(data);
		chart.setVisibility(View.VISIBLE);
		// Starting from the full extent, the window is limited to x 0 through 4 (five points,
		// matching size) and to y 0 through max. Older points prepended later are reached by
		// scrolling sideways.
		Viewport v = new Viewport(chart.getMaximumViewport());
		v.bottom = 0;
		v.top = max;
		v.right = 4;
		v.left = 0;
		chart.setCurrentViewport(v);

	}




	/**
	 * Fetches the daily counts for month moth under the current subject and replaces the daily
	 * series with them. Unlike the monthly request, an empty data array still redraws, which
	 * clears the daily chart.
	 */
	public void getday(String moth){
		showdialog("正在获取数据");
		FormBody body = new FormBody.Builder()
				.add(OkHttpConstparas.GetDriverBigTestDataToChartByDate_Arr[0],func.getModuleKey())
				.add(OkHttpConstparas.GetDriverBigTestDataToChartByDate_Arr[1],userinfor.getRelKey())
				.add(OkHttpConstparas.GetDriverBigTestDataToChartByDate_Arr[2], moth )
				.add(OkHttpConstparas.GetDriverBigTestDataToChartByDate_Arr[3], kmstr)
				.build();
		OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverBigTestDataToChartByDate,body, new OkHttpNetWork.ReturnStr(){
			@Override

			public void setStr(String result,String code,String msg,String str){
				dismissDialog();
				if (code.equals("0")){
					List<jx_point> list = new ArrayList<>();
					try {
						JSONObject jsonObject1 = new JSONObject(result);
						JSONArray jsonArray = jsonObject1.getJSONArray("data");

						if (jsonArray != null && jsonArray.length() > 0){

							for (int i = 0;i < jsonArray.length();i++){
								JSONObject jo = jsonArray.getJSONObject(i);
								jx_point point = new jx_point();
								point.setX(jo.optString("month"));
								point.setY(Float.parseFloat(jo.optString("oldcount")));
								point.setY2(Float.parseFloat(jo.optString("newcount")));
								list.add(point);
							}
							// The daily list is replaced instead of extended, because each call
							// covers exactly one month.
							newpointlist_day = list;
							// maxY_day also only grows, so after a busy month a quiet month keeps
							// the taller scale.
							if (maxY_day <= Integer.parseInt(jsonObject1.optString("ymax"))){
								maxY_day = Integer.parseInt(jsonObject1.optString("ymax"));
							}
							initLineChart2(maxY_day);
						} else {
							newpointlist_day = list;
							initLineChart2(maxY_day);
						}
					}catch (JSONException e){
						e.printStackTrace();
					}
				}
			}
		},context,true);
	}

	/**
	 * maxY_day is the largest daily "ymax" reported so far; newpointlist_day holds the points for
	 * the month last requested.
	 */
	int maxY_day = 0;
	List<jx_point> newpointlist_day = new ArrayList<>();
	/**
	 * Like getAxisXLables but for the daily list. An empty list yields empty series and sets no
	 * range text.
	 */
	private void getAxisXLables2(){
		mAxisXValues_day = new ArrayList<AxisValue>();
		newmPointValues_day = new ArrayList<PointValue>();
		oldmPointValues_day = new ArrayList<PointValue>();
		for (int i = 0;i < newpointlist_day.size();i++){
			mAxisXValues_day.add(new AxisValue(i).setLabel(newpointlist_day.get(i).getX()));
			newmPointValues_day.add(new PointValue(i,newpointlist_day.get(i).getY()));
			oldmPointValues_day.add(new PointValue(i,newpointlist_day.get(i).getY2()));
		}
	}

	/**
	 * Draws the daily chart the same way as initLineChart, but with wider label room (10
	 * characters) and a ten-unit window.
	 */
	private void initLineChart2(int max){
		final List<Line> lines = new ArrayList<Line>(); // 定义线的集合，这里画两条线
		getAxisXLables2();

		Line line1 = new Line(oldmPointValues_day).setColor(Color.parseColor("#33cc99")); // 用y的list数据集合初始化一条线,一条线上的所有点都用同一种颜色
		line1.setPointColor(Color.parseColor("#33cc99"));

		Line line2 = new Line(newmPointValues_day).setColor(Color.parseColor("#cc99cc"));
		line2.setPointColor(Color.parseColor("#cc99cc"));
		line1.setShape(ValueShape.CIRCLE); // 点的形状是圆圈
		line1.setCubic(false); // 设置为非平滑
		line1.setFilled(true); // 设置为填充，折线图与坐标轴所围成的区域被颜色填充
		line1.setHasLabels(true); // 每个点是否要显示数值
		line1.setStrokeWidth(1); // 折线图的线条粗细
		line1.setPointRadius(4);
		line1.setHasLines(true); // 折线是否要显示，我们这里是true，因为我们做的是折线图表
		line1.setHasPoints(true); // 点是否要显示
		lines.add(line1);

		line2.setShape(ValueShape.CIRCLE); // 点的形状是圆圈
		line2.setCubic(false); // 设置为非平滑
		line2.setFilled(true); // 设置为填充，折线图与坐标轴所围成的区域被颜色填充
		line2.setHasLabels(true); // 每个点是否要显示数值
		line2.setStrokeWidth(1); // 折线图的线条粗细
		line2.setPointRadius(4);
		line2.setHasLines(true); // 折线是否要显示，我们这里是true，因为我们做的是折线图表
		line2.setHasPoints(true); // 点是否要显示
		lines.add(line2); // 把新建的线加到线集合中

		LineChartData data = new LineChartData();
		data.setLines(lines);

		Axis axisX = new Axis(); // x轴
		axisX.setHasTiltedLabels(false); // x坐标轴字体不斜着显示
		axisX.setTextSize(10); // 设置坐标轴字体大小
		axisX.setMaxLabelChars(10); // 设置X轴坐标值标签的最大字符数
		axisX.setValues(mAxisXValues_day); // 设置x轴的数据点
		data.setAxisXBottom(axisX); // 设置x轴显示在底部
		axisX.setHasLines(true); // x轴分割线

		data.setBaseValue(0f);//将图标所画的数据区域封闭形成一个填充折线图
		data.setValueLabelBackgroundColor(Color.WHITE);
		data.setValueLabelBackgroundEnabled(false);
		data.setValueLabelsTextColor(Color.RED);
		data.setValueLabelTextSize(10);
		data.setValueLabelTypeface(Typeface.MONOSPACE);

		Axis axisY = new Axis(); // y轴
		axisY.setName("人数");
		axisY.setTextSize(10);
		axisY.setHasLines(true);
		data.setAxisYLeft(axisY); // 设置y轴
		// 设置行为属性，支持缩放、滑动以及平移
		chart2.setInteractive(true);
		chart2.setZoomType(ZoomType.HORIZONTAL);
		// Using integer division, a 31-day month gives a maximum zoom of 3, and a month with fewer
		// than 10 points gives 0.
		chart2.setMaxZoom(mAxisXValues_day.size()/10);// 最大缩放倍数为x轴点数的十分之一
		chart2.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
		chart2.setLineChartData(data);
		chart2.setVisibility(View.VISIBLE);
		Viewport v = new Viewport(chart2.getMaximumViewport());
		v.bottom = 0;
		v.top = max;
		// The window shows x 0 through 10, which is eleven days; later days are reached by
		// scrolling sideways.
		v.right = 10;
		v.left = 0;
		chart2.setCurrentViewport(v);

	}



}
