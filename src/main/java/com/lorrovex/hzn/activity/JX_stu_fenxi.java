/*
 * Shows two hellocharts line charts of new and old counts: one per month and one per day for a
 * chosen month. getdata_moth posts a page index and size, parses month points, places them ahead
 * of those already held in newpointlist, raises maxY, and redraws the month chart through
 * initLineChart and getAxisXLables. Tapping a month point reads that month's label by its x
 * position and calls getday. getday replaces newpointlist_day and redraws chart2 through
 * initLineChart2. The month button raises index and fetches another page. At startup, one month
 * request and one day request run for the month passed in the intent.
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
import com.lorrovex.hzn.bean.jx_point;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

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

public class JX_stu_fenxi extends BaseActivity {
	private Context context;
	private LineChartView chart;
	private UserInfor userinfor;
	private FunctionInfor func;
	/**
	 * These are rebuilt from newpointlist on each redraw. "new" holds newcount values and "old"
	 * holds oldcount values, each at x equal to the list position.
	 */
	private List<PointValue> newmPointValues_moth = new ArrayList<PointValue>();
	private List<PointValue> oldmPointValues_moth = new ArrayList<PointValue>();
	private List<AxisValue> mAxisXValues_moth = new ArrayList<AxisValue>();//x坐标集合


	private List<PointValue> newmPointValues_day = new ArrayList<PointValue>();
	private List<PointValue> oldmPointValues_day = new ArrayList<PointValue>();
	private List<AxisValue> mAxisXValues_day = new ArrayList<AxisValue>();//x坐标集合

	private TextView fivemoth;//前5个月
	private TextView moth_to_moth;
	private TextView checkmoth;
	/**
	 * Month label sent to getday. It starts from the "moth" extra and is later replaced by the
	 * label of a tapped point.
	 */
	private String check_mothstr = "";
	/**
	 * Page number sent with each month request. The fivemoth click is the only place it changes,
	 * and it only goes up by one. size is the number of months asked for per page.
	 */
	private int index = 0;
	private int size = 5;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jx_fenxi_layout);
		func = getIntent().getParcelableExtra("func");
		userinfor = getIntent().getParcelableExtra("userinfor");
        check_mothstr = getIntent().getStringExtra("moth");
		context=this;
		chart = (LineChartView) findViewById(R.id.jx_linechartview);

		// chart2 is a field declared further down, next to the day-chart code.
		chart2 = (LineChartView) findViewById(R.id.jx_linechartview2);

		fivemoth = (TextView) findViewById(R.id.jx_fenxi_fivemoth);
		moth_to_moth = (TextView) findViewById(R.id.jx_fenxi_moth);

		checkmoth = (TextView) findViewById(R.id.jx_fenxi_checkmoth);
		setmyhead();
		chart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
			@Override
			public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
				// getAxisXLables uses the list position as each point's x, so the x value maps
				// straight back to newpointlist. For example, a tap at x=2 sends
				// newpointlist.get(2)'s month label to getday.
				check_mothstr = newpointlist.get((int)value.getX()).getX();
				getday(check_mothstr);
				checkmoth.setText(check_mothstr);
			}

			@Override
			public void onValueDeselected() {
			}
		});
		// Both requests start here. Each one redraws only its own chart when it answers.
		getdata_moth();
		getday(check_mothstr);
		checkmoth.setText(check_mothstr);

		fivemoth.setOnClickListener(listener);



	}

	String[] date={"科目一","科目二","科目三","科目四"};//X轴的标注
	int[] score= {50,42,90,33};//图表的数据

	/**
	 * Only the fivemoth view is handled. Raising index before fetching requests the next page, and
	 * that page is prepended to the months already charted.
	 */
	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId())
			{
				case R.id.jx_fenxi_fivemoth:
					index++;
					getdata_moth();
					break;
			}
		}
	};
	private void setmyhead() {
		setback(new Onbacklistener() {
			@Override
			public void onback() {
				finish();
			}
		});
		setTitle("月度统计");
		// The second flag shows a text button labelled with the given string. Its listener opens
		// DiaLogTishi with the help text in the "str" extra.
		setGoneAdd(false, true, "帮助");
		setaddTextlistener(new OnaddTextlistener() {
			@Override
			public void onaddText() {
				Intent intent = new Intent(context, DiaLogTishi.class);
				intent.putExtra("str", "温馨提示：年月图表默认加载近5个月的学员统计数据，如想查询之前月份的统计数据，请点击上方“前5月”按钮。例如：首次加载了2017年5月至2017年10月的数据，点击“前5月”按钮后，将展示2017年1月至2017年10月的数据，如若看不见年月区间内的统计数据，请向左或向后滑动图表。如想查看某月每一天的统计情况，请点击某月所对应的坐标点。\n");
				startActivity(intent);

			}
		});
	}
	/**
	 * Keeps the largest ymax seen across all month pages, so the y range never shrinks. For
	 * example, if one page returns 30 and the next returns 20, maxY stays 30.
	 */
	int maxY = 0;
	public void getdata_moth()
	{
		showdialog("正在获取数据");
		FormBody formBody = new FormBody.Builder()
				.add(OkHttpConstparas.GetDriverBigDataToChart_Arr[0], func.getModuleKey())
				.add(OkHttpConstparas.GetDriverBigDataToChart_Arr[1], userinfor.getRelKey())
				.add(OkHttpConstparas.GetDriverBigDataToChart_Arr[2],index+"")
				.add(OkHttpConstparas.GetDriverBigDataToChart_Arr[3],size+"")
				.build();
		OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverBigDataToChart,
				formBody,new OkHttpNetWork.ReturnStr(){
					@Override
					public void setStr(String str,String result,String returnCode,String Data) {
						// The dialog is dismissed before the result is checked, so it closes on
						// failure too.
						dismissDialog();
						if(result.equals("0"))
						{
							List<jx_point> pointlist = new ArrayList<>();
							try {
								JSONObject jsonObject = new JSONObject(str);
								JSONArray array = jsonObject.getJSONArray("data");
								// A missing "data" key makes getJSONArray throw, which is caught
								// below. An empty array skips the redraw. In both cases the chart
								// keeps its previous state.
								if(array!=null && array.length()>0)
								{
									for (int i = 0; i <array.length() ; i++) {
										JSONObject item = array.getJSONObject(i);
										jx_point point = new jx_point();
										point.setX(item.optString("month"));
										point.setY(Float.parseFloat(item.optString("newcount")));
										point.setY2(Float.parseFloat(item.optString("oldcount")));
										pointlist.add(point);
									}
									// Each page goes to the front of the list in the server's
									// order. After two pages of 5 the list holds 10 points, with
									// the newer page at positions 0–4.
									newpointlist.addAll(0,pointlist);
									//获取最大值
									if(maxY<=Integer.parseInt(jsonObject.optString("ymax")))
									{
										maxY=Integer.parseInt(jsonObject.optString("ymax"));
									}
									// The whole accumulated list is redrawn each time, not just
									// the new page.
									initLineChart(maxY);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
					}
				},context,true);

	}
    /**
     * Holds every month page loaded so far. A point's position in this list is its chart x value.
     */
    List<jx_point> newpointlist = new ArrayList<>();
	private void getAxisXLables() {

		// New list objects are created, so the Line objects from the previous render keep their
		// old lists.
		mAxisXValues_moth = new ArrayList<AxisValue>();
		newmPointValues_moth = new ArrayList<PointValue>();
		oldmPointValues_moth= new ArrayList<PointValue>();
		for (int i = 0; i < newpointlist.size(); i++) {

				mAxisXValues_moth.add(new AxisValue(i).setLabel(newpointlist.get(i).getX()));
				newmPointValues_moth.add(new PointValue(i, newpointlist.get(i).getY()));
				oldmPointValues_moth.add(new PointValue(i, newpointlist.get(i).getY2()));
		}
         // Reads the first and last labels, which only works on a non-empty list. initLineChart is
         // called only after a non-empty page has been added, so that holds here.
         moth_to_moth.setText(newpointlist.get(0).getX()+"-"+newpointlist.get(newpointlist.size()-1).getX());
	}


	/**
	 * 图表的每个点的显示
	 */
	private void initLineChart(int maxint) {
		List<Line> lines = new ArrayList<Line>();
		// Must run before the Lines are built, because each Line is given the lists this call has
		// just created.
		getAxisXLables();

		// line draws the oldcount series and line2 draws the newcount series, each in its own
		// colour.
		Line line = new Line(oldmPointValues_moth).setColor(Color.parseColor("#33cc99"));  //折线的颜色
		line.setPointColor(Color.parseColor("#33cc99"));

		Line line2 =new Line(newmPointValues_moth).setColor(Color.parseColor("#cc99cc"));  
		line2.setPointColor(Color.parseColor("#cc99cc"));
		
		line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
		line.setCubic(false);//曲线是否平滑，即是曲线还是折线
		line.setFilled(true);//是否填充曲线的面积
		line.setHasLabels(true);//曲线的数据坐标是否加上备注

		line.setStrokeWidth(1);// 线条宽度，
		line.setPointRadius(4);//坐标点上的小点
		line.setHasLines(true);// 是否用线显示。如果为false 则没有曲线只有点显示
		line.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示
		lines.add(line);
		
		line2.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
		line2.setCubic(false);//曲线是否平滑，即是曲线还是折线
		line2.setFilled(true);//是否填充曲线的面积
		line2.setHasLabels(true);//曲线的数据坐标是否加上备注

		line2.setStrokeWidth(1);// 线条宽度，
		line2.setPointRadius(4);//坐标点上的小点
		line2.setHasLines(true);// 是否用线显示。如果为false 则没有曲线只有点显示
		line2.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示
		lines.add(line2);
		
		LineChartData data = new LineChartData();
		data.setLines(lines);


		//坐标轴
		Axis axisX = new Axis(); //X轴
		axisX.setHasTiltedLabels(false);  //X坐标轴字体是斜的显示还是直的，true是斜的显示
		axisX.setTextSize(10);//设置字体大小
		axisX.setMaxLabelChars(4); //坐标标签最多字符数
		axisX.setValues(mAxisXValues_moth);  //填充X轴的坐标名称
		data.setAxisXBottom(axisX); //x 轴在底部

		axisX.setHasLines(true);

		// Filled areas are drawn down to y = 0.
		data.setBaseValue(0);
		data.setValueLabelBackgroundColor(Color.WHITE);
		data.setValueLabelBackgroundEnabled(false);
		data.setValueLabelsTextColor(Color.RED);
		data.setValueLabelTextSize(10);
		data.setValueLabelTypeface(Typeface.MONOSPACE);

		Axis axisY = new Axis();  //Y轴
		axisY.setName("人数");//y轴标注
		axisY.setTextSize(10);//设置字体大小
		axisY.setHasLines(true);
		data.setAxisYLeft(axisY);  //Y轴设置在左边


		chart.setInteractive(true);
		chart.setZoomType(ZoomType.HORIZONTAL);
		// Integer division: 10 months give a max zoom of 2, and 3 months give 0.
		chart.setMaxZoom(mAxisXValues_moth.size()/4);
		chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
		chart.setLineChartData(data);

		chart.setVisibility(View.VISIBLE);

		// The viewport is copied after setLineChartData, so it starts from the new data's full
		// range. It is then narrowed to x 0–4 and y 0–maxint, which shows the five leftmost
		// points, that is, the most recently loaded page when size is 5.
		Viewport v = new Viewport(chart.getMaximumViewport());


		v.bottom=0;
		v.top=maxint;
		v.right = 4;
		v.left = 0;
		chart.setCurrentViewport(v);
	}

	private LineChartView chart2;
	/**
	 * Same request and parsing pattern as getdata_moth, but the month label replaces the paging
	 * fields.
	 */
	public void getday(final String month)
	{
		showdialog("正在获取数据");
		FormBody formBody = new FormBody.Builder()
				.add(OkHttpConstparas.GetDriverBigDataToChartByDate_Arr[0], func.getModuleKey())
				.add(OkHttpConstparas.GetDriverBigDataToChartByDate_Arr[1], userinfor.getRelKey())
				.add(OkHttpConstparas.GetDriverBigDataToChartByDate_Arr[2],month)
				.build();
		OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDriverBigDataToChartByDate,
				formBody,new OkHttpNetWork.ReturnStr(){
					@Override
					public void setStr(String str,String result,String returnCode,String Data) {
						dismissDialog();
						if(result.equals("0"))
						{
							List<jx_point> pointlist = new ArrayList<>();
							try {
								JSONObject jsonObject = new JSONObject(str);
								JSONArray array = jsonObject.getJSONArray("data");
								// Only null is checked here, so an empty array still redraws
								// chart2, with no points.
								if(array!=null)
								{
									for (int i = 0; i <array.length() ; i++) {
										JSONObject item = array.getJSONObject(i);
										jx_point point = new jx_point();
										point.setX(item.optString("month"));
										point.setY(Float.parseFloat(item.optString("newcount")));
										point.setY2(Float.parseFloat(item.optString("oldcount")));

										pointlist.add(point);
									}
									// The list is replaced, not merged, even by a month with no
									// days, so chart2 only ever shows the most recently selected
									// month.
									newpointlist_day = pointlist;
									//获取最大值
									if(maxY_day<=Integer.parseInt(jsonObject.optString("ymax")))
									{
										// Like maxY, this only grows. A month with ymax 50
										// followed by one with 10 keeps the top at 50.
										maxY_day=Integer.parseInt(jsonObject.optString("ymax"));
									}
									initLineChart2(maxY_day);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
					}
				},context,true);

	}
	/**
	 * Holds only the points from the latest day request.
	 */
	List<jx_point> newpointlist_day = new ArrayList<>();
	private void getAxisXLables2() {

		// Fresh lists again, so the previous chart2 Lines keep their old data. Unlike
		// getAxisXLables, this sets no range text, so an empty list is fine here.
		mAxisXValues_day = new ArrayList<AxisValue>();
		newmPointValues_day = new ArrayList<PointValue>();
		oldmPointValues_day= new ArrayList<PointValue>();

		for (int i = 0; i < newpointlist_day.size(); i++) {

			mAxisXValues_day.add(new AxisValue(i).setLabel(newpointlist_day.get(i).getX()));
			newmPointValues_day.add(new PointValue(i, newpointlist_day.get(i).getY()));
			oldmPointValues_day.add(new PointValue(i, newpointlist_day.get(i).getY2()));
		}

	}
	int maxY_day = 0;
	/**
	 * 图表的每个点的显示
	 */
	private void initLineChart2(int maxint) {
		List<Line> lines = new ArrayList<Line>();
		getAxisXLables2();

		Line line = new Line(oldmPointValues_day).setColor(Color.parseColor("#33cc99"));  //折线的颜色
		line.setPointColor(Color.parseColor("#33cc99"));

		Line line2 =new Line(newmPointValues_day).setColor(Color.parseColor("#cc99cc"));
		line2.setPointColor(Color.parseColor("#cc99cc"));

		line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
		line.setCubic(false);//曲线是否平滑，即是曲线还是折线
		line.setFilled(true);//是否填充曲线的面积
		line.setHasLabels(true);//曲线的数据坐标是否加上备注

		line.setStrokeWidth(1);// 线条宽度，
		line.setPointRadius(4);//坐标点上的小点
		line.setHasLines(true);// 是否用线显示。如果为false 则没有曲线只有点显示
		line.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示
		lines.add(line);

		line2.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
		line2.setCubic(false);//曲线是否平滑，即是曲线还是折线
		line2.setFilled(true);//是否填充曲线的面积
		line2.setHasLabels(true);//曲线的数据坐标是否加上备注

		line2.setStrokeWidth(1);// 线条宽度，
		line2.setPointRadius(4);//坐标点上的小点
		line2.setHasLines(true);// 是否用线显示。如果为false 则没有曲线只有点显示
		line2.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示
		lines.add(line2);

		LineChartData data = new LineChartData();
		data.setLines(lines);


		//坐标轴
		Axis axisX = new Axis(); //X轴
		axisX.setHasTiltedLabels(false);  //X坐标轴字体是斜的显示还是直的，true是斜的显示
		axisX.setTextSize(10);//设置字体大小
		// Day labels are allowed up to 10 characters, where month labels are capped at 4.
		axisX.setMaxLabelChars(10); //坐标标签最多字符数
		axisX.setValues(mAxisXValues_day);  //填充X轴的坐标名称
		data.setAxisXBottom(axisX); //x 轴在底部

		axisX.setHasLines(true);

		data.setBaseValue(0);
		data.setValueLabelBackgroundColor(Color.WHITE);
		data.setValueLabelBackgroundEnabled(false);
		data.setValueLabelsTextColor(Color.RED);
		data.setValueLabelTextSize(10);
		data.setValueLabelTypeface(Typeface.MONOSPACE);

		Axis axisY = new Axis();  //Y轴
		axisY.setName("人数");//y轴标注
		axisY.setTextSize(10);//设置字体大小
		axisY.setHasLines(true);
		data.setAxisYLeft(axisY);  //Y轴设置在左边

		chart2.setInteractive(true);
		chart2.setZoomType(ZoomType.HORIZONTAL);
		// For example, 31 days give a max zoom of 3 (31/10 rounded down).
		chart2.setMaxZoom(mAxisXValues_day.size()/10);
		chart2.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
		chart2.setLineChartData(data);

		chart2.setVisibility(View.VISIBLE);

		Viewport v = new Viewport(chart2.getMaximumViewport());


		v.bottom=0;
		v.top=maxint;
		// The day chart opens on x 0–10, which is eleven day positions, and the rest can be
		// reached by scrolling horizontally.
		v.right = 10;
		v.left = 0;
		chart2.setCurrentViewport(v);
	}


}
