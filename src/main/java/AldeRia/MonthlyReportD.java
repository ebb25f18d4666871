/*
 * Holds one day of a monthly report as parsed from JSON, and turns itself into a row of table
 * cells for display. printFields collects the declared fields by reflection and sorts them. It
 * then drops the six coordinate fields and serialVersionUID, and passes each remaining value
 * through formattedDate, which reformats timestamps, scales odometer readings and turns second
 * counts into durations. Three more cells follow, tagged START, END and SPEED, that carry the
 * coordinates as LatLng points instead of text.
 */
package AldeRia;

import Utils.DateFormate;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.CellModel;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Most fields are public as well as having accessors, and printFields reads them straight through
 * reflection, so adding, renaming or retyping a field changes the columns of every row.
 */
public class MonthlyReportD  implements Serializable {

    @SerializedName("reportDate")
    @Expose
    public String reportDate;

  @SerializedName("startLatitude")
  @Expose
  private String startLatitude;

  @SerializedName("startLongitude")
  @Expose
  private String startLongitude;
  @SerializedName("startDeviceTime")
  @Expose
  public String startDeviceTime;

  @SerializedName("endLatitude")
  @Expose
  private String endLatitude;

  @SerializedName("endLongitude")
  @Expose
  private String endLongitude;

  @SerializedName("endDeviceTime")
  @Expose
  public String endDeviceTime;


  @SerializedName("maxSpeed")
  @Expose
  public String maxSpeed;

  @SerializedName("maxSpeedDateTime")
  @Expose
  public String maxSpeedDateTime;

  @SerializedName("maxSpeedLatitude")
  @Expose
  private String maxSpeedLatitude;

  @SerializedName("maxSpeedLongitude")
  @Expose
  private String maxSpeedLongitude;

  @SerializedName("distance")
  @Expose
  public String distance;

  @SerializedName("parkCount")
  @Expose
  public String parkCount;

  @SerializedName("overspeedCount")
  @Expose
  public String overspeedCount;

  @SerializedName("odoStartReading")
  @Expose
  public String odoStartReading;

  @SerializedName("odoEndReading")
  @Expose
  public String odoEndReading;
  @SerializedName("movedTime")
  @Expose
  public String movedTime;

  @SerializedName("parkedTime")
  @Expose
  public String parkedTime;

  /**
   * idleCount is the only primitive field, so the sort in printFields puts its cell after all the
   * text cells; it can never be null, so a missing key shows 0.
   */
  @SerializedName("idleCount")
  @Expose
  public int idleCount;
  /**
   * Starts as an empty string, so when the reply omits idleTime its cell still shows "" through
   * the formatting path.
   */
  @SerializedName("idleTime")
  @Expose
  public String idleTime = "";

  public String getReportDate() {
    return reportDate;
  }

  public void setReportDate(String reportDate) {
    this.reportDate = reportDate;
  }

  public String getStartLatitude() {
    return startLatitude;
  }

  public void setStartLatitude(String startLatitude) {
    this.startLatitude = startLatitude;
  }

  public String getStartLongitude() {
    return startLongitude;
  }

  public void setStartLongitude(String startLongitude) {
    this.startLongitude = startLongitude;
  }

  public String getStartDeviceTime() {
    return startDeviceTime;
  }

  public void setStartDeviceTime(String startDeviceTime) {
    this.startDeviceTime = startDeviceTime;
  }

  public String getEndLatitude() {
    return endLatitude;
  }

  public void setEndLatitude(String endLatitude) {
    this.endLatitude = endLatitude;
  }

  public String getEndLongitude() {
    return endLongitude;
  }

  public void setEndLongitude(String endLongitude) {
    this.endLongitude = endLongitude;
  }

  public String getEndDeviceTime() {
    return endDeviceTime;
  }

  public void setEndDeviceTime(String endDeviceTime) {
    this.endDeviceTime = endDeviceTime;
  }

  public String getMaxSpeed() {
    return maxSpeed;
  }

  public void setMaxSpeed(String maxSpeed) {
    this.maxSpeed = maxSpeed;
  }

  public String getMaxSpeedDateTime() {
    return maxSpeedDateTime;
  }

  public void setMaxSpeedDateTime(String maxSpeedDateTime) {
    this.maxSpeedDateTime = maxSpeedDateTime;
  }

  public String getMaxSpeedLatitude() {
    return maxSpeedLatitude;
  }

  public void setMaxSpeedLatitude(String maxSpeedLatitude) {
    this.maxSpeedLatitude = maxSpeedLatitude;
  }

  public String getMaxSpeedLongitude() {
    return maxSpeedLongitude;
  }

  public void setMaxSpeedLongitude(String maxSpeedLongitude) {
    this.maxSpeedLongitude = maxSpeedLongitude;
  }

  public String getDistance() {
    return distance;
  }

  public void setDistance(String distance) {
    this.distance = distance;
  }

  public String getParkCount() {
    return parkCount;
  }

  public void setParkCount(String parkCount) {
    this.parkCount = parkCount;
  }

  public String getOverspeedCount() {
    return overspeedCount;
  }

  public void setOverspeedCount(String overspeedCount) {
    this.overspeedCount = overspeedCount;
  }

  public String getOdoStartReading() {
    return odoStartReading;
  }

  public void setOdoStartReading(String odoStartReading) {
    this.odoStartReading = odoStartReading;
  }

  public String getOdoEndReading() {
    return odoEndReading;
  }

  public void setOdoEndReading(String odoEndReading) {
    this.odoEndReading = odoEndReading;
  }

  public String getMovedTime() {
    return movedTime;
  }

  public void setMovedTime(String movedTime) {
    this.movedTime = movedTime;
  }

  public String getParkedTime() {
    return parkedTime;
  }

  public void setParkedTime(String parkedTime) {
    this.parkedTime = parkedTime;
  }

  public int getIdleCount() {
    return idleCount;
  }

  public void setIdleCount(int idleCount) {
    this.idleCount = idleCount;
  }

  public String getIdleTime() {
    return idleTime;
  }

  public void setIdleTime(String idleTime) {
    this.idleTime = idleTime;
  }


  public LatLng getStartLocation() {
      return P.convert(startLatitude, startLongitude);
    }

  public LatLng getEndLocation() {
    return P.convert(endLatitude, endLongitude);
  }

  public LatLng getMaxSpeedLocation() {
    return P.convert(maxSpeedLatitude, maxSpeedLongitude);
  }


  /**
   * Parses the stored start reading and divides by 1000 with integer division, so "125400" gives
   * 125 and "999" gives 0; null or non-numeric text throws NumberFormatException.
   */
  public int odoStart(){
    return Integer.parseInt(odoStartReading) / 1000;
  }

  /**
   * Works the same way as odoStart for the end reading, so "130999" gives 130.
   */
  public int odoEnd(){
    return Integer.parseInt(odoEndReading) / 1000;
  }

  /**
   * Reads every declared field of the given object's class but takes each value from this
   * instance, so the result is right only when the argument's class matches this one. Cells follow
   * the order Android's runtime gives the fields in, the text fields by name and then the int, which
   * is the order of the headers in MonthlyReportActivity; Java does not fix that order, so it is
   * sorted here.
   */
  public List<CellModel> printFields(MonthlyReportD monthlyReportD) {
    Field[] fields = monthlyReportD.getClass().getDeclaredFields();
    Arrays.sort(fields, new Comparator<Field>() {
      @Override
      public int compare(Field a, Field b) {
        // Text fields sort before primitive ones, and ties break on case-sensitive name order, so
        // for the fields declared here the cells run distance, endDeviceTime, idleTime, maxSpeed,
        // maxSpeedDateTime, movedTime, odoEndReading, odoStartReading, overspeedCount, parkCount,
        // parkedTime, reportDate, startDeviceTime, then idleCount.
        if (a.getType().isPrimitive() != b.getType().isPrimitive()) return a.getType().isPrimitive() ? 1 : -1;
        return a.getName().compareTo(b.getName());
      }
    });
    List<CellModel> list = new ArrayList<>();
    for (int i = 0; i < fields.length ; i++) {
      try {
      // Any exception other than a NumberFormatException from formattedDate lands in the outer
      // catch, and then that field adds no cell at all.
      Object obj = fields[i].get(this);
      // Null fields add an empty cell, so every row keeps the same number of cells.
      String fieldName = fields[i].getName();
      if (isValidName(fieldName)) {
        CellModel model = new CellModel();
        model.value = "";
        if (obj != null) {
          P.rint(fields[i].getName() +" $$$$$ MSG $$$$$$$$$$$ "+ obj.toString());
          try {
            // If odoStart or odoEnd meets non-numeric reading text, the NumberFormatException
            // keeps the raw text as the cell value instead of dropping the cell.
            model.value = formattedDate(fieldName, obj.toString());
          } catch (NumberFormatException e) {
            model.value = obj.toString();
          }
        }
        list.add(model);
      }
      }catch (Exception e){}
    }

    // The three location cells always come last and in this order, and they are built from the
    // argument rather than from this instance.
    list.add(getStartAddress(monthlyReportD));
    list.add(getEndAddress(monthlyReportD));
    list.add(getMAXSpeedAddress(monthlyReportD));
    return list;
  }

  /**
   * The cell's text is the fixed tag START, not an address; the point itself goes in the start
   * field.
   */
  private CellModel getStartAddress(MonthlyReportD monthlyReportD) {
    CellModel model = new CellModel();
    model.value = "START";
    model.start = monthlyReportD.getStartLocation();
    return model;
  }

  /**
   * Has the same shape as the start cell but with the tag END and the end point, which is also
   * stored in the start field of CellModel.
   */
  private CellModel getEndAddress(MonthlyReportD monthlyReportD) {
    CellModel model = new CellModel();
    model.value = "END";
    model.start = monthlyReportD.getEndLocation();
    return model;
  }

  /**
   * Uses the tag SPEED with the point where the top speed was recorded, again stored in the start
   * field.
   */
  private CellModel getMAXSpeedAddress(MonthlyReportD monthlyReportD) {
    CellModel model = new CellModel();
    model.value = "SPEED";
    model.start = monthlyReportD.getMaxSpeedLocation();
    return model;
  }

  /**
   * Returns false for the six coordinate fields, which reach the row only through the three
   * location cells, and for serialVersionUID; any other declared name gets a cell.
   */
  private boolean isValidName(String name) {
    switch(name) {
      case "startLatitude":
      case "startLongitude":
      case "endLatitude":
      case "endLongitude":
      case "maxSpeedLatitude":
      case "maxSpeedLongitude":
      case "serialVersionUID":
          return false;

        default: return true;
    }
  }


  /**
   * Chooses the display text by field name rather than by type; the odometer cases ignore value
   * and read this instance's own reading again through odoStart or odoEnd.
   */
  private String formattedDate(String fieldName, String value) {
    switch(fieldName) {
      case "startDeviceTime":
      case "endDeviceTime":
      case "maxSpeedDateTime":
          // Device and top-speed timestamps are passed as text to DateFormate.formateServerDate,
          // and its result is used as is.
          return DateFormate.formateServerDate(value);
        case "odoStartReading":
            return String.valueOf(odoStart());
        case "odoEndReading":
        return String.valueOf(odoEnd());
      case "movedTime":
      case "parkedTime":
       // Seconds times 1000 gives milliseconds, so 90 becomes 90000. The int product overflows for
       // values above about 2147483 seconds, and text that is not a number throws, so printFields
       // shows the raw value in that cell.
       int  ms = Integer.parseInt(value) * 1000;
          return DateFormate.formatMSeconds(ms);

            // Every other field, including reportDate, distance and the counts, is shown exactly
            // as the reply gave it.
            default: return value;
    }
  }
}
