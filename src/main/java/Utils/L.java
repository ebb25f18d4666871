/*
 * Holds a flat table of named string constants and nothing else: there are no methods, no instance
 * state and no initialisation logic. Each field is a static final String set directly from a
 * literal, which makes it a compile-time constant. Other classes that read one get the value
 * copied into their own compiled code, and can use it as a switch case label. Most values repeat
 * their field name letter for letter, but some differ from the name, some are mixed-case or
 * space-separated phrases, and a few repeat another field's value. Anything comparing these values
 * or using them as keys depends on their exact characters, case and spacing.
 */
package Utils;

/**
 * Every member is a public static final String initialised from a literal, and no field refers to
 * another. Declaration order therefore has no effect on any value, and reading a constant has no
 * side effects. Because the values are inlined into callers at compile time, editing a literal
 * here only reaches classes that are recompiled against the new version. Classes compiled earlier
 * keep the old text.
 */
public class L {
    /**
     * STARTS_AT and START_AT differ by one letter in both name and value, so they are two distinct
     * strings. Picking the wrong one still compiles and silently yields the other text.
     */
    final public static String STARTS_AT = "STARTS_AT";
    final public static String START_AT = "START_AT";
    final public static String END_AT = "END_AT";
    /**
     * The field name lacks the TXT_ prefix that its value carries, so SET_SLEEP_TIME produces
     * "TXT_SET_SLEEP_TIME". When tracing where a value is used, search for the literal as well as
     * the field name.
     */
    final public static String SET_SLEEP_TIME = "TXT_SET_SLEEP_TIME";
    final public static String TXT_SUBMIT = "TXT_SUBMIT";
    final public static String LOADING_CONFIG = "LOADING_CONFIG";
    final public static String TXT_DO_YOU_WANT_FINISH_JOB = "TXT_DO_YOU_WANT_FINISH_JOB";
    final public static String TXT_DISTANCE_TRAVELLED = "TXT_DISTANCE_TRAVELLED";
    final public static String TXT_FINISH_JOB = "TXT_FINISH_JOB";
    /**
     * Unlike most TXT_ fields, the value here has no prefix: TXT_OTP yields "OTP". Compare
     * ENTER_OTP and PLEASE_ENTER_OTP further down, which hold different strings.
     */
    final public static String TXT_OTP = "OTP";
    final public static String TXT_MOBILE = "TXT_MOBILE";
    final public static String TXT_JOBPLAN = "TXT_JOBPLAN";
    final public static String TXT_COMMENT = "TXT_COMMENT";
    final public static String TXT_PROCEED = "TXT_PROCEED";
    final public static String TXT_FEEDBACK_WELCOME = "TXT_FEEDBACK_WELCOME";
    final public static String LOGOUT = "LOGOUT";
    /**
     * WANT_LOGOUT, LOGOUT and DO_YOU_LOGOUT hold three different strings. DO_YOU_LOGOUT's value,
     * "TXT_DO_YOU_WANT_TO_LOGOUT", does not follow from its name.
     */
    final public static String WANT_LOGOUT = "WANT_LOGOUT";
    /**
     * The value keeps the mixed case "ENABLE_Override". String.equals and hash lookups are
     * case-sensitive, so "ENABLE_OVERRIDE" would not match it.
     */
    final public static String ENABLE_Override = "ENABLE_Override";
    final public static String IMMOBILIZER_AVAILABLE = "IMMOBILIZER_AVAILABLE";
    final public static String DO_YOU_LOGOUT = "TXT_DO_YOU_WANT_TO_LOGOUT";

    /**
     * These unit and period values repeat their names exactly. For example, TXT_WEEKLY yields
     * "TXT_WEEKLY", not a translated word or a number of days.
     */
    final public static String TXT_LITRE = "TXT_LITRE";
    final public static String TXT_MINUTES = "TXT_MINUTES";
    final public static String TXT_DAILY = "TXT_DAILY";
    final public static String TXT_WEEKLY = "TXT_WEEKLY";
    final public static String TXT_MONTHLY = "TXT_MONTHLY";
    /**
     * These place-type constants hold capitalised words with no TXT_ prefix. Their case can differ
     * from the field name: TXT_Service_station yields "Service_Station" and TXT_Police_station
     * yields "Police_Station", each with a capital S.
     */
    final public static String TXT_Hotel = "Hotel";
    final public static String TXT_ATM = "ATM";
    final public static String TXT_Parking = "Parking";
    final public static String TXT_Restaurants = "Restaurants";
    final public static String TXT_Service_station = "Service_Station";
    final public static String TXT_Petrol_Pump = "Petrol_Pump";
    final public static String TXT_Police_station = "Police_Station";
    final public static String TXT_Hospital = "Hospital";

    /**
     * The three values here use mixed case and differ from their names. TXT_NEARBY yields
     * "NearBy", and TXT_NEARTEST_PLACES yields "Nearest_place", spelled and numbered differently
     * from the field.
     */
    final public static String TXT_NEARBY = "NearBy";
    final public static String TXT_Near_Asset = "Near_By_Asset";
    final public static String TXT_NEARTEST_PLACES = "Nearest_place";


    /**
     * A single-line constant whose value matches its name. Blank lines around it and its
     * neighbours only separate groups and carry no meaning in the compiled class.
     */
    final public static String TXT_ROUTES = "TXT_ROUTES";

    final public static String TXT_CHECK_PHONE = "TXT_CHECK_PHONE_NUMBER";

    final public static String TXT_VERIFICATION_CODE = "TXT_VERIFICATION_CODE";

    final public static String TXT_VERIFIY = "TXT_VERIFIY";

    final public static String TXT_ALL_ASSETS = "TXT_ALL_ASSETS";

    final public static String TXT_ASSET_LIMIT = "TXT_ASSET_LIMIT";

    final public static String TXT_ADD_NEW_DEVICE_NOTE = "TXT_ADD_NEW_DEVICE_NOTE";

    final public static String TXT_REACTIVATE_DEVICE_NOTE = "TXT_REACTIVATE_DEVICE_NOTE";
    final public static String TXT_ASSET_KEY = "TXT_ASSET_KEY";

    final public static String TXT_SCAN_CARD = "TXT_SCAN_CARD";

    final public static String TXT_AMOUNT = "TXT_AMOUNT";

    /**
     * OFF yields "TXT_OFF", which is separate from OFF_NOTIFICATION's "OFF_NOTIFICATION" further
     * down. The short field name does not appear in its value.
     */
    final public static String OFF = "TXT_OFF";

    /**
     * This finish-trip prompt is a different string from TXT_DO_YOU_WANT_FINISH_JOB,
     * WANT_TO_FINISH_JOB and WANT_TO_FINISH. Each of those holds its own text.
     */
    final public static String TXT_DO_YOU_WANT_FINISH_TRIP = "TXT_DO_YOU_WANT_FINISH_TRIP";

    /**
     * From here to TXT_OBD_INFORMATION, the values are title-case phrases with spaces, such as
     * "Engine Speed", rather than upper-case underscore keys. Changing the wording changes the
     * string every caller receives.
     */
    final public static String TXT_ENGINE_SPEED = "Engine Speed";
    final public static String TXT_FUEL_PRESSURE = "Fuel Pressure";
    final public static String TXT_TRAFFIC = "Traffic";
    final public static String TXT_INSTANT_FUEL_CONSUMPTION = "Instant Fuel Consumption";
    final public static String TXT_THROTTLE = "Throttle";
    final public static String TXT_OBD_SPEED = "OBD Speed";
    final public static String TXT_INTEL_TEMP = "Intel Temperature";
    final public static String TXT_CALUCLATED_VALUE_LOAD = "Calculated Value Load";
    final public static String TXT_CONTROL_MODULE_VOLTAGE = "Control Module Voltage";
    final public static String TXT_COOLANT_TEMP = "Coolant Temperature";
    final public static String TXT_THROTTLE_AP = "Throttle AP";
    final public static String TXT_OBD_INFORMATION = "OBD Information";

    final public static String TXT_AREAS = "Areas";

    final public static String TXT_SPEAK = "Speak";

    /**
     * These two values repeat their field names. No prefix is added, so NO_ALERTS_YET yields
     * "NO_ALERTS_YET".
     */
    final public static String NO_ALERTS_YET = "NO_ALERTS_YET";
    final public static String VIEW_NOTIFICATIONS = "VIEW_NOTIFICATIONS";

    /**
     * DO_YOU_WANT holds the longer "DO_YOU_WANT_TO_CREATE_COUPON_FOR". It is distinct from
     * DO_YOU_WANT_TO, whose value is "TXT_DO_YOU_WANT_TO".
     */
    final public static String DO_YOU_WANT = "DO_YOU_WANT_TO_CREATE_COUPON_FOR";
    /**
     * ASSET_NOT_FOUND's value adds "_WITH_NAME" to its field name, so the name alone does not give
     * the string it produces.
     */
    final public static String ASSET_NOT_FOUND = "ASSET_NOT_FOUND_WITH_NAME";
    final public static String ENTER_COUPON_CODE = "ENTER_COUPON_CODE";
    final public static String CREATE_COUPON = "CREATE_COUPON";
    final public static String ENTER_VALID_COUPONCODE = "ENTER_VALID_COUPONCODE";
    final public static String COUPON_START_DATE = "COUPON_START_DATE";
    final public static String COUPON_END_DATE = "COUPON_END_DATE";
    final public static String CREATE_COUPON_FOR = "CREATE_COUPON_FOR";
    final public static String TXT_BY = "TXT_BY";
    final public static String TXT_SELECTCOUPONTYPE = "TXT_SELECTCOUPONTYPE";
    final public static String WANT_DELETE = "WANT_DELETE";
    final public static String FOREVER = "FOREVER";
    final public static String EXCLUDING_TAX = "EXCLUDING_TAX";


    final public static String TXT_ASSETS = "TXT_ASSETS";

    final public static String TXT_ALERT = "TXT_ALERT";

    final public static String TXT_ASSET_NAME = "TXT_ASSET_NAME";
    final public static String TXT_NO_OF_UNITS = "TXT_NO_OF_UNITS";
    /**
     * The three fields from here add a TXT_ prefix and extra words to their names.
     * ENTER_NO_OF_UNIT yields the plural "TXT_ENTER_NO_OF_UNITS", and ENTER_VOUCHER yields
     * "TXT_ENTER_VOUCHER_CODE".
     */
    final public static String ENTER_NO_OF_UNIT = "TXT_ENTER_NO_OF_UNITS";
    final public static String ENTER_ORDER_NO = "TXT_ENTER_ORDER_NO";
    final public static String ENTER_VOUCHER = "TXT_ENTER_VOUCHER_CODE";
    final public static String ENTERVALIDIMEI = "ENTERVALIDIMEI";
    /**
     * MESSAGE yields "TXT_MESAGE", the same literal held by TXT_MESAGE further down. Equal string
     * literals are interned, so MESSAGE == TXT_MESAGE is true. Both fields also cannot appear as
     * case labels in one switch, because duplicate case constants fail to compile.
     */
    final public static String MESSAGE = "TXT_MESAGE";
    final public static String AREAFENCE_NAME = "AREAFENCE_NAME";
    final public static String RECP_NO = "RECP_NO";

    final public static String TXT_SORT = "TXT_SORT";

    final public static String TXT_FUEL_CONSUMED = "TXT_FUEL_CONSUMED";
    final public static String TXT_AVG_SPEED = "TXT_AVG_SPEED";
    /**
     * Another plain-phrase value with spaces, "Total Unlock Number". It sits among underscore keys
     * such as TXT_AVG_SPEED and TXT_STOPPAGE.
     */
    final public static String TXT_TOTAL_UNLOCK_NUMBER = "Total Unlock Number";
    final public static String TXT_STOPPAGE = "TXT_STOPPAGE";
    final public static String TXT_TRAVELLED = "TXT_TRAVELLED";
    final public static String PICK_ADDRESS = "PICK_ADDRESS";
    final public static String TO_YOUR_ADDRESS = "TO_YOUR_ADDRESS";
    final public static String TRIP_COMPLETED = "TRIP_COMPLETED";

    final public static String LOST = "LOST";
    final public static String CURRENT_PASS = "CURRENT_PASS";
    final public static String NEW_PASSWORD = "NEW_PASSWORD";
    final public static String TAP_TO_SELECT_DESTINATION = "TAP_TO_SELECT_DESTINATION";

    /**
     * GET_LOCATION yields "TXT_GETTING_LOCATION". That differs from GETTING_LOCATION
     * ("GETTING_LOCATION") and GETTING_YOUR_LOCATION ("GETTING_YOUR_LOCATION") below: the three
     * look alike but hold three distinct strings.
     */
    final public static String GET_LOCATION = "TXT_GETTING_LOCATION";

    final public static String EXPENSE_TYPE = "EXPENSE_TYPE";

    final public static String APPLY_FILTER = "APPLY_FILTER";
    final public static String APPLY_SEARCH = "APPLY_SEARCH";

    final public static String TXT_OVERSPEED = "TXT_OVERSPEED";
    final public static String TXT_OVER_DUE_DATE = "TXT_OVER_DUE_DATE";
    final public static String TXT_PARKED = "TXT_PARKED";
    final public static String TXT_POWER = "TXT_POWER";
    final public static String TXT_TOTAL = "TXT_TOTAL";

    /**
     * ORDER_PAYMENT adds the TXT_ prefix in its value, "TXT_ORDER_PAYMENT", while the neighbouring
     * TXT_ fields keep names and values the same.
     */
    final public static String ORDER_PAYMENT = "TXT_ORDER_PAYMENT";
    final public static String GETTING_LOCATION = "GETTING_LOCATION";
    final public static String TXT_TICKETNO = "TXT_TICKETNO";
    final public static String TXT_ACCOUNT = "TXT_ACCOUNT";
    final public static String TXT_RESET = "TXT_RESET";

    final public static String APPLY = "APPLY";
    final public static String USE = "USE";
    final public static String JOINING = "JOINING";
    final public static String WAIT = "WAIT";
    final public static String FINISHED = "FINISHED";
    final public static String FROM_TIME = "FROM_TIME";
    final public static String TO_TIME = "TO_TIME";

    final public static String ONLINE = "ONLINE";
    final public static String OFF_NOTIFICATION = "OFF_NOTIFICATION";
    final public static String ON_GPS_FROM_SETTINGS = "ON_GPS_FROM_SETTINGS";
    final public static String DENIED_CALL_PERM = "DENIED_CALL_PERM";
    /**
     * IGNITION yields the capitalised word "Ignition", not the upper-case form its name suggests.
     */
    final public static String IGNITION = "Ignition";
    final public static String NOT_COMPLETED_REMAINING = "NOT_COMPLETED_REMAINING";
    final public static String JOB_DETAIL = "JOB_DETAIL";
    final public static String CREATE_JOB = "CREATE_JOB";
    final public static String CANCEL_JOB = "CANCEL_JOB";
    final public static String SET_INTERVAL = "SET_INTERVAL";
    final public static String START_DEVICE_TIME = "START_DEVICE_TIME";

    final public static String TXT_RUNNING = "TXT_RUNNING";
    final public static String TXT_MOVING = "TXT_MOVING";
    final public static String TXT_NON_MOVING = "TXT_NON_MOVING";
    final public static String AUTO_TRIP = "AUTO_TRIP";
    final public static String MANUAL_TRIP = "MANUAL_TRIP";

    final public static String VALID_TILL = "VALID_TILL";
    final public static String MOBILE_DATA = "MOBILE_DATA";
    final public static String WIFI = "WIFI";
    /**
     * The three values from here are ordinary English sentences with spaces and lower-case
     * letters. They are stored exactly as written, with no key prefix.
     */
    final public static String TXT_UNLOCK_SUCCESSFULLY = "Unlocked successfully";
    final public static String TXT_SENDING_REQUEST_TO_UNLOCK = "Sending request to unlock";
    final public static String TXT_GETTING_LOCK_STATUS = "Getting lock status";
    final public static String TXT_FUELVALUELITRE = "TXT_FUELVALUELITRE";
    final public static String NO_FEEDBACK = "NO_FEEDBACK";
    final public static String TXT_ADMIN = "TXT_ADMIN";
    final public static String ROUTE_NAME = "ROUTE_NAME";
    final public static String START_AFTER = "START_AFTER";

    final public static String TXT_CHECK_OUT = "TXT_CHECK_OUT";
    final public static String TXT_CHECK_IN = "TXT_CHECK_IN";
    final public static String NO_ATTENDANCE_FOUND = "NO_ATTENDANCE_FOUND";
    final public static String TRY_AGAIN = "TXT_TRY_AGAIN";
    final public static String CANT_EXIT = "CANT_EXIT";
    final public static String DO_YOU_WANT_TO_EXIT = "DO_YOU_WANT_TO_EXIT";
    /**
     * PRICE_SHOWN_ARE holds a much longer value, "PRICE_SHOWN_ARE_UNIT_PRICE_INCLUDING_TAXES". The
     * short field name does not show the full string.
     */
    final public static String PRICE_SHOWN_ARE = "PRICE_SHOWN_ARE_UNIT_PRICE_INCLUDING_TAXES";
    final public static String TXT_CAMERA = "TXT_CAMERA";
    final public static String UPLOAD_IMAGE = "UPLOAD_IMAGE";
    final public static String LIST = "LIST";
    final public static String ADMIN_FEEDBACK = "ADMIN_FEEDBACK";
    final public static String EMPLOYEE_FEEDBACK = "EMPLOYEE_FEEDBACK";
    final public static String ISSUE = "ISSUE";
    final public static String CUSTOMER_FEED = "CUSTOMER_FEED";
    final public static String GOT_IT = "GOT_IT";
    final public static String WEEKLY_REPORT = "WEEKLY_REPORT";
    /**
     * ERROR yields "TXT_INTERNET_CONNECTION_ERROR". It is a specific string despite the generic
     * field name, and is unrelated to TRY_AGAIN's "TXT_TRY_AGAIN".
     */
    final public static String ERROR = "TXT_INTERNET_CONNECTION_ERROR";

    final public static String GPS_DEVICE_SIM_NUMBER = "GPS_DEVICE_SIM_NUMBER";
    final public static String UNREACHABLE = "UNREACHABLE";

    final public static String FEEDBACK_SENT = "FEEDBACK_SENT";
    final public static String UNABLE_SEND_FEEDBACK = "UNABLE_SEND_FEEDBACK";
    final public static String GIVE_FEEDBACK = "GIVE_FEEDBACK";
    final public static String FIRST_NAME = "FIRST_NAME";
    final public static String LAST_NAME = "LAST_NAME";
    final public static String DRIVER_NAME = "DRIVER_NAME";

    final public static String COUPON = "COUPON";
    final public static String MANAGE_PROFILE = "MANAGE_YOUR_PROFILE";
    /**
     * MANAGE_SCREEN's value mixes underscores with one space, "MANAGE_DEFAULT_SCREENS_AND
     * NOTIFICATIONS". An all-underscore spelling would not match it.
     */
    final public static String MANAGE_SCREEN = "MANAGE_DEFAULT_SCREENS_AND NOTIFICATIONS";
    final public static String UPDATE_PROFILE = "UPDATE_PROFILE";
    final public static String PHONE_NUMBER = "PHONE_NUMBER";
    final public static String ENTER_NAME = "ENTER_NAME";
    final public static String UPDATE = "UPDATE";

    /**
     * The three SUB_ fields do not share a value pattern. The first two keep their names, but
     * SUB_SCHOOL_TRANSPORT_MANAGEMENT yields "MANAGE_SCHOOL_TRANSPORT_MANAGEMENT", starting with
     * MANAGE_ rather than SUB_.
     */
    final public static String SUB_PERSONAL_FLEET_MANAGEMENT = "SUB_PERSONAL_FLEET_MANAGEMENT";
    final public static String SUB_TAXI_SERVICE_MANAGMENT = "SUB_TAXI_SERVICE_MANAGMENT";
    final public static String SUB_SCHOOL_TRANSPORT_MANAGEMENT = "MANAGE_SCHOOL_TRANSPORT_MANAGEMENT";
    final public static String PERSONAL_FLEET_MANAGEMENT = "PERSONAL_FLEET_MANAGEMENT";
    final public static String MY_SERVICE = "MY_SERVICE";
    final public static String SWITCH_SERVICE = "SWITCH_SERVICE";
    final public static String SUB_OFFER_SERVICES = "SUB_OFFER_SERVICES";
    final public static String TAXI_SERVICE_MANAGMENT = "TAXI_SERVICE_MANAGMENT";
    final public static String SCHOOL_TRANSPORT_MANAGEMENT = "SCHOOL_TRANSPORT_MANAGEMENT";
    final public static String WANT_CHANGEPROFILE = "WANT_CHANGEPROFILE";
    final public static String NOW_YOU_ARE_APP = "NOW_YOU_ARE_APP";
    final public static String CHOOSE_APP_MODE = "CHOOSE_APP_MODE";
    /**
     * CHANGE_APP_MODE yields the mixed-case "Change_app_mode", while CHOOSE_APP_MODE above keeps
     * its upper-case name as its value.
     */
    final public static String CHANGE_APP_MODE = "Change_app_mode";
    /**
     * TXT_ADD_ALERT yields "Alerts", while ADD_ALERT further down yields "ADD_ALERT". These two
     * similarly named fields hold unrelated strings.
     */
    final public static String TXT_ADD_ALERT = "Alerts";
    final public static String MY_TASK_CONSOLE = "MY_TASK_CONSOLE";
    final public static String TXT_BLE = "TXT_BLE";
    /**
     * START_TIME_MUST_BE holds the full "START_TIME_MUST_BE_LESS_THAN_EXPIRE_TIME". The field name
     * is a truncated form of its value.
     */
    final public static String START_TIME_MUST_BE = "START_TIME_MUST_BE_LESS_THAN_EXPIRE_TIME";
    final public static String TXT_ATTENDANCE = "TXT_ATTENDANCE";
    final public static String TXT_NEXT_INVOICE_DATE = "TXT_NEXT_INVOICE_DATE";
    final public static String REFILL_DATE_TIME = "REFILL_DATE_TIME";
    final public static String TXT_FUEL_REFILLED = "TXT_FUEL_REFILLED";
    final public static String TXT_ACCURACY = "TXT_ACCURACY";
    final public static String TXT_ENTER_METER_READING = "TXT_ENTER_METER_READING";
    final public static String TXT_ENTER_TRIP_NAME = "TXT_ENTER_TRIP_NAME";
    final public static String ODO_START = "ODO_START";
    final public static String CERTIFICATE = "Certificate";
    final public static String TXT_ENTER_VERIFICATION_CODE_TO_DETECT = "TXT_ENTER_VERIFICATION_CODE_TO_DETECT";
    final public static String TXT_INITIAL_FUEL = "TXT_INITIAL_FUEL";
    final public static String ODO_END = "ODO_END";
    final public static String TXT_FINAL_FUEL = "TXT_FINAL_FUEL";
    final public static String MANUAL_METER_READING = "MANUAL_METER_READING";
    final public static String LOGIN_WITH_EMAIL = "LOGIN_WITH_EMAIL";
    final public static String CHOOSE_BASIC = "CHOOSE_BASIC";
    final public static String CHOOSE_INTERMEDIATE = "CHOOSE_INTERMEDIATE";
    final public static String CHOOSE_ADVANCE = "CHOOSE_ADVANCE";
    final public static String DO_YOU_WANT_TO_USE_APP_INTERMEDIATE_MODE = "DO_YOU_WANT_TO_USE_APP_INTERMEDIATE_MODE";
    final public static String DO_YOU_WANT_TO_USE_APP_BASIC_MODE = "DO_YOU_WANT_TO_USE_APP_BASIC_MODE";
    final public static String DO_YOU_WANT_TO_USE_APP_ADVANCE_MODE = "DO_YOU_WANT_TO_USE_APP_ADVANCE_MODE";
    final public static String BASIC_FEATURES = "BASIC_FEATURES";
    final public static String INTERMEDIATE_FEATURES = "INTERMEDIATE_FEATURES";
    final public static String ADVANCE_FEATURES = "ADVANCE_FEATURES";
    final public static String YES_SWITCH = "YES_SWITCH";
    final public static String NOTE = "NOTE";
    final public static String XSSECURE_AI_WORKS = "XSSECURE_AI_WORKS";
    final public static String LOGIN_WITH_PHONE_NUMBER = "LOGIN_WITH_PHONE_NUMBER";
    final public static String CHOOSE_ROUTE = "CHOOSE_ROUTE";
    final public static String CHOOSE_VEHICLE = "CHOOSE_VEHICLE";
    final public static String ENTER_VALID_SOURCE = "ENTER_VALID_SOURCE";
    final public static String ENTER_VALID_DEST = "ENTER_VALID_DESTINATION";
    final public static String GPS_NOT_AVAILABLE = "GPS_NOT_AVAILABLE";
    final public static String APPROVED_BY = "APPROVED_BY";
    final public static String DESTINATION = "DESTINATION";
    final public static String DATE = "DATE";
    final public static String SAVE_ADDRESS = "SAVE_ADDRESS";
    final public static String TXT_NAVIGATION = "TXT_NAVIGATION";
    final public static String TXT_CATEGORY = "TXT_CATEGORY";
    final public static String CALCULATE_AMOUNT = "CALCULATE_AMOUNT";
    /**
     * SELECT yields "TXT_SELECT". That is separate from SELECT_OPTION, SELECT_TIME and the other
     * SELECT_ fields, each of which keeps its own name as its value.
     */
    final public static String SELECT = "TXT_SELECT";
    final public static String SHOW_ROUTE = "SHOW_ROUTE";
    final public static String TO_DATE = "TO_DATE";
    final public static String FROM_DATE = "FROM_DATE";
    final public static String COMPLETE_YOUR_JOB = "COMPLETE_YOUR_JOB";
    final public static String WANT_FINISH = "WANT_FINISH";
    final public static String JOB_PLANNING = "JOB_PLANNING";
    /**
     * LIVE_TRACK yields "LIVE TRACK" with a space. Likewise, LIVE_MAP yields "LIVE MAP", while
     * TXT_LIVE_MAP yields "TXT_LIVE_MAP" with underscores, so the three are all different strings.
     */
    final public static String LIVE_TRACK = "LIVE TRACK";
    final public static String MAP = "MAP";
    final public static String TXT_LIVE_MAP = "TXT_LIVE_MAP";
    final public static String TXT_PENDING = "TXT_PENDING";
    final public static String TXT_COMPLETED = "TXT_COMPLETED";
    final public static String JOB_DATE = "JOB_DATE";
    /**
     * RECEIVE_SMS_DENIED expands to "TXT_RECEIVE_SMS_ACCESS_DENIED". Its value has extra words
     * compared with the field name.
     */
    final public static String RECEIVE_SMS_DENIED = "TXT_RECEIVE_SMS_ACCESS_DENIED";
    final public static String OPEN_FILE_MANAGER = "OPEN_FILE_MANAGER";
    final public static String PLEASE_UPLOAD_IMAGE = "PLEASE_UPLOAD_IMAGE";
    final public static String TXT_UPLOAD = "TXT_UPLOAD";
    final public static String TXT_ATTACHMENT = "TXT_ATTACHMENT";
    final public static String TXT_DOCUMENT = "TXT_DOCUMENT";
    final public static String TXT_CANCEL = "TXT_CANCEL";
    final public static String REJECT_JOB = "REJECT_JOB";
    final public static String WANT_CANCEL_JOB = "WANT_CANCEL_JOB";
    final public static String NUMBER_OF_UNITS = "NUMBER_OF_UNITS";
    final public static String WANT_SLEEP_TRACKER = "WANT_SLEEP_TRACKER";
    final public static String TXT_CREATE = "TXT_CREATE";
    final public static String WAYPOINT_ADDED = "WAYPOINT_ADDED";
    final public static String ROUTE_ADDED = "ROUTE_ADDED";
    final public static String ADD_VALID_ROUTE_NAME = "ADD_VALID_ROUTE_NAME";
    final public static String POINTS_GIVE_IT_A_NAME_TO_CONTINUE = "POINTS_GIVE_IT_A_NAME_TO_CONTINUE";
    final public static String UNABLE_TO_CREATE_ROUTE = "UNABLE_TO_CREATE_ROUTE";
    final public static String GIVE_A_NAME_TO_THE_ROUTE = "GIVE_A_NAME_TO_THE_ROUTE";
    final public static String TXT_ADD_ROUTE = "TXT_ADD_ROUTE";
    final public static String ADD_POINT = "ADD_POINT";
    final public static String POINTS_NOT_FOUND = "POINTS_NOT_FOUND";
    final public static String MAX_SPEED_TIME = "MAX_SPEED_TIME";
    final public static String MAX_SPEED_ADDRESS = "MAX_SPEED_ADDRESS";
    final public static String MOVED_TIME = "MOVED_TIME";
    final public static String IDLE_TIME = "IDLE_TIME";
    final public static String PARKED_TIME = "PARKED_TIME";
    final public static String DEVICE_ADDED_SUCCESSFULY = "DEVICE_ADDED_SUCCESSFULY";
    final public static String TXT_TRIP_SUCCESSFULLY_FINISHED = "TXT_TRIP_SUCCESSFULLY_FINISHED";
    final public static String ENABLE_VOICE_COMMANDS = "Enable_voice_commands";
    final public static String LIVESTREAM_DOWNLOADED = "LIVESTREAM_DOWNLOADED";
    final public static String NETWORK_TYPE = "NETWORK_TYPE";
    final public static String NAVIGATION_MODE = "NAVIGATION_MODE";
    final public static String DRIVER_MODE = "DRIVER_MODE";
    final public static String CHANGE_PROFILE = "CHANGE_PROFILE";
    final public static String TXT_COUNTRY = "TXT_COUNTRY";
    final public static String TXT_TODAY = "TXT_TODAY";
    final public static String SELECT_ASSET_GROUP = "SELECT_ASSET_GROUP";
    final public static String DRIVER_PROFILE = "DRIVER_PROFILE";
    final public static String VIEW_REPORTS = "VIEW_REPORTS";
    final public static String MANAGE_DRIVER = "MANAGE_DRIVER";
    final public static String MENU_SETTINGS = "MENU_SETTINGS";
    final public static String MENU_SUPPORT = "MENU_SUPPORT";
    final public static String MENU_ASSETS = "MENU_ASSETS";
    final public static String MENU_LOGOUT = "MENU_LOGOUT";
    final public static String MENU_FUEL = "MENU_FUEL";
    final public static String MENU_ASSESSMENT = "MENU_ASSESSMENT";
    final public static String MORE_OPTIONS = "MORE_OPTIONS";
    final public static String TXT_DEFAULT_SCREEN = "TXT_DEFAULT_SCREEN";
    final public static String TXT_SELECTED_DEFAULT_SCREEN = "TXT_SELECTED_DEFAULT_SCREEN";
    final public static String VIEW_PLAYBACK = "VIEW_PLAYBACK";
    final public static String ADD_STEP = "ADD_STEP";
    /**
     * ADDRESS_NOT_FOUND, NO_ADDRESS_FOUND and TXT_NO_ADDRESS_FOUND hold three different strings.
     * Only TXT_NO_ADDRESS_FOUND's value goes on with "_TAP_TO_GET_ADDRESS".
     */
    final public static String ADDRESS_NOT_FOUND = "ADDRESS_NOT_FOUND";
    final public static String NO_DATA_FOUND = "NO_DATA_FOUND";
    final public static String REPORT_DATE = "REPORT_DATE";
    final public static String TXT_DISTANCE = "TXT_DISTANCE";
    final public static String LAST_SYNC = "LAST_SYNC";
    final public static String TXT_COMPLETE = "TXT_COMPLETE";
    final public static String TXT_STARTTIME = "TXT_STARTTIME";
    final public static String TXT_ENDTIME = "TXT_ENDTIME";
    final public static String SAVE_REMINDER = "SAVE_REMINDER";
    final public static String ADD_REMINDERS = "ADD_REMINDERS";
    final public static String TXT_EXPIRED_ON = "TXT_EXPIRED_ON";
    final public static String TXT_RENEW = "TXT_RENEW";
    final public static String TXT_ACTIVE = "TXT_ACTIVE";
    final public static String REMINDERS = "REMINDERS";
    /**
     * SERVICE yields the plural "TXT_SERVICES". No field named TXT_SERVICES exists alongside it,
     * so the value can only be reached through this field.
     */
    final public static String SERVICE = "TXT_SERVICES";
    final public static String REMINDER_TYPE = "REMINDER_TYPE";
    final public static String SELECT_CATEGORY = "SELECT_CATEGORY";
    final public static String ONCE = "ONCE";
    /**
     * H holds the one-character string "H", equal to its name. ONE below holds the word "ONE", not
     * the digit 1.
     */
    final public static String H = "H";
    final public static String ONE = "ONE";
    final public static String TXT_START_FROM = "TXT_START_FROM";
    final public static String TXT_END_TO = "TXT_END_TO";
    final public static String TXT_SHARE = "TXT_SHARE";
    final public static String TXT_BATTERY = "TXT_BATTERY";
    final public static String TXT_INBOX = "TXT_INBOX";
    final public static String TXT_CLEAR = "TXT_CLEAR";
    final public static String DO_YOU_WANT_TO_CLEAR_INBOX = "DO_YOU_WANT_TO_CLEAR_INBOX";
    final public static String TXT_TIME = "TXT_TIME";
    final public static String TXT_ALERT_TYPE = "TXT_ALERT_TYPE";
    /**
     * NO_SERVICE_ACTIVE yields "TXT_NO_SERVICE_ACTIVATED". The value's wording differs from the
     * field name.
     */
    final public static String NO_SERVICE_ACTIVE = "TXT_NO_SERVICE_ACTIVATED";
    final public static String TXT_AREAFENCE = "TXT_AREAFENCE";
    final public static String TXT_MAP = "TXT_MAP";
    final public static String DRIVER_CODE = "DRIVER_CODE";
    final public static String SHARE_TRACKING = "SHARE_TRACKING";
    final public static String TXT_ADDRESS = "TXT_ADDRESS";
    final public static String TXT_ENTERCOMPLAINTS = "TXT_ENTERCOMPLAINTS";
    /**
     * LOCATION_SERVICE_DENIED adds a TXT_ prefix to its value. It is distinct from REJECT_LOC_PERM
     * and DENIED_PERM, which each hold their own names.
     */
    final public static String LOCATION_SERVICE_DENIED = "TXT_LOCATION_SERVICE_DENIED";
    final public static String TXT_LOGIN = "TXT_LOGIN";
    final public static String ENTERIMEIORKEY = "ENTERIMEIORKEY";
    final public static String TXT_TOTALINTRANSITTIME = "TXT_TOTALINTRANSITTIME";
    final public static String TXT_TOTALSTOPAGETIME = "TXT_TOTALSTOPAGETIME";
    final public static String TXT_TOTALDISTANCETRAVELLED = "TXT_TOTALDISTANCETRAVELLED";
    final public static String ENTER_VALID_ADDRESS = "ENTER_VALID_ADDRESS";
    final public static String ENTER_VALID_NAME = "ENTER_VALID_NAME";
    final public static String ENTER_VALID_NUMBER = "ENTER_VALID_NUMBER";
    /**
     * INCORRECT_LENGTH yields "INCORRECT_PHONE_NUMBER_LENGTH". The value is more specific than the
     * field name.
     */
    final public static String INCORRECT_LENGTH = "INCORRECT_PHONE_NUMBER_LENGTH";
    final public static String TXT_EXIT = "TXT_EXIT";
    final public static String REJECT_LOC_PERM = "REJECT_LOC_PERM";
    /**
     * TXT_MESAGE repeats MESSAGE's value above, so either field yields the identical interned
     * string "TXT_MESAGE".
     */
    final public static String TXT_MESAGE = "TXT_MESAGE";
    final public static String TXT_DATETIME = "TXT_DATETIME";
    final public static String TXT_GOTO = "TXT_GOTO";
    final public static String TXT_HOUR = "TXT_HOUR";

    final public static String TXT_NEXT = "TXT_NEXT";

    /**
     * LIVE_MAP's value contains a space, "LIVE MAP", unlike TXT_LIVE_MAP and TXT_MAP, which use
     * underscores.
     */
    final public static String LIVE_MAP = "LIVE MAP";

    final public static String TXT_SHOW_NOTIFICATION_QUICKLY = "TXT_SHOW_NOTIFICATION_QUICKLY";
    final public static String TXT_PROFILE = "TXT_PROFILE";
    final public static String TXT_CHANGELANGUAGE = "TXT_CHANGELANGUAGE";
    final public static String TXT_GPS_SETTINGS = "TXT_GPS_SETTINGS";
    final public static String TXT_SLEEP = "TXT_SLEEP";
    final public static String TXT_LOADING = "TXT_LOADING";
    final public static String TXT_REGISTER = "TXT_REGISTER";
    /**
     * TXT_AI yields the two-letter mixed-case "Ai" rather than a TXT_ key.
     */
    final public static String TXT_AI = "Ai";
    final public static String TXT_VIEW_ALL = "TXT_VIEW_ALL";
    final public static String TXT_MANAGE = "TXT_MANAGE";
    final public static String TXT_TIMES = "TXT_TIMES";
    final public static String TXT_IMMOBILIZER = "TXT_IMMOBILIZER";
    final public static String TXT_NODATA = "TXT_NODATA";
    final public static String TXT_DAY = "TXT_DAY";
    final public static String TXT_TAP_CURRENT_STATUS = "TXT_TAP_CURRENT_STATUS";
    final public static String TXT_TAP_TO_IMMOBILIZER = "TXT_TAP_TO_IMMOBILIZER";
    final public static String TXT_NO_ADDRESS_FOUND = "NO_ADDRESS_FOUND_TAP_TO_GET_ADDRESS";
    final public static String TXT_NO = "TXT_NO";
    final public static String TXT_YES = "TXT_YES";

    /**
     * These two sleep prompts differ in value: TXT_DO_YOU_WANT_SLEEP_TRACKER ends in TRACKER,
     * while WANT_TO_SLEEP yields "TXT_DO_YOU_WANT_SLEEP_TRACKING". WANT_SLEEP_TRACKER above is a
     * third string.
     */
    final public static String TXT_DO_YOU_WANT_SLEEP_TRACKER = "TXT_DO_YOU_WANT_SLEEP_TRACKER";
    final public static String WANT_TO_SLEEP = "TXT_DO_YOU_WANT_SLEEP_TRACKING";
    final public static String TXT_STATUS = "TXT_STATUS";
    final public static String TXT_OK = "TXT_OK";
    final public static String TXT_SELECT_LANGUAGE = "TXT_SELECT_LANGUAGE";

    final public static String TXT_GPS_SERVICES = "TXT_GPS_SERVICES";
    final public static String TXT_LOGIN_PHONE = "TXT_LOGIN_PHONE";
    final public static String TXT_TRIP_MANAGER = "TXT_TRIP_MANAGER";

    final public static String TXT_SIGNUP = "TXT_SIGNUP";
    final public static String TXT_DONT_HAVE_ACCOUNT = "TXT_DONT_HAVE_ACCOUNT";
    final public static String TXT_SKIP_LOGIN = "TXT_SKIP_LOGIN";

    final public static String TXT_FOR_INFO_SPECIFICATION = "TXT_FOR_INFO_SPECIFICATION";

    final public static String ADDSIM = "ADDSIM";
    final public static String SIMTYPE = "SIMTYPE";
    /**
     * The extra spaces before the equals sign on these lines fall outside the literals and do not
     * change any value.
     */
    final public static String TXT_RETRY  = "TXT_RETRY";
    final public static String TXT_CONTACT  = "TXT_CONTACT";
    final public static String TXT_EMAIL  = "TXT_EMAIL";
    /**
     * The modifier order varies across the class (public static final, final public static, public
     * final static). Java treats every ordering the same, so each field is equally a public
     * constant.
     */
    public static final String ORENTERMANUALY = "ORENTERMANUALY";
    public static final String SCANIMEI = "SCANIMEI";
    final public static String TXT_GETADDRESS = "TXT_GETADDRESS";
    /**
     * TXT_START and START further down both yield "TXT_START". As with MESSAGE and TXT_MESAGE,
     * they are the same interned string and cannot both be case labels in one switch.
     */
    final public static String TXT_START = "TXT_START";
    /**
     * TXT_MAXSPEED and TXT_MAX_SPEED below differ only by an underscore, in name and in value.
     * They are two separate strings.
     */
    public final static String TXT_MAXSPEED = "TXT_MAXSPEED";
    public final static String TXT_FUEL = "TXT_FUEL";
    public final static String TXT_REPORT = "TXT_REPORT";
    public final static String TXT_KM = "TXT_KM";
    /**
     * TXT_AVRAGESPEED yields "TXT_AVRAGESPEED" as written. It is a different string from
     * TXT_AVG_SPEED above.
     */
    public final static String TXT_AVRAGESPEED = "TXT_AVRAGESPEED";
    public final static String MINIMIZE = "MINIMIZE";
    public final static String STOP_NOTIFICATION = "STOP_NOTIFICATION";
    public static final String ENTER_DESCRIPTION = "ENTER_DESCRIPTION";
    public static final String NOT_GETTING_ADDRESS = "NOT_GETTING_ADDRESS";
    public static final String SELECT_PRIORITY = "SELECT_PRIORITY";
    public static final String SELECT_CLIENT = "SELECT_CLIENT";
    public static final String VIEW_ALERT = "VIEW_ALERT";
    public static final String PLEASE_WAIT = "PLEASE_WAIT";
    public static final String GETTING_YOUR_LOCATION = "GETTING_YOUR_LOCATION";
    public static final String ADD_ALERT = "ADD_ALERT";
    public static final String ALERT_REMOVED = "ALERT_REMOVED";
    public static final String ENTER_ASSET_NAME = "ENTER_ASSET_NAME";
    public static final String CLIENT_TYPE = "CLIENT_TYPE";
    public static final String ENTER_LITRE = "ENTER_LITRE";
    public static final String LAST_FAILED = "LAST_FAILED";
    /**
     * UNITS yields "TXT_UNITS", while NUMBER_OF_UNITS and TXT_NO_OF_UNITS hold their own distinct
     * strings.
     */
    public static final String UNITS = "TXT_UNITS";
    /**
     * VIEW_ALL_ALERT yields the mixed-case "View_all_alerts". It differs from VIEW_ALERT's
     * "VIEW_ALERT" and from TXT_VIEW_ALL's "TXT_VIEW_ALL".
     */
    public static final String VIEW_ALL_ALERT = "View_all_alerts";
    public static final String TXT_STOPPAGETIME = "TXT_STOPPAGETIME";
    public static final String TXT_TRIP_SUMMARY = "TXT_TRIP_SUMMARY";
    public static final String TXT_DURATION_DAY = "TXT_DURATION_DAY";
    public static final String TXT_FEEDBACK = "TXT_FEEDBACK";
    public static final String MAKE_AREAFENCE = "MAKE_AREAFENCE";
    public static final String UPDATE_AREAFENCE = "UPDATE_AREAFENCE";
    public static final String REMOVE_ALERT = "REMOVE_ALERT";
    public static final String SELECT_NETWORK_OPERATOR = "SELECT_NETWORK_OPERATOR";
    public static final String SELECT_TIME = "SELECT_TIME";
    public static final String CHECK_AREAFANCE_REPORT = "CHECK_AREAFANCE_REPORT";
    public static final String TXT_GET_CURRENT_DATA_VEHICLES = "TXT_GET_CURRENT_DATA_VEHICLES";
    public static final String PICKED_SUCCESSFULLY = "PICKED_SUCCESSFULLY";
    public static final String NO_WAYPOINTS_ARE_AVAILABLE = "NO_WAYPOINTS_ARE_AVAILABLE";
    public static final String SELECT_OPTION = "SELECT_OPTION";
    public static final String NO_ADDRESS_FOUND = "NO_ADDRESS_FOUND";
    public static final String ATTENDANCE_NAVIGATOR = "ATTENDANCE_NAVIGATOR";
    public static final String PLEASE_ENTER_OTP = "PLEASE_ENTER_OTP";
    /**
     * ENTER_OTP's value ends with a space, "ENTER_OTP ". It is therefore not equal to the string
     * "ENTER_OTP" under equals or as a map key, and trimming it changes which string matches.
     */
    public static final String ENTER_OTP = "ENTER_OTP ";
    public static final String TXT_RESEND_OTP = "TXT_RESEND_OTP";
    public static final String TXT_CHANGE_NUMBER = "TXT_CHANGE_NUMBER";
    public static final String LOCATION_NOT_AVAILABLE = "LOCATION_NOT_AVAILABLE";
    public static final String TXT_CIRCUMFERENCE = "TXT_CIRCUMFERENCE";
    public static final String TXT_MOBILE_TRACKER = "TXT_MOBILE_TRACKER";
    public static final String TXT_MOBILE_TRACKER_MODE = "TXT_MOBILE_TRACKER_MODE";
    public static final String START_TRIP_FROM = "START_TRIP_FROM";
    public static final String TXT_ORDERS = "TXT_ORDERS";
    public static final String TXT_VOUCHER_CODE = "TXT_VOUCHER_CODE";
    public static final String TXT_MANAGING_FLEET = "TXT_MANAGING_FLEET";
    public static final String TXT_USER = "TXT_USER";
    public static final String TXT_UNPLUGGED = "TXT_UNPLUGGED";
    public static final String TXT_DRIVER_MODE = "TXT_DRIVER_MODE";
    public static final String TXT_MAX_SPEED = "TXT_MAX_SPEED";
    public static final String TXT_BLE_SETTINGS = "TXT_BLE_SETTINGS";
    public static final String TXT_APP_CONFIGURATION = "TXT_APP_CONFIGURATION";
    public static final String TXT_DRIVER_DIRECTION = "TXT_DRIVER_DIRECTION";
    public static final String TXT_GRAPHICAL_VIEW = "TXT_GRAPHICAL_VIEW";
    public static final String TXT_ASSIGN = "TXT_ASSIGN";
    public static final String SELECT_DRIVER = "SELECT_DRIVER";
    public static final String TXT_ASSIGNED = "TXT_ASSIGNED";
    public static final String TXT_TAP_TO_AC_DVR = "TXT_TAP_TO_AC_DVR";
    public static final String TXT_INFO = "TXT_INFO";
    public static final String TXT_INFO2 = "TXT_INFO2";
    public static final String TXT_CHANGE_SETTING_BLE = "TXT_CHANGE_SETTING_BLE";
    public static final String TXT_HELP_YOU = "TXT_HELP_YOU";
    public static final String TXT_AC_DVR_SWITCH = "TXT_AC_DVR_SWITCH";
    public static final String TXT_EXPENSEMANAGEMENT = "TXT_EXPENSEMANAGEMENT";
    public static final String TXT_CHANGE_HOSTNAME = "TXT_CHANGE_HOSTNAME";
    public static final String TXT_ACC = "TXT_ACC";
    public static final String TXT_AC = "TXT_AC";
    final public static String TXT_MORE = "TXT_MORE";

    final public static String TXT_SELECT_ASSET = "TXT_SELECT_ASSET";
    final public static String TXT_PRICE = "TXT_PRICE";
    final public static String TXT_ORDER_NO = "TXT_ORDER_NO";
    final public static String TXT_SELECT_DURATION_REFRESH_DURATION = "TXT_SELECT_DURATION_REFRESH_DURATION";
    final public static String TXT_FOR_SERVICE = "TXT_FOR_SERVICE";
    final public static String TXT_NO_JOB_FOUND = "TXT_NO_JOB_FOUND";
    final public static String TXT_NAME = "TXT_NAME";
    final public static String TXT_PASSWORD = "TXT_PASSWORD";
    final public static String TXT_CREATE_ACCOUNT = "TXT_CREATE_ACCOUNT";
    final public static String TXT_NON_WORKING = "TXT_NON_WORKING";
    final public static String TXT_SUB_CREATE_ACCOUNT = "TXT_SUB_CREATE_ACCOUNT";
    final public static String TXT_ORDER_NAME = "TXT_ORDER_NAME";
    final public static String TXT_PACKAGE_NAME = "TXT_PACKAGE_NAME";
    final public static String TXT_EXPIRED = "TXT_EXPIRED";
    final public static String TXT_OFFER_SERVICES = "TXT_OFFER_SERVICES";
    final public static String TXT_SPEED= "TXT_SPEED";
    final public static String TXT_SEARCH= "TXT_SEARCH";

    final public static String TXT_DURATION = "TXT_DURATION";

    final public static String TXT_PRIORITY = "TXT_PRIORITY";
    /**
     * STATUS_DAHSBOARD's name and value are spelled the same way as each other. Using the
     * differently spelled DASHBOARD constant yields "DASHBOARD", which is a separate string.
     */
    final public static String STATUS_DAHSBOARD = "STATUS_DAHSBOARD";

    final public static String TXT_DEST = "TXT_DEST";

    final public static String TXT_SOURCE = "TXT_SOURCE";

    final public static String SAVE_WAYPOINT = "SAVE_WAYPOINT";
    final public static String DOUBLE_TAP_TO_SEE_DETAILS = "DOUBLE_TAP_TO_SEE_DETAILS";
    final public static String HEADING_PARKING = "HEADING_PARKING";
    /**
     * REFRESH_DURATION yields "VEHICLE_DATA_REFRESH_DURATION". That differs from
     * TXT_SELECT_DURATION_REFRESH_DURATION above, which holds its own name.
     */
    final public static String REFRESH_DURATION = "VEHICLE_DATA_REFRESH_DURATION";

    /**
     * PLS_ENTER_ROUTE_NAME yields the mixed-case "Please_enter_route_name". Its field name is
     * abbreviated while the value is spelled out.
     */
    final public static String PLS_ENTER_ROUTE_NAME = "Please_enter_route_name";
    final public static String TXT_MAPTYPE = "TXT_MAPTYPE";

    final public static String ASSOCIATE_DRIVER = "ASSOCIATE_DRIVER";

    final public static String TXT_RESET_DEVICE = "TXT_RESET_DEVICE";
    final public static String TXT_RESET_VOUCHER = "TXT_RESET_VOUCHER";
    final public static String TXT_RESET_DEVICE_MESSAGE = "TXT_RESET_DEVICE_MESSAGE";
    /**
     * The value repeats this long name in full. Any number inside a constant's text is only
     * characters in the string; it is not a numeric value.
     */
    final public static String SELECT_ATLEAST_3_POINTS_TO_MAKE_AN_AREAFENCE = "SELECT_ATLEAST_3_POINTS_TO_MAKE_AN_AREAFENCE";
    final public static String UPDATE_ROUTE = "UPDATE_ROUTE";

    final public static String CHOOSE_ALERT_RULE = "CHOOSE_ALERT_RULE";

    /**
     * Spaces before the equals sign in this group are formatting only. Each value matches its
     * field name exactly.
     */
    final public static String YOU_ARE_SAVING_AREAFENCE_HAVING  = "YOU_ARE_SAVING_AREAFENCE_HAVING";
    final public static String TIMES_PARKED  = "TIMES_PARKED";
    final public static String TOTAL_STOPPAGES  = "TOTAL_STOPPAGES";
    final public static String DENIED_PERM  = "DENIED_PERM";
    final public static String REJECT_SOS_PERM  = "REJECT_SOS_PERM";

    /**
     * PARK_COUNT and OVERSPEED_COUNT hold different strings from TIMES_PARKED above and
     * TIMES_OVERSPEED below, even though the names sound alike.
     */
    final public static String PARK_COUNT  = "PARK_COUNT";
    final public static String OVERSPEED_COUNT  = "OVERSPEED_COUNT";
    final public static String RENEWAL = "RENEWAL";
    final public static String ADD_JOB_TITLE  = "ADD_JOB_TITLE";
    final public static String ADD_DRIVER_LICENSE  = "ADD_DRIVER_LICENSE";
    final public static String TXT_GROUP = "TXT_GROUP";

    /**
     * From here the fields run mostly in alphabetical order by name. Each is still an independent
     * literal, so reordering or regrouping lines does not change any value.
     */
    final public static String ADD_DEVICE = "ADD_DEVICE";
    final public static String ADD_EXPENSE = "ADD_EXPENSE";
    final public static String ADD_FUEL = "ADD_FUEL";
    final public static String ADD_WAYPOINT = "ADD_WAYPOINT";
    final public static String APPROVED_AMOUNT = "APPROVED_AMOUNT";
    final public static String CANCEL_REASON = "CANCEL_REASON";
    final public static String CHOOSE_A_MONTH = "CHOOSE_A_MONTH";
    final public static String CLEAR_AREAFENCE = "CLEAR_AREAFENCE";
    final public static String DASHBOARD = "DASHBOARD";
    final public static String DOB = "DOB";
    final public static String DO_CHANGE_ASSET_ICON = "DO_CHANGE_ASSET_ICON";
    /**
     * DO_YOU_WANT_TO yields "TXT_DO_YOU_WANT_TO", which is unrelated to DO_YOU_WANT's
     * "DO_YOU_WANT_TO_CREATE_COUPON_FOR" above.
     */
    final public static String DO_YOU_WANT_TO = "TXT_DO_YOU_WANT_TO";
    final public static String END_ADDRESS = "END_ADDRESS";
    final public static String ENTER_VALID_SIMNUMBER = "ENTER_VALID_SIMNUMBER";
    final public static String EXPENSE_MANAGEMENT = "EXPENSE_MANAGEMENT";
    final public static String FILL_COMMENT = "FILL_COMMENT";
    final public static String IDLE = "IDLE";
    final public static String INSTALL_IT = "INSTALL_IT";
    final public static String MAP_TYPE = "MAP_TYPE";
    final public static String MESSAGE_DELETED = "MESSAGE_DELETED";
    final public static String ODO_METER = "ODO_METER";
    final public static String ODO_READING = "ODO_READING";
    /**
     * Each PAGE_ value in this block repeats its field name letter for letter. Renaming a field
     * here while leaving its literal unchanged keeps the same string for callers that are
     * recompiled.
     */
    final public static String PAGE_ACREPORT = "PAGE_ACREPORT";
    final public static String PAGE_ADDASSET = "PAGE_ADDASSET";
    final public static String PAGE_BLE = "PAGE_BLE";
    final public static String PAGE_COMPLAINTS = "PAGE_COMPLAINTS";
    final public static String PAGE_CREATETRACKCOUPONS = "PAGE_CREATETRACKCOUPONS";
    final public static String PAGE_DAILYREPORT = "PAGE_DAILYREPORT";
    final public static String PAGE_DASHBOARD = "PAGE_DASHBOARD";
    final public static String PAGE_DISTANCEREPORTS = "PAGE_DISTANCEREPORTS";
    final public static String PAGE_FUELREPORT = "PAGE_FUELREPORT";
    final public static String PAGE_IDLETIMEREPORT = "PAGE_IDLETIMEREPORT";
    final public static String PAGE_INGNITIONREPORT = "PAGE_INGNITIONREPORT";
    final public static String PAGE_LIVE = "PAGE_LIVE";
    final public static String PAGE_MILEAGEREPORT = "PAGE_MILEAGEREPORT";
    final public static String PAGE_MONTHLYREPORT = "PAGE_MONTHLYREPORT";
    final public static String PAGE_REGISTERCOMPLAINTS = "PAGE_REGISTERCOMPLAINTS";
    final public static String PAGE_SCEERNSHOTS = "PAGE_SCEERNSHOTS";
    final public static String PAGE_SENDMESSAGE = "PAGE_SENDMESSAGE";
    final public static String PAGE_SET_ALERTS = "PAGE_SET_ALERTS";
    final public static String PAGE_SOSREPORT = "PAGE_SOSREPORT";
    final public static String PAGE_SPEEDREPORTS = "PAGE_SPEEDREPORTS";
    final public static String PAGE_STOPPAGEREPORT = "PAGE_STOPPAGEREPORT";
    final public static String PAGE_SUMMARYREPORT = "PAGE_SUMMARYREPORT";
    final public static String PAGE_SUPPORTABOUTUS = "PAGE_SUPPORTABOUTUS";
    final public static String PAGE_SUPPORTHELP = "PAGE_SUPPORTHELP";
    final public static String PAGE_TRACKCOUPONS = "PAGE_TRACKCOUPONS";
    final public static String PAGE_TRACKINGLIVE = "PAGE_TRACKINGLIVE";
    final public static String PAGE_TRACKINGROUTEPLAYBACK = "PAGE_TRACKINGROUTEPLAYBACK";
    final public static String PAGE_TRIPREPORT = "PAGE_TRIPREPORT";
    final public static String PAYMENT_MODE = "PAYMENT_MODE";
    final public static String PLEASE_ENTER_TRIP = "PLEASE_ENTER_TRIP";
    final public static String REMOVE_ROUTE = "REMOVE_ROUTE";
    final public static String SALARY = "SALARY";
    final public static String SLEEP_AFTER = "SLEEP_AFTER";
    /**
     * START yields "TXT_START", the same interned string as TXT_START above, so START == TXT_START
     * holds.
     */
    final public static String START = "TXT_START";
    final public static String START_ADDRESS = "START_ADDRESS";
    final public static String SYNC_ONLY = "SYNC_ONLY";
    final public static String SYNC_ONLY_SUBTITLE = "SYNC_ONLY_SUBTITLE";
    /**
     * The two TAT_-prefixed names hold values beginning TXT_: TAT_LAST_RECEIVED_ON yields
     * "TXT_LAST_RECEIVED_ON". The field prefix and the value prefix differ.
     */
    final public static String TAT_LAST_RECEIVED_ON = "TXT_LAST_RECEIVED_ON";
    final public static String TAT_SELECT_PACKAGE = "TXT_SELECT_PACKAGE";
    /**
     * TILLDATE and TILL_DATE differ only by an underscore, and each holds its own name. They are
     * two distinct strings.
     */
    final public static String TILLDATE = "TILLDATE";
    final public static String TILL_DATE = "TILL_DATE";
    final public static String TIMES_OVERSPEED = "TIMES_OVERSPEED";
    /**
     * TXT_ACTIVATE yields the capitalised word "Activate", while TXT_ACTIVE above yields
     * "TXT_ACTIVE". The two are unrelated strings.
     */
    final public static String TXT_ACTIVATE = "Activate";
    final public static String TXT_ADD = "TXT_ADD";
    final public static String TXT_ADD_VOUCHER_CODE = "TXT_ADD_VOUCHER_CODE";
    final public static String TXT_AUTO_REFRESH = "TXT_AUTO_REFRESH";
    final public static String TXT_CHANGE = "TXT_CHANGE";
    final public static String TXT_CHANGE_PROFILE_SUB = "TXT_CHANGE_PROFILE_SUB";
    /**
     * This value is a plain sentence, "Command sent successfully". It is stored verbatim with
     * spaces and lower-case letters.
     */
    final public static String TXT_COMMAND_SENT_SUCCESSFULLY = "Command sent successfully";
    final public static String TXT_COMPLAINTS = "TXT_COMPLAINTS";
    final public static String TXT_CREATE_ROUTE = "TXT_CREATE_ROUTE";
    final public static String TXT_CURRENT = "TXT_CURRENT";
    final public static String TXT_CURRENT_FUEL = "TXT_CURRENT_FUEL";
    /**
     * TXT_DEACTIVATE's value ends with a space, "Deactivate ". It does not equal "Deactivate"
     * without the space, and joining it to other text keeps that space.
     */
    final public static String TXT_DEACTIVATE = "Deactivate ";
    final public static String TXT_DELETE = "TXT_DELETE";
    final public static String TXT_DISCOUNT = "TXT_DISCOUNT";
    final public static String TXT_DISMISS = "TXT_DISMISS";
    final public static String TXT_DROP = "TXT_DROP";
    /**
     * The value is a full sentence with a comma, "Unable to open, Tap to retry". Its wording
     * differs from the field name.
     */
    final public static String TXT_ENABLE_TO_OPEN_TAP = "Unable to open, Tap to retry";
    final public static String TXT_ENTER_NAME = "TXT_ENTER_NAME";
    final public static String TXT_EXPENSE = "TXT_EXPENSE";
    /**
     * Another verbatim sentence value, including the exclamation mark. TXT_RETRY above holds the
     * separate key "TXT_RETRY".
     */
    final public static String TXT_FAILED_TAP_TO_RETRY = "Failed! Tap to retry";
    final public static String TXT_FINISH = "TXT_FINISH";
    final public static String TXT_GENERAL = "TXT_GENERAL";
    final public static String TXT_HOME = "TXT_HOME";
    final public static String TXT_INACTIVE = "TXT_INACTIVE";
    final public static String TXT_JOB_INFO = "TXT_JOB_INFO";
    final public static String TXT_MY_ASSETS = "TXT_MY_ASSETS";
    final public static String TXT_NOTIFICATIONS = "TXT_NOTIFICATIONS";
    final public static String TXT_PICK = "TXT_PICK";
    final public static String TXT_RELAX_WHILE_WE_VERIFY = "TXT_RELAX_WHILE_WE_VERIFY";
    final public static String TXT_REMOVE = "TXT_REMOVE";
    final public static String TXT_RUNNING_TIME = "TXT_RUNNING_TIME";
    final public static String TXT_SAVE = "TXT_SAVE";
    final public static String TXT_SELECT_ADDRESS = "TXT_SELECT_ADDRESS";
    final public static String TXT_SELECT_YOUR_ROUTE = "TXT_SELECT_YOUR_ROUTE";
    final public static String TXT_SEND = "TXT_SEND";
    final public static String TXT_SEND_FEEDBACK = "TXT_SEND_FEEDBACK";
    final public static String TXT_SHARE_WITH_FRIENDS = "TXT_SHARE_WITH_FRIENDS";
    final public static String TXT_SORT_BY_GROUP = "TXT_SORT_BY_GROUP";
    final public static String TXT_START_TRIP = "TXT_START_TRIP";
    final public static String TXT_UPCOMING = "TXT_UPCOMING";
    final public static String TXT_USERNAME = "TXT_USERNAME";
    final public static String TXT_VALIDFROM = "TXT_VALIDFROM";
    final public static String TXT_VALIDTILL = "TXT_VALIDTILL";
    final public static String TXT_WAYPOINTS = "TXT_WAYPOINTS";
    final public static String TXT_WORKING = "TXT_WORKING";
    final public static String TXT_WORK_OFFLINE = "TXT_WORK_OFFLINE";
    final public static String UNABLE_TO_REMOVE = "UNABLE_TO_REMOVE";
    final public static String VIEW_MENUS = "VIEW_MENUS";
    final public static String WANT_TO_ADD = "WANT_TO_ADD";
    /**
     * WANT_TO_FINISH's value starts with a space, " WANT_TO_FINISH". It is not equal to
     * "WANT_TO_FINISH" under equals or as a key, and trimming it would change which string
     * matches.
     */
    final public static String WANT_TO_FINISH = " WANT_TO_FINISH";
    /**
     * WANT_TO_FINISH_JOB has no leading space. It yields "WANT_TO_FINISH_JOB", which is distinct
     * from both WANT_TO_FINISH and TXT_DO_YOU_WANT_FINISH_JOB.
     */
    final public static String WANT_TO_FINISH_JOB = "WANT_TO_FINISH_JOB";
}
