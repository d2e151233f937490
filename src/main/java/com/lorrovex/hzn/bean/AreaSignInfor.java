/*
 * Describes a map area whose boundary is a list of latitude/longitude points, with key, name, type
 * and enterprise strings beside it. equals is overridden so that one AreaSignInfor equals another
 * when the other's first point lies inside this one's polygon, tested with Baidu's
 * SpatialRelationUtil.
 */
package com.lorrovex.hzn.bean;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;

import java.util.ArrayList;
import java.util.List;

public class AreaSignInfor {
    /**
     * Polygon vertices in order; equals reads only this list, not the AreaData string.
     */
    private List<MyAreaData> AreaData_arr;

    private String AreaKey; //地域标识
    private String AreaName;
    private String AreaData;
    private String AreaDate;
    private String AreaType;
    private String AreaEnterpriseKey; //企业键值
    private String AreaEnterpriseNo;

    public List<MyAreaData> getAreaData_arr() {
        return AreaData_arr;
    }

    public void setAreaData_arr(List<MyAreaData> areaData_arr) {
        AreaData_arr = areaData_arr;
    }

    public String getAreaKey() {
        return AreaKey;
    }
    public void setAreaKey(String AreaKey) { this.AreaKey = AreaKey; }
    public String getAreaName() {
        return AreaName;
    }
    public void setAreaName(String AreaName) { this.AreaName = AreaName; }
    public String getAreaDate() {
        return AreaDate;
    }
    public void setAreaDate(String AreaDate) { this.AreaDate = AreaDate; }
    public String getAreaData() {
        return AreaData;
    }
    public void setAreaData(String AreaData) { this.AreaData = AreaData; }
    public String getAreaType() {
        return AreaType;
    }
    public void setAreaType(String AreaType) { this.AreaType = AreaType; }
    public String getAreaEnterpriseKey() {
        return AreaEnterpriseKey;
    }
    public void setAreaEnterpriseKey(String AreaEnterpriseKey) { this.AreaEnterpriseKey = AreaEnterpriseKey; }
    public String getAreaEnterpriseNo() {
        return AreaEnterpriseNo;
    }
    public void setAreaEnterpriseNo(String AreaEnterpriseNo) { this.AreaEnterpriseNo = AreaEnterpriseNo; }



    // 判断另一对象的第一个点是否落在本对象的区域多边形内
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AreaSignInfor){
            AreaSignInfor o = (AreaSignInfor) obj;
            List<LatLng> pts = new ArrayList<>();
            // With no own points the polygon passed on stays empty.
            if (getAreaData_arr()!=null&&getAreaData_arr().size()>0){
                for (MyAreaData item : getAreaData_arr())
                    pts.add(new LatLng(item.getLat(),item.getLng()));
            }
            // An area with no points never matches.
            if (o.getAreaData_arr()==null||o.getAreaData_arr().isEmpty()) return false;
            // Only the other object's first point is tested, so the result depends on direction:
            // a.equals(b) checks b's first point against a's polygon, and b.equals(a) the reverse.
            boolean isinarea = SpatialRelationUtil.isPolygonContainsPoint(pts,new LatLng(
                    o.getAreaData_arr().get(0).getLat(),o.getAreaData_arr().get(0).getLng()));

            return isinarea;
        }
        // Any other type falls back to Object identity.
        return super.equals(obj);
    }

    /**
     * One vertex; the Double fields start null, and a null lat or lng throws when equals unboxes
     * it into a LatLng.
     */
    public static class MyAreaData {
        Double lng;
        Double lat;

        public Double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }
    }
}
