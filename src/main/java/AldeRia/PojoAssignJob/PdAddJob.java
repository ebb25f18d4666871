/*
 * Gson model carrying only the job's jobID string, read from or written under that JSON key.
 */
package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdAddJob {

@SerializedName("jobID")
@Expose
private String jobID;

public String getJobID() {
return jobID;
}

public void setJobID(String jobID) {
this.jobID = jobID;
}

}
