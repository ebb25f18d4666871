/*
 * Holds one driver's profile decoded from JSON and makes it Parcelable so it can move between
 * Android components. Gson fills the twelve string fields by their @SerializedName keys, and the
 * Parcel constructor and writeToParcel copy them in one fixed order from empID to salaryIssueDate.
 * Every field has a public setter, so a received copy can be edited and written again. Dates,
 * salary and image references stay as unparsed strings.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdViewDriver implements Parcelable {

    @SerializedName("empID")
    @Expose
    private String empID;

    @SerializedName("accountID")
    @Expose
    private String accountID;

    @SerializedName("driverCode")
    @Expose
    private String driverCode;

    @SerializedName("driverName")
    @Expose
    private String driverName;

    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;

    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;

    @SerializedName("joiningDate")
    @Expose
    private String joiningDate;

    @SerializedName("driverImage")
    @Expose
    private String driverImage;

    /**
     * The image fields hold the string from the JSON as is; nothing here loads or checks it.
     */
    @SerializedName("driverLicenseImage")
    @Expose
    private String driverLicenseImage;

    @SerializedName("driverLicenseRenewalDate")
    @Expose
    private String driverLicenseRenewalDate;

    /**
     * Salary is a string, so a value such as "15000" must be parsed before it can be used as a
     * number. A missing key leaves it null.
     */
    @SerializedName("driverSalary")
    @Expose
    private String driverSalary;

    @SerializedName("salaryIssueDate")
    @Expose
    private String salaryIssueDate;

    /**
     * Reads the twelve strings in the exact order writeToParcel writes them; a mismatch would put
     * every later value in the wrong field with no error. A null written by writeString comes back
     * as null.
     */
    protected PdViewDriver(Parcel in) {
        empID = in.readString();
        accountID = in.readString();
        driverCode = in.readString();
        driverName = in.readString();
        contactNumber = in.readString();
        dateOfBirth = in.readString();
        joiningDate = in.readString();
        driverImage = in.readString();
        driverLicenseImage = in.readString();
        driverLicenseRenewalDate = in.readString();
        driverSalary = in.readString();
        salaryIssueDate = in.readString();
    }

    /**
     * The Parcelable contract requires this public static factory to rebuild a PdViewDriver from a
     * parcel or to create a typed array of them.
     */
    public static final Creator<PdViewDriver> CREATOR = new Creator<PdViewDriver>() {
        @Override
        public PdViewDriver createFromParcel(Parcel in) {
            return new PdViewDriver(in);
        }

        @Override
        public PdViewDriver[] newArray(int size) {
            // Every slot of the returned array starts out null.
            return new PdViewDriver[size];
        }
    };

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public String getDriverLicenseImage() {
        return driverLicenseImage;
    }

    public void setDriverLicenseImage(String driverLicenseImage) {
        this.driverLicenseImage = driverLicenseImage;
    }

    public String getDriverLicenseRenewalDate() {
        return driverLicenseRenewalDate;
    }

    public void setDriverLicenseRenewalDate(String driverLicenseRenewalDate) {
        this.driverLicenseRenewalDate = driverLicenseRenewalDate;
    }

    public String getDriverSalary() {
        return driverSalary;
    }

    public void setDriverSalary(String driverSalary) {
        this.driverSalary = driverSalary;
    }

    public String getSalaryIssueDate() {
        return salaryIssueDate;
    }

    public void setSalaryIssueDate(String salaryIssueDate) {
        this.salaryIssueDate = salaryIssueDate;
    }

    @Override
    public int describeContents() {
        // Returns zero because only strings are written, so the parcel carries no file
        // descriptors.
        return 0;
    }

    /**
     * flags is never read, so each call writes the same twelve strings. A new field must be added
     * here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(empID);
        dest.writeString(accountID);
        dest.writeString(driverCode);
        dest.writeString(driverName);
        dest.writeString(contactNumber);
        dest.writeString(dateOfBirth);
        dest.writeString(joiningDate);
        dest.writeString(driverImage);
        dest.writeString(driverLicenseImage);
        dest.writeString(driverLicenseRenewalDate);
        dest.writeString(driverSalary);
        dest.writeString(salaryIssueDate);

    }
}
