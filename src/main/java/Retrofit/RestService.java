/*
 * Declares the Retrofit 1 contract for the app's backend calls. Each method maps to one HTTP
 * request: its path, its method, and the names under which its arguments are sent. An
 * implementation is built at runtime by a Retrofit RestAdapter, which resolves each relative path
 * against the adapter's configured endpoint. Every method returns void and delivers the parsed
 * response, or a failure, through its trailing Callback, so callers never get a result from the
 * call itself. The interface holds no state, so calls share nothing except the adapter behind
 * them. Almost all methods are form-encoded POSTs, a few multipart POSTs upload TypedFile
 * documents, and one GET sends query parameters.
 */
package Retrofit;

import AldeRia.AcReportHeader;
import AldeRia.AddAssetHeader;
import AldeRia.AddBleResponse;
import AldeRia.AlertsTypeHeader;
import AldeRia.AllAssetsGroupResponse;
import AldeRia.ApprovalDocsH;
import AldeRia.AreafenceByIdH;
import AldeRia.AssetsResponse;
import AldeRia.ContorlNotificationHeader;
import AldeRia.CountryHeader;
import AldeRia.CouponHeader;
import AldeRia.CreateCouponResponse;
import AldeRia.DailyReportHeader;
import AldeRia.DistanceReportHeader;
import AldeRia.ELockHead;
import AldeRia.ExpenseOptionsH;
import AldeRia.FuelCalibrationHeader;
import AldeRia.FuelReportH;
import AldeRia.FuelReportHeader;
import AldeRia.GCMRegisterResponse;
import AldeRia.GetAccountUpdateResponse;
import AldeRia.GetAlertsHeader;
import AldeRia.GetBleResponse;
import AldeRia.GetComplaintsHeader;
import AldeRia.GetHoursHeader;
import AldeRia.GetVersionResponse;
import AldeRia.HAddVoucher;
import AldeRia.HAssetIcon;
import AldeRia.HCheckInOut;
import AldeRia.HCreatedRoute;
import AldeRia.HDeviceRoute;
import AldeRia.HDownloadCertificate;
import AldeRia.HDvrDetail;
import AldeRia.HGetAssets;
import AldeRia.HHostName;
import AldeRia.HMyGPSOfferService;
import AldeRia.HMyUnit;
import AldeRia.HNearestVehicle;
import AldeRia.HNextJob;
import AldeRia.HNotificationType;
import AldeRia.HOtp;
import AldeRia.HOverSpeed;
import AldeRia.HPackage;
import AldeRia.HSetOrder;
import AldeRia.HSummary;
import AldeRia.IgnitionReportHeader;
import AldeRia.ImmobilizerHeader;
import AldeRia.LanguageCodeResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LiveTrackingHeader;
import AldeRia.LoginResponse;
import AldeRia.MileageReportHeader;
import AldeRia.MonthlyReportH;
import AldeRia.NoticesForUserHeader;
import AldeRia.PCancelJob;
import AldeRia.PStartJob;
import AldeRia.PempFeedback;
import AldeRia.PfinshJob;
import AldeRia.PhExtras;
import AldeRia.PhMyJobs;
import AldeRia.PhMyUploadDoc;
import AldeRia.PhNonAssociateDriver;
import AldeRia.PhPreferAdrss;
import AldeRia.PhelemntDetail;
import AldeRia.PhgetAddedAsset;
import AldeRia.PhgetAssetStatus;
import AldeRia.PhgetAssociatedDriver;
import AldeRia.PhnonAssocAsset;
import AldeRia.PhtripDetail;
import AldeRia.PhunAsccAssest;
import AldeRia.Phuploadlist;
import AldeRia.PhviewDriver;
import AldeRia.PojoAddAssetGPs;
import AldeRia.PojoAddDriver;
import AldeRia.PojoAssignJob.PhAddJob;
import AldeRia.PojoAssignJob.PhCategoryType;
import AldeRia.PojoAssignJob.PhCreatedBy;
import AldeRia.PojoAssignJob.PhSelectClient;
import AldeRia.PojoAssignJob.PhViewJob;
import AldeRia.PojoAssignJob.PhviewAssignJobList;
import AldeRia.PojoAssignJob.pojoAssignJob;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;
import AldeRia.PojoAssignJob.pojoFeedback;
import AldeRia.PojoAssociateDriver;
import AldeRia.PojoCheckOut;
import AldeRia.PojoClientFed;
import AldeRia.PojoRemoveAssociation;
import AldeRia.PojoUploadDoc;
import AldeRia.RoutePlaybackHeader;
import AldeRia.SnapsOfHourHeader;
import AldeRia.SpeedReportHeader;
import AldeRia.StoppageReportHeader;
import AldeRia.TripReportHeader;
import AldeRia.WeatherMain;
import AldeRia.WeeklyStatusReportH;

import com.galnolor.vts.AddDevice.GetAccountInfoService.HInfoService;
import com.galnolor.vts.AddDevice.PHAddDevice;
import com.galnolor.vts.AddDevice.PHAddSim;
import com.galnolor.vts.AddDevice.PHCheckImei;
import com.galnolor.vts.AddDevice.PHnetworkType;
import com.galnolor.vts.Attendance.DailyAttendanceH;
import com.galnolor.vts.Attendance.MonthlyAttenDetailPojoH;
import com.galnolor.vts.Attendance.PojoMonthlyAttendanceH;
import com.galnolor.vts.Complaints.AddComplaintsModel.AddComplaintsH;
import com.galnolor.vts.Complaints.AssignToModels.AssigntoH;
import com.galnolor.vts.Complaints.ViewComplaintsModel.PhComplaints;
import com.galnolor.vts.Complaints.ViewComplaintsModel.SubmitFeedbackH;
import com.galnolor.vts.Complaints.ViewDocumentsModel.ViewDocH;
import com.galnolor.vts.FuelAssessment.PojoExpense.AddExpense;
import com.galnolor.vts.FuelAssessment.PojoExpense.ExpenseDetailsH;
import com.galnolor.vts.FuelAssessment.PojoExpense.ViewExpenseH;
import com.galnolor.vts.FuelAssessment.PojoFuel.GetFuelDetailsH;
import com.galnolor.vts.FuelAssessment.PojoFuel.PojoAddFuel;
import com.galnolor.vts.FuelAssessment.PojoFuel.PojoViewFuelH;
import com.galnolor.vts.NotificationService.HNotificationPojo;
import com.galnolor.vts.ProfileDetails.PHChangeProfile;
import com.galnolor.vts.Reminders.AddReminder.PojoAddReminderH;
import com.galnolor.vts.Reminders.AddReminder.PojoGetCategoriesH;
import com.galnolor.vts.Reminders.ViewReminders.PojoRemoveRemH;
import com.galnolor.vts.Reminders.ViewReminders.PojoViewRemH;
import com.galnolor.vts.Voila.Pojo.HDriverPrivacy;
import com.galnolor.vts.Voila.Pojo.HJobHist;
import com.galnolor.vts.Voila.Pojo.HJobInfo;
import com.galnolor.vts.Voila.Pojo.HParentEle;
import com.galnolor.vts.Voila.Pojo.PHGetRoute;
import com.galnolor.vts.Voila.Pojo.PHWayPoint;
import com.galnolor.vts.Voila.Pojo.PhCreateRoute;
import com.galnolor.vts.Voila.Pojo.PhUpdateWayPoints;
import com.galnolor.vts.Voila.Pojo.PojoFinishRoute;
import com.galnolor.vts.XSSecureReports.IdletimeReport.PojoHeader;
import com.galnolor.vts.XSSecureReports.LiveTracking.Areafence.PojoChangeStatusH;
import com.galnolor.vts.XSSecureReports.LiveTracking.Areafence.PojoGetAreafencePointsH;
import com.galnolor.vts.XSSecureReports.LiveTracking.Areafence.PojoSetAreafenceH;
import com.galnolor.vts.XSSecureReports.LiveTracking.Areafence.PojoViewAreafH;
import com.galnolor.vts.XSSecureReports.SosReport.HSosReport;
import com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;
import com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface RestService  {

    /**
     * The three values are URL-encoded into the request body. For example, username "a b" and
     * password "p&q" are sent as username=a+b&password=p%26q, so callers should pass raw text, not
     * text they have already escaped.
     */
    @FormUrlEncoded
    @POST("/user/login")
    void login(@Field("username") String username, @Field("password") String password, @Field("parentID") String parentID, Callback<LoginResponse> callback);
    /**
     * Sends the same username and password pair as login rather than a token. It parses into
     * AddAssetHeader, the response type it shares with registerCompliant, updateStatusOfCoupon,
     * removeAlert and updateNoticeCounter.
     */
    @FormUrlEncoded
    @POST("/user/logoutUser")
    void logout(@Field("username") String username, @Field("password") String password, Callback<AddAssetHeader> callback);
    /**
     * Sends only accountID. The response type PhunAsccAssest is used by this method alone.
     */
    @FormUrlEncoded
    @POST("/asset/getUnAssocAssets")
    void getunassociateAsset(@Field("accountID") String accountID, Callback<PhunAsccAssest> callback);
    /**
     * Overloads the getJobs below. Java picks between them by argument count and callback type:
     * this four-field form with a PhMyJobs callback posts to /jobPlan/getMyJobs. The Java
     * parameter status goes out under the wire name action.
     */
    @FormUrlEncoded
    @POST("/jobPlan/getMyJobs")
    void getJobs(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("voucherCode") String voucherCode, @Field("action") String status, Callback<PhMyJobs> callback);
    /**
     * The three-field overload with a PhViewJob callback posts to /jobPlan/getJobs. Here too the
     * status argument is sent as action, and the callback parameter is named jobList.
     */
    @FormUrlEncoded
    @POST("/jobPlan/getJobs")
    void getJobs(@Field("elementID") String elementID, @Field("accountID") String accountID, @Field("action") String status, Callback<PhViewJob> jobList);
    /**
     * Paths are sent exactly as written. This one starts with /order, while addAssetGPS uses
     * /Order, so a server that matches paths case-sensitively would see them as different route
     * prefixes.
     */
    @FormUrlEncoded
    @POST("/order/getOrderAssets")
    void getaddedAsset(@Field("orderID") String orderID, @Field("assetID") String assetID, Callback<PhgetAddedAsset> callback);
    /**
     * Takes the same orderID and assetID pair as getaddedAsset but posts to the setOrderAsset path
     * and parses into PojoAddAssetGPs.
     */
    @FormUrlEncoded
    @POST("/Order/setOrderAsset")
    void addAssetGPS(@Field("orderID") String orderID, @Field("assetID") String assetID, Callback<PojoAddAssetGPs> callback);
    /**
     * Looks up complaints by emailID alone. sendFeedback and registerCompliant send the same
     * emailID key.
     */
    @FormUrlEncoded
    @POST("/complaints/GetComplaintList")
    void getCompliants(@Field("emailID") String emailID, Callback<GetComplaintsHeader> callback);
    /**
     * The Java parameter userName goes out in lowercase as username, and the status string is
     * passed through unchanged.
     */
    @FormUrlEncoded
    @POST("/coupon/viewCoupons")
    void getAllCoupons(@Field("deviceID") String deviceID, @Field("username") String userName, @Field("accountID") String accountID, @Field("status") String status, Callback<CouponHeader> callback);
    /**
     * getReminders and getRemindersCategories both send only userID but parse into different
     * types.
     */
    @FormUrlEncoded
    @POST("/reminder/getReminder")
    void getReminders(@Field("userID") String userID, Callback<PojoViewRemH> callback);
    @FormUrlEncoded
    @POST("/reminder/reminderCategories")
    void getRemindersCategories(@Field("userID") String userID, Callback<PojoGetCategoriesH> callback);
    /**
     * Parses into HCreatedRoute, the same response type associateRouteAsset uses, so one handler
     * can read both.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/getRoutePlans")
    void getRoutePlans(@Field("accountID") String accountID, Callback<HCreatedRoute> callback);
    /**
     * getExpense and getFuel send the same three fields in the same order to different paths.
     * Because their callback types differ, passing one's callback to the other fails at compile
     * time, not at runtime.
     */
    @FormUrlEncoded
    @POST("/globalData/getExpenses")
    void getExpense(@Field("assetID") String assetID, @Field("status") String status, @Field("accountID") String accountID, Callback<ViewExpenseH> callback);
    /**
     * Same field set as getExpense. Only the path and the PojoViewFuelH response type set it
     * apart.
     */
    @FormUrlEncoded
    @POST("/globalData/getFuel")
    void getFuel(@Field("assetID") String assetID, @Field("status") String status, @Field("accountID") String accountID, Callback<PojoViewFuelH> callback);
    /**
     * The expenseID argument is sent under the generic key id, the same key getFuelDetals uses for
     * its fuel identifier.
     */
    @FormUrlEncoded
    @POST("/globalData/getExpenseDetailById")
    void getExpenseDetails(@Field("id") String expenseID, @Field("accountID") String accountID, Callback<ExpenseDetailsH> callback);
    /**
     * The fuelID argument goes out as id, so the server tells it apart from an expense id only by
     * the path.
     */
    @FormUrlEncoded
    @POST("/globalData/GetfuelDetailByID")
    void getFuelDetals(@Field("id") String fuelID, @Field("accountID") String accountID, Callback<GetFuelDetailsH> callback);
    /**
     * The second argument is the end of the range (todate) and the third is the start (fromdate),
     * the reverse of speedReport and acReport. Swapping them compiles without complaint, since
     * both are Strings.
     */
    @FormUrlEncoded
    @POST("/report/getFuelReport")
    void getfuelReport(@Field("assetID") String assetID, @Field("todate") String toDate, @Field("fromdate") String fromDate, Callback<FuelReportH> callback);
    /**
     * Both bounds are plain strings. The interface does no date parsing or checking, so a format
     * the server rejects shows up only in its response or the callback's failure path.
     */
    @FormUrlEncoded
    @POST("/track/playbackRoute")
    void getroutePlayback(@Field("assetID") String assetID, @Field("sdateTime") String sdateTime, @Field("edateTime") String edateTime, Callback<RoutePlaybackHeader> callback);
    /**
     * Java parameter names here don't match the wire names. The first argument is sent as
     * employeeID, the second as jobID, the third as estimatedTimeMin, the sixth (jobtime) as
     * jobTime, and the seventh as assignedTo.
     */
    @FormUrlEncoded
    @POST("/jobPlan/assignJob")
    void assignJob(@Field("employeeID") String jobID, @Field("jobID") String status, @Field("estimatedTimeMin") String estimatedTime, @Field("adminID") String adminID, @Field("feedback") String feedback, @Field("jobTime") String jobtime, @Field("assignedTo") String assignedTo, Callback<pojoAssignJob> callback);
    /**
     * Takes a langID. The separate getLanguageCodes method posts to /globalData/getLang with a
     * parentID.
     */
    @FormUrlEncoded
    @POST("/globalData/getLanguage")
    void getLanguage(@Field("langID") String langID, Callback<LanguageContentHeader> callback);
    /**
     * createVouchers, resetVoucherCode, resetDevice and getVouchers all parse into HMyUnit, so one
     * callback implementation can handle any of the four. The units count is sent as a string.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/createVouchers")
    void createVouchers(@Field("accountID") String accountID, @Field("userID") String userID, @Field("orderID") String orderID, @Field("units") String units, @Field("mobileNumber") String mobileNumber, @Field("name") String name, Callback<HMyUnit> callback);
    /**
     * Sends the same mobileNumber and name pair as createVouchers, but keyed by voucherID instead
     * of orderID and units.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/resetVoucherCode")
    void resetVoucherCode(@Field("accountID") String accountID, @Field("userID") String userID, @Field("voucherID") String voucherID, @Field("mobileNumber") String mobileNumber, @Field("name") String name, Callback<HMyUnit> callback);
    /**
     * Needs only the account, the user and the voucherID. No contact details are sent.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/resetDevice")
    void resetDevice(@Field("accountID") String accountID, @Field("userID") String userID, @Field("voucherID") String voucherID, Callback<HMyUnit> callback);
    @FormUrlEncoded
    @POST("/OfferedServices/getVouchers")
    void getVouchers(@Field("accountID") String accountID, @Field("userID") String userID, @Field("orderID") String orderID, Callback<HMyUnit> callback);
    /**
     * Sends only mobileNumber to fetch countries into CountryHeader.
     */
    @FormUrlEncoded
    @POST("/globalData/getCountries")
    void getcountry(@Field("mobileNumber") String mobileNumber, Callback<CountryHeader> callback);
    /**
     * Filters orders by packageType, the same key getPackages sends.
     */
    @FormUrlEncoded
    @POST("/Order/getOrders")
    void getOrders(@Field("accountID") String accountID, @Field("userID") String userID, @Field("packageType") String packageType, Callback<HMyGPSOfferService> callback);
    /**
     * Sends accountID to the capitalised /GlobalData path and parses into PhCategoryType.
     */
    @FormUrlEncoded
    @POST("/GlobalData/getCategories")
    void selectCategory(@Field("accountID") String accountID, Callback<PhCategoryType> callback);
    /**
     * Takes a categoryID and parses into PhSelectClient.
     */
    @FormUrlEncoded
    @POST("/element/getElementList")
    void selectClient(@Field("categoryID") String categoryID, Callback<PhSelectClient> callback);
    @FormUrlEncoded
    @POST("/user/deliveryreport ")
    void deliveryreportGCM(@Field("phoneNumber") String phoneNumber,@Field("messageID") String messageID, Callback<PojoRemoveAssociation> callback);
    /**
     * Four fields identify the employee, the job and the assignment, and carry the customer's text
     * as customerFeedback.
     */
    @FormUrlEncoded
    @POST("/jobPlan/setClientFeedbackOnAssignJob")
    void clientFeedback(@Field("employeeID") String employeeID,@Field("jobID") String jobID,@Field("customerFeedback") String customerFeedback,@Field("assignmentID") String assignmentID, Callback<PojoClientFed> callback);
    /**
     * getAllAssetsGroup and getAllAssets post to the same /assets/getAssetSubasset path. This one
     * sends accountID with the email under the key useremail and parses into
     * AllAssetsGroupResponse.
     */
    @FormUrlEncoded
    @POST("/assets/getAssetSubasset")
    void getAllAssetsGroup(@Field("accountID") String accountID, @Field("useremail") String email, Callback<AllAssetsGroupResponse> callback);
    /**
     * The same path as getAllAssetsGroup, but it sends only assetGroupID and parses into
     * AssetsResponse, which getAllAssetsLiveData also uses.
     */
    @FormUrlEncoded
    @POST("/assets/getAssetSubasset")
    void getAllAssets(@Field("assetGroupID") String assetGroupID, Callback<AssetsResponse> callback);
    /**
     * The toggle is sent as a string in value, so a boolean must be converted by the caller. For
     * example, String.valueOf(false) sends value=false.
     */
    @FormUrlEncoded
    @POST("/GlobalData/switchUserNotification")
    void controlNotifications(@Field("userID") String userID, @Field("value") String value, Callback<ContorlNotificationHeader> callback);
    /**
     * Removing an association needs its associationID plus accountID. PojoRemoveAssociation is
     * also the response type of deliveryreportGCM.
     */
    @FormUrlEncoded
    @POST("/Driver/removeDriverAssetAssociation")
    void removeDriverAssociation(@Field("associationID") String associationID, @Field("accountID") String accountID, Callback<PojoRemoveAssociation> callback);
    /**
     * Creates an association from an assetID and driverID pair within an account.
     * removeDriverAssociation later refers to it by associationID.
     */
    @FormUrlEncoded
    @POST("/Driver/AddDriverAssetAssociation")
    void addAssociateDriver(@Field("accountID") String accountID, @Field("assetID") String assetID, @Field("driverID") String driverID, Callback<PojoAssociateDriver> callback);
    /**
     * page is a String, so a numeric index must be converted first. For example, String.valueOf(2)
     * sends page=2.
     */
    @FormUrlEncoded
    @POST("/Driver/getAssociatedDriverList")
    void getAssociatedDriverList(@Field("accountID") String accountID,@Field("page") String page, Callback<PhgetAssociatedDriver> callback);
    /**
     * nonAssocAsset and nonAssocDriver both send only accountID, to sibling paths under /Driver.
     */
    @FormUrlEncoded
    @POST("/Driver/NonAssociatedAssetList")
    void nonAssocAsset(@Field("accountID") String accountID, Callback<PhnonAssocAsset> callback);
    @FormUrlEncoded
    @POST("/Driver/NonAssociatedDriverList")
    void nonAssocDriver(@Field("accountID") String accountID, Callback<PhNonAssociateDriver> callback);

    /**
     * Posts to /globalData/getLang, a different path from getLanguage, and parses into
     * LanguageCodeResponse.
     */
    @FormUrlEncoded
    @POST("/globalData/getLang")
    void getLanguageCodes(@Field("parentID") String parentID, Callback<LanguageCodeResponse> callback);
    /**
     * All six values, including isDebug, are strings, so flags must be converted. For example,
     * String.valueOf(true) sends isDebug=true.
     */
    @FormUrlEncoded
    @POST("/globalData/checkVersionCode")
    void checkversion(@Field("version") String version, @Field("androidKey") String androidKey, @Field("packageName") String packageName, @Field("hostname") String hostname, @Field("appOSType") String appOSType, @Field("isDebug") String isDebug, Callback<GetVersionResponse> callback);
    /**
     * The Java parameter userID goes out in lowercase as userid, while most other methods here use
     * userID. The server receives exactly the annotation's spelling.
     */
    @FormUrlEncoded
    @POST("/globalData/checkAccountUpdate")
    void checkAccountUpdate(@Field("accountID") String accountID, @Field("updatedTime") String updatedTime, @Field("userid") String userID, @Field("username") String username, @Field("password") String password, Callback<GetAccountUpdateResponse> callback);
    /**
     * Sends the mobile number under the key mobileNo, not the mobileNumber key most other methods
     * use.
     */
    @FormUrlEncoded
    @POST("/Wizard/checkAccount")
    void getAccountInfo(@Field("parentID") String parentID, @Field("mobileNo") String mobileNo, Callback<HInfoService> callback);
    /**
     * The new first name, last name and password are sent together as form fields in the request
     * body under the given userID.
     */
    @FormUrlEncoded
    @POST("/Wizard/updateAccountUserDetail")
    void updateDetail(@Field("userID") String userID, @Field("firstName") String firstName, @Field("lastName") String lastName, @Field("password") String password, Callback<PHChangeProfile> callback);
    /**
     * Parameter names don't match the wire names. imei goes out as IMEINumber, simNum as
     * simPhoneNumber, and username as mobileNumber. All nine values are passed in the order the
     * annotations list them.
     */
    @FormUrlEncoded
    @POST("/Wizard/setDevice")
    void addDevice(@Field("parentID") String parentID, @Field("IMEINumber") String imei, @Field("simPhoneNumber") String simNum, @Field("mobileNumber") String username, @Field("accountID") String accountID, @Field("assetName") String assetName, @Field("assetGroupID") String assetGroupID, @Field("networkOperator") String networkOperator, @Field("couponCode") String couponCode, Callback<PHAddDevice> callback);
    /**
     * The IMEI is sent here as imeiNo, while addDevice and addSimDetail send it as IMEINumber.
     */
    @FormUrlEncoded
    @POST("/Wizard/checkImeiNumber")
    void checkImei(@Field("parentID") String parentID, @Field("imeiNo") String imeiNo, Callback<PHCheckImei> callback);
    /**
     * Links a SIM number and operatorID to the IMEI. networkType supplies operators for the same
     * parentID-scoped wizard.
     */
    @FormUrlEncoded
    @POST("/Wizard/addSimDetail")
    void addSimDetail(@Field("IMEINumber") String IMEINumber, @Field("simPhoneNumber") String simPhoneNumber, @Field("operatorID") String operatorID, Callback<PHAddSim> callback);
    @FormUrlEncoded
    @POST("/Wizard/getNetworkOperators")
    void networkType(@Field("parentID") String parentID, Callback<PHnetworkType> callback);
    /**
     * createdBy and getElementDetail post the same mobileNumber field to the same
     * /element/getElementDetail path. They differ only in the type the response is parsed into.
     */
    @FormUrlEncoded
    @POST("/element/getElementDetail")
    void createdBy(@Field("mobileNumber") String mobileNumber, Callback<PhCreatedBy> callback);
    /**
     * Sends emailID, complaint text and assetID, and reads the reply as AddAssetHeader.
     */
    @FormUrlEncoded
    @POST("/complaints/RegisterComplaints")
    void registerCompliant(@Field("emailID") String emailID, @Field("complaint") String complaint, @Field("assetID") String assetID, Callback<AddAssetHeader> callback);
    /**
     * loginUser, resendotp, setLocationOnDemand and finishTrip all parse into HNextJob. checkOTP,
     * which sends the same androidKey, parentID, mobileNumber and platformType fields plus
     * otpCode, parses into HOtp instead.
     */
    @FormUrlEncoded
    @POST("/User/registerlogin")
    void loginUser(@Field("androidKey") String androidKey, @Field("parentID") String parentID, @Field("mobileNumber") String mobileNumber, @Field("userName") String userName, @Field("platformType") String platformType, Callback<HNextJob> callback);
    /**
     * Carries the code as otpCode alongside the same identifying fields as loginUser.
     */
    @FormUrlEncoded
    @POST("/User/matchotp")
    void checkOTP(@Field("androidKey") String androidKey, @Field("parentID") String parentID, @Field("mobileNumber") String mobileNumber, @Field("otpCode") String otpCode, @Field("platformType") String platformType, Callback<HOtp> callback);
    /**
     * Needs only mobileNumber, unlike loginUser and checkOTP, which also send androidKey, parentID
     * and platformType.
     */
    @FormUrlEncoded
    @POST("/User/resendotp")
    void resendotp(@Field("mobileNumber") String mobileNumber, Callback<HNextJob> callback);
    /**
     * The masID argument is sent under the key complaintID.
     */
    @FormUrlEncoded
    @POST("/complaints/GiveComplaintsFeedBack")
    void sendFeedback(@Field("emailID") String emailID, @Field("complaintID") String masID, @Field("feedback") String feedback, Callback<GetComplaintsHeader> callback);
    /**
     * Sends couponID, accountID, deviceID and the new status as strings.
     */
    @FormUrlEncoded
    @POST("/coupon/updateCoupon")
    void updateStatusOfCoupon(@Field("couponID") String couponID , @Field("accountID") String accountID, @Field("deviceID") String deviceID, @Field("status") String status, Callback<AddAssetHeader> callback);
    @FormUrlEncoded
    @POST("/element/getElementDetail")
    void getElementDetail(@Field("mobileNumber") String mobileNumber, Callback<PhelemntDetail> callback);
    /**
     * Sends accountID and parses the driver list into PhviewDriver.
     */
    @FormUrlEncoded
    @POST("/Driver/getDriverDetailByAccount")
    void getDriver(@Field("accountID") String accountID, Callback<PhviewDriver> callback);
    /**
     * A multipart request. The String parts go through the RestAdapter's converter, while each
     * TypedFile is written as its own part with its file's MIME type. A null file argument leaves
     * that part out of the body.
     */
    @Multipart
    @POST("/Driver/AddDriverDetails")
    void addDriver(@Part("accountID") String accountID, @Part("driverCode") String driverCode, @Part("dateOfBirth") String dateOfBirth, @Part("joiningDate") String joiningDate, @Part("driverLicenseRenewalDate") String driverLicenseRenewalDate, @Part("salaryIssueDate") String salaryIssueDate, @Part("contactNumber") String contactNumber, @Part("driverName") String driverName, @Part("driverSalary") String driverSalary, @Part("driverImage") TypedFile driverImage, @Part("driverLicense") TypedFile driverLicense, Callback<PojoAddDriver> callback);
    /**
     * Adds an hour field to the assetID and date pair that getHours sends.
     */
    @FormUrlEncoded
    @POST("/snapShot/getSnapShot")
    void getAllSnapshots(@Field("assetID") String assetID, @Field("date") String date, @Field("hour") String hour, Callback<SnapsOfHourHeader> callback);
    /**
     * Takes the same assetID and date as getAllSnapshots but no hour, and parses into
     * GetHoursHeader.
     */
    @FormUrlEncoded
    @POST("/snapShot/getSnapShotByHour")
    void getHours(@Field("assetID") String assetID, @Field("date") String date, Callback<GetHoursHeader> callback);
    /**
     * doRegister, doGpsUpdate and doSleepUpdate all parse into ModelRegister and send the same
     * mobileNumber, androidKey and key trio.
     */
    @FormUrlEncoded
    @POST("/PersonTracker/syncDevice")
    void doRegister(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("key") String key, @Field("statusflag") String statusflag, Callback<ModelRegister> callback);
    /**
     * Every reading, including latitude, longitude, speed and battery, is a String here, so the
     * caller formats the numbers. setLocationOnDemand instead takes doubles and leaves that
     * formatting to Retrofit.
     */
    @FormUrlEncoded
    @POST("/PersonTracker/uploadtrackerdata")
    void doTrackingWork(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("api") String api,
                        @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("devicetime") String devicetime,
                        @Field("speed") String speed, @Field("battery") String battery, @Field("rawinput") String rawinput,
                        @Field("validity") String validity, @Field("mileage") String mileage, Callback<ModelUpload> callback);
    /**
     * Adds gpsflag and time to the mobileNumber, androidKey and key trio.
     */
    @FormUrlEncoded
    @POST("/PersonTracker/uploadgpsstatuslog")
    void doGpsUpdate(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("key") String key, @Field("gpsflag") String gpsflag, @Field("time") String time, Callback<ModelRegister> callback);
    /**
     * The parameter gpsflag is sent under the key statusflag, the same key doRegister uses.
     */
    @FormUrlEncoded
    @POST("/PersonTracker/updatetrackerchangestatus")
    void doSleepUpdate(@Field("mobileNumber") String mobileNumber, @Field("androidKey") String androidKey, @Field("key") String key, @Field("statusflag") String gpsflag, Callback<ModelRegister> callback);
    /**
     * setAlert and removeAlert send the same five fields in the same order. Only the path and the
     * response type tell them apart.
     */
    @FormUrlEncoded
    @POST("/user/setAlerts")
    void setAlert(@Field("accountID") String accountID, @Field("userID") String userID, @Field("deviceID") String deviceID, @Field("ruleID") String ruleID, @Field("alertType") String alertType, Callback<AlertsTypeHeader> callback);
    /**
     * The speed limit is sent as a string, and the report date and time window go as three
     * separate fields.
     */
    @FormUrlEncoded
    @POST("/report/overSpeedReport")
    void overSpeedReport(@Field("assetID") String assetID, @Field("reportDate") String reportDate, @Field("fromTime") String fromTime, @Field("toTime") String toTime, @Field("speedLimit") String speedLimit, Callback<HOverSpeed> callback);
    /**
     * Splits the day by timeSlot and pages the result with page. Both are strings the caller must
     * format.
     */
    @FormUrlEncoded
    @POST("/report/dailySummaryReport")
    void dailySummaryReport(@Field("assetID") String assetID, @Field("reportDate") String reportDate, @Field("fromTime") String fromTime, @Field("toTime") String toTime, @Field("timeSlot") String timeSlot, @Field("page") String page, Callback<HSummary> callback);
    /**
     * Like getfuelReport, it takes todate before fromdate, but it also sends userID and posts to a
     * different report path.
     */
    @FormUrlEncoded
    @POST("/report/GetDailyFuelReport")
    void fuelReport(@Field("assetID") String assetID, @Field("userID") String userID, @Field("todate") String todate, @Field("fromdate") String fromdate, Callback<FuelReportHeader> callback);
    /**
     * Needs only assetID and userID, with no date range.
     */
    @FormUrlEncoded
    @POST("/report/GetFuelCallibrationdata")
    void fuelCalibration(@Field("assetID") String assetID, @Field("userID") String userID, Callback<FuelCalibrationHeader> callback);
    /**
     * Sends selectdate and todate, not the fromdate and todate keys other reports use.
     */
    @FormUrlEncoded
    @POST("/report/GetDistanceReportByTrip")
    void distanceReport(@Field("assetID") String assetID, @Field("selectdate") String selectdate, @Field("todate") String todate, Callback<DistanceReportHeader> callback);
    /**
     * Requires a deviceRouteID in addition to date, accountID and categoryID.
     */
    @FormUrlEncoded
    @POST("/Attendance/getDailyStudentAttendanceReport")
    void getAttendanceDaily(@Field("date") String date, @Field("accountID") String accountID, @Field("categoryID") String categoryID, @Field("deviceRouteID") String deviceRouteID, Callback<DailyAttendanceH> callback);
    /**
     * Sends categoryID, accountID and date and parses into PojoMonthlyAttendanceH.
     */
    @FormUrlEncoded
    @POST("/Attendance/getCurrentMonthStudentAttendanceReport")
    void getAttendanceMonthly(@Field("categoryID") String categoryID, @Field("accountID") String accountID, @Field("date") String date, Callback< PojoMonthlyAttendanceH > callback);
    /**
     * Looks up one element's attendance by date and elementID.
     */
    @FormUrlEncoded
    @POST("/Attendance/getAttendanceReportByAssocID")
    void getAttendanceMonthlyDetails(@Field("date") String date, @Field("elementID") String elementID, Callback< MonthlyAttenDetailPojoH > callback);
    /**
     * getAttendanceDailyMTracker and getAttendanceDetailsMTracker post the same two fields to the
     * same /attendance/getDailyAttendance path. The caller picks the parsed shape by choosing the
     * method and its callback type.
     */
    @FormUrlEncoded
    @POST("/attendance/getDailyAttendance")
    void getAttendanceDailyMTracker(@Field("mobileNumber") String mobileNumber,@Field("date") String date, Callback< DailyAttendanceH > callback);
    @FormUrlEncoded
    @POST("/attendance/getDailyAttendance")
    void getAttendanceDetailsMTracker(@Field("mobileNumber") String mobileNumber,@Field("date") String date, Callback< MonthlyAttenDetailPojoH> callback);
    /**
     * The mobile tracker's monthly call sends the same two fields to
     * /attendance/getMonthlyAttendance and parses into PojoMonthlyAttendanceH.
     */
    @FormUrlEncoded
    @POST("/attendance/getMonthlyAttendance")
    void getAttendanceMonthlyMTracer(@Field("mobileNumber") String mobileNumber,@Field("date") String date, Callback< PojoMonthlyAttendanceH> callback);
    /**
     * Java names differ from wire names. title goes out as reminder_title, category as
     * reminder_cat, endDate as till_date, fromTime as interval_from, tillTime as interval_to, and
     * intervals as interval. days is a single string, so the caller must join multiple days into
     * it.
     */
    @FormUrlEncoded
    @POST("/reminder/addReminder")
    void addReminder(@Field("userID") String userID, @Field("reminder_title") String title, @Field("reminder_date") String date,
                     @Field("reminder_cat") String category, @Field("reminder_time") String time, @Field("repeat_type") String repeatType,
                     @Field("days") String days, @Field("till_date") String endDate, @Field("interval_from") String fromTime,
                     @Field("interval_to") String tillTime, @Field("interval") String intervals, Callback<PojoAddReminderH> callback);
    /**
     * Removes a reminder by reminderID within a userID.
     */
    @FormUrlEncoded
    @POST("/reminder/removeReminder")
    void removeReminder(@Field("userID") String userID, @Field("reminderID") String reminderID, Callback<PojoRemoveRemH> callback);
    /**
     * monthlyStatusReport and monthlyDetailedReport send the same four fields in the same order
     * but parse into different types, WeeklyStatusReportH and MonthlyReportH.
     */
    @FormUrlEncoded
    @POST("/report/getMonthlyStatusReport")
    void monthlyStatusReport(@Field("assetID") String assetID, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("accountID") String accountID, Callback< WeeklyStatusReportH> callback);
    @FormUrlEncoded
    @POST("/report/getMonthlyReport")
    void monthlyDetailedReport(@Field("assetID") String assetID, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("accountID") String accountID, Callback< MonthlyReportH> callback);

    /**
     * The accountType and accountTypeValue pair here is also sent by getAreafencePoints,
     * setAreafence and changeAreafenceStatus. page is a String like the other paged calls.
     */
    @FormUrlEncoded
    @POST("/geoFence/getAreaFenceList")
    void getAreafence(@Field("accountType") String accountType, @Field("accountTypeValue") String accountTypeValue, @Field("areafenceID") String areafenceID, @Field("page") String page, Callback<PojoViewAreafH> callback);
    /**
     * Its path starts with /GeoFence, while the other fence calls use /geoFence, and paths are
     * sent as written.
     */
    @FormUrlEncoded
    @POST("/GeoFence/getAreafenceByAssetID")
    void getAreafenceById(@Field("assetID") String assetID, @Field("fenceType") String fenceType, Callback<AreafenceByIdH> callback);

    // Add A Complaints
    @FormUrlEncoded
    @POST("/Complaints/createComplaint")
    void createComplaints(
            @Field("accountID") String accountID,
            @Field("assetID") String assetID,
            @Field("createdBy") String createBy,
            @Field("complaintText") String complaintText,
            @Field("sLatitude") String sLatitude,
            @Field("sLongitude") String sLongitude,
            @Field("address") String address,
            @Field("priority") String priority,
            @Field("complaintDate") String complaintDate,
            Callback<AddComplaintsH> callback);

    // View Complaints
    @FormUrlEncoded
    @POST("/Complaints/getComplaints")
    void viewComplaints(@Field("accountID") String accountID, Callback<PhComplaints> callback);

    // Submit Feedback For My Assign Complaints
    @FormUrlEncoded
    @POST("/complaints/setFeedbackOnAssignComplaint")
    void setFeedback(
            @Field("userID") String userID,
            @Field("assignmentID") String assID,
            @Field("feedback") String feeds,
            Callback<SubmitFeedbackH> callback);

    // Add Comlpaint Assign To
    @FormUrlEncoded
    @POST("/Complaints/getAssignments")
    void getAssignments(
            @Field("complaintID") String complaintID,
            Callback<AssigntoH> callback);

    // Upload Documents Of Complaints
    @Multipart
    @POST("/Complaints/uploadDocument")
    void uploadComplaintDoc(@Part("docID") String docID,
                            @Part("complaintID") String complaintID,
                            @Part("type") String type,
                            @Part("uploadBy") String uploadBy,
                            @Part("assignmentID") String AssignID,
                            @Part("document") TypedFile document,
                            Callback<PojoUploadDoc> callback);

    // Uploaded Documents Of Complaints
    @FormUrlEncoded
    @POST("/Complaints/getUploadDocument")
    void getComplaintDocuments(@Field("complaintID") String complaintID,
                               @Field("type") String type,
                               @Field("docID") String docID,
                               @Field("assignmentID") String AssignID,
                               Callback<ViewDocH> callback);

    // Create Job
    @FormUrlEncoded
    @POST("/jobPlan/createJob")
    void createJob(
            @Field("accountID") String accountID,
            @Field("jobText") String jobText,
            @Field("createdBy") String createBy,
            @Field("sLatitude") String sLatitude,
            @Field("sLongitude") String sLongitude,
            @Field("address") String address,
            @Field("customerID") String customerID,
            @Field("jobDate") String jobDate,
            @Field("priority") String priority,
            Callback<PhAddJob> callback);

    // View Assign Job List
    @FormUrlEncoded
    @POST("/jobPlan/getAssignJobsList")
    void getAssignJobList(@Field("jobID") String jobID,@Field("action") String action,  Callback<PhviewAssignJobList> callback);

    // Upload Documents Of Jobs
    @Multipart
    @POST("/jobPlan/uploadDocument")
    void uploadDoc(@Part("docID") String docID,
                   @Part("document")TypedFile document,
                   @Part("elementID") String elementID,
                   @Part("assignmentID") String AssignID,
                   Callback<PojoUploadDoc> callback);

    // Final Documents for Job
    @FormUrlEncoded
    @POST("/jobPlan/getUploadDocument")
    void getuploadDocList(@Field("docID") String docID,
                   @Field("elementID") String elementID,
                   @Field("assignmentID") String AssignID,
                   Callback<PhMyUploadDoc> callback);

    // Employee Start The Assigned Job
    @FormUrlEncoded
    @POST("/jobPlan/startAssignJob")
    void startJob(@Field("employeeID") String employeeID,
                  @Field("jobID") String jobID,
                  @Field("startLat") String startLat,
                  @Field("startLong") String startLong,
                  @Field("empFeedback") String empFeedback,
                  @Field("distance") String distance,
                  Callback<PStartJob> callback);

    // Feedback On Assign Job
    @FormUrlEncoded
    @POST("/jobPlan/setEmployeeFeedbackOnAssignJob")
    void empFeedback(@Field("employeeID") String employeeID,
                     @Field("jobID") String jobID,
                     @Field("empFeedback") String empFeedback,
                     @Field("assignmentID") String AssignID,
                     Callback<PempFeedback> callback);

    // Feedback On Assign Job
    @FormUrlEncoded
    @POST("/jobPlan/setAdminFeedbackOnAssignJob")
    void adminFeedback(@Field("adminID") String adminID,
                       @Field("jobID") String jobID,
                       @Field("adminFeedback") String adminFeedback,
                       @Field("assignmentID") String AssignID,
                       Callback<pojoFeedback> callback);

    // Employee Finished The Job
    @FormUrlEncoded
    @POST("/jobPlan/finishAssignJob")
    void finishJob(@Field("employeeID") String employeeID,
                   @Field("jobID") String jobID,
                   @Field("compLat") String  startLat,
                   @Field("compLong") String startLong,
                   @Field("empFeedback") String feedback,
                   @Field("assignmentID") String AssignID,
                   Callback<PfinshJob> callback);

    // Cancel Job Of Employee
    @FormUrlEncoded
    @POST("/jobPlan/cancelAssignJobByEmp")
    void cancelJob(@Field("employeeID") String employeeID,
                   @Field("jobID") String jobID,
                   @Field("cancelReason") String cancelReason,
                   @Field("assignmentID") String AssignID,
                   @Field("cancelBy") String Cancel_by,
                   Callback<PCancelJob> callback);

    // Employee Rejects The Assigned Job
    @FormUrlEncoded
    @POST("/jobPlan/rejectAssignJobByEmp")
    void rejectJob(@Field("employeeID") String employeeID,
                   @Field("jobID") String jobID,
                   @Field("cancelReason") String cancelReason,
                   @Field("assignmentID") String AssignID,
                   @Field("cancelBy") String Cancel_by,
                   Callback<PCancelJob> callback);

    // Cancel Job Admin
    @FormUrlEncoded
    @POST("/jobPlan/cancelJob")
    void cancelJob(@Field("adminID") String adminID,
                   @Field("jobID") String jobID,
                   @Field("cancelReason") String cancelReason,
                   Callback<pojoCancelAssignJob> callback);

    // Cancel Assignment Job By Admin
    @FormUrlEncoded
    @POST("/jobPlan/cancelAssignJobByAdmin")
    void cancelAssignmentJob(@Field("adminID") String adminID,
                             @Field("jobID") String jobID,
                             @Field("assignmentID") String AssignID,
                             @Field("cancelReason") String cancelReason,
                             @Field("cancelBy") String Cancel_by,
                             Callback<pojoCancelAssignJob> callback);

    /**
     * changeAssetIcons and getAssetIcons both parse into HAssetIcon. This one sets a typeID on an
     * asset within an account.
     */
    @FormUrlEncoded
    @POST("/Asset/setAssetType")
    void changeAssetIcons(@Field("typeID") String typeID, @Field("assetID") String assetID , @Field("accountID") String accountID,  Callback<HAssetIcon> callback);
    /**
     * Takes a parentTypeID and returns asset types in the same HAssetIcon shape that
     * changeAssetIcons uses.
     */
    @FormUrlEncoded
    @POST("/globalData/getAssetType")
    void getAssetIcons(@Field("parentTypeID") String parentTypeID, Callback<HAssetIcon> callback);
    /**
     * getRunningTrip, tripDetail, getTripDetail and setTripExtras all parse into PhtripDetail.
     */
    @FormUrlEncoded
    @POST("/TripSummery/getRunningTrip")
    void getRunningTrip(@Field("userID") String userID, @Field("assetID") String assetID, Callback<PhtripDetail> callback);
    /**
     * processId goes out as processID, and the remarks key has a capital R (Remarks), which the
     * server receives as written.
     */
    @FormUrlEncoded
    @POST("/TripSummery/checkIn")
    void checkIn(@Field("inPortalReading") String inPortalReading, @Field("processID") String processId, @Field("assetID") String assetID, @Field("address") String address, @Field("Remarks") String Remarks, Callback<PojoCheckOut> callback);

    /**
     * Sends user, asset, reading, place, address, out time and remarks, a different field set from
     * checkIn, yet it parses into the same PojoCheckOut.
     */
    @FormUrlEncoded
    @POST("/TripSummery/checkOut")
    void checkOut(@Field("userID") String userID, @Field("assetID") String assetID, @Field("outportalreading") String outportalreading, @Field("place") String place, @Field("address") String address ,@Field("vehicleOutTime") String vehicleOutTime ,  @Field("outRemarks") String outRemarks, Callback<PojoCheckOut> callback);
    /**
     * Uses lowercase assetid, as speedReport, acReport, ignitionReport, tripReport and sosReport
     * do. Keys are case-sensitive in the form body, so assetid and assetID are different fields.
     */
    @FormUrlEncoded
    @POST("/report/mileageReport")
    void mileageReport(@Field("assetid") String assetid, @Field("todate") String todate, Callback<MileageReportHeader> callback);

    /**
     * Adds timeSlot to the fromdate and todate range, and timeSlot is sent as a string.
     */
    @FormUrlEncoded
    @POST("/report/speedReport")
    void speedReport(@Field("assetid") String assetid, @Field("fromdate") String fromdate, @Field("todate") String todate , @Field("timeSlot") String timeSlot ,Callback<SpeedReportHeader> callback);
    /**
     * The parameters sdate, edate and stopTime go out as sdateTime, edateTime and minimumStopTime.
     * tripReport also sends the minimumStopTime key.
     */
    @FormUrlEncoded
    @POST("/report/stoppageReport")
    void stoppageReport(@Field("assetID") String assetID, @Field("sdateTime") String sdate, @Field("edateTime") String edate   , @Field("minimumStopTime") String stopTime ,Callback<StoppageReportHeader> callback);
    /**
     * Sends fromDate and reportDate rather than a from and to pair.
     */
    @FormUrlEncoded
    @POST("/report/GetDailyReportsByAccount")
    void dailyReport(@Field("assetID") String assetID, @Field("fromDate") String fromDate, @Field("reportDate") String reportDate , Callback<DailyReportHeader> callback);

    /**
     * Takes lowercase assetid, fromdate and todate in that order.
     */
    @FormUrlEncoded
    @POST("/report/GetACReport")
    void acReport(@Field("assetid") String assetid, @Field("fromdate") String fromdate, @Field("todate") String todate ,Callback<AcReportHeader> callback);
    /**
     * timeSlotInSec is a count of seconds sent as text. For example, a five-minute threshold is 5
     * × 60 = 300, sent as timeSlotInSec=300.
     */
    @FormUrlEncoded
    @POST("/Report/idleTimeReport")
    void idleReport(@Field("assetID") String assetID, @Field("sdate") String sdate, @Field("edate") String edate  , @Field("timeSlotInSec") String timeSlotInSec ,Callback<PojoHeader> callback);
    /**
     * The parameter toDate is sent in lowercase as todate.
     */
    @FormUrlEncoded
    @POST("/report/ignitionReport")
    void ignitionReport(@Field("assetid") String assetid, @Field("fromdate") String fromdate ,@Field("todate") String toDate ,Callback<IgnitionReportHeader> callback);
    /**
     * Shares the minimumStopTime key with stoppageReport, but uses lowercase assetid, fromdate and
     * todate.
     */
    @FormUrlEncoded
    @POST("/report/tripReport")
    void tripReport(@Field("assetid") String assetid, @Field("fromdate") String fromdate, @Field("todate") String todate  , @Field("minimumStopTime") String stopTime ,Callback<TripReportHeader> callback);
    /**
     * The date comes first and the asset second, the reverse of the other report methods, and both
     * are Strings, so swapped arguments still compile.
     */
    @FormUrlEncoded
    @POST("/report/sosReport")
    void sosReport(@Field("fromdate") String fromdate, @Field("assetid") String assetid , Callback<HSosReport> callback);
    /**
     * noDays is a day count sent as text. For example, a week is sent as noDays=7.
     */
    @FormUrlEncoded
    @POST("/report/areaFenceReport")
    void areaFenceReport(@Field("assetID") String assetID , @Field("fromDate") String fromDate, @Field("noDays") String noDays , @Field("deviceRouteID") String deviceRouteID , Callback<HCheckInOut> callback);
    /**
     * Eight string fields, ending in isOverride. setJobCompletion also sends an isOverride flag as
     * a string.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/associateRouteAsset")
    void associateRouteAsset(@Field("routeID") String routeID , @Field("assetID") String assetID , @Field("startDate") String startDate ,   @Field("endDate") String endDate , @Field("startTime") String startTime , @Field("endTime") String endTime , @Field("userID") String userID, @Field("isOverride") String isOverride , Callback<HCreatedRoute> callback);
    /**
     * The accountID parameter is sent under the key androidKey, so the second argument must hold
     * the value the server expects as androidKey.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/getVoucherSettings")
    void getDriverPrivacySettings(@Field("mobileNumber") String mobileNumber ,@Field("androidKey") String accountID ,@Field("voucherCode") String voucherCode, Callback<HDriverPrivacy> callback);
    /**
     * Sends source and destination coordinates as strings along with their addresses, plus a
     * distance string and the creating userID.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/createNewRoute")
    void createRout(@Field("routeName") String routeName ,
                   @Field("accountID") String accountID ,
                   @Field("sLatitude") String sLatitude ,
                   @Field("sLongitude") String sLongitude ,
                   @Field("sourceAddress") String sourceAddress ,
                   @Field("dLatitude") String dLatitude ,
                   @Field("dLongitude") String dLongitude ,
                   @Field("destinationAddress") String destinationAddress ,
                   @Field("distance") String distance ,
                   @Field("userID") String userID ,
                   Callback<PhCreateRoute> callback);
    /**
     * getAssetRoutes and getRouteWayPoints send the same mobileNumber and androidKey pair as
     * getVehicleList and checkVoucherCode, with an assetID or routeID added.
     */
    @FormUrlEncoded
    @POST("/Asset/getAssetRoutes")
    void getAssetRoutes(@Field("mobileNumber") String mobileNumber ,@Field("androidKey") String androidKey , @Field("assetID") String assetID, Callback<PHGetRoute> callback);
    @FormUrlEncoded
    @POST("/RoutePlan/getRouteWayPoints")
    void getRouteWayPoints(@Field("mobileNumber") String mobileNumber ,@Field("androidKey") String androidKey , @Field("routeID") String routeID, Callback<PHWayPoint> callback);
    /**
     * listwaypoints is a single string, so the caller must serialise the whole waypoint list into
     * one value before the call.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/updateRoute")
    void updateRoute(@Field("routeID") String routeID ,@Field("listwaypoints") String listwaypoints , Callback<PhUpdateWayPoints> callback);
    /**
     * Sends accountID to the capitalised /GlobalData path and parses into HNotificationType.
     */
    @FormUrlEncoded
    @POST("/GlobalData/getNotificationType")
    void getNotificationType(@Field("accountID") String accountID , Callback<HNotificationType> callback);
    /**
     * Sends packageType and action along with account, user and parent IDs.
     */
    @FormUrlEncoded
    @POST("/Packages/getPackages")
    void getPackages(@Field("accountID") String accountID ,@Field("userID") String userID , @Field("parentID") String parentID , @Field("packageType") String packageType , @Field("action") String action, Callback<HPackage> callback);
    /**
     * addons and assetLimit are plain strings, so any list of add-ons must be turned into one
     * string by the caller.
     */
    @FormUrlEncoded
    @POST("/order/placeOrder")
    void placeOrder(@Field("packageID") String packageID ,@Field("accountID") String accountID , @Field("addons") String addons, @Field("orderdate") String orderdate , @Field("assetLimit") String assetLimit , Callback<HSetOrder> callback);
    /**
     * The parameter parentID is sent under the key packageID. placeOrder and renewOrder both parse
     * into HSetOrder.
     */
    @FormUrlEncoded
    @POST("/Order/RenewOrder")
    void renewOrder(@Field("accountID") String accountID ,@Field("userID") String userID , @Field("orderID") String orderID , @Field("packageID") String parentID , Callback<HSetOrder> callback);
    /**
     * setVoucherCode, setServices and checkVoucherCode all parse into HAddVoucher.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/setVoucherCode")
    void setVoucherCode(@Field("mobileNumber") String mobileNumber ,@Field("androidKey") String androidKey , @Field("voucherCode") String voucherCode, Callback<HAddVoucher> callback);
    /**
     * serviceType and serviceTypeValue are sent as two separate string fields for one voucherID.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/setServices")
    void setServices(@Field("accountID") String accountID ,@Field("userID") String userID , @Field("voucherID") String voucherID , @Field("serviceType") String serviceType , @Field("serviceTypeValue") String serviceTypeValue, Callback<HAddVoucher> callback);
    /**
     * The doubles are turned into text with String.valueOf before form encoding, and as primitives
     * they are always sent. For example, 12.5 becomes latitude=12.5, but an accuracy of 0.0005
     * becomes accuracy=5.0E-4, because Double.toString switches to scientific notation below
     * 0.001.
     */
    @FormUrlEncoded
    @POST("/attendance/setAttendance")
    void setLocationOnDemand(@Field("mobileNumber") String mobileNumber , @Field("action") String action , @Field("latitude") double latitude , @Field("longitude") double longitude , @Field("accuracy") double accuracy , Callback<HNextJob> callback);
    /**
     * Sends only hostName and parses into HHostName.
     */
    @FormUrlEncoded
    @POST("/globalData/validateHost")
    void changeHostName(@Field("hostName") String hostName , Callback<HHostName> callback);
    /**
     * The centre point and radius are strings, so the caller formats the numbers and picks the
     * radius units.
     */
    @FormUrlEncoded
    @POST("/assets/getNearestAsset")
    void getNearestAsset(@Field("accountID") String accountID , @Field("assetID") String assetID, @Field("assetLatitude") String assetLatitude, @Field("assetLongitude") String assetLongitude, @Field("radius") String radius, Callback<HNearestVehicle> callback);
    /**
     * Sends userEmail and userPassword as form fields in the request body, as getLiveTracking
     * does.
     */
    @FormUrlEncoded
    @POST("/Assets/getAllAssetsLiveData")
    void getAllAssetsLiveData(@Field("accountID") String accountID , @Field("userEmail") String userEmail, @Field("userPassword") String userPassword, @Field("deviceID") String deviceID, Callback<AssetsResponse> callback);
    /**
     * Sends the mobileNumber, androidKey and voucherCode trio also used by the PhMyJobs form of
     * getJobs and by getDriverPrivacySettings.
     */
    @FormUrlEncoded
    @POST("/Driver/getAssets")
    void getVehicleList(@Field("mobileNumber") String mobileNumber , @Field("androidKey") String androidKey, @Field("voucherCode") String voucherCode, Callback<HGetAssets> callback);
    /**
     * Needs only the mobileNumber and androidKey pair.
     */
    @FormUrlEncoded
    @POST("/OfferedServices/checkVoucherCode")
    void checkVoucherCode(@Field("mobileNumber") String mobileNumber , @Field("androidKey") String androidKey, Callback<HAddVoucher> callback);
    /**
     * getAlertsType and setAlert both parse into AlertsTypeHeader, while getAllAlerts uses
     * GetAlertsHeader.
     */
    @FormUrlEncoded
    @POST("/globalData/getAlertsRule")
    void getAlertsType(@Field("accountID") String accountID , @Field("userID") String userID, Callback<AlertsTypeHeader> callback);
    @FormUrlEncoded
    @POST("/user/getAlerts")
    void getAllAlerts(@Field("accountID") String accountID , @Field("userID") String userID, Callback<GetAlertsHeader> callback);
    /**
     * Sends a userType together with the assetID.
     */
    @FormUrlEncoded
    @POST("/Asset/getAssetDvrDetail")
    void dvrDetail(@Field("assetID") String assetID , @Field("userType") String userType, Callback<HDvrDetail> callback);
    /**
     * Reads the lock state for one asset into ELockHead.
     */
    @FormUrlEncoded
    @POST("/assets/getLockStatus")
    void getLockStatus(@Field("assetID") String assetID , Callback<ELockHead> callback);
    /**
     * Sends action and imobalizerType keys, spelled as written, which is how the server receives
     * them.
     */
    @FormUrlEncoded
    @POST("/assets/imobalizer")
    void immobilizer(@Field("assetID") String assetID , @Field("action") String action, @Field("imobalizerType") String imobalizerType, Callback<ImmobilizerHeader> callback);
    /**
     * The parameter assetID is sent under the key assetGroupID.
     */
    @FormUrlEncoded
    @POST("/assets/getAssetStatusCounter")
    void getStatusAssets(@Field("assetGroupID") String assetID , Callback<PhgetAssetStatus> callback);
    /**
     * Posts the asset and the user's email and password to the live status path.
     */
    @FormUrlEncoded
    @POST("/track/liveStatus")
    void getLiveTracking(@Field("accountID") String accountID , @Field("userEmail") String userEmail, @Field("userPassword") String userPassword, @Field("assetID") String assetID, Callback<LiveTrackingHeader> callback);
    /**
     * The same five-field shape as setAlert, posted to /user/removeAlerts and read as
     * AddAssetHeader.
     */
    @FormUrlEncoded
    @POST("/user/removeAlerts")
    void removeAlert(@Field("accountID") String accountID , @Field("userID") String userID, @Field("deviceID") String deviceID, @Field("ruleID") String ruleID, @Field("alertType") String alertType, Callback<AddAssetHeader> callback);
    /**
     * Sends parentID and emailID and parses into NoticesForUserHeader.
     */
    @FormUrlEncoded
    @POST("/notice/GetNotices")
    void getNotice(@Field("parentID") String parentID , @Field("emailID") String emailID, Callback<NoticesForUserHeader> callback);
    /**
     * Sends msgId, with a lowercase d, and userID.
     */
    @FormUrlEncoded
    @POST("/notice/UpdateNoticeCounter")
    void updateNoticeCounter(@Field("msgId") String msgId , @Field("userID") String userID, Callback<AddAssetHeader> callback);
    /**
     * The end time comes second and the start time last, so argument order must follow the
     * annotations, not start before end.
     */
    @FormUrlEncoded
    @POST("/coupon/createCoupon")
    void createCoupon(@Field("deviceID") String deviceID , @Field("enddatetime") String enddatetime, @Field("mobileNumber") String mobileNumber, @Field("userName") String userName, @Field("accountID") String accountID, @Field("emailID") String emailID, @Field("startdatetime") String startdatetime, Callback<CreateCouponResponse> callback);
    /**
     * addBle and getBle send useremail and userpass in the form body, and addBle adds a bleKey.
     */
    @FormUrlEncoded
    @POST("/BLEDevices/AddBLEDevices")
    void addBle(@Field("useremail") String useremail , @Field("userpass") String userpass, @Field("bleKey") String bleKey, Callback<AddBleResponse> callback);
    @FormUrlEncoded
    @POST("/BLEDevices/GetBLEDevices")
    void getBle(@Field("useremail") String useremail , @Field("userpass") String userpass, Callback<GetBleResponse> callback);
    /**
     * Eleven string fields in a fixed order. Keys such as recipetNumber and expencetype must stay
     * exactly as written, because they are the names the server reads.
     */
    @FormUrlEncoded
    @POST("/globalData/setExpense")
    void addExpense(@Field("deviceID") String deviceID , @Field("accountID") String accountID, @Field("date") String date, @Field("option") String option, @Field("timeOriented") String timeOriented, @Field("distanceOriented") String distanceOriented, @Field("price") String price, @Field("recipetNumber") String recipetNumber, @Field("comment") String comment, @Field("expencetype") String expencetype, @Field("paymentMode") String paymentMode, Callback<AddExpense> callback);
    /**
     * Sends an id first, then the same eleven fields as addExpense, then approvedStatus,
     * approvedAmount and approvedBy. It parses into the same AddExpense type.
     */
    @FormUrlEncoded
    @POST("/globalData/updateExpense")
    void updateExpense( @Field("id") String id , @Field("deviceID") String deviceID, @Field("accountID") String accountID, @Field("date") String date, @Field("option") String option, @Field("timeOriented") String timeOriented, @Field("distanceOriented") String distanceOriented, @Field("price") String price, @Field("recipetNumber") String recipetNumber, @Field("comment") String comment, @Field("expencetype") String expencetype, @Field("paymentMode") String paymentMode, @Field("approvedStatus") String approvedStatus, @Field("approvedAmount") String approvedAmount, @Field("approvedBy") String approvedBy, Callback<AddExpense> callback);
    /**
     * Sends a single options string and parses into ExpenseOptionsH.
     */
    @FormUrlEncoded
    @POST("/globalData/getExpenceType")
    void getExpenseOptions(@Field("options") String options , Callback<ExpenseOptionsH> callback);
    /**
     * Parameter names are borrowed from addExpense and don't describe the values. By position, the
     * first argument goes out as accountID, the second as assetID, the fourth as refillDateTime,
     * the fifth as FuelLtr, the sixth as FuelRate, the seventh as TotalAmount, and the tenth as
     * manualMetreReading. The approval fields run approvedStatus, approvedBy, approvedAmount, a
     * different order from updateExpense.
     */
    @FormUrlEncoded
    @POST("/globalData/setFuel")
    void addFuel(@Field("accountID") String deviceID , @Field("assetID") String accountID, @Field("fuelDate") String date, @Field("refillDateTime") String option, @Field("FuelLtr") String timeOriented, @Field("FuelRate") String distanceOriented, @Field("TotalAmount") String price, @Field("recipetNumber") String recipetNumber, @Field("Comment") String comment, @Field("manualMetreReading") String expencetype, @Field("paymentMode") String paymentMode , @Field("fuelID") String fuelID, @Field("approvedStatus") String approvedStatus, @Field("approvedBy") String approvedBy, @Field("approvedAmount") String approvedAmount, Callback<PojoAddFuel> callback);
    /**
     * The parameter id is sent as elementID.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/getElementParents")
    void getElementParents(@Field("elementID") String id , Callback<HParentEle> callback);
    /**
     * The parameters accountID and status are sent as routePlanID and routeWayPointID.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/getRouteJobs")
    void getRouteJobs(@Field("routePlanID") String accountID , @Field("routeWayPointID") String status, Callback<HJobInfo> callback);
    /**
     * Shares HJobInfo with getRouteJobs. type, the coordinates and dateTime are all strings.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/setJobCompletion")
    void setJobCompletion(@Field("assocID") String assocID , @Field("regdID") String regdID, @Field("type") String type, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("dateTime") String dateTime, @Field("isOverride") String isOverride, Callback<HJobInfo> callback);
    /**
     * Posts the OTP with regdID, routePlanID and the current coordinates, and parses into
     * HJobHist.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/matchRideFinishOTP")
    void driverOTPVerify(@Field("regdID") String regdID , @Field("otp") String otp ,@Field("routePlanID") String routePlanID , @Field("latitude") String latitude , @Field("longitude") String longitude , Callback<HJobHist> callback);
    /**
     * Sends routePlanID, regdID and type, and reads the reply as HNextJob.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/finishRide")
    void finishTrip(@Field("routePlanID") String routePlanID , @Field("regdID") String regdID ,@Field("type") String type, Callback<HNextJob> callback);
    /**
     * Sends only userID and parses into PhPreferAdrss.
     */
    @FormUrlEncoded
    @POST("/TripSummery/getPrefferedAddress")
    void preferAddress(@Field("userID") String userID, Callback<PhPreferAdrss> callback);
    /**
     * tripDetail and getTripDetail share the /TripSummery/getCompleteDetail path. This shorter
     * form leaves fromDate, toDate, type and page out of the body entirely, rather than sending
     * them empty.
     */
    @FormUrlEncoded
    @POST("/TripSummery/getCompleteDetail")
    void tripDetail(@Field("userID") String userID ,@Field("assetID") String assetID, Callback<PhtripDetail> callback);
    /**
     * The full form adds a date range, a type and a page, all as strings.
     */
    @FormUrlEncoded
    @POST("/TripSummery/getCompleteDetail")
    void getTripDetail(@Field("userID") String userID ,@Field("assetID") String assetID , @Field("fromDate") String fromDate , @Field("toDate") String toDate , @Field("type") String type , @Field("page") String page, Callback<PhtripDetail> callback);
    /**
     * Reads extras by processID into PhExtras, while setTripExtras writes them under the same
     * processID key.
     */
    @FormUrlEncoded
    @POST("/TripSummery/getTripExtras")
    void getTripExtras(@Field("processID") String processID , Callback<PhExtras> callback);
    /**
     * tripExtras is a single string, so the caller serialises the extras before sending. The reply
     * is parsed as PhtripDetail.
     */
    @FormUrlEncoded
    @POST("/TripSummery/setTripExtras")
    void setTripExtras(@Field("processID") String proccessId ,@Field("tripExtras") String tripExtras , Callback<PhtripDetail> callback);
    /**
     * The parameter proccessId is sent as routeID, and destination, the coordinates and distance
     * follow as strings.
     */
    @FormUrlEncoded
    @POST("/RoutePlan/setRouteDestination")
    void finishRoute(@Field("routeID") String proccessId ,@Field("destination") String destination ,@Field("latitude") String latitude ,@Field("longitude") String longitude ,@Field("distance") String distance ,Callback<PojoFinishRoute> callback);
    /**
     * Sends notifyID, email and sentAt and parses into HNotificationPojo.
     */
    @FormUrlEncoded
    @POST("/Notification/getClientNotificationMsg")
    void getNotificationResponse(@Field("notifyID") String notifyID ,@Field("email") String email ,@Field("sentAt") String sentAt ,Callback<HNotificationPojo> callback);
    /**
     * checkCertificate and getApprovalDocs each send only assetID, to different paths.
     */
    @FormUrlEncoded
    @POST("/asset/checkInstallationCertificate")
    void checkCertificate(@Field("assetID") String assetID ,Callback<HDownloadCertificate> callback);
    @FormUrlEncoded
    @POST("/Installation/getAssetDocumentLists")
    void getApprovalDocs(@Field("assetID") String assetID ,Callback<ApprovalDocsH> callback);
    /**
     * Sends type and useFor and parses into Phuploadlist.
     */
    @FormUrlEncoded
    @POST("/globalData/getDocumentLists")
    void getuploadType(@Field("type") String type ,@Field("useFor") String useFor ,Callback<Phuploadlist> callback);
    /**
     * Sends assetID, accountID, fenceType, status and deviceRouteID. areaFenceReport and
     * getAttendanceDaily also send a deviceRouteID.
     */
    @FormUrlEncoded
    @POST("/routePlan/getDeviceRoute")
    void getDeviceRoute(@Field("assetID") String assetID ,@Field("accountID") String accountID,@Field("fenceType") String fenceType,@Field("status") String status,@Field("deviceRouteID") String deviceRouteID, Callback<HDeviceRoute> callback);
    /**
     * Looks up one fence's points by areafenceID within the accountType and accountTypeValue pair.
     */
    @FormUrlEncoded
    @POST("/geoFence/getAreafencePoints")
    void getAreafencePoints(@Field("accountType") String accountType ,
                               @Field("accountTypeValue") String accountTypeValue ,
                               @Field("areafenceID") String areafenceID ,
                               Callback<PojoGetAreafencePointsH> callback);
    /**
     * waypoints and assetIDs are single strings, so the caller must encode the point list and the
     * asset list into one value each.
     */
    @FormUrlEncoded
    @POST("/geoFence/setAreaFence")
    void setAreafence(@Field("areafenceName") String areafenceName ,
                      @Field("accountType") String accountType ,
                      @Field("accountTypeValue") String accountTypeValue ,
                      @Field("address") String address ,
                      @Field("waypoints") String waypoints ,
                      @Field("areafenceID") String areafenceID ,
                      @Field("assetIDs") String assetIDs ,
                      Callback<PojoSetAreafenceH> callback);
    /**
     * Changes a fence's status using the same accountType, accountTypeValue and areafenceID fields
     * as getAreafencePoints, plus status.
     */
    @FormUrlEncoded
    @POST("/geoFence/changeStatus")
    void changeAreafenceStatus(@Field("accountType") String accountType ,
                               @Field("accountTypeValue") String accountTypeValue ,
                               @Field("areafenceID") String areafenceID ,
                               @Field("status") String status ,
                               Callback<PojoChangeStatusH> callback);

    /**
     * This is the only GET, so its four values are appended to the URL as query parameters rather
     * than sent in a body. The relative path is resolved against whatever endpoint the adapter was
     * built with.
     */
    @GET("/data/2.5/weather")
    void getWeather(@Query("units") String units ,@Query("lat") String lat ,@Query("lon") String lon ,@Query("appid") String appid ,Callback<WeatherMain> callback);

    /**
     * Sends the username and password pair from login together with a gcmID and platformType in
     * the form body.
     */
    @FormUrlEncoded
    @POST("/user/gcmRegister")
    void gcmRegister(@Field("username") String username ,
                     @Field("password") String password ,
                     @Field("gcmID") String gcmID ,
                     @Field("platformType") String platformType ,
                     Callback<GCMRegisterResponse> callback);

}
